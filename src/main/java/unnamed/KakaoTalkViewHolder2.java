/*
 * Binds one KakaoTalk-style message row inside a RecyclerView. The constructor sets the text
 * view's padding once. On each bind, bindRow sets the text size from the style, then sets the
 * message text through applyTextSize and setFormattedText, which come from MessageTextFormatter.
 * The overrides here give those helpers the view's context, the app being imitated, and the single
 * text view that takes the chat font.
 */
package unnamed;

import android.content.Context;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;

public final class KakaoTalkViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements MessageTextFormatter {
    public final MessageBinding binding;

    public KakaoTalkViewHolder2(MessageBinding binding) {
        super(binding.root);
        this.binding = binding;
        // Padding is set once per holder, not per bind, because it does not depend on the message.
        binding.textView.setPaddingDimens(
                R.dimen.dp12, R.dimen.dp8,
                R.dimen.dp12, R.dimen.dp8
        );
    }

    @Override
    public Context getContext() {
        return itemView.getContext();
    }

    /** The notice takes the chat's font in its regular weight. */
    @Override
    public java.util.Map<com.ixlefen.fakemessages.models.TextStyle, java.util.List<android.widget.TextView>> getMapFontCustomizableTextView() {
        return java.util.Collections.singletonMap(com.ixlefen.fakemessages.models.TextStyle.NORMAL, java.util.Collections.<android.widget.TextView>singletonList(binding.textView));
    }

    @Override
    public MessageApp getMessageApp() {
        return MessageApp.KAKAOTALK;
    }

    @Override
    public void bindRow(Message2 message, MessageStyle2 messageStyle) {
        Context context = itemView.getContext();
        MessageBinding binding = this.binding;
        applyTextSize(context, binding.textView, messageStyle);

        setFormattedText(
                itemView.getContext(),
                binding.textView,
                message.text
        );
    }
}
