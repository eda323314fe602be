/*
 * Builds a footer bar for one message app by inflating its layout and looking up five required
 * child views in a fixed order. A missing view stops construction with that view's resource name.
 * Once the views are bound, it colours the input card's stroke by the saved theme and shows or
 * hides one bound view from the show_keyboard_view preference. Setting the loud icon's visibility
 * is the only other state it changes. The remaining members return empty or null values, and the
 * listener setters add nothing beyond the interface's default.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.TextStyle;

import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;

public final class KakaoFooterView extends LinearLayout implements FooterView, FooterableView, BubbleRenderer {
    public final ItemBinding views;

    public KakaoFooterView(Context context) {
        super(context, null);

        // The layout must be inflated into this view first, since every lookup below searches this
        // view's children.
        View.inflate(context, R.layout.layout_kakao_footer, this);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.input_view;
        // The lookups stop at the first missing view. The voice image view is only checked for
        // presence and is never kept.
        MaterialCardView inputView = (MaterialCardView) ViewBinder.findChildViewById(missingId, this);
        if (inputView != null) {
            missingId = R.id.loud_image_view;
            ImageView loudImageView = (ImageView) ViewBinder.findChildViewById(missingId, this);
            if (loudImageView != null) {
                missingId = R.id.plus_image_view;
                ImageView plusImageView = (ImageView) ViewBinder.findChildViewById(missingId, this);
                if (plusImageView != null) {
                    missingId = R.id.typing_indicator;
                    View typingIndicator = ViewBinder.findChildViewById(missingId, this);
                    if (typingIndicator != null) {
                        missingId = R.id.voice_image_view;
                        ImageView voiceImageView = (ImageView) ViewBinder.findChildViewById(missingId, this);
                        if (voiceImageView != null) {
                            // Later methods read these views back through the binding's primary
                            // and secondary fields rather than through locals.
                            this.views = new ItemBinding(inputView, loudImageView, typingIndicator);
                            SharedPreferences preferences = AbstractValueEncoder.preferences;
                            // When the shared preferences are null or hold no theme_id, theme 1 is
                            // assumed.
                            int themeId = preferences != null ? preferences.getInt("theme_id", 1) : 1;
                            // Theme 1 gets the systemGray6 stroke, and every other theme id gets
                            // systemGray3.
                            if (themeId == 1) {
                                int systemGray6Color = context.getColor(R.color.systemGray6);
                                inputView.setStrokeColor(systemGray6Color);
                            } else {
                                int systemGray3Color = context.getColor(R.color.systemGray3);
                                inputView.setStrokeColor(systemGray3Color);
                            }
                            inputView.setOnClickListener(new ClickAction(5));
                            // This call must come after views is assigned, because
                            // updateKeyboardVisibility reads this.views.
                            this.updateKeyboardVisibility();
                            return;
                        }
                    }
                }
            }
        }
        Preconditions2.fail("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        // If fail ever returns, throw null raises a NullPointerException, so construction never
        // completes with a view missing.
        throw null;
    }

    @Override
    public final void updateKeyboardVisibility() {
        View keyboardView = (View) this.views.secondary;
        SharedPreferences preferences = AbstractValueEncoder.preferences;
        // The preference defaults to false when it is absent or the preferences are null, which
        // leaves the view hidden.
        boolean showKeyboard = preferences != null ? preferences.getBoolean("show_keyboard_view", false) : false;
        // 8 is View.GONE, which also removes the view from layout, and 0 is View.VISIBLE.
        keyboardView.setVisibility(!showKeyboard ? 8 : 0);
    }

    @Override
    public final void setLoudVisible(boolean value) {
        ImageView loudImageView = (ImageView) this.views.primary;
        // Hiding uses GONE rather than INVISIBLE, so the icon's space collapses when it is not
        // shown.
        loudImageView.setVisibility(value ? 0 : 8);
    }

    @Override
    public List<TextView> getItalicTextViewList() {
        // Returning an empty list and an empty map means no text view here takes part in italic or
        // font customisation.
        return EmptyList.INSTANCE;
    }

    public FooterListener getListener() {
        // Callers get null here, because setListener never stores a listener.
        return null;
    }

    @Override
    public Map<TextStyle, List<TextView>> getMapFontCustomizableTextView() {
        return java.util.Collections.emptyMap();
    }

    @Override
    public MessageApp getMessageApp() {
        return MessageApp.KAKAOTALK;
    }

    public TextView getMessageTextView() {
        return null;
    }

    @Override
    public void setFooterableViewListener(FooterListener listener) {
        // This only forwards to the FooterableView interface's default implementation.
        FooterableView.super.setFooterableViewListener(listener);
    }

    @Override
    public void setListener(FooterListener listener) {
    }
}
