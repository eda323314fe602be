/*
 * Singleton ModifierSet entry built with index 1 and ViewType.EDIT_USER. Any EditNameItem equals
 * any other, and all share one fixed hash code and the text NAME.
 */
package unnamed;

/**
 * Edit Name Item
 */
public final class EditNameItem extends ModifierSet {

    public static final EditNameItem INSTANCE = new EditNameItem(1, ViewType.EDIT_USER);

    @Override
    public final boolean equals(Object other) {
        return this == other ? true : other instanceof EditNameItem;
    }

    @Override
    public final int hashCode() {
        return -1598365350;
    }

    @Override
    public final String toString() {
        return "NAME";
    }

    public EditNameItem(int index, Object type) {
        super(index, type);
    }
}
