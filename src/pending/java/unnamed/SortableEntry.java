/*
 * Orders entries so that the greater one is pinned, then has higher priority, then has extras,
 * then has more extras keys, then is urgent; remaining ties are settled by sequence. compareTo
 * casts its argument and delegates to compareWith.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

public final class SortableEntry implements Comparable {
  public final EntryTarget sortKey;
  public final Bundle extras;
  public final boolean isPinned;
  public final int priority;
  public final boolean isUrgent;
  public final int sequence;

  public SortableEntry(EntryTarget sortKey, Bundle extras, boolean isPinned, int priority, boolean isUrgent, int sequence) {
    this.sortKey = sortKey;
    this.extras = extras;
    this.isPinned = isPinned;
    this.priority = priority;
    this.isUrgent = isUrgent;
    this.sequence = sequence;
  }

  public final int compareWith(SortableEntry other) {
    // A null other throws a NullPointerException here.
    other.getClass();
    boolean otherUrgent = other.isUrgent;
    boolean otherPinned = other.isPinned;
    BaseBundle otherExtras = other.extras;
    if (this.isPinned && !otherPinned) {
      return 1;
    } else {
      if (!this.isPinned && otherPinned) {
        return -1;
      } else {
        // Example: priority 5 against 3 gives v = 2, which skips this block and returns 1 at the
        // end; 3 against 5 returns -1.
        int v = this.priority - other.priority;
        if (v <= 0) {
          if (v < 0) {
            return -1;
          }
          Bundle bundle = this.extras;
          if (bundle != null && otherExtras == null) {
            return 1;
          }
          if (bundle == null && otherExtras != null) {
            return -1;
          }
          if (bundle != null) {
            bundle.getClass();
            int size = bundle.size();
            // otherExtras cannot be null here, since a non-null bundle against a null one has
            // already returned 1.
            otherExtras.getClass();
            int diff = size - otherExtras.size();
            if (diff > 0) {
              return 1;
            }
            if (diff < 0) {
              return -1;
            }
          }
          if (this.isUrgent && !otherUrgent) {
            return 1;
          }
          if (!this.isUrgent && otherUrgent) {
            return -1;
          }
          // Ties fall to the sequence difference, so a lower sequence sorts first and equal
          // sequences compare as 0.
          return sequence - other.sequence;
        }
      }
    }
    return 1;
  }

  @Override
  public final int compareTo(Object o) {
    return this.compareWith((SortableEntry) o);
  }
}
