/*
 * Inflates several chat item layouts and binds their child views into one holder with fourteen
 * fields, all typed View except replyImageView. Each static factory inflates its layout unattached
 * and looks up every required child by ID in a fixed order. It then passes the results to
 * whichever constructor matches their static types, so the field a view lands in follows parameter
 * position, not the view's name. If a lookup returns null, the factory reports the resource name
 * of the first missing ID through ErrorReporter.fail and returns null. To use widget-specific
 * methods, a field has to be cast back to the type its constructor received.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.masoudss.lib.WaveformSeekBar;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;
import com.vanniktech.emoji.EmojiEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import eightbitlab.com.blurview.BlurView;

// Shared view holder for several layouts; what each field holds depends on the constructor used.
public final class MessageBubbleBinding {
    /**
     * Not always the inflated root: fromTelegramReceivedAudioItem stores its play button here, and
     * the TextInputLayout and EmojiEditText overloads also store an ImageButton.
     */
    public final View rootView;

    /**
     * Holds the layout root in fromSentTextItem and fromTelegramReceivedAudioItem, the avatar in
     * fromReceivedPhotoItem and the background view in fromSentLinkItem.
     */
    public final View contentContainer;

    /**
     * fromReceivedPhotoItem puts its bottom text view here, fromSentTextItem its failed icon,
     * fromSentLinkItem its clickable view and the audio factory its audio container.
     */
    public final View divider;

    /**
     * Receives the time text in fromReceivedPhotoItem, the bottom text in the sent link and sent
     * text factories, and the duration text in the audio factory.
     */
    public final View readTextView;

    /**
     * Receives the clickable view in the photo and audio factories, the reaction icon in
     * fromSentTextItem and the layout root itself in fromSentLinkItem.
     */
    public final View readTimeTextView;

    /**
     * Holds the gif view only in the Kakao and photo factories; fromSentTextItem stores its reply
     * media frame here, fromSentLinkItem its failed icon and the audio factory its root.
     */
    public final View replyGifView;

    /**
     * The only field narrower than View, and every constructor's matching parameter is an
     * ImageView subtype. It holds the accessory image in the photo factory, the touch icon in the
     * link factory and the avatar in the audio factory.
     */
    public final ImageView replyImageView;

    /**
     * Holds image_view in the photo and link factories and the dot view in the audio factory.
     */
    public final View replyMessageContainer;

    /**
     * Receives image_view1 in the photo factory, the reaction icon in the link factory, the reply
     * text in fromSentTextItem and the sender name in the audio factory.
     */
    public final View replySubtitleTextView;

    /**
     * Receives image_view2 in the photo factory, the subtitle text in the link factory, the tail
     * icon in fromSentTextItem and the separator frame in the audio factory.
     */
    public final View replyTitleTextView;

    /**
     * Receives image_view3 in the photo factory, the tail icon in the link factory, the message
     * text in fromSentTextItem and the separator label in the audio factory.
     */
    public final View separatorContainer;

    /**
     * Receives image_view4 in the photo factory and the text view container in the link and sent
     * text factories.
     */
    public final View tailImageView;

    /**
     * Receives the multiple-photos frame in the photo factory and the time text in the link, sent
     * text and audio factories.
     */
    public final View textView;

    /**
     * Receives the name text in the photo factory, the title text in the link factory, the
     * clickable card in fromSentTextItem and the waveform seek bar in the audio factory.
     */
    public final View timeTextView;

    /**
     * Each argument goes to the field of the same name. Of the factories here,
     * fromKakaoSentTextItem uses this overload, and only for that layout do field names match the
     * views' IDs.
     */
    public MessageBubbleBinding(ConstraintLayout rootView, LinearLayout contentContainer, MaterialDivider divider,
            TextView readTextView, TextView readTimeTextView, FakeGifView replyGifView,
            ShapeableImageView replyImageView, LinearLayout replyMessageContainer,
            DisabledEmojiEditText replySubtitleTextView, DisabledEmojiEditText replyTitleTextView,
            ConstraintLayout separatorContainer, ImageView tailImageView, DisabledEmojiEditText textView,
            TextView timeTextView) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.divider = divider;
        this.readTextView = readTextView;
        this.readTimeTextView = readTimeTextView;
        this.replyGifView = replyGifView;
        this.replyImageView = replyImageView;
        this.replyMessageContainer = replyMessageContainer;
        this.replySubtitleTextView = replySubtitleTextView;
        this.replyTitleTextView = replyTitleTextView;
        this.separatorContainer = separatorContainer;
        this.tailImageView = tailImageView;
        this.textView = textView;
        this.timeTextView = timeTextView;
    }

    /**
     * Parameters run out of field order, with replyImageView second and textView last. Each value
     * still goes to the field named like its parameter, so the order of arguments at a call site
     * must follow this list, not the field list.
     */
    public MessageBubbleBinding(ConstraintLayout rootView, ShapeableImageView replyImageView,
            BlurView contentContainer, BlurView divider, BlurView readTimeTextView, ConstraintLayout replyGifView,
            MaterialCardView timeTextView, MaterialCardView replyMessageContainer,
            MaterialCardView replySubtitleTextView, DisabledEmojiEditText replyTitleTextView,
            ShapeableImageView separatorContainer, DisabledEmojiEditText tailImageView, TextView readTextView,
            DisabledEmojiEditText textView) {
        this.rootView = rootView;
        this.replyImageView = replyImageView;
        this.contentContainer = contentContainer;
        this.divider = divider;
        this.readTimeTextView = readTimeTextView;
        this.replyGifView = replyGifView;
        this.timeTextView = timeTextView;
        this.replyMessageContainer = replyMessageContainer;
        this.replySubtitleTextView = replySubtitleTextView;
        this.replyTitleTextView = replyTitleTextView;
        this.separatorContainer = separatorContainer;
        this.tailImageView = tailImageView;
        this.readTextView = readTextView;
        this.textView = textView;
    }

    /**
     * Chosen by fromSentTextItem, which passes its root twice: once as rootView and once as
     * contentContainer.
     */
    public MessageBubbleBinding(ConstraintLayout rootView, TextView readTextView, MaterialCardView timeTextView,
            ConstraintLayout contentContainer, ImageView divider, ImageView readTimeTextView,
            ShapeableImageView replyImageView, FrameLayout replyGifView, LinearLayout replyMessageContainer,
            DisabledEmojiEditText replySubtitleTextView, ImageView replyTitleTextView,
            DisabledEmojiEditText separatorContainer, ConstraintLayout tailImageView, TextView textView) {
        this.rootView = rootView;
        this.readTextView = readTextView;
        this.timeTextView = timeTextView;
        this.contentContainer = contentContainer;
        this.divider = divider;
        this.readTimeTextView = readTimeTextView;
        this.replyImageView = replyImageView;
        this.replyGifView = replyGifView;
        this.replyMessageContainer = replyMessageContainer;
        this.replySubtitleTextView = replySubtitleTextView;
        this.replyTitleTextView = replyTitleTextView;
        this.separatorContainer = separatorContainer;
        this.tailImageView = tailImageView;
        this.textView = textView;
    }

    /**
     * Its Button first parameter keeps this overload apart from the ConstraintLayout-rooted ones.
     * Here rootView receives an ImageButton rather than a layout root.
     */
    public MessageBubbleBinding(Button replyMessageContainer, TextInputLayout contentContainer,
            TextInputLayout divider, Button readTimeTextView, Button replyGifView, ShapeableImageView replyImageView,
            TextInputLayout replySubtitleTextView, TextInputLayout replyTitleTextView, ImageButton rootView,
            TextInputLayout separatorContainer, TextInputLayout tailImageView, MaterialButtonToggleGroup textView,
            ShapeableImageView readTextView, Button timeTextView) {
        this.replyMessageContainer = replyMessageContainer;
        this.contentContainer = contentContainer;
        this.divider = divider;
        this.readTimeTextView = readTimeTextView;
        this.replyGifView = replyGifView;
        this.replyImageView = replyImageView;
        this.replySubtitleTextView = replySubtitleTextView;
        this.replyTitleTextView = replyTitleTextView;
        this.rootView = rootView;
        this.separatorContainer = separatorContainer;
        this.tailImageView = tailImageView;
        this.textView = textView;
        this.readTextView = readTextView;
        this.timeTextView = timeTextView;
    }

    /**
     * The root is a TwitterFooterView, and eight of the other slots take plain ImageViews.
     * textView receives a LinearLayout, and separatorContainer and timeTextView accept any View.
     */
    public MessageBubbleBinding(TwitterFooterView rootView, ImageView replyImageView, ImageView contentContainer,
            ImageView divider, FrameLayout readTimeTextView, ImageView replyGifView, ImageView replyMessageContainer,
            ImageView replySubtitleTextView, ImageView replyTitleTextView, View separatorContainer,
            ImageView tailImageView, LinearLayout textView, TextView readTextView, View timeTextView) {
        this.rootView = rootView;
        this.replyImageView = replyImageView;
        this.contentContainer = contentContainer;
        this.divider = divider;
        this.readTimeTextView = readTimeTextView;
        this.replyGifView = replyGifView;
        this.replyMessageContainer = replyMessageContainer;
        this.replySubtitleTextView = replySubtitleTextView;
        this.replyTitleTextView = replyTitleTextView;
        this.separatorContainer = separatorContainer;
        this.tailImageView = tailImageView;
        this.textView = textView;
        this.readTextView = readTextView;
        this.timeTextView = timeTextView;
    }

    /**
     * The XFooterView counterpart of the overload above. Here replyTitleTextView receives a
     * MaterialDivider, and both readTimeTextView and tailImageView receive LinearLayouts.
     */
    public MessageBubbleBinding(XFooterView rootView, ImageView replyImageView, ImageView contentContainer,
            ImageView divider, LinearLayout readTimeTextView, ImageView replyGifView,
            ImageView replyMessageContainer, ImageView replySubtitleTextView, MaterialDivider replyTitleTextView,
            ImageView separatorContainer, LinearLayout tailImageView, TextView readTextView, View textView,
            TextView timeTextView) {
        this.rootView = rootView;
        this.replyImageView = replyImageView;
        this.contentContainer = contentContainer;
        this.divider = divider;
        this.readTimeTextView = readTimeTextView;
        this.replyGifView = replyGifView;
        this.replyMessageContainer = replyMessageContainer;
        this.replySubtitleTextView = replySubtitleTextView;
        this.replyTitleTextView = replyTitleTextView;
        this.separatorContainer = separatorContainer;
        this.tailImageView = tailImageView;
        this.readTextView = readTextView;
        this.textView = textView;
        this.timeTextView = timeTextView;
    }

    /**
     * Used by fromSentLinkItem. Its View parameter in fourth place lets that factory pass
     * clickable_view without a cast.
     */
    public MessageBubbleBinding(ConstraintLayout rootView, LinearLayout contentContainer, TextView readTextView,
            View divider, ConstraintLayout readTimeTextView, ImageView replyGifView, ImageView replyMessageContainer,
            ImageView replySubtitleTextView, DisabledEmojiEditText replyTitleTextView, ImageView separatorContainer,
            ConstraintLayout tailImageView, TextView textView, DisabledEmojiEditText timeTextView,
            ShapeableImageView replyImageView) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.readTextView = readTextView;
        this.divider = divider;
        this.readTimeTextView = readTimeTextView;
        this.replyGifView = replyGifView;
        this.replyMessageContainer = replyMessageContainer;
        this.replySubtitleTextView = replySubtitleTextView;
        this.replyTitleTextView = replyTitleTextView;
        this.separatorContainer = separatorContainer;
        this.tailImageView = tailImageView;
        this.textView = textView;
        this.timeTextView = timeTextView;
        this.replyImageView = replyImageView;
    }

    /**
     * Used by fromReceivedPhotoItem. The five ShapeableImageView slots from replyMessageContainer
     * through tailImageView take image_view and image_view1 to image_view4, in that order.
     */
    public MessageBubbleBinding(ConstraintLayout rootView, ShapeableImageView replyImageView,
            CircleImageView contentContainer, DisabledEmojiEditText divider, View readTimeTextView,
            FakeGifView replyGifView, ShapeableImageView replyMessageContainer,
            ShapeableImageView replySubtitleTextView, ShapeableImageView replyTitleTextView,
            ShapeableImageView separatorContainer, ShapeableImageView tailImageView, FrameLayout textView,
            DisabledEmojiEditText timeTextView, TextView readTextView) {
        this.rootView = rootView;
        this.replyImageView = replyImageView;
        this.contentContainer = contentContainer;
        this.divider = divider;
        this.readTimeTextView = readTimeTextView;
        this.replyGifView = replyGifView;
        this.replyMessageContainer = replyMessageContainer;
        this.replySubtitleTextView = replySubtitleTextView;
        this.replyTitleTextView = replyTitleTextView;
        this.separatorContainer = separatorContainer;
        this.tailImageView = tailImageView;
        this.textView = textView;
        this.timeTextView = timeTextView;
        this.readTextView = readTextView;
    }

    /**
     * Used by fromTelegramReceivedAudioItem. It is the only overload whose first argument lands in
     * contentContainer rather than rootView or replyMessageContainer.
     */
    public MessageBubbleBinding(ConstraintLayout contentContainer, LinearLayout divider,
            ShapeableImageView replyImageView, View readTimeTextView, ConstraintLayout replyGifView,
            View replyMessageContainer, TextView readTextView, DisabledEmojiEditText replySubtitleTextView,
            ImageButton rootView, FrameLayout replyTitleTextView, TextView separatorContainer,
            ImageView tailImageView, TextView textView, WaveformSeekBar timeTextView) {
        this.contentContainer = contentContainer;
        this.divider = divider;
        this.replyImageView = replyImageView;
        this.readTimeTextView = readTimeTextView;
        this.replyGifView = replyGifView;
        this.replyMessageContainer = replyMessageContainer;
        this.readTextView = readTextView;
        this.replySubtitleTextView = replySubtitleTextView;
        this.rootView = rootView;
        this.replyTitleTextView = replyTitleTextView;
        this.separatorContainer = separatorContainer;
        this.tailImageView = tailImageView;
        this.textView = textView;
        this.timeTextView = timeTextView;
    }

    /**
     * A FrameLayout root separates this from the ConstraintLayout-rooted overloads of the same
     * length. Here timeTextView takes a MaterialCardView.
     */
    public MessageBubbleBinding(FrameLayout rootView, CircleImageView contentContainer, MaterialCardView timeTextView,
            View divider, ConstraintLayout readTimeTextView, FrameLayout replyGifView, ImageView replyMessageContainer,
            DisabledEmojiEditText replySubtitleTextView, DisabledEmojiEditText replyTitleTextView,
            ShapeableImageView replyImageView, DisabledEmojiEditText separatorContainer, LinearLayout tailImageView,
            TextView readTextView, TextView textView) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.timeTextView = timeTextView;
        this.divider = divider;
        this.readTimeTextView = readTimeTextView;
        this.replyGifView = replyGifView;
        this.replyMessageContainer = replyMessageContainer;
        this.replySubtitleTextView = replySubtitleTextView;
        this.replyTitleTextView = replyTitleTextView;
        this.replyImageView = replyImageView;
        this.separatorContainer = separatorContainer;
        this.tailImageView = tailImageView;
        this.readTextView = readTextView;
        this.textView = textView;
    }

    /**
     * rootView receives an ImageButton, and both tailImageView and textView receive RecyclerViews.
     * divider, readTimeTextView and replyGifView each take an EmojiEditText.
     */
    public MessageBubbleBinding(LinearLayout layout, ImageButton rootView, ShapeableImageView replyImageView,
            EmojiEditText contentContainer, Button replyMessageContainer, CheckBox replySubtitleTextView,
            AutoCompleteTextView replyTitleTextView, RecyclerView tailImageView,
            AutoCompleteTextView separatorContainer, TextView readTextView, MaterialCardView timeTextView,
            RecyclerView textView, EmojiEditText divider, EmojiEditText readTimeTextView,
            EmojiEditText replyGifView) {
        this.rootView = rootView;
        this.replyImageView = replyImageView;
        this.contentContainer = contentContainer;
        this.replyMessageContainer = replyMessageContainer;
        this.replySubtitleTextView = replySubtitleTextView;
        this.replyTitleTextView = replyTitleTextView;
        this.tailImageView = tailImageView;
        this.separatorContainer = separatorContainer;
        this.readTextView = readTextView;
        this.timeTextView = timeTextView;
        this.textView = textView;
        this.divider = divider;
        this.readTimeTextView = readTimeTextView;
        this.replyGifView = replyGifView;
    }

    /**
     * Binds the Kakao sent-text layout, which has thirteen required children besides the root.
     */
    public static MessageBubbleBinding fromKakaoSentTextItem(LayoutInflater inflater, ViewGroup group) {
        // Passing false for attachToRoot means group only supplies layout params, and the view is
        // not added to it here.
        View rootView = inflater.inflate(R.layout.layout_kakao_sent_text_item, group, false);
        // Set before every lookup, so when a lookup fails it still names the ID that failed.
        int id;
        // Any null lookup breaks to the error path below and skips the return. Because lookups run
        // in this order, if both content_container and divider are missing, only content_container
        // is reported.
        missingId: {
            id = R.id.content_container;
            // Each cast trusts the layout's widget type. A mismatch throws ClassCastException
            // instead of taking the missing-ID path.
            LinearLayout contentContainer = (LinearLayout) ViewBinder.find(R.id.content_container, rootView);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.divider;
            MaterialDivider divider = (MaterialDivider) ViewBinder.find(R.id.divider, rootView);
            if (divider == null) {
                break missingId;
            }

            id = R.id.read_text_view;
            TextView readTextView = (TextView) ViewBinder.find(R.id.read_text_view, rootView);
            if (readTextView == null) {
                break missingId;
            }

            id = R.id.read_time_text_view;
            TextView readTimeTextView = (TextView) ViewBinder.find(R.id.read_time_text_view, rootView);
            if (readTimeTextView == null) {
                break missingId;
            }

            id = R.id.reply_gif_view;
            FakeGifView replyGifView = (FakeGifView) ViewBinder.find(R.id.reply_gif_view, rootView);
            if (replyGifView == null) {
                break missingId;
            }

            id = R.id.reply_image_view;
            ShapeableImageView replyImageView = (ShapeableImageView) ViewBinder.find(R.id.reply_image_view, rootView);
            if (replyImageView == null) {
                break missingId;
            }

            id = R.id.reply_message_container;
            LinearLayout replyMessageContainer = (LinearLayout) ViewBinder.find(R.id.reply_message_container,
                    rootView);
            if (replyMessageContainer == null) {
                break missingId;
            }

            id = R.id.reply_subtitle_text_view;
            DisabledEmojiEditText replySubtitleTextView = (DisabledEmojiEditText) ViewBinder
                    .find(R.id.reply_subtitle_text_view, rootView);
            if (replySubtitleTextView == null) {
                break missingId;
            }

            id = R.id.reply_title_text_view;
            DisabledEmojiEditText replyTitleTextView = (DisabledEmojiEditText) ViewBinder
                    .find(R.id.reply_title_text_view, rootView);
            if (replyTitleTextView == null) {
                break missingId;
            }

            id = R.id.separator_container;
            ConstraintLayout separatorContainer = (ConstraintLayout) ViewBinder.find(R.id.separator_container,
                    rootView);
            if (separatorContainer == null) {
                break missingId;
            }

            id = R.id.tail_image_view;
            ImageView tailImageView = (ImageView) ViewBinder.find(R.id.tail_image_view, rootView);
            if (tailImageView == null) {
                break missingId;
            }

            id = R.id.text_view;
            DisabledEmojiEditText textView = (DisabledEmojiEditText) ViewBinder.find(R.id.text_view, rootView);
            if (textView == null) {
                break missingId;
            }

            id = R.id.time_text_view;
            TextView timeTextView = (TextView) ViewBinder.find(R.id.time_text_view, rootView);
            if (timeTextView == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a ConstraintLayout.
            return new MessageBubbleBinding((ConstraintLayout) rootView, contentContainer, divider, readTextView,
                    readTimeTextView, replyGifView, replyImageView, replyMessageContainer, replySubtitleTextView,
                    replyTitleTextView, separatorContainer, tailImageView, textView, timeTextView);
        }
        // getResourceName turns the int ID into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
        // Reached only if ErrorReporter.fail returns normally, in which case the caller gets null.
        return null;
    }

    /**
     * Binds the received-photo layout. Its views map into fields whose names do not match them;
     * for example, name_text_view ends up in timeTextView and time_text_view in readTextView.
     */
    public static MessageBubbleBinding fromReceivedPhotoItem(LayoutInflater inflater, ViewGroup group) {
        View rootView = inflater.inflate(R.layout.layout_messages_received_photo_item, group, false);
        int id;
        missingId: {
            id = R.id.accessory_image_view;
            ShapeableImageView accessoryImageView = (ShapeableImageView) ViewBinder.find(R.id.accessory_image_view,
                    rootView);
            if (accessoryImageView == null) {
                break missingId;
            }

            id = R.id.avatar_image_view;
            CircleImageView avatarImageView = (CircleImageView) ViewBinder.find(R.id.avatar_image_view, rootView);
            if (avatarImageView == null) {
                break missingId;
            }

            id = R.id.bottom_text_view;
            DisabledEmojiEditText bottomTextView = (DisabledEmojiEditText) ViewBinder.find(R.id.bottom_text_view,
                    rootView);
            if (bottomTextView == null) {
                break missingId;
            }

            id = R.id.clickable_view;
            // clickable_view is taken as a plain View, so any widget type in the layout passes
            // this lookup.
            View clickableView = ViewBinder.find(R.id.clickable_view, rootView);
            if (clickableView == null) {
                break missingId;
            }

            id = R.id.gif_view;
            FakeGifView gifView = (FakeGifView) ViewBinder.find(R.id.gif_view, rootView);
            if (gifView == null) {
                break missingId;
            }

            id = R.id.image_view;
            ShapeableImageView imageView = (ShapeableImageView) ViewBinder.find(R.id.image_view, rootView);
            if (imageView == null) {
                break missingId;
            }

            // The four numbered image views are checked one by one. The first absent one stops the
            // sequence before the later ones are looked up.
            id = R.id.image_view1;
            ShapeableImageView imageView1 = (ShapeableImageView) ViewBinder.find(R.id.image_view1, rootView);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.image_view2;
            ShapeableImageView imageView2 = (ShapeableImageView) ViewBinder.find(R.id.image_view2, rootView);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.image_view3;
            ShapeableImageView imageView3 = (ShapeableImageView) ViewBinder.find(R.id.image_view3, rootView);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.image_view4;
            ShapeableImageView imageView4 = (ShapeableImageView) ViewBinder.find(R.id.image_view4, rootView);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.media_container;
            FrameLayout mediaContainer = (FrameLayout) ViewBinder.find(R.id.media_container, rootView);
            if (mediaContainer == null) {
                break missingId;
            }

            id = R.id.multiple_photos_layout;
            FrameLayout multiplePhotosLayout = (FrameLayout) ViewBinder.find(R.id.multiple_photos_layout, rootView);
            if (multiplePhotosLayout == null) {
                break missingId;
            }

            id = R.id.name_text_view;
            DisabledEmojiEditText nameTextView = (DisabledEmojiEditText) ViewBinder.find(R.id.name_text_view,
                    rootView);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.time_text_view;
            TextView timeTextView = (TextView) ViewBinder.find(R.id.time_text_view, rootView);
            if (timeTextView == null) {
                break missingId;
            }

            // The CircleImageView in second place selects the overload. Static types are the only
            // check on argument order, so swapping two same-typed views such as imageView1 and
            // imageView2 would compile and silently bind them to the wrong fields.
            return new MessageBubbleBinding((ConstraintLayout) rootView, accessoryImageView, avatarImageView,
                    bottomTextView, clickableView, gifView, imageView, imageView1, imageView2, imageView3, imageView4,
                    multiplePhotosLayout, nameTextView, timeTextView);
        }
        // Same reporting path as the other factories. The message carries the first ID found
        // missing in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }

    /**
     * Binds the sent-link layout. Its root is stored twice, as rootView and as readTimeTextView.
     */
    public static MessageBubbleBinding fromSentLinkItem(LayoutInflater inflater, ViewGroup group) {
        View rootView = inflater.inflate(R.layout.layout_messages_sent_link_item, group, false);
        int id;
        missingId: {
            id = R.id.background_view;
            LinearLayout backgroundView = (LinearLayout) ViewBinder.find(R.id.background_view, rootView);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.bottom_text_view;
            TextView bottomTextView = (TextView) ViewBinder.find(R.id.bottom_text_view, rootView);
            if (bottomTextView == null) {
                break missingId;
            }

            id = R.id.card_view;
            MaterialCardView cardView = (MaterialCardView) ViewBinder.find(R.id.card_view, rootView);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.clickable_view;
            View clickableView = ViewBinder.find(R.id.clickable_view, rootView);
            if (clickableView == null) {
                break missingId;
            }

            // This cast runs after four lookups succeed. If the root is not a ConstraintLayout,
            // the exception is thrown before the remaining IDs are checked.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.failed_image_view;
            ImageView failedImageView = (ImageView) ViewBinder.find(R.id.failed_image_view, rootView);
            if (failedImageView == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = (ImageView) ViewBinder.find(R.id.image_view, rootView);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.reaction_image_view;
            ImageView reactionImageView = (ImageView) ViewBinder.find(R.id.reaction_image_view, rootView);
            if (reactionImageView == null) {
                break missingId;
            }

            id = R.id.subtitle_text_view;
            DisabledEmojiEditText subtitleTextView = (DisabledEmojiEditText) ViewBinder.find(R.id.subtitle_text_view,
                    rootView);
            if (subtitleTextView == null) {
                break missingId;
            }

            id = R.id.tail_image_view;
            ImageView tailImageView = (ImageView) ViewBinder.find(R.id.tail_image_view, rootView);
            if (tailImageView == null) {
                break missingId;
            }

            id = R.id.text_view_container;
            ConstraintLayout textViewContainer = (ConstraintLayout) ViewBinder.find(R.id.text_view_container,
                    rootView);
            if (textViewContainer == null) {
                break missingId;
            }

            id = R.id.time_text_view;
            TextView timeTextView = (TextView) ViewBinder.find(R.id.time_text_view, rootView);
            if (timeTextView == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            DisabledEmojiEditText titleTextView = (DisabledEmojiEditText) ViewBinder.find(R.id.title_text_view,
                    rootView);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.touch_icon;
            ShapeableImageView touchIcon = (ShapeableImageView) ViewBinder.find(R.id.touch_icon, rootView);
            if (touchIcon == null) {
                break missingId;
            }

            // touchIcon goes last, into replyImageView, while textViewContainer fills
            // tailImageView and titleTextView fills timeTextView.
            return new MessageBubbleBinding(root, backgroundView, bottomTextView, clickableView, root,
                    failedImageView, imageView, reactionImageView, subtitleTextView, tailImageView, textViewContainer,
                    timeTextView, titleTextView, touchIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
        // Null here means the layout lacked a required ID and ErrorReporter.fail returned.
        return null;
    }

    /**
     * Binds the sent-text layout. Eleven required children are checked after the root.
     */
    public static MessageBubbleBinding fromSentTextItem(LayoutInflater inflater, ViewGroup group) {
        View rootView = inflater.inflate(R.layout.layout_messages_sent_text_item, group, false);
        int id;
        missingId: {
            id = R.id.bottom_text_view;
            TextView bottomTextView = (TextView) ViewBinder.find(R.id.bottom_text_view, rootView);
            if (bottomTextView == null) {
                break missingId;
            }

            id = R.id.clickable_view;
            // Unlike the photo, link and audio layouts, this one's clickable_view must be a
            // MaterialCardView.
            MaterialCardView clickableView = (MaterialCardView) ViewBinder.find(R.id.clickable_view, rootView);
            if (clickableView == null) {
                break missingId;
            }

            // The cast sits after two lookups, so a wrong root type is detected only once
            // bottom_text_view and clickable_view are found.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.failed_image_view;
            ImageView failedImageView = (ImageView) ViewBinder.find(R.id.failed_image_view, rootView);
            if (failedImageView == null) {
                break missingId;
            }

            id = R.id.reaction_image_view;
            ImageView reactionImageView = (ImageView) ViewBinder.find(R.id.reaction_image_view, rootView);
            if (reactionImageView == null) {
                break missingId;
            }

            id = R.id.reply_image_view;
            ShapeableImageView replyImageView = (ShapeableImageView) ViewBinder.find(R.id.reply_image_view, rootView);
            if (replyImageView == null) {
                break missingId;
            }

            id = R.id.reply_media_container;
            // The reply media frame is bound into replyGifView, because the FrameLayout in the
            // eighth position of the chosen overload is that field.
            FrameLayout replyMediaContainer = (FrameLayout) ViewBinder.find(R.id.reply_media_container, rootView);
            if (replyMediaContainer == null) {
                break missingId;
            }

            id = R.id.reply_message_container;
            LinearLayout replyMessageContainer = (LinearLayout) ViewBinder.find(R.id.reply_message_container,
                    rootView);
            if (replyMessageContainer == null) {
                break missingId;
            }

            id = R.id.reply_text_view;
            DisabledEmojiEditText replyTextView = (DisabledEmojiEditText) ViewBinder.find(R.id.reply_text_view,
                    rootView);
            if (replyTextView == null) {
                break missingId;
            }

            id = R.id.tail_image_view;
            ImageView tailImageView = (ImageView) ViewBinder.find(R.id.tail_image_view, rootView);
            if (tailImageView == null) {
                break missingId;
            }

            id = R.id.text_view;
            DisabledEmojiEditText textView = (DisabledEmojiEditText) ViewBinder.find(R.id.text_view, rootView);
            if (textView == null) {
                break missingId;
            }

            id = R.id.text_view_container;
            ConstraintLayout textViewContainer = (ConstraintLayout) ViewBinder.find(R.id.text_view_container,
                    rootView);
            if (textViewContainer == null) {
                break missingId;
            }

            id = R.id.time_text_view;
            TextView timeTextView = (TextView) ViewBinder.find(R.id.time_text_view, rootView);
            if (timeTextView == null) {
                break missingId;
            }

            // Resolves to the overload whose third parameter is a MaterialCardView. The layout
            // root fills both rootView and contentContainer, and the message text goes to
            // separatorContainer.
            return new MessageBubbleBinding(root, bottomTextView, clickableView, root, failedImageView,
                    reactionImageView, replyImageView, replyMediaContainer, replyMessageContainer, replyTextView,
                    tailImageView, textView, textViewContainer, timeTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
        // Null signals a missing required view after ErrorReporter.fail has been called.
        return null;
    }

    /**
     * Binds the Telegram received-audio layout, including a waveform seek bar and a play button.
     */
    public static MessageBubbleBinding fromTelegramReceivedAudioItem(LayoutInflater inflater, ViewGroup group) {
        View rootView = inflater.inflate(R.layout.layout_telegram_received_audio_item, group, false);
        int id;
        missingId: {
            id = R.id.audio_container;
            LinearLayout audioContainer = (LinearLayout) ViewBinder.find(R.id.audio_container, rootView);
            if (audioContainer == null) {
                break missingId;
            }

            id = R.id.avatar_image_view;
            ShapeableImageView avatarImageView = (ShapeableImageView) ViewBinder.find(R.id.avatar_image_view,
                    rootView);
            if (avatarImageView == null) {
                break missingId;
            }

            id = R.id.clickable_view;
            View clickableView = ViewBinder.find(R.id.clickable_view, rootView);
            if (clickableView == null) {
                break missingId;
            }

            // The root is cast here, after the first three lookups, so it can be passed twice in
            // the constructor call below.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.content_container;
            ConstraintLayout contentContainer = (ConstraintLayout) ViewBinder.find(R.id.content_container, rootView);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.dot_view;
            View dotView = ViewBinder.find(R.id.dot_view, rootView);
            if (dotView == null) {
                break missingId;
            }

            id = R.id.duration_text_view;
            TextView durationTextView = (TextView) ViewBinder.find(R.id.duration_text_view, rootView);
            if (durationTextView == null) {
                break missingId;
            }

            id = R.id.name_text_view;
            DisabledEmojiEditText nameTextView = (DisabledEmojiEditText) ViewBinder.find(R.id.name_text_view,
                    rootView);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.play_button;
            // Stored as rootView, so for this binding rootView is a button, not the inflated
            // layout.
            ImageButton playButton = (ImageButton) ViewBinder.find(R.id.play_button, rootView);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.separator_container;
            FrameLayout separatorContainer = (FrameLayout) ViewBinder.find(R.id.separator_container, rootView);
            if (separatorContainer == null) {
                break missingId;
            }

            id = R.id.separator_text_view;
            TextView separatorTextView = (TextView) ViewBinder.find(R.id.separator_text_view, rootView);
            if (separatorTextView == null) {
                break missingId;
            }

            id = R.id.tail_image_view;
            ImageView tailImageView = (ImageView) ViewBinder.find(R.id.tail_image_view, rootView);
            if (tailImageView == null) {
                break missingId;
            }

            id = R.id.time_text_view;
            TextView timeTextView = (TextView) ViewBinder.find(R.id.time_text_view, rootView);
            if (timeTextView == null) {
                break missingId;
            }

            id = R.id.waveform_seekbar;
            // The waveform seek bar is the last required view. It is the only WaveformSeekBar any
            // factory here binds, and it lands in timeTextView.
            WaveformSeekBar waveformSeekBar = (WaveformSeekBar) ViewBinder.find(R.id.waveform_seekbar, rootView);
            if (waveformSeekBar == null) {
                break missingId;
            }

            // The root fills both contentContainer and replyGifView. To reach the inflated layout
            // from this binding, use contentContainer rather than rootView.
            return new MessageBubbleBinding(root, audioContainer, avatarImageView, clickableView, root, dotView,
                    durationTextView, nameTextView, playButton, separatorContainer, separatorTextView, tailImageView,
                    timeTextView, waveformSeekBar);
        }
        // Reports the first ID that came back null, following the lookup order above.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
        // The caller receives null only when a required view was missing and fail returned.
        return null;
    }
}
