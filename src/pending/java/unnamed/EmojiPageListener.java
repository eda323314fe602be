/*
 * Forwards page selections to an emoji view by passing the selected index to its c method; scroll
 * state and offset events are ignored.
 */
package unnamed;

import com.vanniktech.emoji.EmojiView;

public final class EmojiPageListener implements PageChangeListener {
    public final EmojiView emojiView;

    public EmojiPageListener(EmojiView emojiView2) {
        this.emojiView = emojiView2;
    }

    @Override // unnamed.PageChangeListener
    public final void onPageScrollStateChanged(int i) {
    }

    @Override // unnamed.PageChangeListener
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override // unnamed.PageChangeListener
    public final void onPageSelected(int i) {
        this.emojiView.c(i);
    }
}
