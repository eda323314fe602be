/*
 * A RecyclerView holder for message rows that are built on one of two bindings: kind 0 wraps a
 * SystemMessageViewHolder, and kind 1 wraps a MessengerBinding with a text view and top and bottom
 * dividers. Each interface method switches on kind and casts binding to the matching type. bindRow
 * fills text only for kind 0. applyTheme gives non-image themes a colored background and a top
 * inset, and makes the row clear otherwise.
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

import java.util.Collections;
import java.util.Map;

public final class ThemedMessageHolder extends RecyclerView.ViewHolder implements
        MessageTextFormatter, ThemedRow {
    /**
     * 0 or 1, set by the constructor that was used; every value other than 0 is treated as a
     * MessengerBinding.
     */
    public final int kind;
    public final Object binding;

    public ThemedMessageHolder(SystemMessageViewHolder binding) {
        super(binding.root);
        this.kind = 0;
        this.binding = binding;
    }

    public ThemedMessageHolder(MessengerBinding binding) {
        super(binding.root);
        this.kind = 1;
        this.binding = binding;
    }

    @Override
    public final void bindRow(Message2 message, MessageStyle2 fontManager) {
        switch (this.kind) {
            case 0:
                Context ctx = this.itemView.getContext();
                SystemMessageViewHolder binding = (SystemMessageViewHolder)this.binding;
                // The font size from fontManager is applied before the formatted text is set on
                // the same view.
                this.applyTextSize(ctx, binding.textView, fontManager);
                ctx = this.itemView.getContext();
                this.setFormattedText(ctx, binding.textView, message.text);
                break;
            // Kind 1 rows are left as they are; their text is not set by this method.
            default:
                break;
        }
    }

    @Override
    public final Context getContext() {
        switch (this.kind) {
            default:
                Context context = this.itemView.getContext();
                return context;
            case 0:
                Context holderContext = this.itemView.getContext();
                return holderContext;
        }
    }

    @Override
    public final Map getMapFontCustomizableTextView() {
        switch (this.kind) {
            case 0:
                // Each kind exposes a single text view under TextStyle.NORMAL, so font
                // customization reaches only that view.
                return Collections.singletonMap(TextStyle.NORMAL, SingleListFactory.of(((SystemMessageViewHolder) this.binding).textView));
            default:
                return Collections.singletonMap(TextStyle.NORMAL, SingleListFactory.of(((MessengerBinding) this.binding).textView));
        }
    }

    @Override
    public final MessageApp getMessageApp() {
        switch (this.kind) {
            default:
                // Both kinds report Instagram, so app-dependent formatting is the same for either
                // kind.
                return MessageApp.INSTAGRAM;
            case 0:
                return MessageApp.INSTAGRAM;
        }
    }

    @Override
    public final void applyTheme(final MessengerTheme theme, final Integer n) {
        switch (this.kind) {
            case 0:
                final View view = ((SystemMessageViewHolder)this.binding).root;
                // A null theme or an image theme makes the row clear and leaves its padding
                // unchanged.
                if (theme != null && theme.getType() != MessengerThemeType.IMAGE) {
                    view.setBackgroundColor(resolveColor(R.color.instagram_background));
                    if (n != null) {
                        // n is added to the dpToPx(20) value; if that value is 40 px, n = 10 gives
                        // a top padding of 50 px, and the other sides stay as they were.
                        view.setPadding(view.getPaddingLeft(), n + UiUtils.dpToPx(20.0f), view.getPaddingRight(), view.getPaddingBottom());
                    }
                    else {
                        view.setPadding(view.getPaddingLeft(), UiUtils.dpToPx(20.0f), view.getPaddingRight(), view.getPaddingBottom());
                    }
                }
                else {
                    view.setBackgroundColor(resolveColor(R.color.clear));
                }
                if (theme != null) {
                    // Kind 0 keeps its current text color when the theme or its system message
                    // color is null.
                    final Number systemMessageTextColor = theme.getSystemMessageTextColor();
                    if (systemMessageTextColor != null) {
                        TextColorUtils.setTextColorRes(((SystemMessageViewHolder)this.binding).textView, systemMessageTextColor.intValue());
                    }
                }
                break;
            default:
                final View view2 = ((MessengerBinding)binding).root;
                // The same background and padding rule as kind 0.
                if (theme != null && theme.getType() != MessengerThemeType.IMAGE) {
                    view2.setBackgroundColor(resolveColor(R.color.instagram_background));
                    if (n != null) {
                        view2.setPadding(view2.getPaddingLeft(), n + UiUtils.dpToPx(20.0f), view2.getPaddingRight(), view2.getPaddingBottom());
                    }
                    else {
                        view2.setPadding(view2.getPaddingLeft(), UiUtils.dpToPx(20.0f), view2.getPaddingRight(), view2.getPaddingBottom());
                    }
                }
                else {
                    view2.setBackgroundColor(resolveColor(R.color.clear));
                }
                // Unlike kind 0, kind 1 always sets a color, falling back to secondaryLabel when
                // none is given.
                final Integer textColor = (theme == null) ? null : theme.getSystemMessageTextColor();
                final MessengerBinding dividerViewHolder = (MessengerBinding)binding;
                int n2;
                if (textColor != null) {
                    n2 = textColor;
                } else {
                    n2 = R.color.secondaryLabel;
                }
                // The text and both dividers share one color resource, so they always match.
                TextColorUtils.setTextColorRes(dividerViewHolder.textView, n2);
                dividerViewHolder.dividerTop.setDividerColorResource(n2);
                dividerViewHolder.dividerBottom.setDividerColorResource(n2);
                break;
        }
    }
}
