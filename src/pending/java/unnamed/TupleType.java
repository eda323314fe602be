/*
 * Tuple serial descriptor. Its element descriptors are built lazily by TupleElements from the name
 * and size on first access. Equality depends on the TUPLE kind, the serial name and the element
 * lists, and hashCode combines the name's hash with the elements' hashes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
public final class TupleType extends ColumnInfoBase
{
    public final SerialKind kind;
    public final Lazy elements;

    public TupleType(String serialName, int size) {
        super(serialName, null, size);
        kind = SerialKind.TUPLE;
        TupleElements tupleElements = new TupleElements(size, serialName, this);
        elements = LazyKt.lazy(tupleElements);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        // The first call triggers the lazy build. An index outside the array throws
        // ArrayIndexOutOfBoundsException.
        return ((SerialDescriptor[]) elements.getValue())[index];
    }

    @Override
    public ScopeProvider getKind() {
        return kind;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other != null && other instanceof SerialDescriptor) {
                SerialDescriptor otherDescriptor = (SerialDescriptor) other;
                // All three must match: the other descriptor's kind is TUPLE, its serial name is
                // equal, and its element list is equal.
                if (otherDescriptor.getKind() != SerialKind.TUPLE ||
                        !super.serialName.equals(otherDescriptor.getSerialName()) ||
                        !Intrinsics.areEqual(ViewClickUtils.elementsOf(this), ViewClickUtils.elementsOf(otherDescriptor))) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }
    @Override
    public int hashCode() {
        // For example, with a single element "a" (hash 97), result becomes 31 + 97 = 128, and the
        // return value is nameHash * 31 + 128.
        int nameHash = super.serialName.hashCode();
        int result = 1;

        MultiTypeIterator iterator = new MultiTypeIterator(this);
        while (iterator.hasNext()) {
            String element = (String) iterator.next();
            // A null element counts as 0, as in a list hash.
            int adjustedHash = (element != null) ? element.hashCode() : 0;

            result = 31 * result + adjustedHash;
        }

        return nameHash * 31 + result;
    }

    @Override
    public String toString() {
        // Joins each element's text with ", " between serialName plus "(" and a closing ")".
        return ListUtils.joinToString(new ElementToString(2, this), ", ", super.serialName.concat("("), ")", 0, null, 56);
    }
}
