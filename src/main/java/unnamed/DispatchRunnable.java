/*
 * Defers a text update to a widget: run() picks an action by the integer type, casts target to the
 * widget class and payload to the text class that branch expects, and sets the text. Only types 17
 * and 19 are handled, and every other value throws IllegalArgumentException when run, not when
 * built.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.os.Handler;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Callables;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

// Runnable that performs one of several actions, selected by type, on target and payload.
public final class DispatchRunnable
implements Runnable {
    /**
     * Selects the branch in run(): 19 sets a plain String on an EditText, and 17 sets a
     * SpannableString on a DisabledEmojiEditText.
     */
    public final int type;
    /**
     * Cast in run() to the class the chosen branch expects, so a mismatched target or payload
     * fails with ClassCastException only when the runnable executes.
     */
    public final Object target;
    public final Object payload;


    @Override
    public final void run() {
        int i;
        int n;
        int type = this.type;
        switch (type) {
            default:
                throw new IllegalArgumentException("DispatchRunnable: unknown type " + type);
            case 19: {
                EditText editText = (EditText)this.target;
                String string = (String)this.payload;
                editText.setText((CharSequence)string);
                return;
            }
            case 17: {
                DisabledEmojiEditText disabledEmojiEditText = (DisabledEmojiEditText)this.target;
                SpannableString spannableString = (SpannableString)this.payload;
                // BufferType.SPANNABLE keeps the payload's spans in the stored text, unlike the
                // plain setText used for type 19.
                disabledEmojiEditText.setText((CharSequence)spannableString, TextView.BufferType.SPANNABLE);
                return;
            }
        }
    }

    /**
     * Stores the three values without checking them; a bad type or a wrong object class is only
     * detected once run() reaches it.
     */
    public DispatchRunnable(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }
}
