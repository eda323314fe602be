/*
 * Holds the views of one inflated message row or editor screen in thirteen generic fields, and
 * builds such holders from layouts. Each static inflate method inflates its layout without
 * attaching it to the parent, finds every required child by ID in a fixed order, and hands the
 * found views to the constructor whose parameter types match the call. A missing child ends the
 * lookup at once: its ID is turned into a resource name and passed to ErrorReporter.fail. Field
 * names often differ from the views stored in them, so code reading a binding must know which
 * layout and constructor produced it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.DynamicIslandStatusBar;
import com.ixlefen.fakemessages.util.views.HomeIndicator;
import com.ixlefen.fakemessages.util.views.RabbitStatusBar;
import com.ixlefen.fakemessages.util.views.WatermarkView;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once in each constructor, so the view a field names never changes
 * after construction.
 */
public final class MessageItemBinding2 {
  // The fields are shared by several layouts; each constructor fills them with its own views.
  public final View avatarView;

  public final View backgroundView;

  public final View bottomTextView;

  public final View cardView;

  public final View clickableView;

  public final View imageView;

  public final View nameTextView;

  public final View tailImageView;

  public final View subtitleTextView;

  public final View textContainer;

  /**
   * Declared Object, not View, so that it can also hold the ItemBinding passed to one constructor;
   * callers must cast it before use.
   */
  public final Object titleTextView;

  /**
   * The only field typed more narrowly than View: every constructor passes a TextView here, though
   * for some layouts it is not the row's own time text.
   */
  public final TextView timeTextView;

  /**
   * The last two constructors take the layout as their first argument and ignore it, so here they
   * hold another view (an ImageButton; the notification editor's watermark), not the inflated root.
   */
  public final View rootView;

  /**
   * Each parameter goes to its same-named field. inflateSentPhoto resolves here, so avatarView
   * holds accessory_image_view, cardView clickable_view, clickableView failed_image_view,
   * backgroundView gif_view, nameTextView, subtitleTextView, tailImageView and titleTextView
   * image_view1 to image_view4 in that order, and textContainer multiple_photos_layout.
   */
  public MessageItemBinding2(
      ConstraintLayout rootView,
      View avatarView,
      View bottomTextView,
      View cardView,
      View clickableView,
      FakeGifView backgroundView,
      ShapeableImageView imageView,
      View nameTextView,
      View subtitleTextView,
      View tailImageView,
      ShapeableImageView titleTextView,
      View textContainer,
      TextView timeTextView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.bottomTextView = bottomTextView;
    this.cardView = cardView;
    this.clickableView = clickableView;
    this.backgroundView = backgroundView;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.subtitleTextView = subtitleTextView;
    this.tailImageView = tailImageView;
    this.titleTextView = titleTextView;
    this.textContainer = textContainer;
    this.timeTextView = timeTextView;
  }

  /**
   * Straight assignment by parameter name, resolved by inflateMessengerSentText: avatarView holds
   * clickable_view, bottomTextView forwarded_separator, cardView reaction_text_view, clickableView
   * reply_gif_view, imageView reply_image_view, nameTextView reply_media_container,
   * subtitleTextView reply_message_text_view, tailImageView reply_title_text_view, titleTextView
   * status_image_view, textContainer text_view and backgroundView text_view_container.
   */
  public MessageItemBinding2(
      ConstraintLayout rootView,
      View avatarView,
      View bottomTextView,
      DisabledEmojiEditText cardView,
      FakeGifView clickableView,
      ShapeableImageView imageView,
      FrameLayout nameTextView,
      DisabledEmojiEditText subtitleTextView,
      DisabledEmojiEditText tailImageView,
      ShapeableImageView titleTextView,
      LayoutedDisabledEmojiEditText textContainer,
      LinearLayout backgroundView,
      TextView timeTextView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.bottomTextView = bottomTextView;
    this.cardView = cardView;
    this.clickableView = clickableView;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.subtitleTextView = subtitleTextView;
    this.tailImageView = tailImageView;
    this.titleTextView = titleTextView;
    this.textContainer = textContainer;
    this.backgroundView = backgroundView;
    this.timeTextView = timeTextView;
  }

