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
}
