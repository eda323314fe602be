/*
 * Reacts to a view's next layout pass in one of two modes, chosen by which constructor ran. A
 * non-null continuation selects the coroutine mode; otherwise the text mode runs. The coroutine
 * mode does not unregister itself, and the isActive check stops a later pass from resuming a
 * continuation that is already resumed or cancelled. The text mode removes itself before editing
 * the text.
 */
package unnamed;

import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * A one-shot layout listener in two forms: with a continuation it resumes a coroutine that waits
 * for a view to be laid out (a banner measuring its container); with a text view and a suffix it
 * shortens a single line that came out ellipsized so that it ends with the suffix (a tweet's
 * "… · date" after the cut handle), then removes itself.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final CancellableContinuation continuation;
    public final TextView textView;
    public final String suffix;

    public LayoutChangeListener(CancellableContinuation continuation) {
        this.continuation = continuation;
        this.textView = null;
        this.suffix = null;
    }

    public LayoutChangeListener(TextView textView, String suffix) {
        this.continuation = null;
        this.textView = textView;
        this.suffix = suffix;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (continuation != null) {
            // isActive is false once the continuation has resumed or been cancelled, so resuming
            // again is skipped.
            if (continuation.isActive()) {
                continuation.resumeWith(Unit.INSTANCE);
            }
            return;
        }
        // Removing the listener first stops the relayout caused by setText from running this again
        // and trimming the text a second time.
        textView.removeOnLayoutChangeListener(this);
        Layout layout = textView.getLayout();
        // Only the first line is checked. A positive ellipsis count means that line was cut.
        if (layout != null && layout.getLineCount() > 0 && layout.getEllipsisCount(0) > 0) {
            // What fits before the ellipsis, less the room the suffix needs.
            int keep = Math.max(0, layout.getEllipsisStart(0) - suffix.length());
            CharSequence text = textView.getText();
            // Example: the ellipsis starts at 20 and the suffix has length 8, so keep is 12 and
            // the first 12 characters plus the suffix are shown. Math.max and Math.min keep the
            // cut between 0 and the text's length.
            textView.setText(text.subSequence(0, Math.min(keep, text.length())) + suffix);
        }
    }
}
