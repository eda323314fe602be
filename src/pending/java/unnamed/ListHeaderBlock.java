/*
 * Holds a response's header name/value pairs for Cronet and offers two views of them. The list
 * view returns the pairs exactly as given. The map view groups the values by header name, ignoring
 * case, and is built once and then reused.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.chromium.net.UrlResponseInfo;

public final class ListHeaderBlock extends UrlResponseInfo.HeaderBlock {
  public final List<Map.Entry<String, String>> entries;
  public Map<String, List<String>> cachedMap;

  public ListHeaderBlock(List<Map.Entry<String, String>> entries) {
    this.entries = entries;
  }

  @Override
  public List<Map.Entry<String, String>> getAsList() {
    return entries;
  }

  @Override
  public Map<String, List<String>> getAsMap() {
    // After the first call the same map is returned, so later changes to entries do not show up in
    // it.
    if (cachedMap != null) {
      return cachedMap;
    }
    // Names that differ only in case share one key, and keys are kept sorted.
    TreeMap<String, List<String>> headersMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    for (Map.Entry<String, String> entry : entries) {
      // Values are copied into a new list for each pair and kept in arrival order, so (A,1),(a,2)
      // gives A → [1, 2].
      List<String> values = new ArrayList<>();
      if (headersMap.containsKey(entry.getKey())) {
        values.addAll(headersMap.get(entry.getKey()));
      }
      values.add(entry.getValue());
      headersMap.put(entry.getKey(), Collections.unmodifiableList(values));
    }
    return cachedMap = Collections.unmodifiableMap(headersMap);
  }
}
