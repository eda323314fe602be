/*
 * A single menu action for unsending, built from a label string, a trash icon, a red color and
 * three dimension resources. Equality depends only on the type.
 */
package unnamed;

import com.ixlefen.fakemessages.R;

public final class UnsendAction extends MenuItemType {
    public static final UnsendAction UNSEND = new UnsendAction(Integer.valueOf(R.string.unsend), R.drawable.ic_messenger_trash, R.color.systemRed, R.dimen.dp36, R.dimen.dp36, R.dimen.dp8);

    public UnsendAction(Integer num, int i, int i1, int i2, int i3, int i4) {
        super(num, i, i1, i2, i3, i4);
    }

    /**
     * Any UnsendAction equals any other, whatever resources it was built with.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnsendAction)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed hash keeps all equal instances consistent with the type-only equals.
     */
    @Override
    public final int hashCode() {
        return -1757920254;
    }

    @Override
    public final String toString() {
        return "Unsend";
    }
}
