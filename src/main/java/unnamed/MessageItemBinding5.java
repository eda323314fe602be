/*
 * Inflates four item layouts (a received photo message, a sent sticker message, a sent text item
 * and an incoming call item) and binds each one's required child views into one holder type. Each
 * inflate method looks up a fixed list of child IDs in a set order under the inflated root. It
 * stops at the first lookup that returns null and keeps that ID so the failure message can name
 * it. When every lookup succeeds, the method passes the root and children to the constructor whose
 * parameter types match, and that constructor spreads them across twelve shared Object fields. The
 * same field holds a different view depending on which constructor filled it, so a reader must
 * know how an instance was built before casting a field back to a widget type.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.ItalicTextView;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import eightbitlab.com.blurview.BlurView;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;

// Holds the views of an inflated item layout (its image request builder role waits in src/leftout/java).
public final class MessageItemBinding5 {
    /**
     * Final, so every constructor must assign it. Across the constructors it receives either an
     * image view or a layout: the accessory image for the photo item, the image view for the
     * sticker item, the not-sent image for the text item and the icon image for the call item.
     */
    public final Object context;
    /**
     * The ten slots without final are public and writable, so any holder of an instance can swap a
     * bound view after construction. Every constructor shown assigns all twelve fields, final or
     * not, so a freshly built instance has no slot left at its default null unless a null argument
     * was passed in.
     */
    public Object defaults;
    public Object data;
    public Object contact;
    public Object settings;
    /**
     * Also final, so it is set in every constructor. It holds the media container view in the
     * photo item, the reaction text in the sticker item, the reply message container in the text
     * item and the reaction image in the call item.
     */
    public final Object valueMap;
    public Object invokable;
    public Object otherInvokable;
    public Object animation;
    public Object timeFormat;
    public Object matchType;
    public Object extras;

    /**
     * Inflates the received photo layout and requires eleven named children besides the root. On
     * success it returns a holder built by the constructor that takes a FrameLayout first. If any
     * child is missing, it passes a message naming that child to the failure helper and then
     * returns null.
     */
    public static MessageItemBinding5 inflatePhotoItem(
            LayoutInflater inflater,
            ViewGroup parent) {
        // With attachToRoot false, the inflater uses the parent only to build layout parameters
        // for the new root and does not add the root to the parent, so attaching stays with the
        // caller. The parent may be null, in which case no parent layout parameters are produced.
        View view = inflater.inflate(
                R.layout.layout_messenger_received_photo_message_item,
                parent,
                false);
        // missingId is overwritten just before each lookup, so when the nested chain breaks it
        // still holds the ID that returned null. For example, a layout that has
        // accessory_image_view but lacks avatar_image_view stops at the second check and leaves
        // missingId at R.id.avatar_image_view.
        int missingId = R.id.accessory_image_view;
        // The cast runs before the null check. A missing child gives null, which casts without
        // error, but a child with this ID that is of another widget class throws
        // ClassCastException here and never reaches the missing-view message.
        ImageView accessoryImageView = (ImageView)ViewBinder.findChildViewById(
                R.id.accessory_image_view,
                view);
        // Each check is nested inside the one before it, so a later lookup runs only after every
        // earlier one has succeeded. When several children are absent, the order of IDs in this
        // chain decides which single ID gets reported.
        if(accessoryImageView != null) {
            missingId = R.id.avatar_image_view;
            CircleImageView avatarImageView = (CircleImageView)ViewBinder.findChildViewById(
                    R.id.avatar_image_view,
                    view);
            if(avatarImageView != null) {
                missingId = R.id.clickable_view;
                View clickableView = ViewBinder.findChildViewById(R.id.clickable_view, view);
                if(clickableView != null) {
                    missingId = R.id.container_view;
                    ConstraintLayout containerView = (ConstraintLayout)ViewBinder.findChildViewById(
                            R.id.container_view,
                            view);
                    if(containerView != null) {
                        missingId = R.id.gif_view;
                        FakeGifView gifView = (FakeGifView)ViewBinder.findChildViewById(
                                R.id.gif_view,
                                view);
                        if(gifView != null) {
                            missingId = R.id.image_view;
                            ShapeableImageView imageView = (ShapeableImageView)ViewBinder.findChildViewById(
                                    R.id.image_view,
                                    view);
                            if(imageView != null) {
                                missingId = R.id.media_container;
                                FrameLayout mediaContainer = (FrameLayout)ViewBinder.findChildViewById(
                                        R.id.media_container,
                                        view);
                                if(mediaContainer != null) {
                                    missingId = R.id.name_text_view;
                                    DisabledEmojiEditText nameTextView = (DisabledEmojiEditText)ViewBinder.findChildViewById(
                                            R.id.name_text_view,
                                            view);
                                    if(nameTextView != null) {
                                        missingId = R.id.reaction_text_view;
                                        DisabledEmojiEditText reactionTextView = (DisabledEmojiEditText)ViewBinder.findChildViewById(
                                                R.id.reaction_text_view,
                                                view);
                                        if(reactionTextView != null) {
                                            missingId = R.id.status_image_view;
                                            ShapeableImageView statusImageView = (ShapeableImageView)ViewBinder.findChildViewById(
                                                    R.id.status_image_view,
                                                    view);
                                            if(statusImageView != null) {
                                                missingId = R.id.time_text_view;
                                                TextView timeTextView = (TextView)ViewBinder.findChildViewById(
                                                        R.id.time_text_view,
                                                        view);
                                                if(timeTextView != null) {
                                                    // Casting the root to FrameLayout makes the call
                                                    // resolve to the only constructor whose first
                                                    // parameter is FrameLayout. In the result,
                                                    // timeTextView ends up in timeFormat and the avatar
                                                    // in contact. The call and text items place their
                                                    // time text in different fields.
                                                    return new MessageItemBinding5(((FrameLayout)view), accessoryImageView, avatarImageView, clickableView, containerView, gifView, imageView, mediaContainer, nameTextView, reactionTextView, statusImageView, timeTextView);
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
        // Reached only when a lookup in the chain returned null. getResourceName turns the int ID
        // into its full name in package:type/entry form, so a missing avatar reports text ending
        // in ":id/avatar_image_view" instead of a bare number.
        Preconditions2.fail("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
        // The null return is reached only if the failure call returns normally. In that case the
        // caller gets no binding and the inflated view is not kept anywhere.
        return null;
    }

    /**
     * Inflates the sent sticker layout and requires eleven named children besides the root, looked
     * up from gif_view through time_text_view. The same missing-ID chain and failure path as the
     * photo method apply.
     */
    public static MessageItemBinding5 inflateStickerItem(
            LayoutInflater inflater,
            ViewGroup parent) {
        View view = inflater.inflate(
                R.layout.layout_whatsapp_sent_sticker_message_item,
                parent,
                false);
        // The root is cast before any child lookup. A root that is not a ConstraintLayout
        // therefore throws ClassCastException at once, ahead of any missing-view message.
        ConstraintLayout rootLayout = (ConstraintLayout)view;
        // Starts the chain at gif_view. If only star_image_view were absent, the chain would pass
        // the seven earlier lookups and report star_image_view.
        int missingId = R.id.gif_view;
        FakeGifView gifView = (FakeGifView)ViewBinder.findChildViewById(R.id.gif_view, view);
        if(gifView != null) {
            missingId = R.id.image_view;
            ImageView imageView = (ImageView)ViewBinder.findChildViewById(R.id.image_view, view);
            if(imageView != null) {
                missingId = R.id.media_container;
                FrameLayout mediaContainer = (FrameLayout)ViewBinder.findChildViewById(R.id.media_container, view);
                if(mediaContainer != null) {
                    missingId = R.id.not_sent_image_view;
                    ImageView notSentImageView = (ImageView)ViewBinder.findChildViewById(R.id.not_sent_image_view, view);
                    if(notSentImageView != null) {
                        missingId = R.id.reaction_text_view;
                        DisabledEmojiEditText reactionTextView = (DisabledEmojiEditText)ViewBinder.findChildViewById(
                                R.id.reaction_text_view,
                                view);
                        if(reactionTextView != null) {
                            missingId = R.id.separator_container;
                            ConstraintLayout separatorContainer = (ConstraintLayout)ViewBinder.findChildViewById(
                                    R.id.separator_container,
                                    view);
                            if(separatorContainer != null) {
                                missingId = R.id.separator_text_view;
                                TextView separatorTextView = (TextView)ViewBinder.findChildViewById(R.id.separator_text_view, view);
                                if(separatorTextView != null) {
                                    missingId = R.id.star_image_view;
                                    ImageView starImageView = (ImageView)ViewBinder.findChildViewById(
                                            R.id.star_image_view,
                                            view);
                                    if(starImageView != null) {
                                        missingId = R.id.status_image_view;
                                        ImageView statusImageView = (ImageView)ViewBinder.findChildViewById(
                                                R.id.status_image_view,
                                                view);
                                        if(statusImageView != null) {
                                            missingId = R.id.time_container;
                                            MaterialCardView timeContainer = (MaterialCardView)ViewBinder.findChildViewById(
                                                    R.id.time_container,
                                                    view);
                                            if(timeContainer != null) {
                                                missingId = R.id.time_text_view;
                                                TextView timeTextView = (TextView)ViewBinder.findChildViewById(R.id.time_text_view, view);
                                                if(timeTextView != null) {
                                                    // A ConstraintLayout followed by a FakeGifView
                                                    // matches only one constructor, so this call always
                                                    // lands in that overload. In it, separatorTextView
                                                    // fills timeFormat and timeTextView fills extras.
                                                    return new MessageItemBinding5(rootLayout, gifView, imageView, mediaContainer, notSentImageView, reactionTextView, separatorContainer, separatorTextView, starImageView, statusImageView, timeContainer, timeTextView);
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
        // Same failure path as the photo method: missingId here names the first sticker child
        // whose lookup came back null.
        Preconditions2.fail("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Inflates the sent text layout and requires eleven stored children besides the root. It also
     * requires text_view_container, which is checked but not kept in any field.
     */
    public static MessageItemBinding5 inflateTextItem(
            LayoutInflater inflater,
            ViewGroup parent) {
        View view = inflater.inflate(
                R.layout.layout_x_sent_text_item,
                parent,
                false);
        // The chain begins with bottom_container, so a layout missing both it and a later child
        // reports bottom_container.
        int missingId = R.id.bottom_container;
        LinearLayout bottomContainer = (LinearLayout)ViewBinder.findChildViewById(
                R.id.bottom_container,
                view);
        if(bottomContainer != null) {
            // Unlike the sticker method, the root cast comes after the first lookup succeeds. A
            // missing bottom_container is therefore reported before a root of the wrong class
            // could throw.
            ConstraintLayout rootLayout = (ConstraintLayout)view;
            missingId = R.id.not_sent_image_view;
            ImageView notSentImageView = (ImageView)ViewBinder.findChildViewById(R.id.not_sent_image_view, view);
            if(notSentImageView != null) {
                missingId = R.id.reply_container;
                LinearLayout replyContainer = (LinearLayout)ViewBinder.findChildViewById(
                        R.id.reply_container,
                        view);
                if(replyContainer != null) {
                    missingId = R.id.reply_image_view;
                    ShapeableImageView replyImageView = (ShapeableImageView)ViewBinder.findChildViewById(
                            R.id.reply_image_view,
                            view);
                    if(replyImageView != null) {
                        missingId = R.id.reply_message_container;
                        LinearLayout replyMessageContainer = (LinearLayout)ViewBinder.findChildViewById(
                                R.id.reply_message_container,
                                view);
                        if(replyMessageContainer != null) {
                            missingId = R.id.reply_message_text_view;
                            DisabledEmojiEditText replyMessageTextView = (DisabledEmojiEditText)ViewBinder.findChildViewById(
                                    R.id.reply_message_text_view,
                                    view);
                            if(replyMessageTextView != null) {
                                missingId = R.id.reply_title_text_view;
                                DisabledEmojiEditText replyTitleTextView = (DisabledEmojiEditText)ViewBinder.findChildViewById(
                                        R.id.reply_title_text_view,
                                        view);
                                if(replyTitleTextView != null) {
                                    missingId = R.id.separator_text_view;
                                    TextView separatorTextView = (TextView)ViewBinder.findChildViewById(R.id.separator_text_view, view);
                                    if(separatorTextView != null) {
                                        missingId = R.id.status_text_view;
                                        DisabledEmojiEditText statusTextView = (DisabledEmojiEditText)ViewBinder.findChildViewById(
                                                R.id.status_text_view,
                                                view);
                                        if(statusTextView != null) {
                                            missingId = R.id.text_view;
                                            LayoutedDisabledEmojiEditText textView = (LayoutedDisabledEmojiEditText)ViewBinder.findChildViewById(
                                                    R.id.text_view,
                                                    view);
                                            if(textView != null) {
                                                // missingId moves on to the container before its
                                                // lookup, so an absent container is reported by its
                                                // own ID.
                                                missingId = R.id.text_view_container;
                                                // The lookup result is only tested for null and then
                                                // dropped. The layout must still contain
                                                // text_view_container, or inflation ends in the
                                                // failure path even though no field would keep that
                                                // view.
                                                if(((LinearLayout)ViewBinder.findChildViewById(
                                                        R.id.text_view_container,
                                                        view)) != null) {
                                                    missingId = R.id.time_text_view;
                                                    TextView timeTextView = (TextView)ViewBinder.findChildViewById(
                                                            R.id.time_text_view,
                                                            view);
                                                    if(timeTextView != null) {
                                                        // A ConstraintLayout followed by a LinearLayout
                                                        // matches only one constructor. In it, timeTextView
                                                        // goes to extras, statusTextView to animation, and
                                                        // the main text view to matchType.
                                                        return new MessageItemBinding5(
                                                                rootLayout,
                                                                bottomContainer,
                                                                notSentImageView,
                                                                replyContainer,
                                                                replyImageView,
                                                                replyMessageContainer,
                                                                replyMessageTextView,
                                                                replyTitleTextView,
                                                                separatorTextView,
                                                                statusTextView,
                                                                textView,
                                                                timeTextView);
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
        // Same failure path as the other inflate methods. The reported ID may be
        // text_view_container even though that view is never stored.
        Preconditions2.fail("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * The view-holding constructors below reuse the request fields as untyped slots. A field name
     * says nothing about the view stored in it, and the same field holds different views in each
     * layout. Read each slot by the parameter order of the constructor that filled it.
     */
    public MessageItemBinding5(LinearLayout rootLayout, ImageView imageView, ImageButton imageButton, ShapeableImageView shapeableImageView, EmojiEditText emojiEditText, EmojiEditText secondEmojiEditText, EmojiTextView emojiTextView, Button button, EmojiEditText thirdEmojiEditText, RecyclerView recyclerView, TextView textView, MaterialCardView materialCardView, CheckBox checkBox) {
        // Stores the twelve views after the leading layout in parameter order: context, defaults,
        // data, contact, settings, invokable, otherInvokable, valueMap, animation, timeFormat,
        // matchType, extras. The check box therefore ends in extras and the recycler view in
        // animation.
        this.context = imageView;
        this.defaults = imageButton;
        this.data = shapeableImageView;
        this.contact = emojiEditText;
        this.settings = secondEmojiEditText;
        this.invokable = emojiTextView;
        this.otherInvokable = button;
        this.valueMap = thirdEmojiEditText;
        this.animation = recyclerView;
        this.timeFormat = textView;
        this.matchType = materialCardView;
        this.extras = checkBox;
    }

    public MessageItemBinding5(LinearLayout linearLayout, RelativeLayout relativeLayout, TextView textView, LinearLayout secondLinearLayout, TextView secondTextView, RelativeLayout secondRelativeLayout, TextView thirdTextView, CheckBox checkBox, LinearLayout thirdLinearLayout, TextView fourthTextView, RelativeLayout thirdRelativeLayout, TextView fifthTextView) {
        // The parameters come in three groups of layout, layout and text plus one check box.
        // Mapping: first linear to context, first relative to defaults, first text to timeFormat,
        // second linear to data, second text to contact, second relative to settings, third text
        // to valueMap, check box to extras.
        this.context = linearLayout;
        this.defaults = relativeLayout;
        this.timeFormat = textView;
        this.data = secondLinearLayout;
        this.contact = secondTextView;
        this.settings = secondRelativeLayout;
        this.valueMap = thirdTextView;
        this.extras = checkBox;
        // The remaining group follows the same pattern in order: third linear to invokable, fourth
        // text to otherInvokable, third relative to animation, fifth text to matchType.
        this.invokable = thirdLinearLayout;
        this.otherInvokable = fourthTextView;
        this.animation = thirdRelativeLayout;
        this.matchType = fifthTextView;
    }

    public MessageItemBinding5(LinearLayout linearLayout, TextView textView, View view, TextView secondTextView, DisabledEmojiEditText emojiEditText, FakeGifView fakeGifView, ShapeableImageView shapeableImageView, FrameLayout frameLayout, DisabledEmojiEditText secondEmojiEditText, DisabledEmojiEditText thirdEmojiEditText, DisabledEmojiEditText fourthEmojiEditText, TextView thirdTextView) {
        // Mapping by parameter order: linear layout to context, first text to timeFormat, plain
        // view to defaults, second text to contact, first emoji field to settings, gif view to
        // valueMap, shaped image to data, frame to invokable, then the second, third and fourth
        // emoji fields to otherInvokable, animation and matchType, and the third text to extras.
        this.context = linearLayout;
        this.timeFormat = textView;
        this.defaults = view;
        this.contact = secondTextView;
        this.settings = emojiEditText;
        this.valueMap = fakeGifView;
        this.data = shapeableImageView;
        this.invokable = frameLayout;
        this.otherInvokable = secondEmojiEditText;
        this.animation = thirdEmojiEditText;
        this.matchType = fourthEmojiEditText;
        this.extras = thirdTextView;
    }

    public MessageItemBinding5(ConstraintLayout rootLayout, CircleImageView avatarImageView, TextView bottomTextView, MaterialCardView cardView, MaterialCardView clickableView, ImageView iconImageView, DisabledEmojiEditText nameTextView, ImageView reactionImageView, DisabledEmojiEditText subtitleTextView, ImageView tailImageView, TextView timeTextView, TextView titleTextView) {
        // Filled by inflateCallItem. Mapping: root to defaults, avatar to data, bottom text to
        // timeFormat, card to matchType, clickable card to contact, icon to context, name to
        // settings, reaction image to valueMap, subtitle to invokable, tail to otherInvokable,
        // time text to animation, title to extras.
        this.defaults = rootLayout;
        this.data = avatarImageView;
        this.timeFormat = bottomTextView;
        this.matchType = cardView;
        this.contact = clickableView;
        this.context = iconImageView;
        this.settings = nameTextView;
        this.valueMap = reactionImageView;
        this.invokable = subtitleTextView;
        this.otherInvokable = tailImageView;
        this.animation = timeTextView;
        this.extras = titleTextView;
    }

    public MessageItemBinding5(ConstraintLayout rootLayout, ShapeableImageView shapeableImageView, BlurView blurView, BlurView secondBlurView, BlurView thirdBlurView, MaterialCardView materialCardView, MaterialCardView secondMaterialCardView, MaterialCardView thirdMaterialCardView, DisabledEmojiEditText emojiEditText, DisabledEmojiEditText secondEmojiEditText, TextView textView, DisabledEmojiEditText thirdEmojiEditText) {
        // Mapping: root to context, shaped image to data, the three blur views to defaults,
        // contact and settings, the three cards to matchType, valueMap and invokable, the first
        // two emoji fields to otherInvokable and animation, the text view to timeFormat, and the
        // third emoji field to extras.
        this.context = rootLayout;
        this.data = shapeableImageView;
        this.defaults = blurView;
        this.contact = secondBlurView;
        this.settings = thirdBlurView;
        this.matchType = materialCardView;
        this.valueMap = secondMaterialCardView;
        this.invokable = thirdMaterialCardView;
        this.otherInvokable = emojiEditText;
        this.animation = secondEmojiEditText;
        this.timeFormat = textView;
        this.extras = thirdEmojiEditText;
    }

    public MessageItemBinding5(ConstraintLayout rootLayout, FakeGifView gifView, ImageView imageView, FrameLayout mediaContainer, ImageView notSentImageView, DisabledEmojiEditText reactionTextView, ConstraintLayout separatorContainer, TextView separatorTextView, ImageView starImageView, ImageView statusImageView, MaterialCardView timeContainer, TextView timeTextView) {
        // Filled by inflateStickerItem. Mapping: root to defaults, gif to data, image to context,
        // media container to contact, not-sent image to settings, reaction text to valueMap,
        // separator container to invokable, separator text to timeFormat, star to otherInvokable,
        // status image to animation, time card to matchType, time text to extras.
        this.defaults = rootLayout;
        this.data = gifView;
        this.context = imageView;
        this.contact = mediaContainer;
        this.settings = notSentImageView;
        this.valueMap = reactionTextView;
        this.invokable = separatorContainer;
        this.timeFormat = separatorTextView;
        this.otherInvokable = starImageView;
        this.animation = statusImageView;
        this.matchType = timeContainer;
        this.extras = timeTextView;
    }

    public MessageItemBinding5(LinearLayout rootLayout, CircleImageView circleImageView, View view, DisabledEmojiEditText emojiEditText, DisabledEmojiEditText secondEmojiEditText, FakeGifView fakeGifView, ShapeableImageView shapeableImageView, FrameLayout frameLayout, DisabledEmojiEditText thirdEmojiEditText, LayoutedDisabledEmojiEditText layoutedEmojiEditText, LinearLayout linearLayout, TextView textView) {
        // Here the root goes to context rather than defaults. Circle image to defaults, plain view
        // to contact, first two emoji fields to settings and valueMap, gif to invokable, shaped
        // image to data, frame to otherInvokable, third emoji field to animation, layouted field
        // to matchType, linear layout to extras, text to timeFormat.
        this.context = rootLayout;
        this.defaults = circleImageView;
        this.contact = view;
        this.settings = emojiEditText;
        this.valueMap = secondEmojiEditText;
        this.invokable = fakeGifView;
        this.data = shapeableImageView;
        this.otherInvokable = frameLayout;
        this.animation = thirdEmojiEditText;
        this.matchType = layoutedEmojiEditText;
        this.extras = linearLayout;
        this.timeFormat = textView;
    }

    public MessageItemBinding5(ConstraintLayout rootLayout, LinearLayout bottomContainer, ImageView notSentImageView, LinearLayout replyContainer, ShapeableImageView replyImageView, LinearLayout replyMessageContainer, DisabledEmojiEditText replyMessageTextView, DisabledEmojiEditText replyTitleTextView, TextView separatorTextView, DisabledEmojiEditText statusTextView, LayoutedDisabledEmojiEditText textView, TextView timeTextView) {
        // Filled by inflateTextItem. Mapping: root to defaults, bottom container to contact,
        // not-sent image to context, reply container to settings, reply image to data, reply
        // message container to valueMap, reply message text to invokable, reply title to
        // otherInvokable, separator text to timeFormat, status text to animation, main text to
        // matchType, time text to extras.
        this.defaults = rootLayout;
        this.contact = bottomContainer;
        this.context = notSentImageView;
        this.settings = replyContainer;
        this.data = replyImageView;
        this.valueMap = replyMessageContainer;
        this.invokable = replyMessageTextView;
        this.otherInvokable = replyTitleTextView;
        this.timeFormat = separatorTextView;
        this.animation = statusTextView;
        this.matchType = textView;
        this.extras = timeTextView;
    }

    public MessageItemBinding5(ShapeableImageView shapeableImageView, View view, ImageView imageView, MaterialDivider materialDivider, ImageView secondImageView, ImageView thirdImageView, DisabledEmojiEditText emojiEditText, ItalicTextView italicTextView, TextView textView, DisabledEmojiEditText secondEmojiEditText, DisabledEmojiEditText thirdEmojiEditText, FrameLayout frameLayout) {
        // Takes no layout root; its first argument is the shaped image, stored in data. Plain view
        // to defaults, images to context, settings and valueMap, divider to contact, first emoji
        // field to invokable, italic text to otherInvokable, text to timeFormat, the other emoji
        // fields to animation and matchType, and the frame to extras.
        this.data = shapeableImageView;
        this.defaults = view;
        this.context = imageView;
        this.contact = materialDivider;
        this.settings = secondImageView;
        this.valueMap = thirdImageView;
        this.invokable = emojiEditText;
        this.otherInvokable = italicTextView;
        this.timeFormat = textView;
        this.animation = secondEmojiEditText;
        this.matchType = thirdEmojiEditText;
        this.extras = frameLayout;
    }

    public MessageItemBinding5(FrameLayout rootLayout, ImageView accessoryImageView, CircleImageView avatarImageView, View clickableView, ConstraintLayout containerView, FakeGifView gifView, ShapeableImageView imageView, FrameLayout mediaContainer, DisabledEmojiEditText nameTextView, DisabledEmojiEditText reactionTextView, ShapeableImageView statusImageView, TextView timeTextView) {
        // Filled by inflatePhotoItem. Mapping: root to defaults, accessory image to context,
        // avatar to contact, clickable view to settings, container to valueMap, gif to invokable,
        // shaped image to data, media container to otherInvokable, name to animation, reaction to
        // matchType, status image to extras, time text to timeFormat.
        this.defaults = rootLayout;
        this.context = accessoryImageView;
        this.contact = avatarImageView;
        this.settings = clickableView;
        this.valueMap = containerView;
        this.invokable = gifView;
        this.data = imageView;
        this.otherInvokable = mediaContainer;
        this.animation = nameTextView;
        this.matchType = reactionTextView;
        this.extras = statusImageView;
        this.timeFormat = timeTextView;
    }

    public MessageItemBinding5(ImageView imageView, ImageView secondImageView, ImageView thirdImageView, ImageView fourthImageView, EmojiTextView emojiTextView, ImageView fifthImageView, FrameLayout frameLayout, ImageView sixthImageView, ImageView seventhImageView, FrameLayout secondFrameLayout, TextView textView, View view) {
        // Takes no layout root either. Images one to four go to context, defaults, data and
        // contact; the emoji text view to invokable; the fifth image to settings; the first frame
        // to valueMap; images six and seven to otherInvokable and animation; the second frame to
        // matchType; text to timeFormat; the plain view to extras.
        this.context = imageView;
        this.defaults = secondImageView;
        this.data = thirdImageView;
        this.contact = fourthImageView;
        this.invokable = emojiTextView;
        this.settings = fifthImageView;
        this.valueMap = frameLayout;
        this.otherInvokable = sixthImageView;
        this.animation = seventhImageView;
        this.matchType = secondFrameLayout;
        this.timeFormat = textView;
        this.extras = view;
    }

    public MessageItemBinding5(ConstraintLayout rootLayout, CircleImageView circleImageView, EmojiTextView emojiTextView, LinearLayout linearLayout, MaterialCardView materialCardView, FrameLayout frameLayout, ImageView imageView, DisabledEmojiEditText emojiEditText, DisabledEmojiEditText secondEmojiEditText, DisabledEmojiEditText thirdEmojiEditText, TextView textView, TextView secondTextView) {
        // Differs from the call-item overload from the third parameter on, which takes an emoji
        // text view where that one takes a TextView, so the two never collide. Mapping: root to
        // defaults, circle image to data, emoji text to invokable, linear to contact, card to
        // matchType, frame to settings, image to context, emoji fields to valueMap, otherInvokable
        // and animation, texts to timeFormat and extras.
        this.defaults = rootLayout;
        this.data = circleImageView;
        this.invokable = emojiTextView;
        this.contact = linearLayout;
        this.matchType = materialCardView;
        this.settings = frameLayout;
        this.context = imageView;
        this.valueMap = emojiEditText;
        this.otherInvokable = secondEmojiEditText;
        this.animation = thirdEmojiEditText;
        this.timeFormat = textView;
        this.extras = secondTextView;
    }

    /**
     * Inflates the incoming call layout and requires eleven stored children besides the root. It
     * also requires a text_view_container, which is checked but not kept. The same failure path
     * applies.
     */
    public static MessageItemBinding5 inflateCallItem(
            LayoutInflater inflater,
            ViewGroup parent) {
        View view = inflater.inflate(
                R.layout.layout_messages_incoming_call_item,
                parent,
                false);
        // The chain starts at avatar_image_view, so a layout missing the avatar and any later
        // child reports the avatar.
        int missingId = R.id.avatar_image_view;
        CircleImageView avatarImageView = (CircleImageView)ViewBinder.findChildViewById(
                R.id.avatar_image_view,
                view);
        if(avatarImageView != null) {
            missingId = R.id.bottom_text_view;
            TextView bottomTextView = (TextView)ViewBinder.findChildViewById(R.id.bottom_text_view, view);
            if(bottomTextView != null) {
                missingId = R.id.card_view;
                MaterialCardView cardView = (MaterialCardView)ViewBinder.findChildViewById(
                        R.id.card_view,
                        view);
                if(cardView != null) {
                    missingId = R.id.clickable_view;
                    MaterialCardView clickableView = (MaterialCardView)ViewBinder.findChildViewById(
                            R.id.clickable_view,
                            view);
                    if(clickableView != null) {
                        missingId = R.id.icon_image_view;
                        ImageView iconImageView = (ImageView)ViewBinder.findChildViewById(
                                R.id.icon_image_view,
                                view);
                        if(iconImageView != null) {
                            missingId = R.id.name_text_view;
                            DisabledEmojiEditText nameTextView = (DisabledEmojiEditText)ViewBinder.findChildViewById(
                                    R.id.name_text_view,
                                    view);
                            if(nameTextView != null) {
                                missingId = R.id.reaction_image_view;
                                ImageView reactionImageView = (ImageView)ViewBinder.findChildViewById(
                                        R.id.reaction_image_view,
                                        view);
                                if(reactionImageView != null) {
                                    missingId = R.id.subtitle_text_view;
                                    DisabledEmojiEditText subtitleTextView = (DisabledEmojiEditText)ViewBinder.findChildViewById(
                                            R.id.subtitle_text_view,
                                            view);
                                    if(subtitleTextView != null) {
                                        missingId = R.id.tail_image_view;
                                        ImageView tailImageView = (ImageView)ViewBinder.findChildViewById(
                                                R.id.tail_image_view,
                                                view);
                                        if(tailImageView != null) {
                                            // Only presence is checked here; the found container
                                            // is discarded, yet its absence still routes to the
                                            // failure path with this ID.
                                            missingId = R.id.text_view_container;
                                            if(((ConstraintLayout)ViewBinder.findChildViewById(
                                                    R.id.text_view_container,
                                                    view)) != null) {
                                                missingId = R.id.time_text_view;
                                                TextView timeTextView = (TextView)ViewBinder.findChildViewById(
                                                        R.id.time_text_view,
                                                        view);
                                                if(timeTextView != null) {
                                                    missingId = R.id.title_text_view;
                                                    TextView titleTextView = (TextView)ViewBinder.findChildViewById(
                                                            R.id.title_text_view,
                                                            view);
                                                    if(titleTextView != null) {
                                                        // The root is cast only after all lookups succeed.
                                                        // With CircleImageView and then TextView after it,
                                                        // the call resolves to the call-item constructor,
                                                        // placing the time text in animation; the photo item
                                                        // puts its time text in timeFormat, and the text and
                                                        // sticker items use extras.
                                                        return new MessageItemBinding5(((ConstraintLayout)view), avatarImageView, bottomTextView, cardView, clickableView, iconImageView, nameTextView, reactionImageView, subtitleTextView, tailImageView, timeTextView, titleTextView);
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
        // missingId names the first call-item child that came back null, possibly
        // text_view_container, even though that view is never stored.
        Preconditions2.fail("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
