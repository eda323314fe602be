/*
 * Compares two Comparable values: order 0 compares them in natural order, and any other order
 * swaps the operands to reverse it. The two shared instances are each other's reversed(), and any
 * order other than 0 reverses to the natural instance.
 */
package unnamed;

import java.util.Comparator;

public final class ComparableOrder implements Comparator {
    public static final ComparableOrder naturalOrder = new ComparableOrder(0);

    public static final ComparableOrder reverseOrder = new ComparableOrder(1);
    public final int order;

    public ComparableOrder(int order) {
        this.order = order;
    }

    @Override
    public final Comparator reversed() {
        switch (this.order) {
            case 0:
                return reverseOrder;
            default:
                return naturalOrder;
        }
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        switch (this.order) {
            case 0:
                Comparable left = (Comparable)lhs;
                Comparable right = (Comparable)rhs;
                // Calling getClass on both operands throws a NullPointerException for a null
                // argument before compareTo runs.
                left.getClass();
                right.getClass();
                return left.compareTo(right);
            default:
                Comparable first = (Comparable)lhs;
                Comparable second = (Comparable)rhs;
                first.getClass();
                second.getClass();
                return second.compareTo(first);
        }
    }
}
