/*
 * Iterator over one of several source kinds chosen by type, with cursor as the position that
 * hasNext, next and remove all share. Primitive array kinds box each element into a wrapper value.
 * The tuple kind counts cursor down from its element count, yet returns elements front to back.
 * Only the ViewGroup kind supports remove, which deletes the child that was returned last.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public class MultiTypeIterator implements Iterator, LazyIteratorMarker {

    // Kind of source: 0 list, 1 object array, 2 tuple walked backwards, 3 indexed source,
    // 4-7 byte/int/long/short arrays, anything else a ViewGroup's children
    public final int type;
    public final Object source;
    /**
     * For the forward kinds this is the next index to read; for the tuple kind it is how many
     * elements remain.
     */
    public int cursor;

    /**
     * cursor starts at 0, which fits every forward kind but not the tuple kind.
     */
    public MultiTypeIterator(int type, Object source) {
        this.type = type;
        this.source = source;
    }

    public MultiTypeIterator(Object[] array) {
        this.type = 1;
        this.source = array;
    }

    public MultiTypeIterator(TupleType tupleType) {
        this.type = 2;
        this.source = tupleType;
        // Tuple iteration counts down, so cursor starts at the element count.
        this.cursor = tupleType.count;
    }

    public final boolean hasNext() {
        switch (type) {
            case 0:
                return cursor < ((EntryList) source).size();
            case 1:
                return cursor < ((Object[]) source).length;
            case 2:
                // The tuple kind is finished once no elements remain.
                return cursor > 0;
            case 3:
                return cursor < ((IndexedSource)source).count();
            case 4:
                return cursor < ((byte[]) source).length;
            case 5:
                return cursor < ((int[]) source).length;
            case 6:
                return cursor < ((long[]) source).length;
            case 7:
                return cursor < ((short[]) source).length;
            default: {
                // The child count is read on every call, so children added or removed during
                // iteration change when iteration ends.
                return cursor < ((ViewGroup) source).getChildCount();
            }
        }
    }

    public final Object next() {
        switch (type) {
            case 0: {
                Object result = null;
                // The list kind checks hasNext first; past the end it calls
                // CoroutineErrors.throwNoSuchElement and does not read.
                if (this.hasNext()) {
                    return ((EntryList) source).get(cursor++);
                } else {
                    CoroutineErrors.throwNoSuchElement();
                    return result;
                }
            }
            case 1: {
                try {
                    // Reads first and lets the array bounds check detect the end; the catch undoes
                    // the increment so cursor stays at the length.
                    return ((Object[]) source)[cursor++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    cursor--;
                    CoroutineErrors.throwIndexOutOfBounds(e.getMessage());
                    return null;
                }
            }
            case 2: {
                // The index is count minus remaining: with count 3, cursor goes 3, 2, 1 while the
                // reads hit elements 0, 1, 2, so order is front to back.
                return ((TupleType)source).elements[((TupleType) source).count - cursor--];
            }
            case 3:
                return ((IndexedSource)source).elementAt(cursor++);

            case 4: {
                Object result = null;
                // Primitive kinds advance cursor before boxing and read cursor - 1; for example,
                // at cursor 2 of a 3-byte array this wraps byte 2 in UnsignedByte and leaves
                // cursor at 3.
                if (cursor < ((byte[]) source).length) {
                    cursor = cursor + 1;
                    result = new UnsignedByte(((byte[]) source)[cursor - 1]);
                } else {
                    // Past the end, cursor is left unchanged and the cursor value becomes the
                    // message passed to the error helper.
                    CoroutineErrors.throwIndexOutOfBounds(String.valueOf(cursor));
                }
                return result;
            }
            case 5: {
                Object result = null;
                if (cursor < ((int[]) source).length) {
                    cursor = cursor + 1;
                    result = new IntValue(((int[]) source)[cursor - 1]);
                } else {
                    CoroutineErrors.throwIndexOutOfBounds(String.valueOf(cursor));
                }
                return result;
            }
            case 6: {
                Object result = null;
                if (cursor < ((long[]) source).length) {
                    cursor = cursor + 1;
                    result = new UnsignedLong(((long[]) source)[cursor - 1]);
                } else {
                    CoroutineErrors.throwIndexOutOfBounds(String.valueOf(cursor));
                }
                return result;
            }
            case 7: {
                Object result = null;
                if (cursor < ((short[]) source).length) {
                    cursor = cursor + 1;
                    result = new ShortValue(((short[]) source)[cursor - 1]);
                } else {
                    CoroutineErrors.throwIndexOutOfBounds(String.valueOf(cursor));
                }
                return result;
            }
            default: {
                // cursor advances even when getChildAt returns null, which happens when the index
                // is out of range.
                View result = ((ViewGroup) source).getChildAt(cursor++);
                if (result != null) {
                    return result;
                } else {
                    TinkDispatcher.throwIndexOutOfBoundsError();
                }
                return null;
            }
        }
    }

    public final void remove() {
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                // Every kind other than the ViewGroup one is read-only.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            // Removes the child just returned and steps cursor back, so the next call reads the
            // child that moved into its place; for example, after child 2 is returned, cursor 3
            // becomes 2 and child 2 is removed.
            default:
                ((ViewGroup)source).removeViewAt(--cursor);
        }
    }

}
