/*
 * A dialog button listener that checks its kind on every click. Only kind 5 is handled: it writes
 * a true flag to the shared preferences with apply, which changes the in-memory value at once and
 * writes to disk asynchronously.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * The "don't ask again" button of a hint dialog: stores the flag that the hint's caller reads, so
 * the hint is not shown again. Kind 5: ChatFragment's right-side-user hint (ClickRouter kind 19).
 */
public final class PreferenceAction implements DialogInterface.OnClickListener {
    public final int kind;

    public PreferenceAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind != 5) {
            throw new IllegalArgumentException("PreferenceAction: unknown kind " + kind);
        }
        AbstractValueEncoder.preferences.edit().putBoolean("dont_ask_current_user_again", true).apply();
    }
}
