/*
 * Singleton menu entry built from a plus-circle icon, order 28 and the view-pack title string.
 */
package unnamed;

import com.ixlefen.fakemessages.R;

public final class ViewPackItem extends MenuItem2 {
    public static final ViewPackItem INSTANCE = new ViewPackItem(R.drawable.ic_plus_circle, 28, R.string.view_pack);

    /**
     * Equality depends only on the class, so every instance equals INSTANCE and shares the fixed
     * hash code below.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof ViewPackItem;
    }

    @Override
    public final int hashCode() {
        return 1243781321;
    }

    @Override
    public final String toString() {
        return "ViewPack";
    }

    public ViewPackItem(int iconRes, int order, Integer titleRes) {
        super(iconRes, order, titleRes);
    }
}
