/*
 * Holds a SharedPreferences instance, null-checked through getClass, together with a set of keys;
 * both are fixed at construction.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public final class PreferencesState {
    public final SharedPreferences preferences;
    public final Set keys;

    public PreferencesState(SharedPreferences sharedPreferences, Set set) {
        sharedPreferences.getClass();

        this.preferences = sharedPreferences;
        this.keys = set;
    }
}
