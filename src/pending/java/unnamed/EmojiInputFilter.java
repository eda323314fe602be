/*
 * Input filter that runs inserted text through the shared EmojiManager once emoji loading has
 * finished. Until then it returns the text unchanged and registers a watcher, so the view can be
 * updated later. The watcher is built lazily and holds both the TextView and this filter.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EmojiInputFilter implements InputFilter {
    public ViewEmojiUpdater watcher;
    public final TextView textView;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        TextView textView = this.textView;
        // In the layout editor the text passes through untouched and no manager state is read.
        if (textView.isInEditMode()) {
            return source;
        }
        EmojiManager manager = EmojiManager.getInstance();

        // State 1 falls through to processing. States 0 and 3 register the watcher and return the
        // text as is, and any other state just returns the text.
        switch (manager.getLoadState()) {
            default: {
                return source;
            }
            case 3:
            case 0: {
                EmojiManager manager1 = EmojiManager.getInstance();
                ViewEmojiUpdater watcher = this.watcher;
                // The watcher is made once and reused, so later calls register the same object
                // again rather than a new one.
                if (watcher == null) {
                    watcher = new ViewEmojiUpdater(textView, this);
                    this.watcher = watcher;
                }
                manager1.registerInitCallback(watcher);
                return source;
            }
            case 1:
        }

        // Leave the text set on the view itself untouched.
        if (dend == 0 && dstart == 0 && dest.length() == 0 && source == textView.getText() || source == null) {
            return source;
        }
        // Only the start..end range is processed. For example, with source "abcdefg", start 2 and
        // end 5, "cde" is processed from 0 to 3.
        if (start != 0 || end != source.length()) {
            source = source.subSequence(start, end);
        }
        return EmojiManager.getInstance().process(source, 0, source.length());
    }
}
