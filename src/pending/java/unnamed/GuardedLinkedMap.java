/*
 * Every write, meaning clear, put, putAll and remove, first calls checkMutable, which goes to
 * ErrorHelper.throwUnsupported when the map is frozen. EMPTY is a shared frozen instance, and
 * copyMutable gives a writable copy. put and putAll reject null keys and values before anything is
 * written. hashCode hashes byte array keys and values by their contents, and equals compares byte
 * array values with Arrays.equals, so maps holding equal arrays hash alike.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A {@link LinkedHashMap} that can be made immutable and compares byte array keys and values by
 * content.
 */
public final class GuardedLinkedMap extends LinkedHashMap {
  public static final GuardedLinkedMap EMPTY = new GuardedLinkedMap();
  static {
    // EMPTY is frozen right after construction, so any write to it fails.
    EMPTY.mutable = false;
  }

  /**
   * True after the no-arg constructor; the map-copying constructor leaves it at its default false.
   */
  public boolean mutable;

  public GuardedLinkedMap() {
    mutable = true;
  }

  /**
   * The result is read-only until a caller sets mutable, which copyMutable does.
   */
  public GuardedLinkedMap(Map map) {
    super(map);
  }

  public final void checkMutable() {
    if (mutable) {
      return;
    }
    ErrorHelper.throwUnsupported();
  }

  /**
   * Return a mutable instance with content similar to this map
   */
  public final GuardedLinkedMap copyMutable() {
    // An empty source gives a fresh map that is already mutable, so nothing has to be copied.
    if (isEmpty()) {
      return new GuardedLinkedMap();
    }
    GuardedLinkedMap copy = new GuardedLinkedMap(this);
    copy.mutable = true;
    return copy;
  }

  @Override
  public final void clear() {
    checkMutable();
    super.clear();
  }

  @Override
  public final Set entrySet() {
    // An empty map returns the shared immutable empty set; otherwise the live entry view is
    // returned.
    if (isEmpty()) {
      return Collections.emptySet();
    }
    return super.entrySet();
  }

  /**
   * Any Map can be compared, not only this class; sizes are checked first, and then each key is
   * looked up in the other map using that map's own key hashing.
   */
  @Override
  public final boolean equals(Object object) {
    if (!(object instanceof Map)) {
      return false;
    }
    Map that = (Map) object;
    if (this == that) {
      return true;
    }
    int selfSize = this.size();
    int thatSize = that.size();
    if (selfSize != thatSize) {
      return false;
    }
    for (Iterator i = entrySet().iterator(); i.hasNext(); ) {
      Map.Entry entry = (Map.Entry) i.next();
      if (!that.containsKey(entry.getKey())) {
        return false;
      }
      Object value = entry.getValue();
      Object thatValue = that.get(entry.getKey());
      // Arrays are compared only when both values are byte arrays; otherwise the value's own
      // equals decides, so a byte array never equals a non-array.
      if (value instanceof byte[] && thatValue instanceof byte[]) {
        if (!Arrays.equals((byte[]) value, (byte[]) thatValue)) {
          return false;
        }
      } else if (!value.equals(thatValue)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 0;
    for (Iterator i = entrySet().iterator(); i.hasNext(); ) {
      Map.Entry entry = (Map.Entry) i.next();
      Object key = entry.getKey();
      // if key is byte[] then Object.hashCode() simply returns
      // System.identityHashCode() and is different for two equal arrays
      int keyHashCode;
      if (key instanceof byte[]) {
        byte[] bytes = (byte[]) key;
        Charset charset = ProtoInternal.charset;
        // An array's hash starts at its length and folds in each byte as h*31+b; for example {1,2}
        // gives 2, then 63, then 1955.
        keyHashCode = bytes.length;
        for (int j = 0; j < bytes.length; j++) {
          keyHashCode = keyHashCode * 31 + bytes[j];
        }
        // A zero hash becomes 1, the same as an empty value array, which keeps the starting value
        // 1 below.
        if (keyHashCode == 0) {
          keyHashCode = 1;
        }
      } else {
        keyHashCode = key.hashCode();
      }
      Object value = entry.getValue();
      int valueHashCode = 1;
      if (value instanceof byte[]) {
        byte[] bytes = (byte[]) value;
        Charset charset = ProtoInternal.charset;
        int hash = bytes.length;
        for (int j = 0; j < bytes.length; j++) {
          hash = hash * 31 + bytes[j];
        }
        if (hash != 0) {
          valueHashCode = hash;
        }
      } else {
        valueHashCode = value.hashCode();
      }
      // Summing the key-XOR-value terms makes the result independent of iteration order.
      result += keyHashCode ^ valueHashCode;
    }
    return result;
  }

  @Override
  public final Object put(Object k, Object v) {
    // The frozen check runs before the null checks, so a frozen map fails even on a null argument.
    checkMutable();
    Charset charset = ProtoInternal.charset;
    Objects.requireNonNull(k);
    Objects.requireNonNull(v);

    return super.put(k, v);
  }

  @Override
  public final void putAll(Map t) {
    checkMutable();
    // Every key and value is checked before super.putAll, so a single null fails the call with
    // nothing added.
    for (Iterator iter = t.keySet().iterator(); iter.hasNext(); ) {
      Object k = iter.next();
      Charset charset = ProtoInternal.charset;
      Objects.requireNonNull(k);
      Object v = t.get(k);
      Objects.requireNonNull(v);
    }
    super.putAll(t);
  }

  @Override
  public final Object remove(Object k) {
    checkMutable();
    return super.remove(k);
  }
}