  /**
   * Resolved by inflateSnapchatText. Apart from the first two parameters, each value goes to its
   * same-named field.
   */
  public MessageItemBinding2(
      LinearLayout backgroundView,
      FrameLayout rootView,
      DisabledEmojiEditText avatarView,
      FakeGifView bottomTextView,
      ShapeableImageView cardView,
      LinearLayout clickableView,
      DisabledEmojiEditText imageView,
      View subtitleTextView,
      DisabledEmojiEditText tailImageView,
      TextView timeTextView,
      View titleTextView,
      DisabledEmojiEditText textContainer,
      TextView nameTextView) {
    // The first two parameters cross over here: backgroundView takes the FrameLayout given second
    // and rootView the LinearLayout given first.
    this.backgroundView = rootView;
    this.rootView = backgroundView;
    this.avatarView = avatarView;
    this.bottomTextView = bottomTextView;
    this.cardView = cardView;
    this.clickableView = clickableView;
    this.imageView = imageView;
    this.subtitleTextView = subtitleTextView;
    this.tailImageView = tailImageView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
    this.textContainer = textContainer;
    this.nameTextView = nameTextView;
  }

  /**
   * Resolved by inflateReceivedLink. Each parameter goes to its same-named field except touchIcon,
   * which becomes textContainer, so there textContainer is a ShapeableImageView rather than a
   * container.
   */
  public MessageItemBinding2(
      ConstraintLayout rootView,
      CircleImageView avatarView,
      LinearLayout backgroundView,
      DisabledEmojiEditText bottomTextView,
      MaterialCardView cardView,
      View clickableView,
      ImageView imageView,
      DisabledEmojiEditText nameTextView,
      DisabledEmojiEditText subtitleTextView,
      ImageView tailImageView,
      TextView timeTextView,
      DisabledEmojiEditText titleTextView,
      ShapeableImageView touchIcon) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.backgroundView = backgroundView;
    this.bottomTextView = bottomTextView;
    this.cardView = cardView;
    this.clickableView = clickableView;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.subtitleTextView = subtitleTextView;
    this.tailImageView = tailImageView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
    this.textContainer = touchIcon;
  }

  /**
   * Resolved by inflateReceivedText, whose arguments arrive in lookup order, so timeTextView holds
   * bottom_text_view, bottomTextView clickable_view, cardView name_text_view, clickableView
   * reaction_image_view, imageView reply_image_view, backgroundView reply_message_container,
   * subtitleTextView reply_text_view, titleTextView text_view, textContainer text_view_container
   * and nameTextView time_text_view.
   */
  public MessageItemBinding2(
      ConstraintLayout rootView,
      CircleImageView avatarView,
      TextView timeTextView,
      View bottomTextView,
      DisabledEmojiEditText cardView,
      ImageView clickableView,
      ShapeableImageView imageView,
      LinearLayout backgroundView,
      DisabledEmojiEditText subtitleTextView,
      ImageView tailImageView,
      LayoutedDisabledEmojiEditText titleTextView,
      ConstraintLayout textContainer,
      TextView nameTextView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.timeTextView = timeTextView;
    this.bottomTextView = bottomTextView;
    this.cardView = cardView;
    this.clickableView = clickableView;
    this.imageView = imageView;
    this.backgroundView = backgroundView;
    this.subtitleTextView = subtitleTextView;
    this.tailImageView = tailImageView;
    this.titleTextView = titleTextView;
    this.textContainer = textContainer;
    this.nameTextView = nameTextView;
  }

  /**
   * Each parameter goes to its same-named field; with these types bottomTextView is a
   * MaterialCardView, cardView and imageView are EmojiTextViews, and textContainer is a TextView.
   */
  public MessageItemBinding2(
      FrameLayout rootView,
      CircleImageView avatarView,
      MaterialCardView bottomTextView,
      EmojiTextView cardView,
      ShapeableImageView clickableView,
      TextView timeTextView,
      LinearLayout backgroundView,
      EmojiTextView imageView,
      ImageView subtitleTextView,
      ImageView tailImageView,
      ImageView titleTextView,
      TextView nameTextView,
      TextView textContainer) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.bottomTextView = bottomTextView;
    this.cardView = cardView;
    this.clickableView = clickableView;
    this.timeTextView = timeTextView;
    this.backgroundView = backgroundView;
    this.imageView = imageView;
    this.subtitleTextView = subtitleTextView;
    this.tailImageView = tailImageView;
    this.titleTextView = titleTextView;
    this.nameTextView = nameTextView;
    this.textContainer = textContainer;
  }

  /**
   * Apart from the unstored layout, each parameter goes to its same-named field, so avatarView and
   * bottomTextView hold ImageButtons, tailImageView a RecyclerView, textContainer a WatermarkView
   * and titleTextView an ItemBinding.
   */
  public MessageItemBinding2(
      LinearLayout layout,
      ImageButton rootView,
      ImageButton avatarView,
      MaterialDivider cardView,
      DynamicIslandStatusBar clickableView,
      LinearLayout backgroundView,
      HomeIndicator imageView,
      TextView timeTextView,
      ImageButton bottomTextView,
      RabbitStatusBar subtitleTextView,
      RecyclerView tailImageView,
      ItemBinding titleTextView,
      TextView nameTextView,
      WatermarkView textContainer) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.cardView = cardView;
    this.clickableView = clickableView;
    this.backgroundView = backgroundView;
    this.imageView = imageView;
    this.timeTextView = timeTextView;
    this.bottomTextView = bottomTextView;
    this.subtitleTextView = subtitleTextView;
    this.tailImageView = tailImageView;
    this.titleTextView = titleTextView;
    this.nameTextView = nameTextView;
    this.textContainer = textContainer;
  }

  /**
   * NotificationEditorActivity's form: the FrameLayout layout is dropped; each view goes to the
   * field that the activity reads it from (rootView the watermark, titleTextView the save button,
   * backgroundView the app icon, bottomTextView the avatar, clickableView the title, cardView the
   * body, textContainer the time).
   */
  public MessageItemBinding2(
      FrameLayout layout,
      MaterialCardView avatarView,
      ShapeableImageView bottomTextView,
      CircleImageView cardView,
      TextView timeTextView,
      ImageButton rootView,
      EmojiEditText clickableView,
      EmojiEditText backgroundView,
      FrameLayout imageView,
      RadioGroup subtitleTextView,
      CheckBox tailImageView,
      EmojiEditText titleTextView,
      TextView nameTextView,
      WatermarkView textContainer) {
    // Beyond the views listed above, avatarView, imageView, tailImageView and timeTextView take
    // their same-named parameters, subtitleTextView takes the titleTextView EmojiEditText and
    // nameTextView the RadioGroup.
    this.avatarView = avatarView;
    this.bottomTextView = cardView;
    this.cardView = clickableView;
    this.timeTextView = timeTextView;
    this.rootView = textContainer;
    this.clickableView = backgroundView;
    this.backgroundView = bottomTextView;
    this.imageView = imageView;
    this.subtitleTextView = titleTextView;
    this.tailImageView = tailImageView;
    this.titleTextView = rootView;
    this.nameTextView = subtitleTextView;
    this.textContainer = nameTextView;
  }

  /**
   * Inflates the sent-text row layout and returns a binding only when all twelve IDs below are
   * found; which field gets which view is set by the constructor the call resolves to.
   */
  public static MessageItemBinding2 inflateMessengerSentText(LayoutInflater inflater,
      ViewGroup parent) {
    // With attachToRoot false the returned view is the layout's own root, not parent; parent only
    // supplies layout parameters, and the row is not yet added to it.
    View root = inflater.inflate(R.layout.layout_messenger_sent_text_item, parent, false);
    // Set before every lookup, so after a break it still holds the ID that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call below;
    // since checks run in this order, only the first missing ID is reported even if several are
    // absent.
    missingId: {
      id = R.id.clickable_view;
      // clickable_view needs no cast because its slot is a plain View, but its presence is still
      // required.
      View clickableView = ViewFinder.findChildView(id, root);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.forwarded_separator;
      View forwardedSeparator = ViewFinder.findChildView(id, root);
      if (forwardedSeparator == null) {
        break missingId;
      }

      id = R.id.reaction_text_view;
      // The cast throws ClassCastException if the view under this ID has another type; a null
      // result passes the cast and is caught by the check after it.
      DisabledEmojiEditText reactionTextView = (DisabledEmojiEditText) ViewFinder.findChildView(id, root);
      if (reactionTextView == null) {
        break missingId;
      }

      id = R.id.reply_gif_view;
      FakeGifView replyGifView = (FakeGifView) ViewFinder.findChildView(id, root);
      if (replyGifView == null) {
        break missingId;
      }

      id = R.id.reply_image_view;
      ShapeableImageView replyImageView = (ShapeableImageView) ViewFinder.findChildView(id, root);
      if (replyImageView == null) {
        break missingId;
      }

      id = R.id.reply_media_container;
      // reply_media_container is kept in this row and lands in nameTextView.
      FrameLayout replyMediaContainer = (FrameLayout) ViewFinder.findChildView(id, root);
      if (replyMediaContainer == null) {
        break missingId;
      }

      id = R.id.reply_message_text_view;
      DisabledEmojiEditText replyMessageTextView = (DisabledEmojiEditText) ViewFinder.findChildView(id, root);
      if (replyMessageTextView == null) {
        break missingId;
      }

      id = R.id.reply_title_text_view;
      DisabledEmojiEditText replyTitleTextView = (DisabledEmojiEditText) ViewFinder.findChildView(id, root);
      if (replyTitleTextView == null) {
        break missingId;
      }

      id = R.id.status_image_view;
      ShapeableImageView statusImageView = (ShapeableImageView) ViewFinder.findChildView(id, root);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.text_view;
      LayoutedDisabledEmojiEditText textView = (LayoutedDisabledEmojiEditText) ViewFinder.findChildView(id, root);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view_container;
      // text_view_container is a LinearLayout in this layout but a ConstraintLayout in the
      // received rows, so each inflater casts to its own layout's type.
      LinearLayout textContainer = (LinearLayout) ViewFinder.findChildView(id, root);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = (TextView) ViewFinder.findChildView(id, root);
      if (timeTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws; with these argument types the
      // call resolves to the second constructor.
      return new MessageItemBinding2((ConstraintLayout) root, clickableView, forwardedSeparator,
          reactionTextView, replyGifView, replyImageView, replyMediaContainer,
          replyMessageTextView, replyTitleTextView, statusImageView, textView, textContainer,
          timeTextView);
    }
    // Reached only through a break; getResourceName yields the full package:type/entry name of the
    // missing ID for the message.
    String missingId = root.getResources().getResourceName(id);
    // The return null after this runs only if fail returns normally, so callers may then get null
    // instead of a binding.
    ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * Inflates the received link row; thirteen IDs are required, and all but text_view_container
   * reach the binding.
   */
  public static MessageItemBinding2 inflateReceivedLink(LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.layout_messages_received_link_item, parent, false);
    int id;
    missingId: {
      id = R.id.avatar_image_view;
      CircleImageView avatarView = (CircleImageView) ViewFinder.findChildView(id, root);
      if (avatarView == null) {
        break missingId;
      }

      // background_view here is a LinearLayout and stays in backgroundView; in the other rows that
      // field holds other views.
      id = R.id.background_view;
      LinearLayout backgroundView = (LinearLayout) ViewFinder.findChildView(id, root);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.bottom_text_view;
      DisabledEmojiEditText bottomTextView = (DisabledEmojiEditText) ViewFinder.findChildView(id, root);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = (MaterialCardView) ViewFinder.findChildView(id, root);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clickable_view;
      View clickableView = ViewFinder.findChildView(id, root);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewFinder.findChildView(id, root);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      DisabledEmojiEditText nameTextView = (DisabledEmojiEditText) ViewFinder.findChildView(id, root);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      DisabledEmojiEditText subtitleTextView = (DisabledEmojiEditText) ViewFinder.findChildView(id, root);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.tail_image_view;
      ImageView tailImageView = (ImageView) ViewFinder.findChildView(id, root);
      if (tailImageView == null) {
        break missingId;
      }

      // Required like the others, yet textViewContainer is not passed to the constructor, so a
      // layout without it still fails.
      id = R.id.text_view_container;
      ConstraintLayout textViewContainer = (ConstraintLayout) ViewFinder.findChildView(id, root);
      if (textViewContainer == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = (TextView) ViewFinder.findChildView(id, root);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      // title_text_view is checked after time_text_view, so if both are missing the error names
      // time_text_view.
      DisabledEmojiEditText titleTextView = (DisabledEmojiEditText) ViewFinder.findChildView(id, root);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.touch_icon;
      ShapeableImageView touchIcon = (ShapeableImageView) ViewFinder.findChildView(id, root);
      if (touchIcon == null) {
        break missingId;
      }

      // The root cast and each child cast must match the layout exactly, since the argument types
      // alone decide which constructor runs.
      return new MessageItemBinding2((ConstraintLayout) root, avatarView, backgroundView,
          bottomTextView, cardView, clickableView, imageView, nameTextView, subtitleTextView,
          tailImageView, timeTextView, titleTextView, touchIcon);
    }
    // Same reporting path as the other inflaters: resource name of the first missing ID, then
    // fail, then null.
    String missingId = root.getResources().getResourceName(id);
    ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * Inflates the received text row and returns a binding only when all thirteen IDs below are
   * found.
   */
  public static MessageItemBinding2 inflateReceivedText(LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.layout_messages_received_text_item, parent, false);
    int id;
    missingId: {
      id = R.id.avatar_image_view;
      CircleImageView avatarView = (CircleImageView) ViewFinder.findChildView(id, root);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.bottom_text_view;
      // bottom_text_view is read as a plain TextView here, unlike the DisabledEmojiEditText the
      // link row uses, and it ends up in the timeTextView field.
      TextView bottomTextView = (TextView) ViewFinder.findChildView(id, root);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.clickable_view;
      View clickableView = ViewFinder.findChildView(id, root);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      DisabledEmojiEditText nameTextView = (DisabledEmojiEditText) ViewFinder.findChildView(id, root);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.reaction_image_view;
      ImageView reactionImageView = (ImageView) ViewFinder.findChildView(id, root);
      if (reactionImageView == null) {
        break missingId;
      }

      id = R.id.reply_image_view;
      ShapeableImageView replyImageView = (ShapeableImageView) ViewFinder.findChildView(id, root);
      if (replyImageView == null) {
        break missingId;
      }

      // Its absence still fails inflation, though replyMediaContainer is left out of the
      // constructor call.
      id = R.id.reply_media_container;
      FrameLayout replyMediaContainer = (FrameLayout) ViewFinder.findChildView(id, root);
      if (replyMediaContainer == null) {
        break missingId;
      }

      id = R.id.reply_message_container;
      LinearLayout replyMessageContainer = (LinearLayout) ViewFinder.findChildView(id, root);
      if (replyMessageContainer == null) {
        break missingId;
      }

      id = R.id.reply_text_view;
      DisabledEmojiEditText replyTextView = (DisabledEmojiEditText) ViewFinder.findChildView(id, root);
      if (replyTextView == null) {
        break missingId;
      }

      id = R.id.tail_image_view;
      ImageView tailImageView = (ImageView) ViewFinder.findChildView(id, root);
      if (tailImageView == null) {
        break missingId;
      }

      id = R.id.text_view;
      LayoutedDisabledEmojiEditText textView = (LayoutedDisabledEmojiEditText) ViewFinder.findChildView(id, root);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view_container;
      ConstraintLayout textContainer = (ConstraintLayout) ViewFinder.findChildView(id, root);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = (TextView) ViewFinder.findChildView(id, root);
      if (timeTextView == null) {
        break missingId;
      }

      return new MessageItemBinding2((ConstraintLayout) root, avatarView, bottomTextView, clickableView,
          nameTextView, reactionImageView, replyImageView, replyMessageContainer, replyTextView,
          tailImageView, textView, textContainer, timeTextView);
    }
    String missingId = root.getResources().getResourceName(id);
    ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * Inflates the sent photo row, which needs thirteen IDs including image_view and image_view1 to
   * image_view4; media_container is required but not kept.
   */
  public static MessageItemBinding2 inflateSentPhoto(LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.layout_messages_sent_photo_item, parent, false);
    int id;
    missingId: {
      id = R.id.accessory_image_view;
      ImageView accessoryImageView = (ImageView) ViewFinder.findChildView(id, root);
      if (accessoryImageView == null) {
        break missingId;
      }

      id = R.id.bottom_text_view;
      DisabledEmojiEditText bottomTextView = (DisabledEmojiEditText) ViewFinder.findChildView(id, root);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.clickable_view;
      View clickableView = ViewFinder.findChildView(id, root);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.failed_image_view;
      ImageView failedImageView = (ImageView) ViewFinder.findChildView(id, root);
      if (failedImageView == null) {
        break missingId;
      }

      id = R.id.gif_view;
      FakeGifView gifView = (FakeGifView) ViewFinder.findChildView(id, root);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ShapeableImageView imageView = (ShapeableImageView) ViewFinder.findChildView(id, root);
      if (imageView == null) {
        break missingId;
      }

      // The four numbered image views are each required; if image_view3 is missing, that ID is
      // reported even when image_view4 is also absent.
      id = R.id.image_view1;
      ShapeableImageView imageView1 = (ShapeableImageView) ViewFinder.findChildView(id, root);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.image_view2;
      ShapeableImageView imageView2 = (ShapeableImageView) ViewFinder.findChildView(id, root);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.image_view3;
      ShapeableImageView imageView3 = (ShapeableImageView) ViewFinder.findChildView(id, root);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.image_view4;
      ShapeableImageView imageView4 = (ShapeableImageView) ViewFinder.findChildView(id, root);
      if (imageView4 == null) {
        break missingId;
      }

      // Checked so that a layout lacking it fails, but mediaContainer is not passed on.
      id = R.id.media_container;
      FrameLayout mediaContainer = (FrameLayout) ViewFinder.findChildView(id, root);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.multiple_photos_layout;
      FrameLayout multiplePhotosLayout = (FrameLayout) ViewFinder.findChildView(id, root);
      if (multiplePhotosLayout == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = (TextView) ViewFinder.findChildView(id, root);
      if (timeTextView == null) {
        break missingId;
      }

      // Argument order follows the lookups; the first constructor stores them by its own parameter
      // names, giving the field mapping described there.
      return new MessageItemBinding2((ConstraintLayout) root, accessoryImageView, bottomTextView,
          clickableView, failedImageView, gifView, imageView, imageView1, imageView2, imageView3,
          imageView4, multiplePhotosLayout, timeTextView);
    }
    String missingId = root.getResources().getResourceName(id);
    ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * Inflates the Snapchat text row. content_layout must be present, but its view is dropped, and
   * the root itself becomes rootView.
   */
  public static MessageItemBinding2 inflateSnapchatText(LayoutInflater inflater,
      ViewGroup parent) {
    // This root is later cast to LinearLayout, not ConstraintLayout as in the other rows.
    View root = inflater.inflate(R.layout.layout_snapchat_text_item, parent, false);
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildView(id, root);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.name_container;
      FrameLayout nameContainer = (FrameLayout) ViewFinder.findChildView(id, root);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      DisabledEmojiEditText nameTextView = (DisabledEmojiEditText) ViewFinder.findChildView(id, root);
      if (nameTextView == null) {
        break missingId;
      }

      // All reply views of this row (gif, image, container, name, separator, text and time) are
      // mandatory; a layout missing any one of them fails rather than binding partly.
      id = R.id.reply_gif_view;
      FakeGifView replyGifView = (FakeGifView) ViewFinder.findChildView(id, root);
      if (replyGifView == null) {
        break missingId;
      }

      id = R.id.reply_image_view;
      ShapeableImageView replyImageView = (ShapeableImageView) ViewFinder.findChildView(id, root);
      if (replyImageView == null) {
        break missingId;
      }

      id = R.id.reply_message_container;
      LinearLayout replyMessageContainer = (LinearLayout) ViewFinder.findChildView(id, root);
      if (replyMessageContainer == null) {
        break missingId;
      }

      id = R.id.reply_name_text_view;
      DisabledEmojiEditText replyNameTextView = (DisabledEmojiEditText) ViewFinder.findChildView(id, root);
      if (replyNameTextView == null) {
        break missingId;
      }

      id = R.id.reply_separator_view;
      View replySeparatorView = ViewFinder.findChildView(id, root);
      if (replySeparatorView == null) {
        break missingId;
      }

      id = R.id.reply_text_view;
      DisabledEmojiEditText replyTextView = (DisabledEmojiEditText) ViewFinder.findChildView(id, root);
      if (replyTextView == null) {
        break missingId;
      }

      id = R.id.reply_time_text_view;
      TextView replyTimeTextView = (TextView) ViewFinder.findChildView(id, root);
      if (replyTimeTextView == null) {
        break missingId;
      }

      // separator_view is distinct from reply_separator_view; here it ends up in titleTextView,
      // while reply_separator_view goes to subtitleTextView.
      id = R.id.separator_view;
      View separatorView = ViewFinder.findChildView(id, root);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.text_view;
      DisabledEmojiEditText textView = (DisabledEmojiEditText) ViewFinder.findChildView(id, root);
      if (textView == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = (TextView) ViewFinder.findChildView(id, root);
      if (timeTextView == null) {
        break missingId;
      }

      // Resolves to the third constructor; besides the root swap, timeTextView there receives
      // replyTimeTextView and nameTextView receives this row's timeTextView, while nameContainer
      // becomes backgroundView.
      return new MessageItemBinding2((LinearLayout) root, nameContainer,
          nameTextView, replyGifView, replyImageView, replyMessageContainer, replyNameTextView,
          replySeparatorView, replyTextView, replyTimeTextView, separatorView, textView,
          timeTextView);
    }
    String missingId = root.getResources().getResourceName(id);
    ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
