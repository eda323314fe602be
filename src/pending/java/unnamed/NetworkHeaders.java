/*
 * Wraps a map of header names to lists of values. Lookups use lower-case names, and equality, hash
 * code and text form all come from the map alone.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class NetworkHeaders {

  public final Map data;

  public static final NetworkHeaders EMPTY;

  static {
    LinkedHashMap rawMap = new LinkedHashMap();
    // EMPTY is built from an empty LinkedHashMap passed through toMap.
    Map immutableMap = MapsKt.toMap(rawMap);
    EMPTY = new NetworkHeaders(immutableMap);
  }

  public NetworkHeaders(Map value) {
    data = value;
  }

  public final String getContentType() {
    // The key is lower-cased with Locale.ROOT, so it only matches maps stored with lower-case
    // names.
    String lowerCase = "Content-Type".toLowerCase(Locale.ROOT);
    List list = (List) data.get(lowerCase);
    // A missing header gives null; otherwise ListUtils.selectElement chooses one value from the
    // list.
    return (String) (list != null ? ListUtils.selectElement(list) : null);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof NetworkHeaders)) return false;
    NetworkHeaders otherTyped = (NetworkHeaders) other;
    return data.equals(otherTyped.data);
  }

  @Override
  public int hashCode() {
    return data.hashCode();
  }

  @Override
  public String toString() {
    return "NetworkHeaders(data=" + data + ")";
  }
}
