/*
 * Reruns EmojiCompat processing on a TextView's text when a step callback fires, moving onto the
 * view's handler first. The view and the input filter are both held weakly, so either can be
 * collected, and the update then does nothing. run acts only while that exact filter is still
 * installed on the view and the view is attached to a window.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class ViewEmojiUpdater extends StepCallback implements Runnable {
    public final WeakReference<TextView> viewRef;
    public final WeakReference<EmojiInputFilter> filterRef;

    public ViewEmojiUpdater(TextView view, EmojiInputFilter inputFilter) {
        this.viewRef = new WeakReference<>(view);
        this.filterRef = new WeakReference<>(inputFilter);
    }

    @Override // unnamed.StepCallback
    public final void onStep() {
        Handler handler;
        TextView textView = this.viewRef.get();
        // A collected view, or one with no handler, gets no update.
        if (textView != null && (handler = textView.getHandler()) != null) {
            handler.post(this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        InputFilter[] filters;
        TextView textView = this.viewRef.get();
        InputFilter inputFilter = (InputFilter) this.filterRef.get();
        if (inputFilter == null || textView == null || (filters = textView.getFilters()) == null) {
            return;
        }
        int i = 0;
        while (true) {
            if (i >= filters.length) {
                return;
            }
            // Filters are compared by identity, so a different instance of an equal filter does
            // not count as installed.
            if (filters[i] == inputFilter) {
                if (!textView.isAttachedToWindow()) {
                    return;
                }
                CharSequence text = textView.getText();
                EmojiCompat emojiCompat = EmojiCompat.get();
                // A null text is processed with length 0.
                int length = text == null ? 0 : text.length();
                emojiCompat.getClass();
                CharSequence processed = emojiCompat.process(text, 0, length);
                // Getting the same object back counts as no change. Only a different object is
                // written to the view.
                if (text == processed) {
                    return;
                }
                // The selection is read from the processed text before setText. If both ends are
                // known, the range is restored. If only one is known, the cursor collapses to it:
                // start 3 with end -1 puts the cursor at 3. If neither is known, no selection is
                // set.
                int selectionStart = Selection.getSelectionStart(processed);
                int selectionEnd = Selection.getSelectionEnd(processed);
                textView.setText(processed);
                if (processed instanceof Spannable) {
                    Spannable spannable = (Spannable) processed;
                    if (selectionStart < 0 || selectionEnd < 0) {
                        if (selectionStart >= 0) {
                            Selection.setSelection(spannable, selectionStart);
                            return;
                        } else {
                            if (selectionEnd >= 0) {
                                Selection.setSelection(spannable, selectionEnd);
                                return;
                            }
                            return;
                        }
                    }
                    Selection.setSelection(spannable, selectionStart, selectionEnd);
                    return;
                }
                return;
            }
            i++;
        }
    }
}
