/*
 * Footer view for the Tinder screen. It inflates its layout, checks that five required children
 * exist, and keeps a binding to the border view, the text view and the typing indicator. The
 * typing indicator follows the show_keyboard_view preference. The text view is its only
 * font-customizable view, under the normal style. The italic list is empty, and the listener
 * methods store nothing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.TextStyle;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class TinderFooterView extends LinearLayout implements FooterableView, BubbleRenderer {
    public final TinderFooterBinding binding;

    public TinderFooterView(Context context) {
        super(context, null);
        View.inflate(context, R.layout.layout_tinder_footer, this);

        // i always holds the id being checked, so the failure message names the first child that
        // is missing; the emoji and gif image views are checked but not kept.
        int i = R.id.border_view;
        FrameLayout borderView = (FrameLayout) ViewBinder.findChild(R.id.border_view, this);
        if (borderView != null) {
            i = R.id.emoji_image_view;
            if ((ImageView) ViewBinder.findChild(R.id.emoji_image_view, this) != null) {
                i = R.id.gif_image_view;
                if ((ImageView) ViewBinder.findChild(R.id.gif_image_view, this) != null) {
                    i = R.id.text_view;
                    TextView textView = (TextView) ViewBinder.findChild(R.id.text_view, this);
                    if (textView != null) {
                        i = R.id.typing_indicator;
                        View typingIndicator = ViewBinder.findChild(R.id.typing_indicator, this);
                        if (typingIndicator != null) {
                            TinderFooterBinding binding = new TinderFooterBinding(borderView, textView, typingIndicator);
                            this.binding = binding;

                            borderView.setOnClickListener(new ClickAction(9));

                            // Runs once during construction, so the indicator matches the
                            // preference from the start.
                            updateKeyboardVisibility();
                            return;
                        }
                    }
                }
            }
        }
        Preconditions2.throwNullPointer("Missing required view with ID: ".concat(getResources().getResourceName(i)));
        // Ends the constructor on this path, so binding is assigned on every path that returns
        // normally.
        throw null;
    }

    @Override
    public void setListener(FooterListener listener) {
    }

    @Override
    public void setFooterableViewListener(FooterListener footerListener) {
        FooterableView.super.setFooterableViewListener(footerListener);
    }

    public FooterListener getListener() {
        return null;
    }

    public TextView getMessageTextView() {
        return null;
    }

    @Override
    public final void updateKeyboardVisibility() {
        View view = this.binding.typingIndicator;
        SharedPreferences sharedPreferences = AbstractValueEncoder.preferences;
        // Missing preferences and a missing key both count as false, which hides the indicator.
        view.setVisibility((sharedPreferences != null ? sharedPreferences.getBoolean("show_keyboard_view", false) : false) ? View.VISIBLE : View.GONE);
    }

    @Override
    public MessageApp getMessageApp() {
        return MessageApp.TINDER;
    }

    @Override
    public List<TextView> getItalicTextViewList() {
        return kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public Map<TextStyle, List<TextView>> getMapFontCustomizableTextView() {
        TinderFooterBinding binding = this.binding;
        // Only the message text view is registered, under TextStyle.NORMAL.
        Map map = Collections.singletonMap(TextStyle.NORMAL, SingleListFactory.listOf(binding.textView));
        return map;
    }
}
