/*
 * Provides the delete menu action DELETE, with a trash icon and the delete label. Any two
 * DeleteAction objects are equal and share one fixed hash code whatever their icon, color or
 * title.
 */
package unnamed;

import com.ixlefen.fakemessages.R;

public final class DeleteAction extends MenuItem2 {

    public static final DeleteAction DELETE = new DeleteAction(R.drawable.ic_trash, 24, R.string.delete);

    public DeleteAction(int icon, int color, Integer title) {
        super(icon, color, title);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeleteAction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = -1786804522;
        return result;
    }

    @Override
    public final String toString() {
        return "Delete";
    }
}
