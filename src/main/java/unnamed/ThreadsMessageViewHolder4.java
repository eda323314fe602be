/*
 * Renders one outgoing row in a Threads-style chat: the message bubble, an optional quoted reply
 * with text, an image thumbnail or a GIF, a reaction capsule, and a date separator. The
 * constructor sets the fixed look: paddings, the pill-shaped reply background, translucent reply
 * media, hidden footer views and click listeners. The bind methods then fill one row each time
 * they are called, using text sizes from a style config. bindSender and bindReply set the
 * visibility of every view they touch in both branches, so a reused holder keeps no reply or
 * separator from an earlier row. Colors, strings and contexts all come from itemView.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import android.text.Html;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.Corner;
import com.ixlefen.fakemessages.models.DateTimeSeparatorType;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.TextStyle;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;
import com.vanniktech.emoji.EmojiEditText;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class ThreadsMessageViewHolder4 extends RecyclerView.ViewHolder implements ChatRowStatusDelegate, MessageRow {
   public final MessageItemBinding5 binding;
   /**
    * May be null; clicks and long presses are then ignored.
    */
   public final ViewCallbacks callbacks;
   /**
    * Decides whether a user id is the current user, which picks the reply header wording and the
    * reply colors.
    */
   public final ChatScreenListener userChecker;

   public ThreadsMessageViewHolder4(MessageItemBinding5 binding, ViewCallbacks callbacks, ChatScreenListener userChecker) {
      super((LinearLayout)binding.context);
      // Fails fast if userChecker is null, whereas callbacks may be null.
      userChecker.getClass();
      this.binding = binding;
      this.callbacks = callbacks;
      this.userChecker = userChecker;
      ((TextView)binding.extras).setVisibility(8);
      ((TextView)binding.timeFormat).setVisibility(8);
      ((DisabledEmojiEditText)binding.otherInvokable).setContentPadding(UiUtils.dpToPx(12.0F), UiUtils.dpToPx(8.0F), UiUtils.dpToPx(12.0F), UiUtils.dpToPx(24.0F));
      GradientDrawable background = new GradientDrawable();
      // Half of a 41dp height gives fully rounded ends; at density 2, dpToPx(41) is 82px, so the
      // radius is 41px.
      float radius = UiUtils.dpToPx(41.0F) / 2.0F;
      float[] radii = new float[8];

      // GradientDrawable takes eight values, an x and a y radius for each corner, in the order
      // top-left, top-right, bottom-right, bottom-left.
      for(int i = 0; i < 8; ++i) {
         radii[i] = radius;
      }

      // Smaller radius on the bottom-right corner
      float smallRadius = UiUtils.dpToPx(5.0F);
      radii[4] = smallRadius;
      radii[5] = smallRadius;
      background.setCornerRadii(radii);
      ((DisabledEmojiEditText)this.binding.otherInvokable).setBackground(background);
      // The reply thumbnail gets 18dp on three corners and 0 on the one that
      // UiUtils.setCornerRadii takes fourth.
      UiUtils.setCornerRadii((ShapeableImageView)this.binding.data, this.getContext(), 18.0F, 18.0F, 0.0F, 18.0F);
      ((ShapeableImageView)this.binding.data).setAlpha(0.7F);
      ((FakeGifView)this.binding.valueMap).setAlpha(0.7F);
      ((FakeGifView)this.binding.valueMap).setVisibility(8);
      // Styles the reaction capsule once here, so it already looks right before the first bind.
      this.applyBubbleStyle();
      MessageItemBinding5 rowBinding = this.binding;
      // The bubble container and the reaction view are the click targets; onClick and onLongClick
      // tell them apart by comparing the view.
      this.setClickListeners((View)rowBinding.defaults, (DisabledEmojiEditText)rowBinding.settings, null);
      ((TextView)this.binding.contact).setVisibility(8);
   }

   @Override
   public final void clearBindings() {
   }

   /**
    * Shows the date separator in the extras view, or hides it when separator is null. TODAY shows
    * only the time. YESTERDAY shows the localized yesterday string, a comma and the time. OTHER
    * uses the weekday for a date in the current week, month and day for one in the current year,
    * and otherwise the full date with no time.
    */
   @Override
   public final void bindSender(DateSeparatorItem separator, FontSpec fontSpec) {
      MessageItemBinding5 binding = this.binding;
      if (separator != null) {
         ((TextView)binding.extras).setVisibility(0);
         Date date = separator.getDate();
         String defaultPattern = DateFormats.defaultPattern;
         // A twelve-hour separator follows the 12/24-hour setting; a 24-hour one stays 24-hour.
         String timePattern = DateFormats.timePattern(separator.isTwelveHour);
         DateTimeSeparatorType type = separator.getType();
         switch(type) {
            case TODAY:
               ((TextView)binding.extras).setText(DateUtils.formatDate(timePattern, date));
               return;
            case YESTERDAY: {
               Object[] args = new Object[2];
               args[0] = HashUtils.getString(R.string.yesterday, this.itemView);
               TextView footerView = (TextView)binding.extras;
               args[1] = DateUtils.formatDate(timePattern, date);
               // The two arguments fill "%s, %s" in order, so the footer reads the yesterday
               // string, then ", ", then the formatted time.
               HashUtils.setFormattedText(args, 2, "%s, %s", footerView);
               return;
            }
            case OTHER: {
               Date now = DateUtils.now();
               // The week check runs first, so a date this week gets a weekday prefix such as
               // "EEEE " before the time pattern, not the month-day form.
               if (DateUtils.isSameWeek(now, date)) {
                  HashUtils.setFormattedDate("EEEE ", timePattern, date, (TextView)binding.extras);
                  return;
               }
               if (DateUtils.isSameYear(now, date)) {
                  HashUtils.setFormattedDate("MMMM dd, ", timePattern, date, (TextView)binding.extras);
                  return;
               }
               ((TextView)binding.extras).setText(DateUtils.formatDate("MMMM dd, yyyy", date));
               return;
            }
            // Reached only for a type not handled above.
            default:
               BranchErrors.noWhenBranchMatched();
               return;
         }
      }

      ((TextView)binding.extras).setVisibility(8);
   }

   @Override
   public final void applyBubbleStyle() {
      DisabledEmojiEditText reactionView = (DisabledEmojiEditText)this.binding.settings;
      reactionView.setHorizontalVerticalPaddings(UiUtils.dpToPx(8.0F), UiUtils.dpToPx(4.0F));
      reactionView.setBackgroundResource(R.drawable.shape_corners_capsule);
      reactionView.setBackgroundTintList(ColorStateList.valueOf(this.getColor2(R.color.threads_reaction_background)));
   }

   @Override
   public final TextView getStatusView() {
      return (TextView)this.binding.timeFormat;
   }

   /**
    * Shows the quoted reply block only when there is a reply target and the message itself is
    * neither deleted nor an attachment; otherwise all five reply views are hidden. The header
    * wording depends on whether the replied-to user is the current user and on showTarget. The
    * body then shows the first match in this order: a removed notice, a GIF, an image thumbnail,
    * or plain text.
    */
   @Override
   public final void bindReply(Message2 message, TwitterUser sender, Message2 replyMessage, TwitterUser replyUser, boolean showTarget) {
      MessageItemBinding5 binding = this.binding;
      if (replyMessage != null && !message.isDeleted && !message.hasAttachment) {
         ((DisabledEmojiEditText)binding.animation).setVisibility(0);
         ((DisabledEmojiEditText)binding.otherInvokable).setVisibility(0);
         ChatScreenListener userChecker = this.userChecker;
         if (replyUser != null) {
            // If the replied-to user is the current user, the header uses the "yourself" text when
            // showTarget is set, or else the someone-replied format filled with "you". Any other
            // user gets either their name in you_replied_to or the short you_replied text.
            if (userChecker.isCurrentUser(replyUser.id)) {
               String text;
               if (showTarget) {
                  text = this.getString(R.string.replied_to_yourself);
               } else {
                  text = this.getContext().getString(R.string.someone_replied_format, this.getString(R.string.you));
                  text.getClass();
               }

               ((DisabledEmojiEditText)binding.animation).setText(text);
            } else {
               String text;
               if (showTarget) {
                  text = this.getContext().getString(R.string.you_replied_to, replyUser.name);
               } else {
                  text = this.getString(R.string.you_replied);
               }

               text.getClass();
               ((DisabledEmojiEditText)binding.animation).setText(text);
            }
         }

         DisabledEmojiEditText replyView = (DisabledEmojiEditText)binding.otherInvokable;
         // The regular typeface is set again here because the deleted branch below switches the
         // same view to italic, and a reused row must not keep that.
         replyView.setTypeface(FontLoader.load(this.itemView.getContext(), R.font.sfuitext_regular));
         if (replyUser != null) {
            int backgroundColor;
            if (userChecker.isCurrentUser(replyUser.id)) {
               replyView.setTextColor(this.getColor2(R.color.labelNight));
               backgroundColor = this.getColor2(R.color.threads_sent_background);
            } else {
               replyView.setTextColor(this.getColor2(R.color.threads_secondary_label));
               backgroundColor = this.getColor2(R.color.threads_received_background);
            }

            // Alpha 128 out of 255 makes the color about half transparent; for example, opaque
            // 0xFF3A3A3C becomes 0x803A3A3C.
            int translucentColor = androidx.core.graphics.ColorUtils.setAlphaComponent(backgroundColor, 128);
            Drawable background = replyView.getBackground();
            GradientDrawable drawable;
            // The constructor puts a GradientDrawable on this view, so it can be recolored in
            // place; any other background is left untouched.
            if (background instanceof GradientDrawable) {
               drawable = (GradientDrawable)background;
            } else {
               drawable = null;
            }

            if (drawable != null) {
               drawable.setColor(translucentColor);
               replyView.setBackground(drawable);
            }
         }

         // A deleted target wins over its media, and a GIF is checked before a still image.
         if (replyMessage.isDeleted) {
            ((DisabledEmojiEditText)binding.otherInvokable).setVisibility(0);
            ((ShapeableImageView)binding.data).setVisibility(8);
            ((FakeGifView)binding.valueMap).setVisibility(8);
            ((FrameLayout)binding.invokable).setVisibility(8);
            DisabledEmojiEditText removedView = (DisabledEmojiEditText)binding.otherInvokable;
            UiUtils.setTextAndVisibility(removedView, this.itemView.getContext().getString(R.string.messenger_removed_message), false);
            removedView.setTypeface(FontLoader.load(this.itemView.getContext(), R.font.sfuitext_italic));
            removedView.setTextColor(this.getColor2(R.color.systemGray));
            // The header text set above is replaced with the removed-message wording.
            UiUtils.setTextAndVisibility((DisabledEmojiEditText)binding.animation, this.getContext().getString(R.string.messenger_replied_removed_message_format, this.getContext().getString(R.string.you)), false);
         } else if (replyMessage.hasPlayableMedia()) {
            ((FrameLayout)binding.invokable).setVisibility(0);
            ((DisabledEmojiEditText)binding.otherInvokable).setVisibility(8);
            ((ShapeableImageView)binding.data).setVisibility(8);
            ((FakeGifView)binding.valueMap).setVisibility(0);
            // Without a GIPHY id the GIF view is still shown, but nothing is loaded into it.
            String gifSource = replyMessage.giphyMediaId;
            if (gifSource != null) {
               ((FakeGifView)binding.valueMap).loadGif(gifSource);
            }
         } else if (replyMessage.isDownloadable() || replyMessage.hasMedia()) {
            ((FrameLayout)binding.invokable).setVisibility(0);
            ((DisabledEmojiEditText)binding.otherInvokable).setVisibility(8);
            ((ShapeableImageView)binding.data).setVisibility(0);
            ((ShapeableImageView)binding.data).setAlpha(0.7F);
            ((FakeGifView)binding.valueMap).setVisibility(8);
            ShapeableImageView imageView = (ShapeableImageView)binding.data;
            String mediaPath = replyMessage.getMediaPath();
            // Coil's shared loader fetches the media path in the background and draws it into the
            // thumbnail view.
            ImageLoader pipeline = SingletonImageLoader.get(imageView.getContext());
            // The data source is the media path.
            ImageRequest.Builder request = new ImageRequest.Builder(imageView.getContext());
            request.data(mediaPath);
            ImageRequests_androidKt.target(request, imageView);
            // The thumbnail is requested at 128dp square.
            request.size(UiUtils.dpToPx(128.0F), UiUtils.dpToPx(128.0F));
            pipeline.enqueue(request.build());
         } else {
            ((DisabledEmojiEditText)binding.otherInvokable).setVisibility(0);
            ((ShapeableImageView)binding.data).setVisibility(8);
            ((FakeGifView)binding.valueMap).setVisibility(8);
            ((FrameLayout)binding.invokable).setVisibility(8);
            // Plain-text reply: only the quoted text view stays visible, showing the target's
            // text.
            UiUtils.setTextAndVisibility((DisabledEmojiEditText)binding.otherInvokable, replyMessage.text, false);
         }
      } else {
         ((DisabledEmojiEditText)binding.animation).setVisibility(8);
         ((DisabledEmojiEditText)binding.otherInvokable).setVisibility(8);
         ((ShapeableImageView)binding.data).setVisibility(8);
         ((FakeGifView)binding.valueMap).setVisibility(8);
         ((FrameLayout)binding.invokable).setVisibility(8);
      }

   }

   @Override
   public final DisabledEmojiEditText getTextView() {
      return (DisabledEmojiEditText)this.binding.settings;
   }

   @Override
   public final ImageView getImageView() {
      return null;
   }

   /**
    * Sizes the text views from the Threads default sizes plus the config's differences, then draws
    * the body either as large bare emoji or as a padded bubble of HTML text. With a null config,
    * only the body layout runs and the sizes stay as they were.
    */
   @Override
   public final void bindMessageData(Message2 message, TwitterUser sender, boolean flag, MessageStyle2 sizeConfig) {
      message.getClass();
      MessageItemBinding5 binding = this.binding;
      if (sizeConfig != null) {
         TextView messageView = (DisabledEmojiEditText)binding.matchType;
         MessageApp app = MessageApp.THREADS;
         // Unit 0 means pixels, so the scaled value is used as raw pixels; for example, a default
         // of 15 plus a difference of 2 gives scale(17.0).
         messageView.setTextSize(0, SizeUtils.scale(app.defaultTextSize() + sizeConfig.textSizeDifference));
         int bottomSize = SizeUtils.scale(app.defaultBottomTextSize() + sizeConfig.bottomTextSizeDifference);
         ((TextView)binding.timeFormat).setTextSize(0, bottomSize);
         ((TextView)binding.extras).setTextSize(0, SizeUtils.scale(app.defaultSeparatorTextSize() + sizeConfig.separatorTextSizeDifference));
         ((TextView)binding.contact).setTextSize(0, SizeUtils.scale(app.defaultUserNameTextSize() + sizeConfig.bottomTextSizeDifference));
         ((DisabledEmojiEditText)binding.animation).setTextSize(0, SizeUtils.scale(app.defaultUserNameTextSize() + sizeConfig.bottomTextSizeDifference));
         ((DisabledEmojiEditText)binding.otherInvokable).setTextSize(0, SizeUtils.scale(app.defaultReplyMessageTextSize() + sizeConfig.bottomTextSizeDifference));
         ((DisabledEmojiEditText)binding.settings).setTextSize(0, SizeUtils.scale(app.reactionCountEmojiSize() + sizeConfig.textSizeDifference));
         EmojiEditText reactionView = (DisabledEmojiEditText)binding.settings;
         this.getContext();
         // The emoji drawable size follows the same text difference as the body, so emoji grow
         // together with the text.
         reactionView.setEmojiSize((int)(float)SizeUtils.scale(app.reactionEmojiSize() + sizeConfig.textSizeDifference), false);
         ((TextView)binding.timeFormat).setTextSize(0, SizeUtils.scale(app.defaultBottomTextSize() + sizeConfig.textSizeDifference));
      }

      // The bubble has 12dp padding on each side and 10dp at the top and bottom, used only for
      // text that is not short emoji.
      int horizontalPadding = UiUtils.dpToPx(12.0F);
      int verticalPadding = UiUtils.dpToPx(10.0F);
      float extraSize;
      // With no config the emoji get no extra size, giving 40dp for short emoji and 18dp inline.
      if (sizeConfig != null) {
         extraSize = sizeConfig.textSizeDifference;
      } else {
         extraSize = 0.0F;
      }

      // Text counted as short emoji is shown large with no padding and without the HTML steps
      // below.
      if (message.isShortEmojiText()) {
         UiUtils.applyEmojiTextSize((DisabledEmojiEditText)binding.matchType, UiUtils.dpToPx(extraSize + 40.0F));
         ((DisabledEmojiEditText)binding.matchType).setContentPadding(0, 0, 0, 0);
         UiUtils.setTextAndVisibility((DisabledEmojiEditText)binding.matchType, message.text, false);
      } else {
         ((DisabledEmojiEditText)binding.matchType).setEmojiSize(UiUtils.dpToPx(extraSize + 18.0F), false);
         ((DisabledEmojiEditText)binding.matchType).setContentPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
         String text;
         // Text that has any emoji goes through the string_end_with_space format; text with none
         // is used as is.
         if (com.vanniktech.emoji.EmojiUtils.emojisCount(message.text) != 0) {
            String format = this.itemView.getContext().getResources().getString(R.string.string_end_with_space);
            format.getClass();
            text = String.format(format, Arrays.copyOf(new Object[]{message.text}, 1));
         } else {
            text = message.text;
         }

         Pattern pattern = TextFormatUtils.BOLD_PATTERN;
         Context context = this.itemView.getContext();
         context.getClass();
         // Links are colored first. Newlines then become <br>, because Html.fromHtml would
         // otherwise merge raw line breaks.
         String html = UiUtils.replaceNewlinesWithBr(TextFormatUtils.colorInstagramLinks(context, text));
         // When replyId appears in the text, every occurrence is wrapped in an anchor that points
         // to itself; for example, "see abc" with replyId "abc" becomes "see <a
         // href="abc">abc</a>".
         String link = message.replyId;
         if (link != null) {
            String linked = StringsKt.contains(html, link, false) ? StringsKt.replace(html, link, MixedUtils.concat("<a href=\"", link, "\">", link, "</a>"), false) : html;
            ((DisabledEmojiEditText)binding.matchType).post(() -> ((DisabledEmojiEditText)binding.matchType).setText(Html.fromHtml(linked, Html.FROM_HTML_MODE_LEGACY)));
         } else {
            ((DisabledEmojiEditText)binding.matchType).post(() -> ((DisabledEmojiEditText)binding.matchType).setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)));
         }
      }

      ((TextView)binding.extras).setVisibility(8);
   }

   @Override
   public final View getClickableView() {
      return (View)this.binding.defaults;
   }

   @Override
   public final Context getContext() {
      Context context = this.itemView.getContext();
      context.getClass();
      return context;
   }

   /**
    * Groups the views that a font setting applies to: the separator, status, body and reply header
    * use NORMAL, and the reaction view uses MEDIUM.
    */
   @Override
   public final Map getMapFontCustomizableTextView() {
      kotlin.Pair[] groups = new kotlin.Pair[2];
      TextStyle style = TextStyle.NORMAL;
      MessageItemBinding5 binding = this.binding;
      List normalViews = ListUtils2.asList(new TextView[]{(TextView)binding.extras, (TextView)binding.timeFormat, (DisabledEmojiEditText)binding.matchType, (DisabledEmojiEditText)binding.animation});
      groups[0] = new kotlin.Pair(style, normalViews);
      TextStyle mediumStyle = TextStyle.MEDIUM;
      List mediumViews = SingleListFactory.singletonList((DisabledEmojiEditText)binding.settings);
      groups[1] = new kotlin.Pair(mediumStyle, mediumViews);
      return MapsKt.mapOf(groups);
   }

   @Override
   public final ViewGroup getRoot() {
      LinearLayout root = (LinearLayout)this.binding.context;
      root.getClass();
      return root;
   }

   /**
    * After the shared handling, gives the text bubble a new sent-color pill drawable; short emoji
    * rows get no background.
    */
   @Override
   public final void bindTextContent(List corners, Message2 message, boolean flag) {
      ChatRowStatusDelegate.super.bindTextContent(corners, message, flag);
      boolean shortEmoji = message.isShortEmojiText();
      MessageItemBinding5 binding = this.binding;
      if (shortEmoji) {
         ((DisabledEmojiEditText)binding.matchType).setBackground(null);
         return;
      }

      GradientDrawable drawable = new GradientDrawable();
      drawable.setColor(ColorStateList.valueOf(this.getColor2(R.color.threads_sent_background)));
      float radius = UiUtils.dpToPx(41.0F) / 2.0F;
      float smallRadius = UiUtils.dpToPx(5.0F);
      float[] radii = new float[8];

      for(int i = 0; i < 8; ++i) {
         radii[i] = radius;
      }

      // Each TOP_RIGHT or BOTTOM_RIGHT entry sets its corner to 5dp, and other corners change
      // nothing; for example, [TOP_RIGHT] changes slots 2 and 3 and leaves the bottom-right
      // rounded.
      for (Corner corner : (List<Corner>)corners) {
         switch(corner) {
            case TOP_RIGHT:
               radii[2] = smallRadius;
               radii[3] = smallRadius;
               continue;
            case BOTTOM_RIGHT:
               radii[4] = smallRadius;
               radii[5] = smallRadius;
               continue;
            default:
               continue;
         }
      }

      drawable.setCornerRadii(radii);
      ((DisabledEmojiEditText)binding.matchType).setBackgroundDrawable(drawable);
   }

   /**
    * Links get the same color as the text. A null style falls back to the Threads sent text color.
    */
   @Override
   public final void applyTextColor(TextStyle2 style) {
      TextView messageView = (DisabledEmojiEditText)this.binding.matchType;
      int color;
      if (style != null) {
         color = style.textColor;
      } else {
         color = this.getColor2(R.color.threads_sent_text);
      }

      messageView.setTextColor(color);
      messageView.setLinkTextColor(color);
   }

   /**
    * Always true: every row from this holder counts as a sent message.
    */
   @Override
   public final boolean isOutgoing() {
      return true;
   }

   @Override
   public final void onClick(View view) {
      MessageItemBinding5 binding = this.binding;
      // A tap on the bubble goes to layoutViews and a tap on the reaction to attachView.
      boolean isRoot = Intrinsics.areEqual(view, (View)binding.defaults);
      ViewCallbacks callbacks = this.callbacks;
      // Taps on any other view, or any tap while callbacks is null, are ignored.
      if (isRoot) {
         if (callbacks != null) {
            View itemView = this.itemView;
            itemView.getClass();
            callbacks.layoutViews(itemView, (View)binding.defaults);
         }
      } else if (Intrinsics.areEqual(view, (DisabledEmojiEditText)binding.settings) && callbacks != null) {
         View itemView = this.itemView;
         itemView.getClass();
         callbacks.attachView(itemView);
      }

   }

   /**
    * Returns true for every view, so the long press is consumed even when it is not on the bubble
    * or there are no callbacks.
    */
   @Override
   public final boolean onLongClick(View view) {
      MessageItemBinding5 binding = this.binding;
      if (Intrinsics.areEqual(view, (View)binding.defaults)) {
         ViewCallbacks callbacks = this.callbacks;
         if (callbacks != null) {
            View itemView = this.itemView;
            itemView.getClass();
            callbacks.updateViews(itemView, (View)binding.defaults);
         }
      }

      return true;
   }

   /**
    * Shows the contact view only for messages that have an attachment.
    */
   @Override
   public final void bindTimestamp(Message2 message, TwitterUser sender) {
      TextView secondaryView = (TextView)this.binding.contact;
      int visibility;
      if (message.hasAttachment) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      secondaryView.setVisibility(visibility);
   }

   /**
    * A null style clears the tint, so the drawable's own color shows.
    */
   @Override
   public final void applyBackgroundColor(TextStyle2 style) {
      ((DisabledEmojiEditText)this.binding.matchType).setBackgroundTintList(style != null ? style.colorStateList : null);
   }

   /**
    * Returns the separator view that bindSender fills.
    */
   @Override
   public final TextView getTimeView() {
      return (TextView)this.binding.extras;
   }
}
