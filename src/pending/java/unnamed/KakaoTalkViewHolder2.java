package unnamed;

import android.content.Context;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;

public final class KakaoTalkViewHolder2 extends androidx.recyclerview.widget.p implements MessageAppHolder {
    public final MessageBinding binding;

    public KakaoTalkViewHolder2(MessageBinding binding) {
        super(binding.root);
        this.binding = binding;
        // Padding is fixed once here, at creation, because bindRow never changes it when the
        // holder is reused.
        binding.textView.setPaddingDimens(
                R.dimen.dp12, R.dimen.dp8,
                R.dimen.dp12, R.dimen.dp8
        );
    }

    @Override
    public Context getContext() {
        return itemView.getContext();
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
