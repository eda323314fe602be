/*
 * Inflates chat-item layouts and gathers their child views into one holder of seventeen View-typed
 * fields, so a caller reaches each child without further lookups. Each static factory inflates one
 * layout without attaching it to the parent, fetches the required children one ID at a time
 * through ViewLookup.findChildViewById, and passes them to whichever constructor matches the
 * static types of its arguments. All fields are declared as View and every constructor stores each
 * parameter in the same-named field, so what a field holds depends on which factory built the
 * object, not on the field's name. When a required child is absent, the factory turns the last
 * requested ID into its resource name and reports it through ErrorReporter.fail, returning null if
 * that call returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.messages_creator.MessageContextLayout;
import com.ixlefen.fakemessages.util.views.BubbleLayout;
import com.ixlefen.fakemessages.util.views.WatermarkView;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;
import com.vanniktech.emoji.EmojiEditText;

/**
 * View holder shared by several item and screen layouts; each constructor fills the same
 * fields with the views of a different layout.
 */
public final class MessageItemBinding {
  /**
   * For inflateReceivedText and inflateWhatsappIncomingCall this holds the separator container.
   * The contact and sticker factories put their inflated root here instead, so code that needs the
   * item view of those layouts must read this field.
   */
  public final View separatorContainer;
  /**
   * Reply container for the received-text item. For the incoming-call item it holds the inflated
   * root, for the received contact and sticker items the avatar, and for the sent contact item the
   * bubble card.
   */
  public final View replyMessageContainer;
  /**
   * Avatar only for the received-text item. The incoming-call and sticker factories store a card
   * view here (bubble card, name card), the received contact factory the bubble shadow card, and
   * the sent contact factory the contact avatar.
   */
  public final View avatarImageView;
  /**
   * Declared as View because several factories store non-text views here: the separator container
   * in the received contact item and the star icon in the sent contact item. The incoming-call and
   * sticker items put their separator text here.
   */
  public final View replySubtitleTextView;
  /**
   * Holds the subtitle text for the incoming-call item, the separator text for the received
   * contact item, the star icon for the sticker item and the status icon for the sent contact
   * item.
   */
  public final View replyTitleTextView;
  /**
   * In inflateReceivedText this is the same object as rootView. Other factories store a child
   * here: the bubble shadow card (incoming call), the contact avatar (received contact), the name
   * layout (sticker) or the message text (sent contact).
   */
  public final View rootLayout;
  /**
   * Holds the content container only for the received-text item. The incoming-call factory stores
   * its root here, and the others store the message text, the name shadow card or the reaction
   * text.
   */
  public final View contentContainer;
  /**
   * The inflated root only when built by inflateReceivedText. Otherwise it holds the avatar
   * (incoming call), the bubble card (received contact), the gif view (sticker) or the bubble
   * shadow card (sent contact). Code that adds the item to a list must use the field each factory
   * filled with the root.
   */
  public final View rootView;
  /**
   * In every WhatsApp factory shown this receives the tail image, not separator text. Only
   * inflateReceivedText stores a separator TextView here.
   */
  public final View separatorTextView;
  /**
   * Name text for every factory except inflateWhatsappSentContact, which has no name view and
   * stores the save-contact text here.
   */
  public final View nameTextView;
  /**
   * Holds the reply gif only for the received-text item. It holds the pinned icon for the incoming
   * call, the reaction text for the received contact and sticker items, and the separator
   * container for the sent contact.
   */
  public final View replyGifView;
  /**
   * Tail image for the received-text item. Each WhatsApp factory stores the tail shadow image
   * here, because its plain tail image went to separatorTextView.
   */
  public final View tailImageView;
  /**
   * Holds the reaction text for the incoming call, the save-contact text for the received contact,
   * the separator container for the sticker and the separator text for the sent contact.
   */
  public final View replyLeadingSeparator;
  /**
   * The touch target only for the received-text and incoming-call items. The contact factories
   * store the time text here, and the sticker factory the time layout.
   */
  public final View clickableView;
  /**
   * Holds the icon image for the incoming call, the star for the received contact, the sticker
   * image for the sticker item and the not-sent icon for the sent contact.
   */
  public final View replyImageView;
  /**
   * Message text for the received-text and contact items. It holds the time text for the incoming
   * call and the time container card for the sticker item.
   */
  public final View textView;
  /**
   * Time text for the received-text and sticker items. It holds the title for the incoming call
   * and the vertical divider for both contact items.
   */
  public final View timeTextView;

