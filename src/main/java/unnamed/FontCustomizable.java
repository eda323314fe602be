/*
 * Gives a view that shows a message's reaction default behaviour for showing, hiding, styling and
 * filling its reaction bubble; the implementer supplies only the messaging app and, optionally, a
 * text view and an image view. bindMessage is the entry point: it hides the views when there is no
 * reaction, or when the message is deleted and the app supports masking deleted messages.
 * Otherwise, for apps whose reaction value type is EMOJI, it shows the views and writes either the
 * caption or the app's emoji into the text view. Depending on shouldHideBubble, visibility is set
 * on the containers returned by FloatRounding.containerOf or on the views themselves.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.GenericEdgeInsets;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

public interface FontCustomizable {

    /**
     * The default null makes every default method skip the text view, so implementers without one
     * need not override it.
     */
    default DisabledEmojiEditText getTextView() {
        return null;
    }

    default ImageView getImageView() {
        return null;
    }

    MessageApp getMessageApp();

    default boolean shouldHideBubble() {
        return false;
    }

    /**
     * Pads the text view by getBubblePadding, converting each inset through Number.intValue, then
     * sets the reaction background; with no text view it does nothing.
     */
    default void applyBubbleStyle() {
        DisabledEmojiEditText textView = getTextView();
        if (textView != null) {
            GenericEdgeInsets padding = getBubblePadding();
            textView.setContentPadding(
                    ((Number) padding.getLeft()).intValue(),
                    ((Number) padding.getTop()).intValue(),
                    ((Number) padding.getRight()).intValue(),
                    ((Number) padding.getBottom()).intValue()
            );
            textView.setBackgroundResource(R.drawable.whatsapp_reaction_background);
        }
    }

    default GenericEdgeInsets getBubblePadding() {
        // 10 dp left and right and 5 dp top and bottom, each converted to pixels.
        return new GenericEdgeInsets<>(UiUtils.dpToPx(10.0F), UiUtils.dpToPx(5.0F), UiUtils.dpToPx(10.0F), UiUtils.dpToPx(5.0F));
    }

    default void hideBubbleViews() {
        // The shown branch in bindMessage mirrors these two paths, so a change to which views get
        // hidden has to be made in both places.
        if (shouldHideBubble()) {
            DisabledEmojiEditText textView = getTextView();
            if (textView != null) {
                FloatRounding.containerOf(textView).setVisibility(View.GONE);
            }

            ImageView imageView = getImageView();
            if (imageView != null) {
                FloatRounding.containerOf(imageView).setVisibility(View.GONE);
            }
        } else {
            ImageView imageView = getImageView();
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }

            View textView = getTextView();
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
        }
    }

    default void bindMessage(Message2 message) {
        ReactionSet reactionSet = message.appKind;
        // A deleted message is hidden only when the app supports masking deleted messages;
        // otherwise its reaction is still shown.
        if (reactionSet == null || (message.isDeleted && getMessageApp().supportedMaskAsDeletedMessage())) {
            hideBubbleViews();
            return;
        }

        MessageApp messageApp = getMessageApp();
        ReactionTypes.ValueType resourceValueType = ReactionTypes.valueTypeFor(messageApp);
        // Only EMOJI is handled; for any other value type the views keep whatever visibility they
        // had.
        switch (resourceValueType) {
            case EMOJI:
                DisabledEmojiEditText textView = getTextView();
                // Without a text view nothing changes, not even the image view's visibility.
                if (textView != null) {
                    if (shouldHideBubble()) {
                        DisabledEmojiEditText textView1 = getTextView();
                        if (textView1 != null) {
                            FloatRounding.containerOf(textView1).setVisibility(View.VISIBLE);
                        }

                        ImageView imageView = getImageView();
                        if (imageView != null) {
                            FloatRounding.containerOf(imageView).setVisibility(View.VISIBLE);
                        }
                    } else {
                        ImageView imageView = getImageView();
                        if (imageView != null) {
                            imageView.setVisibility(View.VISIBLE);
                        }

                        View textView1 = getTextView();
                        if (textView1 != null) {
                            textView1.setVisibility(View.VISIBLE);
                        }
                    }

                    // A CUSTOM reaction takes its text from the message caption; a null caption
                    // hides the views that were just made visible.
                    if (reactionSet == ReactionSet.CUSTOM) {
                        String text = message.caption;
                        if (text == null) {
                            hideBubbleViews();
                        } else {
                            textView.setText(text);
                        }
                    } else {
                        // Other reactions look up the emoji for the current app; a null result
                        // hides the bubble in the same way.
                        String currentReactionText = reactionSet.getEmoji(getMessageApp());
                        if (currentReactionText == null) {
                            hideBubbleViews();
                        } else {
                            textView.setText(currentReactionText);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
}
