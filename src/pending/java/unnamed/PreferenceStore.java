/*
 * Opens the SharedPreferences file named after the package plus "_preferences" in private mode on
 * the first getPreferences call, then reuses it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceScreen;

/**
 * Facade around SharedPreferences with optional batch mode.
 */
public final class PreferenceStore {
    public final Context context;
    public final String preferencesName;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public boolean batchMode;
    public long lastUpdate = 0L;
    public PreferenceCallback firstCallback;
    public PreferenceCallback secondCallback;
    public PreferenceCallback thirdCallback;
    public PreferenceScreen preferenceScreen;

    /**
     * preferences starts null, so the file is not opened until first use.
     */
    public PreferenceStore(Context context) {
        this.context = context;
        this.preferencesName = context.getPackageName() + "_preferences";
        this.preferences = null;
    }

    public SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = context.getSharedPreferences(preferencesName, 0);
        }
        return preferences;
    }

    public SharedPreferences.Editor getEditor() {
        // In batch mode one editor is created on demand and returned on every call, so edits
        // collect in it until it is committed; otherwise each call gets a fresh editor.
        if (batchMode) {
            if (editor == null) {
                editor = getPreferences().edit();
            }
            return editor;
        }
        return getPreferences().edit();
    }
}
