package unnamed;

import android.content.Context;

public interface ContextHelper {

    Context getContext();

    default public String getString(int id) {
        String string = getContext().getString(id);
        // Fails fast when a resource lookup returns null.
        string.getClass();
        return string;
    }

    default public int getColor2(int id) {
        return getContext().getColor(id);
    }

    default public float getDimension2(int id) {
        return getContext().getResources().getDimension(id);
    }

    /** getColor2 as the rows call it. */
    default public int getColor(int id) {
        return getColor2(id);
    }

    /** getColor2 as the themed rows call it. */
    default public int resolveColor(int id) {
        return getColor2(id);
    }

    /** getDimension2 as the rows call it. */
    default public float getDimension(int id) {
        return getDimension2(id);
    }

    /** getDimension2 as the themed rows call it. */
    default public float resolveDimen(int id) {
        return getDimension2(id);
    }
}
