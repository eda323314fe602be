/*
 * Compares two objects by a stored kind. Kind 13 checks both arguments for null through getClass,
 * then compares two equal boxed constants, so it returns 0 for any non-null pair. Any kind other
 * than 13 throws.
 */
package unnamed;


import java.util.Comparator;

public final class SwitchComparator implements Comparator {
    public final int kind;

    public SwitchComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int result = 0;
        switch (this.kind) {
            case 13:
                Object nullableItem1 = o1;
                Object nullableItem2 = o2;
                nullableItem2.getClass();
                Comparable a = 2;
                nullableItem1.getClass();
                Comparable b = 2;
                return a.compareTo(b);
            case 14:
                o2.getClass();
                throw new ClassCastException();
            default:
                // An unknown kind fails at the first comparison, not at construction.
                throw new IllegalArgumentException("No ordering of kind " + this.kind);
        }
    }
}