  /**
   * Overload picked by inflateReceivedText, whose argument order follows these parameter names, so
   * for that layout each field holds the view its name suggests. It can take the same
   * ConstraintLayout as both rootView and rootLayout, as that factory does.
   */
  public MessageItemBinding(
      ConstraintLayout rootView,
      ShapeableImageView avatarImageView,
      View clickableView,
      ConstraintLayout rootLayout,
      ConstraintLayout contentContainer,
      DisabledEmojiEditText nameTextView,
      FakeGifView replyGifView,
      ImageView replyImageView,
      View replyLeadingSeparator,
      LinearLayout replyMessageContainer,
      DisabledEmojiEditText replySubtitleTextView,
      DisabledEmojiEditText replyTitleTextView,
      FrameLayout separatorContainer,
      TextView separatorTextView,
      ImageView tailImageView,
      LayoutedDisabledEmojiEditText textView,
      TextView timeTextView) {
    // Each argument is stored as passed: no null check, copy or type narrowing, so the fields keep
    // whatever the caller supplied.
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.clickableView = clickableView;
    this.rootLayout = rootLayout;
    this.contentContainer = contentContainer;
    this.nameTextView = nameTextView;
    this.replyGifView = replyGifView;
    this.replyImageView = replyImageView;
    this.replyLeadingSeparator = replyLeadingSeparator;
    this.replyMessageContainer = replyMessageContainer;
    this.replySubtitleTextView = replySubtitleTextView;
    this.replyTitleTextView = replyTitleTextView;
    this.separatorContainer = separatorContainer;
    this.separatorTextView = separatorTextView;
    this.tailImageView = tailImageView;
    this.textView = textView;
    this.timeTextView = timeTextView;
  }

  /**
   * Overload for a layout built from radio groups, radio buttons and buttons. Java picks an
   * overload from the static argument types, so a call reaches this one only with exactly this
   * sequence of widget types; each still lands in the same-named field.
   */
  public MessageItemBinding(
      RadioButton separatorContainer,
      RadioButton replyMessageContainer,
      RadioGroup rootView,
      Button replySubtitleTextView,
      Button avatarImageView,
      RadioButton rootLayout,
      RadioButton contentContainer,
      RadioGroup nameTextView,
      RadioButton replyGifView,
      RadioButton replyLeadingSeparator,
      RadioGroup replyTitleTextView,
      RadioGroup separatorTextView,
      RadioButton tailImageView,
      RadioButton textView,
      RadioButton clickableView,
      RadioButton replyImageView,
      RadioGroup timeTextView) {
    // Radio groups end up in rootView, nameTextView, replyTitleTextView, separatorTextView and
    // timeTextView, and buttons in replySubtitleTextView and avatarImageView. Readers must cast
    // these fields to those types, not to the types the names imply.
    this.separatorContainer = separatorContainer;
    this.replyMessageContainer = replyMessageContainer;
    this.rootView = rootView;
    this.replySubtitleTextView = replySubtitleTextView;
    this.avatarImageView = avatarImageView;
    this.rootLayout = rootLayout;
    this.contentContainer = contentContainer;
    this.nameTextView = nameTextView;
    this.replyGifView = replyGifView;
    this.replyLeadingSeparator = replyLeadingSeparator;
    this.replyTitleTextView = replyTitleTextView;
    this.separatorTextView = separatorTextView;
    this.tailImageView = tailImageView;
    this.textView = textView;
    this.clickableView = clickableView;
    this.replyImageView = replyImageView;
    this.timeTextView = timeTextView;
  }

  /**
   * Overload taking mostly image buttons plus two RecyclerViews, an EmojiEditText, a
   * MessageContextLayout and a WatermarkView. The RecyclerViews go to tailImageView and textView,
   * and the WatermarkView to timeTextView.
   */
  public MessageItemBinding(
      FrameLayout separatorContainer,
      LinearLayout replyMessageContainer,
      ImageButton avatarImageView,
      Button replySubtitleTextView,
      EmojiEditText replyTitleTextView,
      ImageButton rootLayout,
      ImageButton contentContainer,
      LinearLayout rootView,
      MessageContextLayout separatorTextView,
      ImageButton nameTextView,
      ImageButton replyGifView,
      RecyclerView tailImageView,
      ImageButton replyLeadingSeparator,
      View clickableView,
      ImageView replyImageView,
      RecyclerView textView,
      WatermarkView timeTextView) {
    // As elsewhere, the assignment order has no effect; only the parameter-to-field pairing
    // matters, and it pairs each parameter with the field of the same name.
    this.separatorContainer = separatorContainer;
    this.replyMessageContainer = replyMessageContainer;
    this.avatarImageView = avatarImageView;
    this.replySubtitleTextView = replySubtitleTextView;
    this.replyTitleTextView = replyTitleTextView;
    this.rootLayout = rootLayout;
    this.contentContainer = contentContainer;
    this.rootView = rootView;
    this.separatorTextView = separatorTextView;
    this.nameTextView = nameTextView;
    this.replyGifView = replyGifView;
    this.tailImageView = tailImageView;
    this.replyLeadingSeparator = replyLeadingSeparator;
    this.clickableView = clickableView;
    this.replyImageView = replyImageView;
    this.textView = textView;
    this.timeTextView = timeTextView;
  }

