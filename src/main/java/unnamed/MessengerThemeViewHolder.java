/*
 * RecyclerView row that shows one line of system-message text in the Messenger style. bindRow
 * applies the text size config to the single DisabledEmojiEditText, then sets the formatted
 * message text. applyTheme and applyDividerColor restyle the row from a MessengerTheme: applyTheme
 * sets the root's background and top padding, and applyDividerColor sets the text view's colour.
 * The host methods report the Messenger app and the item view's context. They also return a
 * one-entry map that lets font customisation reach the same text view under the NORMAL style.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.MessengerTheme;
import com.ixlefen.fakemessages.models.MessengerThemeType;
import com.ixlefen.fakemessages.models.TextStyle;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

import java.util.Collections;
import java.util.Map;

public final class MessengerThemeViewHolder extends RecyclerView.ViewHolder implements MessengerThemeHost {


    public final SystemMessageViewHolder binding;
    public MessengerThemeViewHolder(SystemMessageViewHolder binding) {
        super(binding.root);
        this.binding = binding;
    }




    @Override
    public final void applyTheme(MessengerTheme chatSession, Integer intExtra) {

        View rootView = binding.root;
        // A null theme or an IMAGE theme clears the background and leaves padding as it is.
        if (chatSession == null || chatSession.getType() == MessengerThemeType.IMAGE) {
            rootView.setBackground(null);
            return;
        }
        rootView.setBackgroundColor(resolveColor(R.color.systemBackground));
        // A non-null extra adds to the 4 dp gap: with 24 passed, the top padding becomes 24 plus
        // dpToPx(4). Left, right and bottom padding keep their current values.
        if (intExtra != null) {
            int intValue = intExtra.intValue();
            View root = rootView;
            root.setPadding(root.getPaddingLeft(), intValue + UiUtils.dpToPx(4.0f), root.getPaddingRight(), root.getPaddingBottom());
            return;
        }
        rootView.setPadding(rootView.getPaddingLeft(), UiUtils.dpToPx(4.0f), rootView.getPaddingRight(), rootView.getPaddingBottom());
    }

    @Override
    public final void bindRow(Message2 message, MessageStyle2 textSizeConfig) {
        DisabledEmojiEditText tvMessage = binding.textView;
        Context context = itemView.getContext();
        applyTextSize(context, tvMessage, textSizeConfig);

        Context context1 = itemView.getContext();
        setFormattedText(context1, tvMessage, message.text);
    }

    /**
     * Message App
     */
    @Override
    public final MessageApp getMessageApp() { return MessageApp.MESSENGER; }

    @Override
    public final Map getMapFontCustomizableTextView() {
        return Collections.singletonMap(TextStyle.NORMAL, SingleListFactory.create(binding.textView));
    }

    @Override
    public final Context getContext() {
        Context context = itemView.getContext();
        return context;
    }

    @Override
    public final void applyDividerColor(MessengerTheme theme) {

        // Falls back to R.color.secondaryLabel when there is no theme or the theme gives no
        // system-message text colour.
        TextColorUtils.setTextColorRes((DisabledEmojiEditText) binding.textView, theme != null && theme.getSystemMessageTextColor() != null ? theme.getSystemMessageTextColor() : R.color.secondaryLabel);
    }

}
