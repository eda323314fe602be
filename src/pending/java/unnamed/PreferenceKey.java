/*
 * Value key for a Preference built from its runtime class name and two int fields read from it, so
 * preferences sharing all three values compare and hash as equal.
 */
package unnamed;

import android.text.TextUtils;

import androidx.preference.Preference;

public final class PreferenceKey {

    public final String className;
    public final int primaryResId;
    public final int secondaryResId;

    public PreferenceKey(Preference preference) {
        className = preference.getClass().getName();
        primaryResId = preference.E;
        secondaryResId = preference.F;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof PreferenceKey) {
            PreferenceKey other = (PreferenceKey) object;
            return primaryResId == other.primaryResId && secondaryResId == other.secondaryResId && TextUtils.equals(className, other.className);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The seed 527 is 17 × 31; both ints and then the class name hash are folded in with
        // multiplier 31.
        return ((((527 + primaryResId) * 31) + secondaryResId) * 31) + className.hashCode();
    }
}
