/*
 * Keeps two views that were already found together so callers can pass them as one object. Nothing
 * is inflated or looked up here.
 */
package unnamed;

import android.view.View;

import com.vanniktech.emoji.EmojiTextView;

/**
 * View binding of layout_caption_view: the caption's background and its text.
 */
public final class LayoutCaptionViewBinding {
    public final View backgroundView;
    public final EmojiTextView textView;

    public LayoutCaptionViewBinding(View backgroundView, EmojiTextView textView) {
        this.backgroundView = backgroundView;
        this.textView = textView;
    }
}
