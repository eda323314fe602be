/*
 * Builds a chat footer bar from an inflated layout and switches it between two states. Expanded
 * shows the back button and typing indicator and hides the plus button; collapsed does the
 * reverse. The constructor binds the views, registers itself as the click listener, and then
 * applies the stored state. updateKeyboardVisibility reads the show_keyboard_view preference and
 * sets the bar to match. Back and plus clicks change only what is visible, while a border click
 * flips the stored preference and reapplies it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;

public final class LineFooterView extends LinearLayout implements FooterableView, View.OnClickListener, BubbleRenderer {

    public final LazyViewModel binding;

    public LineFooterView(Context context) {
        super(context, null);
        inflate(context, R.layout.layout_line_footer, this);

        // i tracks the id currently being looked up, so that if a view is missing the failure
        // message can name its resource.
        int i = R.id.back_image_view;
        ImageView backImageView = (ImageView) ViewBinder.findChildViewById(R.id.back_image_view, this);
        if (backImageView != null) {
            i = R.id.border_view;
            FrameLayout borderView = (FrameLayout) ViewBinder.findChildViewById(R.id.border_view, this);
            if (borderView != null) {
                i = R.id.camera_image_view;
                ImageView cameraImage = (ImageView) ViewBinder.findChildViewById(R.id.camera_image_view, this);
                if (cameraImage != null) {
                    i = R.id.image_view;
                    ImageView imageView = (ImageView) ViewBinder.findChildViewById(R.id.image_view, this);
                    if (imageView != null) {
                        i = R.id.plus_image_view;
                        ImageView plusImageView = (ImageView) ViewBinder.findChildViewById(R.id.plus_image_view, this);
                        if (plusImageView != null) {
                            i = R.id.text_view;
                            TextView textView = (TextView) ViewBinder.findChildViewById(R.id.text_view, this);
                            if (textView != null) {
                                i = R.id.typing_indicator;
                                View typingIndicator = ViewBinder.findChildViewById(R.id.typing_indicator, this);
                                if (typingIndicator != null) {
                                    i = R.id.voice_image_view;
                                    ImageView voiceImageView = (ImageView) ViewBinder.findChildViewById(R.id.voice_image_view, this);
                                    if (voiceImageView != null) {
                                        // Camera, image and voice views are only checked for
                                        // presence; the binding keeps back, border, plus, text and
                                        // the typing indicator.
                                        this.binding = new LazyViewModel(backImageView, borderView, plusImageView, textView, typingIndicator);

                                        // Only these three views respond to clicks; the text view
                                        // and typing indicator get no listener here.
                                        Iterator iterator = ListUtils.listOf(new View[]{backImageView, ((View) plusImageView), borderView}).iterator();
                                        while (iterator.hasNext()) {
                                            ((View) iterator.next()).setOnClickListener(this);
                                        }

                                        // Runs after the binding is assigned, because
                                        // updateKeyboardVisibility reads every view through it.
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
        // Reached when any lookup returns null, and i still holds that view's id; for example, it
        // is R.id.text_view if only the text view is absent.
        Preconditions2.fail("Missing required view with ID: ".concat(getResources().getResourceName(i)));
        throw null;
    }

    @Override
    public void setListener(FooterListener listener) {
    }

    @Override
    public void setFooterableViewListener(FooterListener listener) {
        FooterableView.super.setFooterableViewListener(listener);
    }

    @Override
    public void updateKeyboardVisibility() {
        boolean z = false;
        // With no preferences object the flag stays false, so the bar starts collapsed.
        SharedPreferences sharedPreferences = AbstractValueEncoder.preferences;
        if (sharedPreferences != null) {
            z = sharedPreferences.getBoolean("show_keyboard_view", false);
        }

        LazyViewModel binding = this.binding;
        ImageView imageView = (ImageView) binding.backImageView;

        // The expanded state shows the enter_a_message prompt, and the collapsed state shows the
        // Aa text.
        if (z) {
            imageView.setVisibility(VISIBLE);
            ((TextView) binding.textView).setText(R.string.enter_a_message);
            ((View) binding.typingIndicator).setVisibility(VISIBLE);
            ((View) (ImageView) binding.plusImageView).setVisibility(GONE);
        } else {
            imageView.setVisibility(GONE);
            ((TextView) binding.textView).setText(R.string.Aa);
            ((View) binding.typingIndicator).setVisibility(GONE);
            ((View) (ImageView) binding.plusImageView).setVisibility(VISIBLE);
        }
    }

    public TextView getMessageTextView() {
        return null;
    }

    @Override
    public MessageApp getMessageApp() {
        return MessageApp.LINE;
    }

    public FooterListener getListener() {
        return null;
    }

    @Override
    public void onClick(View v) {
        LazyViewModel binding = this.binding;

        // backImageView and imageView read the same binding field, so both refer to the back
        // button.
        ImageView backImageView = (ImageView) binding.backImageView;
        TextView textView = (TextView) binding.textView;
        ImageView imageView = (ImageView) binding.backImageView;
        ImageView plusImageView = (ImageView) binding.plusImageView;

        // Back collapses the bar, the typing indicator with it.
        if (Intrinsics.areEqual(v, backImageView)) {
            imageView.setVisibility(GONE);
            ((View) binding.typingIndicator).setVisibility(GONE);
            textView.setText(R.string.Aa);
            ((View) plusImageView).setVisibility(VISIBLE);
            return;

        } else if (Intrinsics.areEqual(v, ((View) plusImageView))) {
            // Plus expands the bar as a true preference would, but it keeps the Aa text and leaves
            // the stored preference unchanged, so the next updateKeyboardVisibility call restores
            // the stored state.
            imageView.setVisibility(VISIBLE);
            ((View) binding.typingIndicator).setVisibility(VISIBLE);
            textView.setText(R.string.Aa);
            ((View) plusImageView).setVisibility(GONE);
            return;

        } else {
            // Tapping the border toggles the stored keyboard preference, and the bar follows it
            if (Intrinsics.areEqual(v, (FrameLayout) binding.borderView)) {
                SharedPreferences sharedPreferences = AbstractValueEncoder.preferences;
                // Without preferences the toggle computes true, but nothing is written, so
                // updateKeyboardVisibility reads false again and the bar stays collapsed.
                boolean z = !(sharedPreferences != null && sharedPreferences.getBoolean("show_keyboard_view", false));

                SharedPreferences sharedPreferences2 = AbstractValueEncoder.preferences;
                if (sharedPreferences2 != null) {
                    HashUtils.putBoolean(sharedPreferences2, "show_keyboard_view", z);
                }
                // This must run after the write, because it re-reads the preference instead of
                // using z.
                updateKeyboardVisibility();
            }
        }
    }

    @Override
    public Map<TextStyle, List<TextView>> getMapFontCustomizableTextView() {
        // Maps only TextStyle.NORMAL, to a one-item list holding the text view;
        // getItalicTextViewList returns an empty list, so no view is styled italic.
        return Collections.singletonMap(TextStyle.NORMAL, SingleListFactory.listOf((TextView) this.binding.textView));
    }

    @Override
    public List<TextView> getItalicTextViewList() {
        return EmptyList.INSTANCE;
    }
}
