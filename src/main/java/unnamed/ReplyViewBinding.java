/*
 * Inflates one of three message-row layouts, checks that every required child view exists, and
 * gathers those views into one holder of fifteen generic view slots. Each factory method looks up
 * the children in a fixed order and records the ID it is about to look for. It returns a binding
 * only when all lookups succeed; at the first missing view it reports that ID's resource name and
 * returns null. The constructors differ only in which view they put into which slot. A field's
 * name therefore describes what it holds for the outgoing-call layout and not for the others.
 * Callers must know which factory built a binding before casting a slot to a concrete type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.giphy.sdk.ui.views.GPHMediaView;
import com.giphy.sdk.ui.views.GPHVideoPlayerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;

import de.hdodenhof.circleimageview.CircleImageView;

final public class ReplyViewBinding {
    /**
     * This slot is typed ConstraintLayout, so every layout must supply one here. The received-text
     * layout puts its inner container view in this slot and its FrameLayout root in containerView
     * instead.
     */
    public final ConstraintLayout rootLayout;
    /**
     * The View-typed slots accept any widget, and what each holds depends on the constructor. For
     * example, timeTextView holds the time label for the outgoing-call layout, the forwarded
     * separator for the received-text layout and the read-time label for the sent-text layout.
     */
    public final View pinnedImageView;
    /**
     * For the received-text layout this slot holds the time label, and for the sent-text layout
     * the read label.
     */
    public final TextView separatorTextView;
    public final View timeTextView;
    public final View reactionTextView;
    /**
     * For the outgoing-call layout this holds the call icon, for the received-text layout the
     * status image, and for the sent-text layout the tail image.
     */
    public final ImageView iconImageView;
    /**
     * For the outgoing-call layout this holds the title, for the received-text layout the name
     * label, and for the sent-text layout the time label.
     */
    public final TextView titleTextView;
    public final View containerView;
    public final View bubbleCardView;
    public final View bubbleShadowCardView;
    public final View clickableView;
    public final View separatorContainer;
    public final View subtitleTextView;
    public final View tailImageView;
    public final View tailShadowImageView;

    /**
     * Parameter names match the fields one to one. inflateOutgoingCall passes its root as both
     * rootView and containerView, so those two slots then hold the same view.
     */
    public ReplyViewBinding(ConstraintLayout rootView, MaterialCardView bubbleCardView, MaterialCardView bubbleShadowCardView, View clickableView, ConstraintLayout containerView, ImageView iconImageView, ImageView pinnedImageView, DisabledEmojiEditText reactionTextView, FrameLayout separatorContainer, TextView separatorTextView, DisabledEmojiEditText subtitleTextView, ImageView tailImageView, ImageView tailShadowImageView, TextView timeTextView, TextView titleTextView) {
        this.rootLayout = rootView;
        this.bubbleCardView = bubbleCardView;
        this.bubbleShadowCardView = bubbleShadowCardView;
        this.clickableView = clickableView;
        this.containerView = containerView;
        this.iconImageView = iconImageView;
        this.pinnedImageView = pinnedImageView;
        this.reactionTextView = reactionTextView;
        this.separatorContainer = separatorContainer;
        this.separatorTextView = separatorTextView;
        this.subtitleTextView = subtitleTextView;
        this.tailImageView = tailImageView;
        this.tailShadowImageView = tailShadowImageView;
        this.timeTextView = timeTextView;
        this.titleTextView = titleTextView;
    }

    /**
     * Fills the slots from a different set of views, mostly under unrelated names. For instance,
     * the read label goes to separatorTextView, the status layout to bubbleCardView and the video
     * player view to tailShadowImageView.
     */
    public ReplyViewBinding(ConstraintLayout rootView, TextView readTextView, ConstraintLayout titleLayout, ConstraintLayout statusLayout, LinearLayout contentContainer, TextView readTimeTextView, LinearLayout replyMessageContainer, TextView timeTextView, LinearLayout separatorContainer, TextView titleTextView, GPHMediaView gifMediaView, ConstraintLayout bubbleLayout, GPHMediaView replyMediaView, ImageView tailImageView, GPHVideoPlayerView videoPlayerView) {
        this.rootLayout = rootView;
        this.separatorTextView = readTextView;
        this.containerView = titleLayout;
        this.bubbleCardView = statusLayout;
        this.pinnedImageView = contentContainer;
        this.timeTextView = readTimeTextView;
        this.reactionTextView = replyMessageContainer;
        this.titleTextView = timeTextView;
        this.separatorContainer = separatorContainer;
        this.clickableView = titleTextView;
        this.subtitleTextView = gifMediaView;
        this.bubbleShadowCardView = bubbleLayout;
        this.tailImageView = replyMediaView;
        this.iconImageView = tailImageView;
        this.tailShadowImageView = videoPlayerView;
    }

    /**
     * Used by inflateReceivedText. The FrameLayout root cannot fit the ConstraintLayout-typed
     * rootLayout, so the root goes into containerView and the inner container view into
     * rootLayout. The other views spread over the remaining slots, for example the avatar into
     * bubbleCardView and the message text view into tailShadowImageView.
     */
    public ReplyViewBinding(FrameLayout rootView, CircleImageView avatarImageView, View clickableView, ConstraintLayout containerView, View forwardedSeparator, DisabledEmojiEditText nameTextView, DisabledEmojiEditText reactionTextView, FakeGifView replyGifView, ShapeableImageView replyImageView, FrameLayout replyMediaContainer, DisabledEmojiEditText replyMessageTextView, ShapeableImageView statusImageView, LayoutedDisabledEmojiEditText textView, LinearLayout textViewContainer, TextView timeTextView) {
        this.containerView = rootView;
        this.bubbleCardView = avatarImageView;
        this.bubbleShadowCardView = clickableView;
        this.rootLayout = containerView;
        this.timeTextView = forwardedSeparator;
        this.titleTextView = nameTextView;
        this.clickableView = reactionTextView;
        this.reactionTextView = replyGifView;
        this.separatorContainer = replyImageView;
        this.subtitleTextView = replyMediaContainer;
        this.tailImageView = replyMessageTextView;
        this.iconImageView = statusImageView;
        this.tailShadowImageView = textView;
        this.pinnedImageView = textViewContainer;
        this.separatorTextView = timeTextView;
    }

    /**
     * Used by inflateSentText. The root goes to rootLayout and the content container to
     * pinnedImageView. The divider lands in containerView, the reply title in subtitleTextView,
     * the reply subtitle in separatorContainer and the time label in titleTextView.
     */
    public ReplyViewBinding(ConstraintLayout rootView, LinearLayout contentContainer, MaterialDivider divider, TextView readTextView, TextView readTimeTextView, CircleImageView replyAvatarImageView, FakeGifView replyGifView, ShapeableImageView replyImageView, LinearLayout replyMessageContainer, DisabledEmojiEditText replySubtitleTextView, DisabledEmojiEditText replyTitleTextView, FrameLayout separatorContainer, ImageView tailImageView, DisabledEmojiEditText textView, TextView timeTextView) {
        this.rootLayout = rootView;
        this.pinnedImageView = contentContainer;
        this.containerView = divider;
        this.separatorTextView = readTextView;
        this.timeTextView = readTimeTextView;
        this.bubbleCardView = replyAvatarImageView;
        this.bubbleShadowCardView = replyGifView;
        this.clickableView = replyImageView;
        this.reactionTextView = replyMessageContainer;
        this.separatorContainer = replySubtitleTextView;
        this.subtitleTextView = replyTitleTextView;
        this.tailImageView = separatorContainer;
        this.iconImageView = tailImageView;
        this.tailShadowImageView = textView;
        this.titleTextView = timeTextView;
    }

    /**
     * Inflates the sent-text layout and binds its fourteen required children in order, from the
     * content container through the time label.
     */
    public static ReplyViewBinding inflateSentText(LayoutInflater inflater, ViewGroup root) {
        // Passing root with false gives the inflated view layout params from root without adding
        // it to root.
        View view = inflater.inflate(R.layout.layout_line_sent_text_item, root, false);
        // The cast happens before any lookup, so a root of another type throws ClassCastException
        // rather than reaching the missing-view report.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // id always names the view to be looked up next, and it is updated before each lookup. So
        // when a lookup returns null, the report after the nested checks names exactly that view.
        // Example: if content_container is present but divider is missing, id is R.id.divider when
        // control falls through.
        int id = R.id.content_container;
        LinearLayout bindContentContainer = (LinearLayout) ViewLookup.findChild(R.id.content_container, view);
        if (bindContentContainer != null) {
            id = R.id.divider;
            MaterialDivider bindDivider = (MaterialDivider) ViewLookup.findChild(R.id.divider, view);
            if (bindDivider != null) {
                id = R.id.read_text_view;
                TextView bindReadText = (TextView) ViewLookup.findChild(R.id.read_text_view, view);
                if (bindReadText != null) {
                    id = R.id.read_time_text_view;
                    TextView bindReadTimeText = (TextView) ViewLookup.findChild(R.id.read_time_text_view, view);
                    if (bindReadTimeText != null) {
                        id = R.id.reply_avatar_image_view;
                        CircleImageView bindReplyAvatarImageView = (CircleImageView) ViewLookup.findChild(R.id.reply_avatar_image_view, view);
                        if (bindReplyAvatarImageView != null) {
                            id = R.id.reply_gif_view;
                            FakeGifView bindReplyGifView = (FakeGifView) ViewLookup.findChild(R.id.reply_gif_view, view);
                            if (bindReplyGifView != null) {
                                id = R.id.reply_image_view;
                                ShapeableImageView bindReplyImageView = (ShapeableImageView) ViewLookup.findChild(R.id.reply_image_view, view);
                                if (bindReplyImageView != null) {
                                    id = R.id.reply_message_container;
                                    LinearLayout bindReplyMessageContainer = (LinearLayout) ViewLookup.findChild(R.id.reply_message_container, view);
                                    if (bindReplyMessageContainer != null) {
                                        id = R.id.reply_subtitle_text_view;
                                        DisabledEmojiEditText bindReplySubtitleTextView = (DisabledEmojiEditText) ViewLookup.findChild(R.id.reply_subtitle_text_view, view);
                                        if (bindReplySubtitleTextView != null) {
                                            id = R.id.reply_title_text_view;
                                            DisabledEmojiEditText bindReplyTitleTextView = (DisabledEmojiEditText) ViewLookup.findChild(R.id.reply_title_text_view, view);
                                            if (bindReplyTitleTextView != null) {
                                                id = R.id.separator_container;
                                                FrameLayout bindSeparatorContainer = (FrameLayout) ViewLookup.findChild(R.id.separator_container, view);
                                                if (bindSeparatorContainer != null) {
                                                    id = R.id.tail_image_view;
                                                    ImageView bindTailImageView = (ImageView) ViewLookup.findChild(R.id.tail_image_view, view);
                                                    if (bindTailImageView != null) {
                                                        id = R.id.text_view;
                                                        DisabledEmojiEditText bindTextView = (DisabledEmojiEditText) ViewLookup.findChild(R.id.text_view, view);
                                                        if (bindTextView != null) {
                                                            id = R.id.time_text_view;
                                                            TextView bindTimeTextView = (TextView) ViewLookup.findChild(R.id.time_text_view, view);
                                                            if (bindTimeTextView != null) {
                                                                // Reached only when every lookup succeeded. The
                                                                // argument order must match the constructor, which
                                                                // decides the slot each view ends up in.
                                                                return new ReplyViewBinding(
                                                                        rootLayout,
                                                                        bindContentContainer,
                                                                        bindDivider,
                                                                        bindReadText,
                                                                        bindReadTimeText,
                                                                        bindReplyAvatarImageView,
                                                                        bindReplyGifView,
                                                                        bindReplyImageView,
                                                                        bindReplyMessageContainer,
                                                                        bindReplySubtitleTextView,
                                                                        bindReplyTitleTextView,
                                                                        bindSeparatorContainer,
                                                                        bindTailImageView,
                                                                        bindTextView,
                                                                        bindTimeTextView);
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
        // Reached only when a lookup returned null; getResourceName turns the recorded id into its
        // full resource name for the message.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // Null is returned if fail returns, so callers must handle a null binding.
        return null;
    }

    /**
     * Follows the same pattern for the received-text layout, with fourteen required children
     * starting from the avatar.
     */
    public static ReplyViewBinding inflateReceivedText(LayoutInflater inflater, ViewGroup root) {
        View view = inflater.inflate(R.layout.layout_messenger_received_text_item, root, false);
        int id = R.id.avatar_image_view;
        CircleImageView bindAvatarImageView = (CircleImageView) ViewLookup.findChild(R.id.avatar_image_view, view);
        if (bindAvatarImageView != null) {
            // Here the root is cast only after the avatar is found. A missing avatar is reported
            // even when the root is not a FrameLayout, while a non-FrameLayout root that has an
            // avatar throws ClassCastException.
            FrameLayout rootLayout = (FrameLayout) view;
            id = R.id.clickable_view;
            // Kept as a plain View, so any widget type is accepted for this ID; the same holds for
            // the forwarded separator.
            View clickableView = ViewLookup.findChild(R.id.clickable_view, view);
            if (clickableView != null) {
                id = R.id.container_view;
                ConstraintLayout bindContainerView = (ConstraintLayout) ViewLookup.findChild(R.id.container_view, view);
                if (bindContainerView != null) {
                    id = R.id.forwarded_separator;
                    View bindForwardedSeparator = ViewLookup.findChild(R.id.forwarded_separator, view);
                    if (bindForwardedSeparator != null) {
                        id = R.id.name_text_view;
                        DisabledEmojiEditText bindNameTextView = (DisabledEmojiEditText) ViewLookup.findChild(R.id.name_text_view, view);
                        if (bindNameTextView != null) {
                            id = R.id.reaction_text_view;
                            DisabledEmojiEditText bindReactionTextView = (DisabledEmojiEditText) ViewLookup.findChild(R.id.reaction_text_view, view);
                            if (bindReactionTextView != null) {
                                id = R.id.reply_gif_view;
                                FakeGifView bindReplyGifView = (FakeGifView) ViewLookup.findChild(R.id.reply_gif_view, view);
                                if (bindReplyGifView != null) {
                                    id = R.id.reply_image_view;
                                    ShapeableImageView bindReplyImageView = (ShapeableImageView) ViewLookup.findChild(R.id.reply_image_view, view);
                                    if (bindReplyImageView != null) {
                                        id = R.id.reply_media_container;
                                        FrameLayout bindReplyMediaContainer = (FrameLayout) ViewLookup.findChild(R.id.reply_media_container, view);
                                        if (bindReplyMediaContainer != null) {
                                            id = R.id.reply_message_text_view;
                                            DisabledEmojiEditText bindReplyMessageTextView = (DisabledEmojiEditText) ViewLookup.findChild(R.id.reply_message_text_view, view);
                                            if (bindReplyMessageTextView != null) {
                                                id = R.id.status_image_view;
                                                ShapeableImageView bindStatusImageView = (ShapeableImageView) ViewLookup.findChild(R.id.status_image_view, view);
                                                if (bindStatusImageView != null) {
                                                    id = R.id.text_view;
                                                    // The text view must be a
                                                    // LayoutedDisabledEmojiEditText here, not the plain
                                                    // DisabledEmojiEditText that the sent layout uses; a
                                                    // plain one would fail this cast.
                                                    LayoutedDisabledEmojiEditText bindTextView = (LayoutedDisabledEmojiEditText) ViewLookup.findChild(R.id.text_view, view);
                                                    if (bindTextView != null) {
                                                        id = R.id.text_view_container;
                                                        LinearLayout bindTextViewContainer = (LinearLayout) ViewLookup.findChild(R.id.text_view_container, view);
                                                        if (bindTextViewContainer != null) {
                                                            id = R.id.time_text_view;
                                                            TextView bindTimeTextView = (TextView) ViewLookup.findChild(R.id.time_text_view, view);
                                                            if (bindTimeTextView != null) {
                                                                // The FrameLayout root is the first argument, which
                                                                // this constructor stores in containerView.
                                                                return new ReplyViewBinding(rootLayout,
                                                                        bindAvatarImageView,
                                                                        clickableView,
                                                                        bindContainerView,
                                                                        bindForwardedSeparator,
                                                                        bindNameTextView,
                                                                        bindReactionTextView,
                                                                        bindReplyGifView,
                                                                        bindReplyImageView,
                                                                        bindReplyMediaContainer,
                                                                        bindReplyMessageTextView,
                                                                        bindStatusImageView,
                                                                        bindTextView,
                                                                        bindTextViewContainer,
                                                                        bindTimeTextView);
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
        // id still holds the first ID whose lookup failed. For example, it is
        // R.id.status_image_view if every earlier view was found.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Binds the outgoing-call layout with fourteen lookups, thirteen of whose views are kept
     * alongside the root.
     */
    public static ReplyViewBinding inflateOutgoingCall(LayoutInflater inflater, ViewGroup root) {
        View view = inflater.inflate(R.layout.layout_whatsapp_outgoing_call_item, root, false);
        int id = R.id.bubble_card_view;
        MaterialCardView bubbleCardView = (MaterialCardView) ViewLookup.findChild(R.id.bubble_card_view, view);
        if (bubbleCardView != null) {
            id = R.id.bubble_shadow_card_view;
            MaterialCardView bubbleShadowCardView = (MaterialCardView) ViewLookup.findChild(R.id.bubble_shadow_card_view, view);
            if (bubbleShadowCardView != null) {
                id = R.id.clickable_view;
                View clickableView = ViewLookup.findChild(R.id.clickable_view, view);
                if (clickableView != null) {
                    // Cast once the first three views are found; this root is passed twice below.
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    id = R.id.icon_image_view;
                    ImageView iconImageView = (ImageView) ViewLookup.findChild(R.id.icon_image_view, view);
                    if (iconImageView != null) {
                        id = R.id.pinned_image_view;
                        ImageView pinnedImageView = (ImageView) ViewLookup.findChild(R.id.pinned_image_view, view);
                        if (pinnedImageView != null) {
                            id = R.id.reaction_text_view;
                            DisabledEmojiEditText reactionTextView = (DisabledEmojiEditText) ViewLookup.findChild(R.id.reaction_text_view, view);
                            if (reactionTextView != null) {
                                id = R.id.separator_container;
                                FrameLayout separatorContainer = (FrameLayout) ViewLookup.findChild(R.id.separator_container, view);
                                if (separatorContainer != null) {
                                    id = R.id.separator_text_view;
                                    TextView separatorTextView = (TextView) ViewLookup.findChild(R.id.separator_text_view, view);
                                    if (separatorTextView != null) {
                                        id = R.id.subtitle_text_view;
                                        DisabledEmojiEditText subtitleTextView = (DisabledEmojiEditText) ViewLookup.findChild(R.id.subtitle_text_view, view);
                                        if (subtitleTextView != null) {
                                            id = R.id.tail_image_view;
                                            ImageView tailImageView = (ImageView) ViewLookup.findChild(R.id.tail_image_view, view);
                                            if (tailImageView != null) {
                                                id = R.id.tail_shadow_image_view;
                                                ImageView tailShadowImageView = (ImageView) ViewLookup.findChild(R.id.tail_shadow_image_view, view);
                                                if (tailShadowImageView != null) {
                                                    id = R.id.time_status_layout;
                                                    // time_status_layout is required but not stored.
                                                    // Only its presence is checked, and its ID is the
                                                    // one reported if it is absent.
                                                    if ((LinearLayout) ViewLookup.findChild(R.id.time_status_layout, view) != null) {
                                                        id = R.id.time_text_view;
                                                        TextView timeTextView = (TextView) ViewLookup.findChild(R.id.time_text_view, view);
                                                        if (timeTextView != null) {
                                                            id = R.id.title_text_view;
                                                            TextView titleTextView = (TextView) ViewLookup.findChild(R.id.title_text_view, view);
                                                            if (titleTextView != null) {
                                                                // The root fills both rootLayout and containerView,
                                                                // and the remaining arguments line up with the field
                                                                // names.
                                                                return new ReplyViewBinding(
                                                                        rootLayout,
                                                                        bubbleCardView,
                                                                        bubbleShadowCardView,
                                                                        clickableView,
                                                                        rootLayout,
                                                                        iconImageView,
                                                                        pinnedImageView,
                                                                        reactionTextView,
                                                                        separatorContainer,
                                                                        separatorTextView,
                                                                        subtitleTextView,
                                                                        tailImageView,
                                                                        tailShadowImageView,
                                                                        timeTextView,
                                                                        titleTextView);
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
        // Same missing-view report. For example, a layout whose only missing child is the time
        // label reports R.id.time_text_view here.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

}
