/*
 * Replaces a message's list field with a grown copy when the stored list isn't mutable. Capacity
 * becomes 10 for an empty list, otherwise double, so size 6 grows to 12, and the copy is written
 * back at the same offset.
 */
package unnamed;

public final class ListFieldHelper {

    public static ListBase ensureCapacity(long offset, Object message) {
        ListBase list = (ListBase) UnsafeUtils.getObject(message, offset);
        if (!((MutableListBase) list).mutable) {
            MutableListBase mutableList = (MutableListBase) list;
            int size = mutableList.size;
            int newSize = 0;
            if (size == 0) {
                newSize = 10;
            } else {
                newSize = size * 2;
            }

            list = mutableList.growArray(newSize);
            UnsafeUtils.putObject(message, offset, list);
        }

        return list;
    }
}