  /**
   * Overload matched by inflateWhatsappSentContact. Only its type sequence separates it from the
   * received-contact overload: the second parameter here is a MaterialCardView, there a
   * ShapeableImageView. Changing a local's declared type in either factory can silently switch
   * which overload is chosen, or stop the call compiling.
   */
  public MessageItemBinding(
      ConstraintLayout separatorContainer,
      MaterialCardView replyMessageContainer,
      MaterialCardView rootView,
      ShapeableImageView avatarImageView,
      TextView rootLayout,
      ImageView replyImageView,
      DisabledEmojiEditText contentContainer,
      TextView nameTextView,
      ConstraintLayout replyGifView,
      TextView replyLeadingSeparator,
      ImageView replySubtitleTextView,
      ImageView replyTitleTextView,
      ImageView separatorTextView,
      ImageView tailImageView,
      DisabledEmojiEditText textView,
      TextView clickableView,
      MaterialDivider timeTextView) {
    this.separatorContainer = separatorContainer;
    this.replyMessageContainer = replyMessageContainer;
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.rootLayout = rootLayout;
    this.replyImageView = replyImageView;
    this.contentContainer = contentContainer;
    this.nameTextView = nameTextView;
    this.replyGifView = replyGifView;
    this.replyLeadingSeparator = replyLeadingSeparator;
    this.replySubtitleTextView = replySubtitleTextView;
    this.replyTitleTextView = replyTitleTextView;
    this.separatorTextView = separatorTextView;
    this.tailImageView = tailImageView;
    this.textView = textView;
    this.clickableView = clickableView;
    this.timeTextView = timeTextView;
  }

  /**
   * Overload matched by inflateWhatsappReceivedSticker. It leads with ConstraintLayout,
   * ShapeableImageView, FakeGifView, which no other constructor shares, so the sticker call
   * resolves here unambiguously.
   */
  public MessageItemBinding(
      ConstraintLayout separatorContainer,
      ShapeableImageView replyMessageContainer,
      FakeGifView rootView,
      ImageView replyImageView,
      MaterialCardView avatarImageView,
      ConstraintLayout rootLayout,
      MaterialCardView contentContainer,
      DisabledEmojiEditText nameTextView,
      DisabledEmojiEditText replyGifView,
      ConstraintLayout replyLeadingSeparator,
      TextView replySubtitleTextView,
      ImageView replyTitleTextView,
      ImageView separatorTextView,
      ImageView tailImageView,
      MaterialCardView textView,
      ConstraintLayout clickableView,
      TextView timeTextView) {
    this.separatorContainer = separatorContainer;
    this.replyMessageContainer = replyMessageContainer;
    this.rootView = rootView;
    this.replyImageView = replyImageView;
    this.avatarImageView = avatarImageView;
    this.rootLayout = rootLayout;
    this.contentContainer = contentContainer;
    this.nameTextView = nameTextView;
    this.replyGifView = replyGifView;
    this.replyLeadingSeparator = replyLeadingSeparator;
    this.replySubtitleTextView = replySubtitleTextView;
    this.replyTitleTextView = replyTitleTextView;
    this.separatorTextView = separatorTextView;
    this.tailImageView = tailImageView;
    this.textView = textView;
    this.clickableView = clickableView;
    this.timeTextView = timeTextView;
  }

