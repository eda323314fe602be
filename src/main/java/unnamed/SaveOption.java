/*
 * Menu option for saving, with a shared SAVE instance built from the save icon, option ID 28 and
 * the save string.
 */
package unnamed;

import com.ixlefen.fakemessages.R;

public final class SaveOption extends MenuItem2 {
    public static final SaveOption SAVE = new SaveOption(R.drawable.ic_save, 28, R.string.save);

    public SaveOption(int drawableId, int optionId, Integer titleResource) {
        super(drawableId, optionId, titleResource);
    }

    @Override
    public String toString() {
        return "Save";
    }

    @Override
    public boolean equals(Object obj) {
        // Equality ignores all fields, so any two SaveOption objects are equal, and the constant
        // hash code agrees with that.
        if (this == obj) return true;
        if (!(obj instanceof SaveOption)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -77393560;
    }
}
