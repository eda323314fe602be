/*
 * RecyclerView row holder for a text line with a divider above and below, styled from a chat
 * theme. applyDividerColor and applyTheme restyle the bound views from a MessengerTheme, and
 * bindRow scales the text. The other methods expose the root as the clickable view, the context,
 * the app constant and the single text view whose font can be customised.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.MessengerTheme;
import com.ixlefen.fakemessages.models.MessengerThemeType;
import com.ixlefen.fakemessages.models.TextStyle;

import java.util.Collections;
import java.util.Map;

public final class MessengerViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements MessengerThemeHost, TextBubbleHost {
    public final MessengerBinding binding;

    public MessengerViewHolder(MessengerBinding messengerBinding) {
        super(messengerBinding.root);
        this.binding = messengerBinding;
    }

    @Override
    public void applyDividerColor(MessengerTheme messengerTheme) {
        Integer systemMessageTextColor;
        // Falls back to the secondary label color when there is no theme or it has no system
        // message color; the chosen color resource goes to the text and to both dividers.
        int colorRes = R.color.secondaryLabel;
        if (messengerTheme != null && (systemMessageTextColor = messengerTheme.getSystemMessageTextColor()) != null) {
            colorRes = systemMessageTextColor.intValue();
        }
        MessengerBinding binder = this.binding;
        TextColorUtils.setTextColorRes(binder.textView, colorRes);
        binder.dividerTop.setDividerColorResource(colorRes);
        binder.dividerBottom.setDividerColorResource(colorRes);
    }

    @Override
    public void applyTheme(MessengerTheme messengerTheme, Integer num) {
        MessengerBinding binder = this.binding;
        // With no theme or an image theme, the row only gets a clear background and keeps its
        // current padding.
        if (messengerTheme == null || messengerTheme.getType() == MessengerThemeType.IMAGE) {
            binder.root.setBackgroundColor(resolveColor(R.color.clear));
            return;
        }
        binder.root.setBackgroundColor(resolveColor(R.color.systemBackground));
        // num is added to the converted 20dp top padding. For example, if 20dp converts to 40 and
        // num is 24, the top padding becomes 64; the other three sides stay as they are.
        if (num != null) {
            binder.root.setPadding(binder.root.getPaddingLeft(), UiUtils.dpToPx(20.0f) + num.intValue(), binder.root.getPaddingRight(), binder.root.getPaddingBottom());
        } else {
            binder.root.setPadding(binder.root.getPaddingLeft(), UiUtils.dpToPx(20.0f), binder.root.getPaddingRight(), binder.root.getPaddingBottom());
        }
    }

    @Override
    public void bindRow(Message2 message2, MessageStyle2 textSizeConfig) {
        if (textSizeConfig != null) {
            // The size is the base of 15 plus the configured difference, passed through
            // SizeUtils.toPx and set with unit 0, which is pixels. A difference of 2 gives
            // toPx(17), and a null config leaves the size unchanged.
            this.binding.textView.setTextSize(0, SizeUtils.toPx(textSizeConfig.textSizeDifference + 15.0f));
        }
    }

    @Override
    public View getClickableView() {
        return this.binding.root;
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
        return MessageApp.MESSENGER;
    }
}