  /**
   * Overload matched by inflateWhatsappIncomingCall. Its first parameter, replyMessageContainer,
   * is a ConstraintLayout, which is why that factory's root ends up in the replyMessageContainer
   * field.
   */
  public MessageItemBinding(
      ConstraintLayout replyMessageContainer,
      ShapeableImageView rootView,
      MaterialCardView avatarImageView,
      MaterialCardView rootLayout,
      View clickableView,
      ConstraintLayout contentContainer,
      ImageView replyImageView,
      DisabledEmojiEditText nameTextView,
      ImageView replyGifView,
      DisabledEmojiEditText replyLeadingSeparator,
      FrameLayout separatorContainer,
      TextView replySubtitleTextView,
      DisabledEmojiEditText replyTitleTextView,
      ImageView separatorTextView,
      ImageView tailImageView,
      TextView textView,
      TextView timeTextView) {
    this.replyMessageContainer = replyMessageContainer;
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.rootLayout = rootLayout;
    this.clickableView = clickableView;
    this.contentContainer = contentContainer;
    this.replyImageView = replyImageView;
    this.nameTextView = nameTextView;
    this.replyGifView = replyGifView;
    this.replyLeadingSeparator = replyLeadingSeparator;
    this.separatorContainer = separatorContainer;
    this.replySubtitleTextView = replySubtitleTextView;
    this.replyTitleTextView = replyTitleTextView;
    this.separatorTextView = separatorTextView;
    this.tailImageView = tailImageView;
    this.textView = textView;
    this.timeTextView = timeTextView;
  }

  /**
   * Overload taking a BubbleLayout as avatarImageView, a FakeGifView as nameTextView and a
   * LayoutedDisabledEmojiEditText as tailImageView. As with the others, callers must know these
   * concrete types to cast the View fields back.
   */
  public MessageItemBinding(
      ConstraintLayout rootView,
      BubbleLayout avatarImageView,
      View clickableView,
      LinearLayout replyMessageContainer,
      View rootLayout,
      ImageView replyImageView,
      DisabledEmojiEditText contentContainer,
      FakeGifView nameTextView,
      ShapeableImageView replyGifView,
      FrameLayout separatorContainer,
      DisabledEmojiEditText replyLeadingSeparator,
      DisabledEmojiEditText replySubtitleTextView,
      ShapeableImageView replyTitleTextView,
      DisabledEmojiEditText separatorTextView,
      LayoutedDisabledEmojiEditText tailImageView,
      TextView textView,
      DisabledEmojiEditText timeTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.clickableView = clickableView;
    this.replyMessageContainer = replyMessageContainer;
    this.rootLayout = rootLayout;
    this.replyImageView = replyImageView;
    this.contentContainer = contentContainer;
    this.nameTextView = nameTextView;
    this.replyGifView = replyGifView;
    this.separatorContainer = separatorContainer;
    this.replyLeadingSeparator = replyLeadingSeparator;
    this.replySubtitleTextView = replySubtitleTextView;
    this.replyTitleTextView = replyTitleTextView;
    this.separatorTextView = separatorTextView;
    this.tailImageView = tailImageView;
    this.textView = textView;
    this.timeTextView = timeTextView;
  }

  /**
   * Overload matched by inflateWhatsappReceivedContact. The root arrives as separatorContainer and
   * a MaterialDivider as timeTextView, the same outer shape as the sent-contact overload but with
   * a different type order in between.
   */
  public MessageItemBinding(
      ConstraintLayout separatorContainer,
      ShapeableImageView replyMessageContainer,
      MaterialCardView rootView,
      MaterialCardView avatarImageView,
      ShapeableImageView rootLayout,
      TextView contentContainer,
      DisabledEmojiEditText nameTextView,
      DisabledEmojiEditText replyGifView,
      TextView replyLeadingSeparator,
      ConstraintLayout replySubtitleTextView,
      TextView replyTitleTextView,
      ImageView replyImageView,
      ImageView separatorTextView,
      ImageView tailImageView,
      DisabledEmojiEditText textView,
      TextView clickableView,
      MaterialDivider timeTextView) {
    this.separatorContainer = separatorContainer;
    this.replyMessageContainer = replyMessageContainer;
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.rootLayout = rootLayout;
    this.contentContainer = contentContainer;
    this.nameTextView = nameTextView;
    this.replyGifView = replyGifView;
    this.replyLeadingSeparator = replyLeadingSeparator;
    this.replySubtitleTextView = replySubtitleTextView;
    this.replyTitleTextView = replyTitleTextView;
    this.replyImageView = replyImageView;
    this.separatorTextView = separatorTextView;
    this.tailImageView = tailImageView;
    this.textView = textView;
    this.clickableView = clickableView;
    this.timeTextView = timeTextView;
  }

