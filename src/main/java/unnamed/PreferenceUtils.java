/*
 * Null-checks both arguments, then deletes the named shared preferences through the context and
 * returns the platform's result.
 */
package unnamed;

import android.content.Context;

public abstract class PreferenceUtils {
    public static final boolean deleteSharedPreferences(Context context, String str) {
        context.getClass();
        str.getClass();
        return context.deleteSharedPreferences(str);
    }
}
