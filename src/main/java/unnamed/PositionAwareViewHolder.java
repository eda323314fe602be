/*
 * Serves two callers. The adapter passes in the count through setPosition. The shared formatting
 * code reads the fixed message app, the context and the one text view whose font can be changed
 * through the MessageTextFormatter getters.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.TextStyle;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * WhatsApp's unread-messages separator: it counts the messages below it, which the adapter
 * hands in as its position from the end of the list.
 */
public final class PositionAwareViewHolder extends RecyclerView.ViewHolder implements MessageTextFormatter {
    public final WhatsappUnreadSeparatorBinding binding;

    public PositionAwareViewHolder(WhatsappUnreadSeparatorBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }

    /** Shows how many messages follow the separator. */
    public void setPosition(int unreadCount) {
        // getQuantityString picks the plural form from unreadCount and fills it in with the same
        // number. In English, 1 selects the "one" form and 5 the "other" form.
        binding.textView.setText(itemView.getResources().getQuantityString(R.plurals.whatsapp_unread_messages, unreadCount, unreadCount));
    }

    @Override
    public void bindRow(Message2 message, MessageStyle2 textSizeConfig) {
        if (textSizeConfig != null) {
            // The app's default separator size plus the style's difference goes through
            // SizeUtils.toPx, and unit 0, TypedValue.COMPLEX_UNIT_PX, makes setTextSize take that
            // number as raw pixels. A null style leaves the size unchanged.
            binding.textView.setTextSize(0, SizeUtils.toPx(MessageApp.WHATSAPP.defaultSeparatorTextSize() + textSizeConfig.separatorTextSizeDifference));
        }
    }

    @Override
    public Context getContext() {
        return itemView.getContext();
    }

    @Override
    public MessageApp getMessageApp() {
        return MessageApp.WHATSAPP;
    }

    @Override
    public Map<TextStyle, List<TextView>> getMapFontCustomizableTextView() {
        // The map is immutable and built anew on each call, so callers cannot add views to it.
        return Collections.singletonMap(TextStyle.NORMAL, Collections.singletonList(binding.textView));
    }
}