  /**
   * Builds the binding for the received-text item. Every lookup must succeed, and unlike the other
   * factories the resulting fields match their names.
   */
  public static MessageItemBinding inflateReceivedText(LayoutInflater inflater, ViewGroup parent) {
    // With attachToRoot false, the parent only supplies layout parameters for the root. The
    // returned view is not yet added to it, so the caller (for example a RecyclerView adapter)
    // attaches it later.
    View rootView = inflater.inflate(R.layout.layout_telegram_received_text_item, parent, false);
    // Left unassigned here. Java accepts its read after the block because every break happens
    // after an assignment, so on the error path it always names the ID whose lookup just failed.
    int id;
    // Labeled block: a failed lookup breaks out to the error path after the block, and full
    // success returns from inside. Code after the block therefore runs only on failure.
    missingId: {
      id = R.id.avatar_image_view;
      // The cast happens before the null check. Casting null is legal, but a view of another class
      // under this ID throws ClassCastException instead of producing the missing-view report.
      ShapeableImageView avatarImageView = (ShapeableImageView) ViewLookup.findChildViewById(id, rootView);
      if (avatarImageView == null) {
        break missingId;
      }

      // Looked up as a plain View, so any widget type under this ID is accepted.
      id = R.id.clickable_view;
      View clickableView = ViewLookup.findChildViewById(id, rootView);
      if (clickableView == null) {
        break missingId;
      }

      // The root needs no lookup; it is cast directly. A layout whose root element is not a
      // ConstraintLayout fails here with ClassCastException, not through the missing-view path.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.content_container;
      ConstraintLayout contentContainer = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      DisabledEmojiEditText nameTextView = (DisabledEmojiEditText) ViewLookup.findChildViewById(id, rootView);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.reply_gif_view;
      FakeGifView replyGifView = (FakeGifView) ViewLookup.findChildViewById(id, rootView);
      if (replyGifView == null) {
        break missingId;
      }

      id = R.id.reply_image_view;
      ImageView replyImageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (replyImageView == null) {
        break missingId;
      }

      id = R.id.reply_leading_separator;
      View replyLeadingSeparator = ViewLookup.findChildViewById(id, rootView);
      if (replyLeadingSeparator == null) {
        break missingId;
      }

      id = R.id.reply_message_container;
      LinearLayout replyMessageContainer = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (replyMessageContainer == null) {
        break missingId;
      }

      id = R.id.reply_subtitle_text_view;
      DisabledEmojiEditText replySubtitleTextView = (DisabledEmojiEditText) ViewLookup.findChildViewById(id, rootView);
      if (replySubtitleTextView == null) {
        break missingId;
      }

      id = R.id.reply_title_text_view;
      DisabledEmojiEditText replyTitleTextView = (DisabledEmojiEditText) ViewLookup.findChildViewById(id, rootView);
      if (replyTitleTextView == null) {
        break missingId;
      }

      id = R.id.separator_container;
      FrameLayout separatorContainer = (FrameLayout) ViewLookup.findChildViewById(id, rootView);
      if (separatorContainer == null) {
        break missingId;
      }

      id = R.id.separator_text_view;
      TextView separatorTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (separatorTextView == null) {
        break missingId;
      }

      id = R.id.tail_image_view;
      ImageView tailImageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (tailImageView == null) {
        break missingId;
      }

      id = R.id.text_view;
      LayoutedDisabledEmojiEditText textView = (LayoutedDisabledEmojiEditText) ViewLookup.findChildViewById(id, rootView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (timeTextView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rootLayout. The argument types select the
      // first constructor, so both fields refer to the same object.
      return new MessageItemBinding(rootLayout, avatarImageView, clickableView,
          rootLayout, contentContainer, nameTextView, replyGifView, replyImageView,
          replyLeadingSeparator, replyMessageContainer, replySubtitleTextView, replyTitleTextView,
          separatorContainer, separatorTextView, tailImageView, textView, timeTextView);
    }
    // Worked example: if reply_gif_view is absent, the four earlier lookups succeed, the break
    // leaves id at R.id.reply_gif_view, and getResourceName gives a name like
    // package:id/reply_gif_view. The message becomes Missing required view with ID:
    // package:id/reply_gif_view. Only the first missing ID in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if ErrorReporter.fail returns normally. Callers then get null and must check
    // for it before reading any field.
    return null;
  }

  /**
   * Builds the binding for the WhatsApp incoming-call item. It runs seventeen lookups; two are
   * presence checks whose views are not kept.
   */
  public static MessageItemBinding inflateWhatsappIncomingCall(LayoutInflater inflater,
      ViewGroup parent) {
    // Same inflation contract as the other factories: the parent gives layout parameters only, and
    // attachment is left to the caller.
    View rootView = inflater.inflate(R.layout.layout_whatsapp_incoming_call_item, parent, false);
    int id;
    missingId: {
      id = R.id.avatar_image_view;
      ShapeableImageView avatarImageView = (ShapeableImageView) ViewLookup.findChildViewById(id, rootView);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.bubble_card_view;
      MaterialCardView bubbleCardView = (MaterialCardView) ViewLookup.findChildViewById(id, rootView);
      if (bubbleCardView == null) {
        break missingId;
      }

      id = R.id.bubble_shadow_card_view;
      MaterialCardView bubbleShadowCardView = (MaterialCardView) ViewLookup.findChildViewById(id, rootView);
      if (bubbleShadowCardView == null) {
        break missingId;
      }

      id = R.id.clickable_view;
      View clickableView = ViewLookup.findChildViewById(id, rootView);
      if (clickableView == null) {
        break missingId;
      }

      // Cast after four successful lookups. If any of those fails, the root is never cast, so a
      // wrong root type shows up only once the earlier children exist.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.icon_image_view;
      ImageView iconImageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      DisabledEmojiEditText nameTextView = (DisabledEmojiEditText) ViewLookup.findChildViewById(id, rootView);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.pinned_image_view;
      ImageView pinnedImageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (pinnedImageView == null) {
        break missingId;
      }

      id = R.id.reaction_text_view;
      DisabledEmojiEditText reactionTextView = (DisabledEmojiEditText) ViewLookup.findChildViewById(id, rootView);
      if (reactionTextView == null) {
        break missingId;
      }

      id = R.id.reply_message_container;
      // Presence-only check: the view must exist for the bind to succeed but is not stored.
      // Removing it from the layout therefore still makes this factory fail.
      if ((MaterialCardView) ViewLookup.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.separator_container;
      FrameLayout separatorContainer = (FrameLayout) ViewLookup.findChildViewById(id, rootView);
      if (separatorContainer == null) {
        break missingId;
      }

      id = R.id.separator_text_view;
      TextView separatorTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (separatorTextView == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      DisabledEmojiEditText subtitleTextView = (DisabledEmojiEditText) ViewLookup.findChildViewById(id, rootView);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.tail_image_view;
      ImageView tailImageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (tailImageView == null) {
        break missingId;
      }

      id = R.id.tail_shadow_image_view;
      ImageView tailShadowImageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (tailShadowImageView == null) {
        break missingId;
      }

      id = R.id.time_status_layout;
      // Another presence-only check. The time status layout is required but not kept in any field.
      if ((LinearLayout) ViewLookup.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (titleTextView == null) {
        break missingId;
      }

      // Argument types select the incoming-call overload, so the root goes to
      // replyMessageContainer and contentContainer, the avatar to rootView, the bubble cards to
      // avatarImageView and rootLayout, and the title text to timeTextView. See the field comments
      // for the rest.
      return new MessageItemBinding(rootLayout, avatarImageView, bubbleCardView,
          bubbleShadowCardView, clickableView, rootLayout, iconImageView, nameTextView,
          pinnedImageView, reactionTextView, separatorContainer, separatorTextView, subtitleTextView,
          tailImageView, tailShadowImageView, timeTextView, titleTextView);
    }
    // Same failure path as the other factories: id still holds the ID that failed, and it is
    // turned into its resource name for the report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * Builds the binding for the WhatsApp received-contact item. It runs nineteen lookups, three of
   * them presence checks (contact info layout, divider, time container) whose views are not kept.
   */
  public static MessageItemBinding inflateWhatsappReceivedContact(LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.layout_whatsapp_received_contact_item, parent, false);
    int id;
    missingId: {
      id = R.id.avatar_image_view;
      ShapeableImageView avatarImageView = (ShapeableImageView) ViewLookup.findChildViewById(id, rootView);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.bubble_card_view;
      MaterialCardView bubbleCardView = (MaterialCardView) ViewLookup.findChildViewById(id, rootView);
      if (bubbleCardView == null) {
        break missingId;
      }

      id = R.id.bubble_shadow_card_view;
      MaterialCardView bubbleShadowCardView = (MaterialCardView) ViewLookup.findChildViewById(id, rootView);
      if (bubbleShadowCardView == null) {
        break missingId;
      }

      id = R.id.contact_avatar_image_view;
      ShapeableImageView contactAvatarImageView = (ShapeableImageView) ViewLookup.findChildViewById(id, rootView);
      if (contactAvatarImageView == null) {
        break missingId;
      }

      id = R.id.contact_info_layout;
      // Required but not stored; only its presence is checked, and its absence aborts the bind
      // like any other missing view.
      if ((FrameLayout) ViewLookup.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.divider;
      if ((MaterialDivider) ViewLookup.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      DisabledEmojiEditText nameTextView = (DisabledEmojiEditText) ViewLookup.findChildViewById(id, rootView);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.reaction_text_view;
      DisabledEmojiEditText reactionTextView = (DisabledEmojiEditText) ViewLookup.findChildViewById(id, rootView);
      if (reactionTextView == null) {
        break missingId;
      }

      id = R.id.save_contact_text_view;
      TextView saveContactTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (saveContactTextView == null) {
        break missingId;
      }

      id = R.id.separator_container;
      // Here the separator container is a ConstraintLayout, whereas inflateReceivedText and
      // inflateWhatsappIncomingCall expect a FrameLayout under the same ID. Each layout must use
      // the class its factory casts to.
      ConstraintLayout separatorContainer = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (separatorContainer == null) {
        break missingId;
      }

      id = R.id.separator_text_view;
      TextView separatorTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (separatorTextView == null) {
        break missingId;
      }

      id = R.id.star_image_view;
      ImageView starImageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (starImageView == null) {
        break missingId;
      }

      id = R.id.tail_image_view;
      ImageView tailImageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (tailImageView == null) {
        break missingId;
      }

      id = R.id.tail_shadow_image_view;
      ImageView tailShadowImageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (tailShadowImageView == null) {
        break missingId;
      }

      id = R.id.text_view;
      DisabledEmojiEditText textView = (DisabledEmojiEditText) ViewLookup.findChildViewById(id, rootView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.time_container;
      if ((LinearLayout) ViewLookup.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.vertical_separator;
      // Both this vertical separator and the divider above are MaterialDivider lookups. Only this
      // one is kept; it ends up in timeTextView.
      MaterialDivider verticalSeparator = (MaterialDivider) ViewLookup.findChildViewById(id, rootView);
      if (verticalSeparator == null) {
        break missingId;
      }

      // The root is cast inline, not held in a local. The argument types pick the received-contact
      // overload, so the root lands in separatorContainer, the avatar in replyMessageContainer and
      // the bubble card in rootView. The time text goes to clickableView and the vertical
      // separator to timeTextView.
      return new MessageItemBinding((ConstraintLayout) rootView, avatarImageView, bubbleCardView,
          bubbleShadowCardView, contactAvatarImageView, messageTextView, nameTextView, reactionTextView,
          saveContactTextView, separatorContainer, separatorTextView, starImageView, tailImageView,
          tailShadowImageView, textView, timeTextView, verticalSeparator);
    }
    // On failure id holds the ID of the first missing view in the lookup order above, including
    // the presence-only checks.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * Builds the binding for the WhatsApp received-sticker item. It runs seventeen lookups, one of
   * them a presence check on the image container.
   */
  public static MessageItemBinding inflateWhatsappReceivedSticker(LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.layout_whatsapp_received_sticker_message_item, parent,
        false);
    int id;
    missingId: {
      id = R.id.avatar_image_view;
      ShapeableImageView avatarImageView = (ShapeableImageView) ViewLookup.findChildViewById(id, rootView);
      if (avatarImageView == null) {
        break missingId;
      }

      // Cast right after the avatar lookup. If the avatar is missing, the failure is reported
      // before the root's type is ever checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.gif_view;
      FakeGifView gifView = (FakeGifView) ViewLookup.findChildViewById(id, rootView);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_container;
      // The image container must exist but is not stored. The image and gif views found around it
      // are kept instead.
      if ((FrameLayout) ViewLookup.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.name_card_view;
      MaterialCardView nameCardView = (MaterialCardView) ViewLookup.findChildViewById(id, rootView);
      if (nameCardView == null) {
        break missingId;
      }

      id = R.id.name_layout;
      ConstraintLayout nameLayout = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.name_shadow_card_view;
      MaterialCardView nameShadowCardView = (MaterialCardView) ViewLookup.findChildViewById(id, rootView);
      if (nameShadowCardView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      DisabledEmojiEditText nameTextView = (DisabledEmojiEditText) ViewLookup.findChildViewById(id, rootView);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.reaction_text_view;
      DisabledEmojiEditText reactionTextView = (DisabledEmojiEditText) ViewLookup.findChildViewById(id, rootView);
      if (reactionTextView == null) {
        break missingId;
      }

      id = R.id.separator_container;
      ConstraintLayout separatorContainer = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (separatorContainer == null) {
        break missingId;
      }

      id = R.id.separator_text_view;
      TextView separatorTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (separatorTextView == null) {
        break missingId;
      }

      id = R.id.star_image_view;
      ImageView starImageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (starImageView == null) {
        break missingId;
      }

      id = R.id.tail_image_view;
      ImageView tailImageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (tailImageView == null) {
        break missingId;
      }

      id = R.id.tail_shadow_image_view;
      ImageView tailShadowImageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (tailShadowImageView == null) {
        break missingId;
      }

      id = R.id.time_container;
      // The time container here is a MaterialCardView, while the contact layouts only
      // presence-check a LinearLayout under the same ID. A layout must match the cast its own
      // factory applies.
      MaterialCardView timeContainer = (MaterialCardView) ViewLookup.findChildViewById(id, rootView);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.time_layout;
      ConstraintLayout timeLayout = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (timeTextView == null) {
        break missingId;
      }

      // The argument types select the sticker overload, so the root goes to separatorContainer,
      // the avatar to replyMessageContainer and the gif view to rootView. The time container card
      // and time layout go to textView and clickableView.
      return new MessageItemBinding(rootLayout, avatarImageView, gifView,
          imageView, nameCardView, nameLayout, nameShadowCardView, nameTextView,
          reactionTextView, separatorContainer, separatorTextView, starImageView, tailImageView,
          tailShadowImageView, timeContainer, timeLayout, timeTextView);
    }
    // As in the other factories, only the first missing ID in lookup order is reported; later
    // children are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * Builds the binding for the WhatsApp sent-contact item. It looks up no avatar or name; its
   * eighteen lookups include the not-sent and status icons.
   */
  public static MessageItemBinding inflateWhatsappSentContact(LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.layout_whatsapp_sent_contact_item, parent, false);
    int id;
    missingId: {
      id = R.id.bubble_card_view;
      MaterialCardView bubbleCardView = (MaterialCardView) ViewLookup.findChildViewById(id, rootView);
      if (bubbleCardView == null) {
        break missingId;
      }

      id = R.id.bubble_shadow_card_view;
      MaterialCardView bubbleShadowCardView = (MaterialCardView) ViewLookup.findChildViewById(id, rootView);
      if (bubbleShadowCardView == null) {
        break missingId;
      }

      id = R.id.contact_avatar_image_view;
      // The contact avatar is the only avatar-like view in this layout, and it is later stored in
      // the avatarImageView field.
      ShapeableImageView contactAvatarImageView = (ShapeableImageView) ViewLookup.findChildViewById(id, rootView);
      if (contactAvatarImageView == null) {
        break missingId;
      }

      id = R.id.contact_info_layout;
      if ((FrameLayout) ViewLookup.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.divider;
      if ((MaterialDivider) ViewLookup.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.not_sent_image_view;
      // The not-sent and status icons are found only in this sent layout; they end up in
      // replyImageView and replyTitleTextView.
      ImageView notSentImageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (notSentImageView == null) {
        break missingId;
      }

      id = R.id.reaction_text_view;
      DisabledEmojiEditText reactionTextView = (DisabledEmojiEditText) ViewLookup.findChildViewById(id, rootView);
      if (reactionTextView == null) {
        break missingId;
      }

      id = R.id.save_contact_text_view;
      TextView saveContactTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (saveContactTextView == null) {
        break missingId;
      }

      id = R.id.separator_container;
      ConstraintLayout separatorContainer = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (separatorContainer == null) {
        break missingId;
      }

      id = R.id.separator_text_view;
      TextView separatorTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (separatorTextView == null) {
        break missingId;
      }

      id = R.id.star_image_view;
      ImageView starImageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (starImageView == null) {
        break missingId;
      }

      id = R.id.status_image_view;
      ImageView statusImageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.tail_image_view;
      ImageView tailImageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (tailImageView == null) {
        break missingId;
      }

      id = R.id.tail_shadow_image_view;
      ImageView tailShadowImageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (tailShadowImageView == null) {
        break missingId;
      }

      id = R.id.text_view;
      DisabledEmojiEditText textView = (DisabledEmojiEditText) ViewLookup.findChildViewById(id, rootView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.vertical_separator;
      MaterialDivider verticalSeparator = (MaterialDivider) ViewLookup.findChildViewById(id, rootView);
      if (verticalSeparator == null) {
        break missingId;
      }

      // The root is cast inline and passed first. The types pick the sent-contact overload, so the
      // root goes to separatorContainer, the bubble card to replyMessageContainer, the bubble
      // shadow to rootView and the contact avatar to avatarImageView. The vertical separator goes
      // to timeTextView.
      return new MessageItemBinding((ConstraintLayout) rootView, bubbleCardView, bubbleShadowCardView,
          contactAvatarImageView, messageTextView, notSentImageView, reactionTextView, saveContactTextView,
          separatorContainer, separatorTextView, starImageView, statusImageView, tailImageView,
          tailShadowImageView, textView, timeTextView, verticalSeparator);
    }
    // Shared failure path: the resource name of the ID that failed is appended to the fixed
    // message and passed to ErrorReporter.fail.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
    // Returned only when ErrorReporter.fail returns, so callers must treat null as a failed bind.
    return null;
  }
}
