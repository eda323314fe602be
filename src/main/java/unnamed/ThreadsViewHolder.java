/*
 * RecyclerView row holder around an unread-separator binding. It exposes its one text view for
 * font customisation, uses the root as the clickable view, and scales the text by the configured
 * size offset.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.TextStyle;

import java.util.Collections;
import java.util.Map;

public final class ThreadsViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements MessageTextFormatter, TextBubbleHost {
    public final WhatsappUnreadSeparatorBinding binding;

    public ThreadsViewHolder(WhatsappUnreadSeparatorBinding whatsappUnreadSeparatorBinding) {
        super(whatsappUnreadSeparatorBinding.rootView);
        this.binding = whatsappUnreadSeparatorBinding;
    }

    @Override
    public void bindRow(Message2 message2, MessageStyle2 textSizeConfig) {
        if (textSizeConfig != null) {
            // The base size here is 13, against 15 in the other row holder. A difference of -1
            // gives toPx(12), set in pixels; a null config leaves the size unchanged.
            this.binding.textView.setTextSize(0, SizeUtils.toPx(textSizeConfig.textSizeDifference + 13.0f));
        }
    }

    @Override
    public View getClickableView() {
        LinearLayout root = this.binding.rootView;
        return root;
    }

    @Override
    public Context getContext() {
        Context context = this.itemView.getContext();
        return context;
    }

    @Override
    public Map getMapFontCustomizableTextView() {
        // Exposes only the one text view, under TextStyle.NORMAL.
        Map mapSingletonMap = Collections.singletonMap(TextStyle.NORMAL, SingleListFactory.listOf(this.binding.textView));
        return mapSingletonMap;
    }

    @Override
    public MessageApp getMessageApp() {
        return MessageApp.THREADS;
    }
}
