/*
 * Renders an Instagram-style message input footer. The constructor inflates
 * layout_instagram_footer, collects its child views into a FooterViewBinding, attaches a click
 * action to the input bar and sets the typing indicator from preferences. applyTheme then
 * recolours the background, input bar fill and border, icon tints and text colour from a
 * MessengerTheme, or falls back to fixed colours. The listener setter ignores its argument and
 * getListener and getMessageTextView return null, so the footer holds no listener. Only its text
 * view is offered for font styling.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.MessengerTheme;
import com.ixlefen.fakemessages.models.MessengerThemeType;
import com.ixlefen.fakemessages.models.TextStyle;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;

public final class InstagramFooterView extends ConstraintLayout implements BubbleRenderer, FooterableView {
    /**
     * Set only in the constructor, after every child view is found. The getters, setTintIcons,
     * updateKeyboardVisibility and applyTheme all reach views through it.
     */
    public final FooterViewBinding footerBinding;

    @NonNull
    private final View getBackgroundView() {
        return (View) this.footerBinding.backgroundView;
    }

    @NonNull
    private final MaterialCardView getInputBar() {
        return (MaterialCardView) this.footerBinding.borderView;
    }

    @Nullable
    public FooterListener getListener() {
        return null;
    }

    @Nullable
    public TextView getMessageTextView() {
        return null;
    }

    /**
     * Applies one tint to the mic, photo and sticker icons. The camera icon is only checked for
     * presence in the constructor and never stored, so it is not tinted.
     */
    private final void setTintIcons(int color) {
        ImageView[] imageViewArr = {(ImageView) this.footerBinding.micImageView, (ImageView) this.footerBinding.photoImageView, (ImageView) this.footerBinding.stickerImageView};
        for (Object imageView : ListUtils2.asList(imageViewArr)) {
            ((ImageView) imageView).setImageTintList(ColorStateList.valueOf(color));
        }
    }

    /**
     * The argument is discarded, so getListener keeps returning null.
     */
    @Override
    public void setListener(@Nullable final FooterListener listener) {
    }

    @Override
    public void setFooterableViewListener(FooterListener listener) {
        FooterableView.super.setFooterableViewListener(listener);
    }

    @Override
    public MessageApp getMessageApp() {
        return MessageApp.INSTAGRAM;
    }

    @Override
    public final void updateKeyboardVisibility() {
        View typingIndicator = (View) this.footerBinding.typingIndicator;
        SharedPreferences preferences = AbstractValueEncoder.preferences;
        // The indicator is shown (VISIBLE, 0) only when show_keyboard_view is true. If the shared
        // preferences object is null or the key is absent, the indicator is INVISIBLE (4) and
        // still keeps its space in the layout.
        typingIndicator.setVisibility(!(preferences != null ? preferences.getBoolean("show_keyboard_view", false) : false) ? 4 : 0);
    }

    public InstagramFooterView(Context context) {
        super(context, null);
        inflate(context, R.layout.layout_instagram_footer, this);
        // Look up each child view; the id of the first missing one is reported.
        int missingId = R.id.background_view;
        View backgroundView = ViewFinder.findChildViewById(R.id.background_view, this);
        if (backgroundView != null) {
            missingId = R.id.border_view;
            MaterialCardView borderView = (MaterialCardView) ViewFinder.findChildViewById(R.id.border_view, this);
            if (borderView != null) {
                missingId = R.id.camera_image_view;
                // The camera and overlay views are only required to exist; neither is kept in the
                // binding.
                if ((ImageView) ViewFinder.findChildViewById(R.id.camera_image_view, this) != null) {
                    missingId = R.id.mic_image_view;
                    ImageView micImageView = (ImageView) ViewFinder.findChildViewById(R.id.mic_image_view, this);
                    if (micImageView != null) {
                        missingId = R.id.overlay_view;
                        if ((LinearLayout) ViewFinder.findChildViewById(R.id.overlay_view, this) != null) {
                            missingId = R.id.photo_image_view;
                            ImageView photoImageView = (ImageView) ViewFinder.findChildViewById(R.id.photo_image_view, this);
                            if (photoImageView != null) {
                                missingId = R.id.sticker_image_view;
                                ImageView stickerImageView = (ImageView) ViewFinder.findChildViewById(R.id.sticker_image_view, this);
                                if (stickerImageView != null) {
                                    missingId = R.id.text_view;
                                    TextView textView = (TextView) ViewFinder.findChildViewById(R.id.text_view, this);
                                    if (textView != null) {
                                        missingId = R.id.typing_indicator;
                                        View typingIndicator = ViewFinder.findChildViewById(R.id.typing_indicator, this);
                                        if (typingIndicator != null) {
                                            // The binding is built only when all nine lookups
                                            // succeed. The click action and the keyboard update
                                            // read views through it, so they must come after.
                                            this.footerBinding = new FooterViewBinding(backgroundView, borderView, micImageView, photoImageView, stickerImageView, textView, typingIndicator);
                                            getInputBar().setOnClickListener(new ClickAction(4));
                                            updateKeyboardVisibility();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails, with missingId holding that view's id. For example, a
        // layout lacking mic_image_view reports mic_image_view. The throw ends the constructor
        // even if the call above returns, so no instance exists without a binding.
        Preconditions2.throwNullPointer("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        throw null;
    }

    @Override
    @NonNull
    public List<TextView> getItalicTextViewList() {
        // No view in this footer takes italic styling.
        return EmptyList.INSTANCE;
    }

    @Override
    @NonNull
    public Map<TextStyle, List<TextView>> getMapFontCustomizableTextView() {
        // The footer's single text view takes the NORMAL style and nothing else is customizable.
        return Collections.singletonMap(TextStyle.NORMAL, ListUtils.listOf((TextView) this.footerBinding.textView));
    }

    /**
     * With a null theme, the input bar gets the system background colour and the footer gets the
     * Instagram background. An IMAGE theme supplies the footer background, icon tint and input bar
     * fill, and each optional colour is skipped when null. Other themes use the fixed overlay and
     * Instagram background colours. For any non-null theme, the secondary text colour, if present,
     * goes to the text view, and the border is set afterwards.
     */
    public final void applyTheme(@Nullable MessengerTheme theme) {
        if (theme != null) {
            if (theme.getType() == MessengerThemeType.IMAGE) {
                View backgroundView = getBackgroundView();
                Context context = getContext();
                backgroundView.setBackgroundColor(context.getColor(theme.footerBackgroundColor(MessageApp.INSTAGRAM)));
                // Theme colour values are resource ids and are resolved through
                // getContext().getColor before use.
                Integer folderIconSelectedColor = theme.getFooterIconTintColor();
                if (folderIconSelectedColor != null) {
                    int intValue = folderIconSelectedColor.intValue();
                    Context context2 = getContext();
                    setTintIcons(context2.getColor(intValue));
                }
                // The input bar colour is read twice in image themes: here for the card fill and
                // again below for the stroke.
                Integer inputBarBackColor = theme.getInputBarBackground();
                if (inputBarBackColor != null) {
                    int intValue2 = inputBarBackColor.intValue();
                    getInputBar().setCardBackgroundColor(ColorStateList.valueOf(getContext().getColor(intValue2)));
                }
            } else {
                getInputBar().setCardBackgroundColor(ColorStateList.valueOf(getContext().getColor(R.color.instagram_input_bar_overlay)));
                getBackgroundView().setBackgroundResource(R.color.instagram_background);
            }
            Integer secondTextColor = theme.getSecondaryTextColor();
            if (secondTextColor != null) {
                int intValue3 = secondTextColor.intValue();
                TextView textView = (TextView) this.footerBinding.textView;
                TextColorUtils.setTextColorRes(textView, intValue3);
            }
            Integer inputBarBackground = theme.getInputBarBackground();
            // The stroke reuses the input bar background, so the border matches the card fill. A
            // theme with no input bar colour gets the clear colour, hiding the border.
            int color = inputBarBackground != null ? inputBarBackground.intValue() : R.color.clear;
            MaterialCardView inputBar = getInputBar();
            Context context3 = getContext();
            inputBar.setStrokeColor(ColorStateList.valueOf(context3.getColor(color)));
            return;
        }
        getInputBar().setCardBackgroundColor(ColorStateList.valueOf(getContext().getColor(R.color.systemBackground)));
        getBackgroundView().setBackgroundResource(R.color.instagram_background);
    }
}
