/*
 * Inflates a footer layout, binds its child views and fails fast when any expected child is
 * absent, then sets fonts and keyboard visibility from shared state. The constructor fills the
 * bindings object once, and every later method reaches views through it, so none of them can work
 * before construction finishes. Keyboard visibility comes from a stored boolean preference, and
 * fonts go through the TweetTypefaceApplier default. Only one text view is exposed for font
 * customization. The listener methods keep no listener of their own.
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
import kotlin.collections.EmptyList;

public final class TwitterFooterView extends LinearLayout implements
    TweetTypefaceApplier, FooterableView, BubbleRenderer {

    /**
     * Built once in the constructor from fourteen views, this root included, and never reassigned;
     * all view access in the class goes through it.
     */
    public final MessageBubbleBinding bindings;

    public TwitterFooterView(Context context) {
        super(context, null);
        // The lookups below search under this view, so the layout has to be inflated into it
        // first.
        LinearLayout.inflate(context, R.layout.layout_twitter_footer, this);
        // id always holds the ID about to be looked up, so when a lookup returns null the chain
        // stops and the error names that view; a missing gif_image_view, for example, leaves id at
        // R.id.gif_image_view.
        int id = R.id.gallery_image_view;
        ImageView imageView = (ImageView) ViewBinder
            .findView(R.id.gallery_image_view, this);
        if (imageView != null) {
            id = R.id.gif_image_view;
            ImageView imageView2 = (ImageView) ViewBinder
                .findView(R.id.gif_image_view, this);
            if (imageView2 != null) {
                id = R.id.home_image_view;
                ImageView imageView3 = (ImageView) ViewBinder
                    .findView(R.id.home_image_view, this);
                if (imageView3 != null) {
                    id = R.id.input_view;
                    FrameLayout frameLayout = (FrameLayout) ViewBinder
                        .findView(R.id.input_view, this);
                    if (frameLayout != null) {
                        id = R.id.messages_image_view;
                        ImageView imageView4 = (ImageView) ViewBinder
                            .findView(R.id.messages_image_view, this);
                        if (imageView4 != null) {
                            id = R.id.noti_image_view;
                            ImageView imageView5 = (ImageView) ViewBinder
                                .findView(R.id.noti_image_view, this);
                            if (imageView5 != null) {
                                id = R.id.search_image_view;
                                ImageView imageView6 = (ImageView) ViewBinder
                                    .findView(R.id.search_image_view, this);
                                if (imageView6 != null) {
                                    id = R.id.send_image_view;
                                    ImageView imageView7 = (ImageView) ViewBinder
                                        .findView(R.id.send_image_view, this);
                                    if (imageView7 != null) {
                                        id = R.id.separator;
                                        View view = ViewBinder.findView(R.id.separator, this);
                                        if (view != null) {
                                            id = R.id.spaces_image_view;
                                            ImageView imageView8 = (ImageView) ViewBinder
                                                .findView(R.id.spaces_image_view, this);
                                            if (imageView8 != null) {
                                                id = R.id.tab_bar;
                                                LinearLayout linearLayout = (LinearLayout) ViewBinder
                                                    .findView(R.id.tab_bar, this);
                                                if (linearLayout != null) {
                                                    id = R.id.text_input_layout;
                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBinder
                                                        .findView(R.id.text_input_layout, this);
                                                    if (linearLayout2 != null) {
                                                        id = R.id.text_view;
                                                        TextView textView = (TextView) ViewBinder
                                                            .findView(R.id.text_view, this);
                                                        if (textView != null) {
                                                            id = R.id.typing_indicator;
                                                            View findViewById = ViewBinder.findView(R.id.typing_indicator, this);
                                                            if (findViewById != null) {
                                                                bindings = new MessageBubbleBinding(this, imageView,
                                                                    imageView2, imageView3, frameLayout,
                                                                    imageView4, imageView5, imageView6,
                                                                    imageView7, view, imageView8,
                                                                    linearLayout, textView, findViewById);
                                                                // The click listener and the first keyboard update
                                                                // come only after bindings is assigned, because
                                                                // updateKeyboardVisibility reads it.
                                                                frameLayout.setOnClickListener(new ClickAction(10));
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message ends with the resource name of
        // that missing ID.
        Preconditions2.throwNullPointer("Missing required view with ID: ".concat(
            this.getResources().getResourceName(id)));
        // If the helper returns, throw null raises a NullPointerException, so construction still
        // cannot complete without bindings.
        throw null;
    }

    /**
     * Returns the binding's readTextView, the one view offered for regular-weight fonts and
     * recolored by applyDimTheme.
     */
    private TextView getTextView() {
        return (TextView) bindings.readTextView;
    }

    @Override
    public void updateKeyboardVisibility() {
        setUpFont(getContext());
        SharedPreferences sharedPreferences = AbstractValueEncoder.preferences;
        boolean z = false;
        // Fonts are applied first; with no preferences object loaded the flag counts as false, so
        // the LinearLayout is shown and timeTextView is hidden.
        if (sharedPreferences != null) {
            z = sharedPreferences.getBoolean("show_keyboard_view", false);
        }
        // Visibility 0 is VISIBLE and 8 is GONE, so exactly one of the two views is displayed and
        // the hidden one takes no layout space.
        if (z) {
            bindings.timeTextView.setVisibility(0);
            ((LinearLayout) bindings.textView).setVisibility(8);
        } else {
            bindings.timeTextView.setVisibility(8);
            ((LinearLayout) bindings.textView).setVisibility(0);
        }
    }

    /**
     * Recolors the separator, the text and the root background from color resources, sets other
     * drawables on eight image views, and tints the background of the FrameLayout held in
     * readTimeTextView. Resources.getColor with a null theme resolves each color without theme
     * attributes.
     */
    public void applyDimTheme() {
        MessageBubbleBinding bindingVar = bindings;
        bindingVar.separatorContainer.setBackgroundColor(getContext().getResources().getColor(R.color.opaqueSeparatorNight, null));
        getTextView().setTextColor(getContext().getResources().getColor(R.color.tertiaryLabelNight, null));
        ((TwitterFooterView) bindingVar.rootView).setBackgroundColor(getContext().getResources().getColor(R.color.twitter_dim_mode_background, null));
        ((ImageView) bindingVar.divider).setImageDrawable(getContext().getResources().getDrawable(2131231922, null));
        ((ImageView) bindingVar.replyImageView).setImageDrawable(getContext().getResources().getDrawable(2131231917, null));
        ((ImageView) bindingVar.replyTitleTextView).setImageDrawable(getContext().getResources().getDrawable(2131231950, null));
        ((ImageView) bindingVar.contentContainer).setImageDrawable(getContext().getResources().getDrawable(2131231920, null));
        ((ImageView) bindingVar.replySubtitleTextView).setImageDrawable(getContext().getResources().getDrawable(2131231948, null));
        ((ImageView) bindingVar.tailImageView).setImageDrawable(getContext().getResources().getDrawable(2131231954, null));
        ((ImageView) bindingVar.replyMessageContainer).setImageDrawable(getContext().getResources().getDrawable(2131231937, null));
        ((ImageView) bindingVar.replyGifView).setImageDrawable(getContext().getResources().getDrawable(2131231932, null));
        ((FrameLayout) bindingVar.readTimeTextView).setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(getContext(), R.color.twitter_dim_mode_input_bar_background));
    }

    /**
     * The bold, heavy, italic and medium lists are all empty, so only the regular list takes part
     * in font changes.
     */
    @Override
    public List<TextView> getBoldTypefaceTextView() {
        return EmptyList.INSTANCE;
    }

    @Override
    public List<TextView> getHeavyTypefaceTextView() {
        return EmptyList.INSTANCE;
    }

    @Override
    public List<TextView> getItalicTextViewList() {
        return EmptyList.INSTANCE;
    }

    /**
     * No listener is stored: getListener always returns null and setListener discards its
     * argument.
     */
    public FooterListener getListener() {
        return null;
    }

    @Override
    public Map<TextStyle, List<TextView>> getMapFontCustomizableTextView() {
        // The map has a single NORMAL entry holding the one regular text view;
        // Collections.singletonMap returns an immutable map, so callers cannot add styles to it.
        Map<TextStyle, List<TextView>> singletonMap = Collections.singletonMap(TextStyle.NORMAL, getRegularTypefaceTextView());
        singletonMap.getClass();
        return singletonMap;
    }

    @Override
    public List<TextView> getMediumTypefaceTextView() {
        return EmptyList.INSTANCE;
    }

    @Override
    public MessageApp getMessageApp() {
        return MessageApp.TWITTER;
    }

    /**
     * Always null; this footer exposes no message text view.
     */
    public TextView getMessageTextView() {
        return null;
    }

    @Override
    public List<TextView> getRegularTypefaceTextView() {
        return SingleListFactory.of(getTextView());
    }

    /**
     * A null spec or an AppFontSpec falls back to setUpFont; any other spec goes to the
     * BubbleRenderer default with false, whatever isActive was.
     */
    @Override
    public void applyTextStyle(FontSpec fontSpec, boolean isActive) {
        if (fontSpec == null || (fontSpec instanceof AppFontSpec)) {
            setUpFont(getContext());
        } else {
            BubbleRenderer.super.applyTextStyle(fontSpec, false);
        }
    }

    @Override
    public void setFooterableViewListener(FooterListener footerListener) {
        FooterableView.super.setFooterableViewListener(footerListener);
    }

    @Override
    public void setListener(FooterListener footerListener) {
    }

    /**
     * Calls the TweetTypefaceApplier default; updateKeyboardVisibility and applyTextStyle both
     * reach fonts through here.
     */
    @Override
    public void setUpFont(Context context) {
        TweetTypefaceApplier.super.setUpFont(context);
    }
}
