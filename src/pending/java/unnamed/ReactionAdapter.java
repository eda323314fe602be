/*
 * Supplies the rows of a reaction bar, where each row is a frame holding an image view and an
 * emoji text view, filled from one ReactionSet item. onCreateViewHolder inflates the row layout,
 * finds both children and wraps them with this adapter in a ReactionViewHolder. onBindViewHolder
 * reads messageApp from the ReactionBarView given to the constructor, so that field is state
 * shared with the bar and read on every bind. The app's reaction style decides which child is
 * visible, and the app's ordinal then decides what content is loaded into it.
 */
package unnamed;

import androidx.recyclerview.widget.ListAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;
import com.vanniktech.emoji.EmojiTextView;

/**
 * Renders the reaction choices for a message, picking emoji text or icon image by the current app.
 */
public final class ReactionAdapter extends ListAdapter {
    /**
     * Read through the view holder on every bind; changing its messageApp affects only rows bound
     * after the change, since nothing here asks for existing rows to be rebound.
     */
    public final ReactionBarView callback;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = HashUtils.inflate(viewGroup, R.layout.layout_reaction_item, viewGroup, false);
        // Holds the ID of the lookup in progress so the failure message names the child that was
        // missing; for example, if the image view is found but the text view is not, it names
        // text_view.
        int i2 = R.id.image_view;
        ImageView imageView = (ImageView) LibraryLoader.findChildViewById(R.id.image_view, view);
        if (imageView != null) {
            i2 = R.id.text_view;
            EmojiTextView emojiTextView = (EmojiTextView) LibraryLoader.findChildViewById(R.id.text_view, view);
            if (emojiTextView != null) {
                // Both child views must exist; otherwise the missing ID's name is reported through
                // fail.
                SlotHolder slotHolder = new SlotHolder(6, (FrameLayout) view, imageView, emojiTextView);
                return new ReactionViewHolder(this, slotHolder);
            }
        }
        // Reached only when one of the two lookups returned null.
        Preconditions2.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        return null;
    }

    public ReactionAdapter(ReactionBarView reactionBarView) {
        // Item comparison for list updates is delegated to the DiffCallback handed to the
        // ListAdapter superclass.
        super(new DiffCallback(10));
        this.callback = reactionBarView;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Integer num;
        ReactionViewHolder viewHolder = (ReactionViewHolder) holder;
        SlotHolder slotHolder = viewHolder.binding;
        Object item = getItem(i);
        ReactionSet reactionSet = (ReactionSet) item;
        ReactionBarView reactionBarView = viewHolder.adapter.callback;
        MessageApp messageApp = reactionBarView.messageApp;
        int ordinal = MessageAppConverter.getReactionStyle(messageApp).ordinal();
        // Reaction style ordinal 0 shows the emoji text view, 1 shows the image view; the other
        // view is hidden so recycled holders don't show both.
        if (ordinal == 0) {
            ((EmojiTextView) slotHolder.textView).setVisibility(0);
            ((ImageView) slotHolder.imageView).setVisibility(8);
        } else if (ordinal != 1) {
            // Any other style ordinal stops binding here, before any content is loaded.
            Preconditions2.noBranchMatched();
            return;
        } else {
            ((EmojiTextView) slotHolder.textView).setVisibility(8);
            ((ImageView) slotHolder.imageView).setVisibility(0);
        }
        // The second switch keys on the app's own ordinal, not on the style chosen above, so
        // visibility and content are picked by separate rules.
        MessageApp currentApp = reactionBarView.messageApp;
        switch (currentApp.ordinal()) {
            // App ordinal 0 sets no content, leaving whatever the recycled view last held.
            case 0:
                return;
            case 1:
                // Null is the fallback, so an unmatched set ordinal skips the setImageResource
                // call below.
                Integer num2 = null;
                // Reaction set ordinals 0 to 5 map to drawables; any other ordinal leaves the
                // image unchanged.
                switch (reactionSet.ordinal()) {
                    case 0:
                        num = R.drawable.ic_messages_reaction_love;
                        break;
                    case 1:
                        num = R.drawable.ic_messages_reaction_like;
                        break;
                    case 2:
                        num = R.drawable.ic_messages_reaction_dislike;
                        break;
                    case 3:
                        num = R.drawable.ic_messages_reaction_haha;
                        break;
                    case 4:
                        num = R.drawable.ic_messages_reaction_warning;
                        break;
                    case 5:
                        num = R.drawable.ic_messages_reaction_question;
                        break;
                    default:
                        num = num2;
                        break;
                }
                if (num != null) {
                    ImageView imageView2 = (ImageView) slotHolder.imageView;
                    imageView2.setImageResource(num.intValue());
                }
                return;
            // Each emoji case passes a fixed MessageApp constant to getEmoji instead of
            // currentApp, so which emoji text is shown depends on the branch taken.
            case 2:
                EmojiTextView emojiTextView2 = (EmojiTextView) slotHolder.textView;
                // Emoji size is set before the text so the glyphs render at the app's size, here
                // 36dp; other apps use 28dp or a dedicated dimension.
                emojiTextView2.e(emojiTextView2.getResources().getDimensionPixelSize(R.dimen.dp36), false);
                ((EmojiTextView) slotHolder.textView).setText(reactionSet.getEmoji(MessageApp.MESSENGER));
                return;
            // Unlike case 1, which uses a fixed drawable table, this case takes the icon from the
            // ReactionSet itself.
            case 3:
                // A null icon leaves the image view unchanged.
                Integer c = reactionSet.getIconRes();
                if (c != null) {
                    ImageView imageView3 = (ImageView) slotHolder.imageView;
                    imageView3.setImageResource(c.intValue());
                    return;
                }
                return;
            case 4:
                EmojiTextView emojiTextView3 = (EmojiTextView) slotHolder.textView;
                emojiTextView3.e(emojiTextView3.getResources().getDimensionPixelSize(R.dimen.dp36), false);
                ((EmojiTextView) slotHolder.textView).setText(reactionSet.getEmoji(MessageApp.INSTAGRAM));
                return;
            case 5:
                EmojiTextView emojiTextView4 = (EmojiTextView) slotHolder.textView;
                emojiTextView4.e(emojiTextView4.getResources().getDimensionPixelSize(R.dimen.dp28), false);
                ((EmojiTextView) slotHolder.textView).setText(reactionSet.getEmoji(MessageApp.WHATSAPP));
                return;
            // The size here comes from a named dimension resource instead of the dp28 or dp36
            // values used by the other emoji cases.
            case 6:
                EmojiTextView emojiTextView5 = (EmojiTextView) slotHolder.textView;
                emojiTextView5.e(emojiTextView5.getResources().getDimensionPixelSize(R.dimen.threads_reaction_popup_emoji_size), false);
                ((EmojiTextView) slotHolder.textView).setText(reactionSet.getEmoji(MessageApp.THREADS));
                return;
            // App ordinals above 6 load no content but keep the visibility chosen by the style
            // switch.
            default:
                return;
        }
    }
}
