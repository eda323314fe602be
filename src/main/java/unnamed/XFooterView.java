/*
 * A footer strip drawn for MessageApp.X, inflated from layout_x_footer and bound by hand in the
 * constructor. The constructor looks up each required child, keeps the views in a
 * MessageBubbleBinding, sets the font, attaches a click action to the input_view layout and
 * applies the stored keyboard flag. Later, applyDimMode recolors the views, and
 * updateKeyboardVisibility shows or hides views according to that flag. Only the two text views
 * are offered for font customization, both under the normal style. getListener returns null and
 * setListener ignores its argument.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.divider.MaterialDivider;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.TextStyle;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;

public final class XFooterView extends LinearLayout implements TweetTypefaceApplier, FooterableView, BubbleRenderer {
    /**
     * Assigned once in the constructor; the getters and the dim and visibility methods read views
     * through it, so it has to be set before any of them runs.
     */
    public final MessageBubbleBinding binding;

    public XFooterView(Context context) {
        super(context, null);

        // Inflating with this as root attaches the layout's children to this view, which is why
        // every lookup below searches this.
        View.inflate(context, R.layout.layout_x_footer, this);

        // i always holds the ID currently being looked up, so the failure after the chain names
        // the first missing view; a layout lacking home_image_view, for example, ends the chain
        // with i equal to R.id.home_image_view.
        int i = R.id.gallery_image_view;
        ImageView imageView = (ImageView) ViewBinder.findChildViewById(R.id.gallery_image_view, this);
        if (imageView != null) {
            i = R.id.gif_image_view;
            ImageView imageView2 = (ImageView) ViewBinder.findChildViewById(R.id.gif_image_view, this);
            if (imageView2 != null) {
                i = R.id.home_image_view;
                ImageView imageView3 = (ImageView) ViewBinder.findChildViewById(R.id.home_image_view, this);
                if (imageView3 != null) {
                    i = R.id.input_view;
                    LinearLayout linearLayout = (LinearLayout) ViewBinder.findChildViewById(R.id.input_view, this);
                    if (linearLayout != null) {
                        i = R.id.messages_image_view;
                        ImageView imageView4 = (ImageView) ViewBinder.findChildViewById(R.id.messages_image_view, this);
                        if (imageView4 != null) {
                            i = R.id.noti_image_view;
                            ImageView imageView5 = (ImageView) ViewBinder.findChildViewById(R.id.noti_image_view, this);
                            if (imageView5 != null) {
                                i = R.id.search_image_view;
                                ImageView imageView6 = (ImageView) ViewBinder.findChildViewById(R.id.search_image_view, this);
                                if (imageView6 != null) {
                                    i = R.id.send_image_view;
                                    ImageView imageView7 = (ImageView) ViewBinder.findChildViewById(R.id.send_image_view, this);
                                    if (imageView7 != null) {
                                        i = R.id.separator;
                                        MaterialDivider materialDivider = (MaterialDivider) ViewBinder.findChildViewById(R.id.separator, this);
                                        if (materialDivider != null) {
                                            i = R.id.spaces_image_view;
                                            ImageView imageView8 = (ImageView) ViewBinder.findChildViewById(R.id.spaces_image_view, this);
                                            if (imageView8 != null) {
                                                i = R.id.tab_bar;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewBinder.findChildViewById(R.id.tab_bar, this);
                                                if (linearLayout2 != null) {
                                                    i = R.id.text_view;
                                                    TextView textView = (TextView) ViewBinder.findChildViewById(R.id.text_view, this);
                                                    if (textView != null) {
                                                        i = R.id.typing_indicator;
                                                        View view = (View) ViewBinder.findChildViewById(R.id.typing_indicator, this);
                                                        if (view != null) {
                                                            i = R.id.typing_text_view;
                                                            TextView textView2 = (TextView) ViewBinder.findChildViewById(R.id.typing_text_view, this);
                                                            if (textView2 != null) {
                                                                // The binding is stored before setUpFont and
                                                                // updateKeyboardVisibility run, since
                                                                // updateKeyboardVisibility reads it.
                                                                this.binding = new MessageBubbleBinding(this, imageView, imageView2, imageView3, linearLayout, imageView4, imageView5, imageView6, materialDivider, imageView8, linearLayout2, textView, view, textView2);
                                                                setUpFont(context);
                                                                linearLayout.setOnClickListener(new ClickAction(11));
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
        // Reached only when some lookup returned null. The throw keeps the constructor from
        // finishing without assigning the final binding; throwing null raises a
        // NullPointerException if fail returns.
        Preconditions2.fail("Missing required view with ID: ".concat(getResources().getResourceName(i)));
        throw null;
    }

    /**
     * getTextView and getTypingTextView supply the two views listed by getRegularTypefaceTextView
     * and switched by updateKeyboardVisibility.
     */
    private final TextView getTextView() {
        return (TextView) ((MessageBubbleBinding) this.binding).readTextView;
    }

    private final TextView getTypingTextView() {
        return (TextView) ((MessageBubbleBinding) this.binding).timeTextView;
    }

    /**
     * Recolors for the dim theme: the divider takes the border color, both text views take the
     * gray, this view takes the dim background, the seven image views in the binding take a white
     * tint, and one layout takes a background tint list.
     */
    public final void applyDimMode() {
        MessageBubbleBinding binding = this.binding;
        ((MaterialDivider) binding.replyTitleTextView).setDividerColor(getContext().getColor(R.color.twitter_dim_mode_border));
        // getColor with a null theme resolves the color from resources alone, without theme
        // attributes.
        getTextView().setTextColor(getContext().getResources().getColor(R.color.twitter_dim_mode_gray, null));
        getTypingTextView().setTextColor(getContext().getResources().getColor(R.color.twitter_dim_mode_gray, null));
        ((XFooterView) binding.rootView).setBackgroundColor(getContext().getResources().getColor(R.color.x_dim_mode_background, null));
        // One ColorStateList holding white for every state is shared by all seven tint calls.
        ColorStateList colorStateList = ColorStateList.valueOf(getContext().getColor(R.color.white));
        colorStateList.getClass();
        binding.replyImageView.setImageTintList(colorStateList);
        ((ImageView) binding.contentContainer).setImageTintList(colorStateList);
        ((ImageView) binding.divider).setImageTintList(colorStateList);
        ((ImageView) binding.replyGifView).setImageTintList(colorStateList);
        ((ImageView) binding.replyMessageContainer).setImageTintList(colorStateList);
        ((ImageView) binding.replySubtitleTextView).setImageTintList(colorStateList);
        ((ImageView) binding.separatorContainer).setImageTintList(colorStateList);
        ((LinearLayout) binding.readTimeTextView).setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(getContext(), R.color.twitter_dim_mode_273340));
    }

    /**
     * No text views use the bold, heavy, italic or medium typefaces, so these lists are all empty.
     */
    public List<TextView> getBoldTypefaceTextView() {
        return EmptyList.INSTANCE;
    }

    public List<TextView> getHeavyTypefaceTextView() {
        return EmptyList.INSTANCE;
    }

    public List<TextView> getItalicTextViewList() {
        return EmptyList.INSTANCE;
    }

    /**
     * This view keeps no listener of its own: getListener always returns null.
     */
    public FooterListener getListener() {
        return null;
    }

    /**
     * Maps only TextStyle.NORMAL, to the two regular text views; Collections.singletonMap is
     * immutable, so callers cannot add styles.
     */
    public Map<TextStyle, List<TextView>> getMapFontCustomizableTextView() {
        Map singletonMap = Collections.singletonMap(TextStyle.NORMAL, getRegularTypefaceTextView());
        singletonMap.getClass();
        return singletonMap;
    }

    public List<TextView> getMediumTypefaceTextView() {
        return EmptyList.INSTANCE;
    }

    public MessageApp getMessageApp() {
        return MessageApp.X;
    }

    public TextView getMessageTextView() {
        return null;
    }

    /**
     * Lists the main text view first and the typing text view second.
     */
    public List<TextView> getRegularTypefaceTextView() {
        return ListUtils2.listOf(new TextView[]{getTextView(), getTypingTextView()});
    }

    public void applyTextStyle(FontSpec kf, boolean z) {
        // Null or a AppFontSpec resets to the default font; other specs go to the renderer default
        // with the flag forced to false.
        if (kf == null || (kf instanceof AppFontSpec)) {
            setUpFont(getContext());
        } else {
            BubbleRenderer.super.applyTextStyle(kf, false);
        }
    }

    public void setFooterableViewListener(FooterListener nh) {
        FooterableView.super.setFooterableViewListener(nh);
    }

    public void setListener(FooterListener nh) {
    }

    public void setUpFont(Context context) {
        TweetTypefaceApplier.super.setUpFont(context);
    }

    /**
     * Reads "show_keyboard_view" from the static preferences in AbstractValueEncoder, and unset
     * preferences count as false. When the flag is true, the layout in the binding's tailImageView
     * field becomes GONE, the main text becomes INVISIBLE (so it still takes its space) and the
     * typing text becomes VISIBLE. When it is false, the first two are VISIBLE and the typing text
     * is GONE.
     */
    public void updateKeyboardVisibility() {
        SharedPreferences sharedPreferences = AbstractValueEncoder.preferences;
        MessageBubbleBinding binding = this.binding;
        if (sharedPreferences != null ? sharedPreferences.getBoolean("show_keyboard_view", false) : false) {
            ((LinearLayout) binding.tailImageView).setVisibility(8);
            getTextView().setVisibility(4);
            // Visibility is set on the view that FloatRounding.resolveView returns for the typing
            // text view.
            FloatRounding.resolveView(getTypingTextView()).setVisibility(0);
        } else {
            ((LinearLayout) binding.tailImageView).setVisibility(0);
            getTextView().setVisibility(0);
            FloatRounding.resolveView(getTypingTextView()).setVisibility(8);
        }
    }
}
