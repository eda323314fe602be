/*
 * ArrayAdapter that draws each DrawableSource as an EmojiImageView, reusing a recycled view when
 * one is given. Every bind sets the scheme's divider colour and asks variantManager for the
 * emoji's current variant. Only when that differs from the variant the view last showed does it
 * rebind the description, the click and long-click handlers, and a fresh EmojiDrawableLoader for
 * the image.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.ixlefen.fakemessages.R;
import com.vanniktech.emoji.internal.EmojiImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Emojis Adapter
 */
public final class EmojiAdapter extends ArrayAdapter<DrawableSource> {
    public final EmojiVariantManager variantManager;
    public final WhatsNewBinding onEmojiClick;
    public final WhatsNewBinding onEmojiLongClick;

    public final EmojiColorScheme colorScheme;

    public EmojiAdapter(Context context, List<DrawableSource> data, EmojiVariantManager variantManager, WhatsNewBinding onEmojiClick, WhatsNewBinding onEmojiLongClick, EmojiColorScheme colorScheme) {
        // Copies data into a new ArrayList, so later changes to the caller's list do not reach the
        // adapter.
        super(context, 0, new ArrayList<>(data));
        this.variantManager = variantManager;
        this.onEmojiClick = onEmojiClick;
        this.onEmojiLongClick = onEmojiLongClick;
        this.colorScheme = colorScheme;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final EmojiImageView view = convertView instanceof EmojiImageView ? (EmojiImageView) convertView : null;

        final Context context = getContext();

        final EmojiImageView emojiView;
        if (view != null) {
            emojiView = view;
        } else {
            // Listeners are attached only to newly inflated views; a recycled view keeps the ones
            // it already has.
            final View inflate = LayoutInflater.from(context).inflate(R.layout.emoji_adapter_item_emoji, parent, false);
            emojiView = (EmojiImageView) inflate;

            // listeners

            emojiView.setClickListener$emoji_release(onEmojiClick);
            emojiView.setLongClickListener$emoji_release(onEmojiLongClick);
        }


        final Object item = getItem(position);
        final DrawableSource emoji = (DrawableSource) item;

        final EmojiColorScheme theme = colorScheme;
        final EmojiVariantManager variantManager = this.variantManager;

        emojiView.d.setColor(theme.dividerColor);
        emojiView.postInvalidate();

        DrawableSource variantEmoji = variantManager.getVariant(emoji);
        // Rebinding is skipped when the same variant is already shown, so a redraw does not
        // restart its load.
        if (!variantEmoji.equals(emojiView.a)) {
            emojiView.setContentDescription(variantEmoji.getDescription());
            emojiView.setImageDrawable(null);

            emojiView.a = variantEmoji;

            Collection variants = variantManager.getVariants(emoji);
            // i records whether the base emoji has variants; only then is a long-click handler
            // installed.
            emojiView.i = !variants.isEmpty();

            // Any earlier load held in j is cancelled before the new one starts, so only the
            // newest load stays attached to the view.
            if (emojiView.j != null) {
                emojiView.j.cancel(true);
            }
            emojiView.j = null;

            emojiView.setOnClickListener(new ClickAction(7, emojiView));
            emojiView.setOnLongClickListener(emojiView.i ? new LongClickAction(1, emojiView, emoji, variants) : null);

            emojiView.j = new EmojiDrawableLoader(emojiView);
            emojiView.j.execute(new DrawableSource[]{variantEmoji});
        }


        return emojiView;
    }
}
