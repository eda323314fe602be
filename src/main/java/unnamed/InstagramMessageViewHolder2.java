/*
 * Binds one Instagram call-log row in a chat list. The row shows a call icon and title chosen from
 * the call type and showTime, a time subtitle, an optional date separator, a "seen" footer driven
 * by message status, and a reaction chip. Sizes, colors and the theme background arrive through
 * the BubbleStyle and FontCustomizable hooks. Taps and long presses are forwarded to an optional
 * listener. The constructor hides the separator and footer, and only bindSender and bindRow show
 * them again.
 */
package unnamed;

import kotlin.collections.MapsKt;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.CallType;
import com.ixlefen.fakemessages.models.DateTimeSeparatorType;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.MessageStatus;
import com.ixlefen.fakemessages.models.MessengerTheme;
import com.ixlefen.fakemessages.models.MessengerThemeType;
import com.ixlefen.fakemessages.models.TextStyle;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.vanniktech.emoji.EmojiEditText;

import java.util.Date;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class InstagramMessageViewHolder2 extends RecyclerView.ViewHolder implements BubbleStyle, FontCustomizable {
   /**
    * View binding whose untyped fields are cast to their concrete view types at each use.
    */
   public final LayoutInstagramOutgoingCallItemBinding views;
   /**
    * May be null; every click path checks it before calling.
    */
   public final ViewCallbacks listener;

   public InstagramMessageViewHolder2(LayoutInstagramOutgoingCallItemBinding views, ViewCallbacks listener, ChatScreenListener fragment) {
      super((LinearLayout) views.root);
      this.views = views;
      this.listener = listener;
      ((TextView) views.dateTextView).setVisibility(8);
      ((TextView) views.seenView).setVisibility(8);
      this.applyBubbleStyle();
      // Routes clicks and long clicks from the whole row and the reaction chip to onClick and
      // onLongClick.
      this.setClickListeners(this.itemView, (DisabledEmojiEditText) views.reaction, null);
   }

   @Override
   public final void clearBindings() {
   }

   @Override
   public final void bindRow(Message2 message, boolean showInformation, boolean isSent, String font, boolean isOutgoing) {
      LayoutInstagramOutgoingCallItemBinding views = this.views;
      ((TextView) views.seenView).setVisibility(8);
      MessageStatus status = message.getStatus();
      switch (status) {
         case SEEN:
            if (showInformation) {
               ((TextView) views.seenView).setVisibility(0);
               TextView seenView = (TextView) views.seenView;
               HashUtils.setTextRes(this.itemView, R.string.seen_just_now, seenView);
            }
            break;
         case CUSTOM: {
            // For CUSTOM, the footer text comes from the imageUrl field and is shown even when
            // showInformation is false. When that field is null, the footer falls back to "seen
            // just now", and only if showInformation is set.
            String customText = message.imageUrl;
            if (customText != null) {
               ((TextView) views.seenView).setText(customText);
               ((TextView) views.seenView).setVisibility(0);
               return;
            }
            if (showInformation) {
               TextView seenView = (TextView) views.seenView;
               HashUtils.setTextRes(this.itemView, R.string.seen_just_now, seenView);
               ((TextView) views.seenView).setVisibility(0);
               return;
            }
            break;
         }
         default:
            break;
      }
   }

   public final boolean isCallMessage() {
      return true;
   }

   @Override
   public final void bindSender(DateSeparatorItem dateItem, FontSpec font) {
      LayoutInstagramOutgoingCallItemBinding views = this.views;
      // A null item skips the whole switch and reaches the hide at the end. Every non-null branch
      // returns early, so it leaves the separator visible.
      if (dateItem != null) {
         ((TextView) views.dateTextView).setVisibility(0);
         Date date = dateItem.getDate();
         String defaultPattern = DateFormats.DEFAULT_PATTERN;
         // A twelve-hour separator follows the 12/24-hour setting; a 24-hour one stays 24-hour.
         String pattern = DateFormats.timePattern(dateItem.isTwelveHour);
         DateTimeSeparatorType type = dateItem.getType();
         // TODAY shows only the time. YESTERDAY shows "<yesterday>, <time>". OTHER adds a weekday
         // prefix within the same week and a "MMMM dd, " prefix within the same year. Anything
         // older gets a full "MMMM dd, yyyy" date with no time.
         switch (type) {
            case TODAY:
               ((TextView) views.dateTextView).setText(DateUtils.formatDate(pattern, date));
               return;
            case YESTERDAY: {
               Object[] args = new Object[2];
               args[0] = HashUtils.getString(R.string.yesterday, this.itemView);
               TextView dateTextView = (TextView) views.dateTextView;
               args[1] = DateUtils.formatDate(pattern, date);
               HashUtils.setFormattedText(args, 2, "%s, %s", dateTextView);
               return;
            }
            case OTHER: {
               Date now = DateUtils.now();
               if (DateUtils.isSameWeek(now, date)) {
                  HashUtils.setFormattedDate("EEEE ", pattern, date, (TextView) views.dateTextView);
                  return;
               }
               if (DateUtils.isSameYear(now, date)) {
                  HashUtils.setFormattedDate("MMMM dd, ", pattern, date, (TextView) views.dateTextView);
                  return;
               }
               ((TextView) views.dateTextView).setText(DateUtils.formatDate("MMMM dd, yyyy", date));
               return;
            }
            default:
               BranchErrors.noWhenBranchMatched();
               return;
         }
      }
      ((TextView) views.dateTextView).setVisibility(8);
   }

   @Override
   public final void applyBubbleStyle() {
      // Default reaction chip look: 8dp horizontal and 5dp vertical padding, tinted with the
      // sent-bubble color. bindMessage may later change the vertical padding.
      DisabledEmojiEditText reaction = (DisabledEmojiEditText) this.views.reaction;
      reaction.setContentPadding(UiUtils.dpToPx(8.0F), UiUtils.dpToPx(5.0F), UiUtils.dpToPx(8.0F), UiUtils.dpToPx(5.0F));
      reaction.setBackgroundResource(R.drawable.messenger_reaction_background);
      reaction.setBackgroundTintList(ColorStateList.valueOf(this.resolveColor(R.color.instagram_sent_bg)));
   }

   @Override
   public final TextView getBottomTextView() {
      // The "seen" footer serves as the bottom text.
      return (TextView) this.views.seenView;
   }

   @Override
   public final DisabledEmojiEditText getTextView() {
      // The reaction chip, not the call subtitle, is returned as the text view.
      return (DisabledEmojiEditText) this.views.reaction;
   }

   @Override
   public final ImageView getImageView() {
      // This row has no image.
      return null;
   }

   @Override
   public final void bindMessageData(Message2 overlapMessage, TwitterUser user, boolean isSent, MessageStyle2 textSizeConfig) {
      LayoutInstagramOutgoingCallItemBinding views = this.views;
      // With a null config, sizes stay as they are. Each size is the app default plus the config's
      // difference, converted with SizeUtils.toPx and set in unit 0 (pixels); the separator uses
      // its own separatorTextSizeDifference.
      if (textSizeConfig != null) {
         TextView userNameView = (TextView) views.userNameView;
         MessageApp app = MessageApp.INSTAGRAM;
         userNameView.setTextSize(0, SizeUtils.toPx(app.defaultUserNameTextSize() + textSizeConfig.textSizeDifference));
         ((DisabledEmojiEditText) views.messageView).setTextSize(0, SizeUtils.toPx(app.defaultCallMessageSubtitleTextSize() + textSizeConfig.textSizeDifference));
         ((TextView) views.seenView).setTextSize(0, SizeUtils.toPx(app.defaultBottomTextSize() + textSizeConfig.textSizeDifference));
         ((TextView) views.dateTextView).setTextSize(0, SizeUtils.toPx(app.defaultSeparatorTextSize() + textSizeConfig.separatorTextSizeDifference));
         ((DisabledEmojiEditText) views.reaction).setTextSize(0, SizeUtils.toPx(app.reactionCountEmojiSize() + textSizeConfig.textSizeDifference));
         EmojiEditText reaction = (DisabledEmojiEditText) views.reaction;
         this.getContext();
         reaction.a((int) (float) SizeUtils.toPx(app.reactionEmojiSize() + textSizeConfig.textSizeDifference), false);
      }
      CallType callType = overlapMessage.getCallType();
      // When showTime is set, the row gets the plain call icon and "audio call" or "video call".
      // Otherwise it gets the outgoing icon and the "call ended" title. An unmatched type returns
      // before the subtitle is touched.
      switch (callType) {
         case AUDIO:
            if (overlapMessage.showTime) {
               ((ImageView) views.iconView).setImageResource(R.drawable.ic_instagram_audio_call);
               ((TextView) views.userNameView).setText(R.string.audio_call);
               break;
            }
            ((ImageView) views.iconView).setImageResource(R.drawable.ic_instagram_audio_outgoing);
            ((TextView) views.userNameView).setText(R.string.audio_call_ended);
            break;
         case VIDEO:
            if (overlapMessage.showTime) {
               ((ImageView) views.iconView).setImageResource(R.drawable.ic_instagram_video_call);
               ((TextView) views.userNameView).setText(R.string.video_call);
               break;
            }
            ((ImageView) views.iconView).setImageResource(R.drawable.ic_instagram_video_outgoing);
            ((TextView) views.userNameView).setText(R.string.video_call_ended);
            break;
         default:
            BranchErrors.noWhenBranchMatched();
            return;
      }
      // With a null date, the subtitle keeps whatever text it already had.
      Date date = overlapMessage.getEffectiveDate();
      if (date != null) {
         ((DisabledEmojiEditText) views.messageView).setText(DateUtils.formatDate(DateFormats.timePattern(true), date));
      }
   }

   @Override
   public final void applyThemeBackground(MessengerTheme theme, Integer backgroundColorId) {
      LayoutInstagramOutgoingCallItemBinding views = this.views;
      // A null theme, or an image theme, gets a clear background so the chat background shows
      // through. Any other theme gets the system background color.
      if (theme != null && theme.getType() != MessengerThemeType.IMAGE) {
         ((LinearLayout) views.root).setBackgroundResource(R.color.systemBackground);
      } else {
         ((LinearLayout) views.root).setBackgroundResource(R.color.clear);
      }
      if (theme != null) {
         Number systemMessageTextColor = theme.getSystemMessageTextColor();
         // The footer color changes only when the theme supplies a system message text color.
         if (systemMessageTextColor != null) {
            int color = systemMessageTextColor.intValue();
            TextColorUtils.setTextColorRes((TextView) views.seenView, color);
         }
      }
   }

   @Override
   public final View getClickableView() {
      return this.itemView;
   }

   @Override
   public final Context getContext() {
      return this.itemView.getContext();
   }

   @Override
   public final Map getMapFontCustomizableTextView() {
      // Built fresh on each call. The separator, footer and subtitle use NORMAL, and the title
      // alone uses SEMIBOLD.
      Pair[] pairs = new Pair[2];
      TextStyle normal = TextStyle.NORMAL;
      LayoutInstagramOutgoingCallItemBinding views = this.views;
      List normalViews = ListUtils2.asList(new TextView[]{(TextView) views.dateTextView, (TextView) views.seenView, (DisabledEmojiEditText) views.messageView});
      pairs[0] = new Pair(normal, normalViews);
      TextStyle semibold = TextStyle.SEMIBOLD;
      List semiboldViews = ListUtils.listOf((TextView) views.userNameView);
      pairs[1] = new Pair(semibold, semiboldViews);
      return MapsKt.hashMapOf(pairs);
   }

   @Override
   public final MessageApp getMessageApp() {
      return MessageApp.INSTAGRAM;
   }

   @Override
   public final ViewGroup getRoot() {
      return (LinearLayout) this.views.root;
   }

   @Override
   public final void applyTextColor(TextStyle2 style) {
      LayoutInstagramOutgoingCallItemBinding views = this.views;
      ((TextView) views.userNameView).setTextColor(style != null ? style.textColor : this.resolveColor(R.color.label));
      ((DisabledEmojiEditText) views.messageView).setTextColor(style != null ? style.textColor : this.resolveColor(R.color.label));
   }

   @Override
   public final void bindMessage(Message2 message) {
      // The shared default binding runs first, then the reaction padding is adjusted. An
      // emoji-only custom caption gets 5.5dp vertical padding and other text gets 4dp. Without a
      // custom caption, the padding last set stays.
      FontCustomizable.super.bindMessage(message);
      ReactionSet appKind = message.appKind;
      if (appKind != null && appKind == ReactionSet.CUSTOM) {
         String caption = message.caption;
         if (caption != null) {
            boolean emojiOnly = com.vanniktech.emoji.EmojiUtils.isOnlyEmojis(caption);
            LayoutInstagramOutgoingCallItemBinding views = this.views;
            if (emojiOnly) {
               ((DisabledEmojiEditText) views.reaction).setContentPadding(UiUtils.dpToPx(8.0F), UiUtils.dpToPx(5.5F), UiUtils.dpToPx(8.0F), UiUtils.dpToPx(5.5F));
               return;
            }
            ((DisabledEmojiEditText) views.reaction).setContentPadding(UiUtils.dpToPx(8.0F), UiUtils.dpToPx(4.0F), UiUtils.dpToPx(8.0F), UiUtils.dpToPx(4.0F));
         }
      }
   }

   @Override
   public final boolean isOutgoing() {
      return false;
   }

   @Override
   public final void onClick(View v) {
      LayoutInstagramOutgoingCallItemBinding views = this.views;
      boolean isRoot = Intrinsics.areEqual(v, (LinearLayout) views.root);
      ViewCallbacks listener = this.listener;
      // A root tap passes the item view as both arguments, and a reaction tap calls attachView.
      // With a null listener, both are ignored.
      if (isRoot) {
         if (listener != null) {
            View itemView = this.itemView;
            listener.layoutViews(itemView, this.itemView);
            return;
         }
      } else if (Intrinsics.areEqual(v, (DisabledEmojiEditText) views.reaction) && listener != null) {
         View itemView = this.itemView;
         listener.attachView(itemView);
      }
   }

   @Override
   public final boolean onLongClick(View v) {
      // Only the root forwards a long press, but true is returned for every view, so the event is
      // always consumed.
      if (Intrinsics.areEqual(v, (LinearLayout) this.views.root)) {
         ViewCallbacks listener = this.listener;
         if (listener != null) {
            View itemView = this.itemView;
            listener.updateViews(itemView, this.itemView);
         }
      }
      return true;
   }

   @Override
   public final void applyBackgroundColor(TextStyle2 style) {
      ((FrameLayout) this.views.bubbleView).setBackgroundTintList(style != null ? style.colorStateList : null);
   }

   @Override
   public final TextView getTimeView() {
      // The date separator view doubles as the time view.
      return (TextView) this.views.dateTextView;
   }
}
