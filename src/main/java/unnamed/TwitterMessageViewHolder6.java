/*
 * Binds a single-text row in a message list. bindRow first sizes the row's text view from the
 * given style, then sets the message text through the formatter's setFormattedText. onDetach sets
 * the text color to the secondary night label color. For the font interfaces it implements, the
 * holder exposes its one text view both as the NORMAL-style customizable view and as the
 * medium-typeface view. applyTextStyle chooses between the holder's own font setup and the
 * formatter's default.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.TextStyle;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class TwitterMessageViewHolder6 extends RecyclerView.ViewHolder implements MessageTextFormatter, TweetTypefaceApplier, FontCustomizable {
    public final SystemMessageViewHolder binding;

    public TwitterMessageViewHolder6(SystemMessageViewHolder binding) {
        super(binding.root);
        this.binding = binding;
    }

    @Override
    public final void onDetach() {
        binding.textView.setTextColor(itemView.getContext().getResources().getColor(R.color.secondaryLabelNight, null));
    }

    @Override
    public final void bindRow(Message2 message, MessageStyle2 style) {
        // Calling getClass on a null message or context throws before any view is touched, so
        // these lines act as null checks.
        message.getClass();
        Context context = itemView.getContext();
        context.getClass();
        SystemMessageViewHolder viewBinding = this.binding;
        applyTextSize(context, viewBinding.textView, style);
        Context context1 = itemView.getContext();
        context1.getClass();
        setFormattedText(context1, viewBinding.textView, message.text);
    }

    @Override
    public final Context getContext() {
        Context context = itemView.getContext();
        context.getClass();
        return context;
    }

    @Override
    public final Map getMapFontCustomizableTextView() {
        // Only TextStyle.NORMAL maps to a view here. The singleton map cannot be modified by
        // callers.
        Map map = Collections.singletonMap(TextStyle.NORMAL, ListUtils.listOf(binding.textView));
        map.getClass();
        return map;
    }

    @Override
    public final List getMediumTypefaceTextView() {
        return ListUtils.listOf(binding.textView);
    }

    @Override
    public final MessageApp getMessageApp() {
        return MessageApp.TWITTER;
    }

    @Override
    public final void applyTextStyle(FontSpec font, boolean forced) {
        // A null spec or an AppFontSpec is handled by the holder's own setUpFont with the item's
        // context. Any other spec goes to the formatter's default, with the forced flag always
        // passed as false whatever the caller gave.
        if (font == null || font instanceof AppFontSpec) {
            setUpFont(getContext());
            return;
        }
        MessageTextFormatter.super.applyTextStyle(font, false);
    }
}
