/*
 * Turns entity objects into bound parameters for SQLite INSERT statements through Room's
 * EntityInsertAdapter, which prepares a statement from createQuery and then calls bind to fill it.
 * The integer variant fixed at construction selects, in createQuery, the target table, column list
 * and conflict clause, and in bind, which entity class to cast to and the order in which its
 * fields are bound. The two switches must therefore stay in step: bind index n fills the nth
 * column named in that variant's query. Nullable references become SQL NULL, booleans become 1 or
 * 0, dates go through Converters.dateToTimestamp, enums are stored by name(), and lists or nested
 * objects are stored as text from converter helpers or Gson.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;

import androidx.sqlite.SQLiteStatement;

import com.google.gson.Gson;
import com.ixlefen.fakemessages.models.EdgeInsets;
import com.ixlefen.fakemessages.models.FollowingState;
import com.ixlefen.fakemessages.models.IGProfileMediaType;
import com.ixlefen.fakemessages.models.LayoutAspectRatio;
import com.ixlefen.fakemessages.models.MessengerTheme;
import com.ixlefen.fakemessages.models.ReactionsLayout;
import com.ixlefen.fakemessages.models.ReceiverType;
import com.ixlefen.fakemessages.models.TelegramWallpaper;
import com.ixlefen.fakemessages.models.TweetThreadType;
import com.ixlefen.fakemessages.models.TwitterProfileLocationColor;
import com.ixlefen.fakemessages.models.ViewOnceMedia;
import com.ixlefen.fakemessages.models.XSortReplies;
import com.ixlefen.fakemessages.models.XViewQuotes;

import java.util.ArrayList;

/**
 * One class serves every table by switching on the variant instead of using one subclass per
 * entity. Cases 0 to 21 each have their own bind branch and query, and any other value falls
 * through to the user mapping in both methods. Some pairs share a bind body and differ only in
 * conflict clause: 13/14, 16/19, 18/21, and 17 with the default branch.
 */
public final class FakeEntityInsertionAdapter extends EntityInsertAdapter {
   /**
    * Chosen once by the constructor and read by both bind and createQuery, so one instance always
    * pairs the same SQL with the same field order. Public but final, so it cannot be changed after
    * construction.
    */
   public final int variant;

   /**
    * Only records the variant; no statement is built here. The caller must pass the entity class
    * that matches the variant it picks, because bind casts without checking.
    */
   public FakeEntityInsertionAdapter(int variant) {
      super();
      this.variant = variant;
   }

   /**
    * Fills the placeholders of the statement built from createQuery for this same variant. The
    * cast in each branch throws ClassCastException if the caller passes an entity of the wrong
    * class. Binding is positional, so a field's name does not decide its column; its index does.
    */
   @Override
   public final void bind(SQLiteStatement statement, Object entity) {
      // Each case writes indices 1..N in the exact column order of the matching createQuery
      // string. Adding or reordering a column requires the same edit in both switches, or values
      // land in the wrong columns.
      switch (this.variant) {
         case 0: {
            // Variant 0 fills the 12 columns of fake_entity_caption. Because binding is
            // positional, label goes to background_color (8), subtitle to text_color (9), limit to
            // text_size (10) and maxLength to font_id (12).
            Caption caption = (Caption)entity;
            statement.bindLong(1, caption.id);
            statement.bindLong(2, caption.index);
            // dateToTimestamp gives a Long that may be null. A null date becomes SQL NULL here
            // rather than a default number, so the column's value depends only on the field.
            Long updatedAt = Converters.dateToTimestamp(caption.updatedAt);
            if (updatedAt == null) {
               statement.bindNull(3);
            } else {
               statement.bindLong(3, updatedAt);
            }

            statement.bindLong(4, caption.statusId);
            // content has no NULL branch, unlike label or subtitle below. In this file only fields
            // with an explicit null check can produce NULL in the row.
            statement.bindText(5, caption.content);
            // The two offsets go into d_x and d_y as REAL values through bindDouble, keeping any
            // fractional part.
            statement.bindDouble(6, caption.offsetX);
            statement.bindDouble(7, caption.offsetY);
            // The String local is reused for each nullable text column in turn. Each reuse is
            // followed by its own null check, so a value left over from an earlier column is never
            // bound to a later one.
            String text = caption.label;
            if (text == null) {
               statement.bindNull(8);
            } else {
               statement.bindText(8, text);
            }

            text = caption.subtitle;
            if (text == null) {
               statement.bindNull(9);
            } else {
               statement.bindText(9, text);
            }

            statement.bindLong(10, caption.limit);
            EdgeInsets edgeInsets = caption.padding;
            // A fresh Gson instance serializes the padding to JSON for edge_insets. Gson turns a
            // null reference into the four-letter text null, not a Java null, so a missing padding
            // is stored as that text rather than reaching the bindNull branch.
            text = (new Gson()).toJson(edgeInsets);
            if (text == null) {
               statement.bindNull(11);
            } else {
               statement.bindText(11, text);
            }

            // The Integer is unboxed only after the null check; unboxing first would throw
            // NullPointerException for a missing value.
            Integer fontId = caption.maxLength;
            if (fontId == null) {
               statement.bindNull(12);
            } else {
               statement.bindLong(12, fontId.intValue());
            }
            break;
         }
         case 1: {
            // Variant 1 fills 17 columns of fake_entity_chat. It pairs with a plain INSERT, so a
            // duplicate key makes the insert fail rather than replace the row.
            ChatEntity chat = (ChatEntity)entity;
            statement.bindLong(1, chat.chatId);
            statement.bindLong(2, chat.index);
            Long updatedAt = Converters.dateToTimestamp(chat.updatedAt);
            if (updatedAt == null) {
               statement.bindNull(3);
            } else {
               statement.bindLong(3, updatedAt);
            }

            String text = chat.dateTime;
            if (text == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, text);
            }

            text = chat.imagePath;
            if (text == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, text);
            }

            // Booleans have no native SQLite type; they are stored as INTEGER 1 for true and 0 for
            // false, e.g. isCircleCrop = false binds 0 into is_circle_crop.
            statement.bindLong(6, chat.isCircleCrop ? 1L : 0L);
            statement.bindText(7, chat.title);
            text = chat.sender;
            if (text == null) {
               statement.bindNull(8);
            } else {
               statement.bindText(8, text);
            }

            statement.bindText(9, chat.subtitle);
            // stats and preview are stored by their enum constant name. name() is called without a
            // null check, so both fields must be set or bind throws NullPointerException.
            ChatStatsType stats = chat.stats;
            statement.bindText(10, stats.name());
            ChatPreviewType preview = chat.preview;
            statement.bindText(11, preview.name());
            statement.bindLong(12, chat.isPinned ? 1L : 0L);
            statement.bindLong(13, chat.isDisappearingMessage ? 1L : 0L);
            statement.bindLong(14, chat.statusCount);
            text = chat.unread;
            if (text == null) {
               statement.bindNull(15);
            } else {
               statement.bindText(15, text);
            }

            statement.bindLong(16, chat.showUnread ? 1L : 0L);
            statement.bindLong(17, chat.tagged ? 1L : 0L);
            break;
         }
         case 2: {
            // Variant 2 writes four columns of fake_entity_chats_tag: key, position, name and the
            // checked flag as 1 or 0.
            ChatsTagEntity chatsTag = (ChatsTagEntity)entity;
            statement.bindLong(1, chatsTag.chatsTagId);
            statement.bindLong(2, chatsTag.index);
            statement.bindText(3, chatsTag.name);
            statement.bindLong(4, chatsTag.isChecked ? 1L : 0L);
            break;
         }
         case 3: {
            // Variant 3 binds colorId into a placeholder wrapped in nullif(?, 0) by its query. A
            // colorId of 0 reaches the table as NULL, while 7 stays 7; for an INTEGER PRIMARY KEY
            // column that NULL lets SQLite choose the id.
            TextStyle2 colors = (TextStyle2)entity;
            statement.bindLong(1, colors.colorId);
            statement.bindText(2, colors.colorType);
            statement.bindText(3, colors.hexCode);
            statement.bindLong(4, colors.useDefault ? 1L : 0L);
            // Only one of message, story or user id may be meaningful for a given color; each of
            // the three is nullable and any left null becomes NULL in its own column.
            Integer id = colors.messageId;
            if (id == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, id.intValue());
            }

            id = colors.storyId;
            if (id == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, id.intValue());
            }

            id = colors.userId;
            if (id == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, id.intValue());
            }
            break;
         }
         case 4: {
            // Variant 4 fills 14 columns of fake_entity_comment, mixing plain fields, date
            // conversion, converter helpers and Gson.
            CommentEntity comment = (CommentEntity)entity;
            statement.bindLong(1, comment.commentId);
            statement.bindLong(2, comment.commentIndex);
            Long updatedAt = Converters.dateToTimestamp(comment.updatedAt);
            if (updatedAt == null) {
               statement.bindNull(3);
            } else {
               statement.bindLong(3, updatedAt);
            }

            statement.bindLong(4, comment.feedId);
            statement.bindLong(5, comment.userId);
            statement.bindText(6, comment.content);
            statement.bindLong(7, comment.isLiked ? 1L : 0L);
            statement.bindLong(8, comment.likeCount);
            // AppConverters turns the app value into text; if it returns null, the app column is
            // left NULL.
            String text = AppConverters.fromApp(comment.app);
            if (text == null) {
               statement.bindNull(9);
            } else {
               statement.bindText(9, text);
            }

            // The raw ArrayList of reactions is serialized with Gson. An empty list becomes the
            // text [] and a null list becomes the text null, so column 10 is bound with text in
            // both cases.
            ArrayList reactions = comment.reactions;
            text = (new Gson()).toJson(reactions);
            if (text == null) {
               statement.bindNull(10);
            } else {
               statement.bindText(10, text);
            }

            text = comment.reactionsText;
            if (text == null) {
               statement.bindNull(11);
            } else {
               statement.bindText(11, text);
            }

            // The single reaction goes through Converters.fromReaction, separate from the
            // reactions list above, and lands in the reaction column.
            text = Converters.fromReaction(comment.reaction);
            if (text == null) {
               statement.bindNull(12);
            } else {
               statement.bindText(12, text);
            }

            text = comment.time;
            if (text == null) {
               statement.bindNull(13);
            } else {
               statement.bindText(13, text);
            }

            text = comment.imagePath;
            if (text == null) {
               statement.bindNull(14);
            } else {
               statement.bindText(14, text);
            }
            break;
         }
         case 5: {
            // Variant 5 writes fake_entity_font. usedAt is a date and may be NULL, and captionId
            // links the font to a caption or is NULL when absent.
            FontEntity font = (FontEntity)entity;
            statement.bindLong(1, font.fontId);
            statement.bindText(2, font.family);
            statement.bindText(3, font.path);
            Long usedAt = Converters.dateToTimestamp(font.usedAt);
            if (usedAt == null) {
               statement.bindNull(4);
            } else {
               statement.bindLong(4, usedAt);
            }

            statement.bindLong(5, font.isUserImport ? 1L : 0L);
            Integer captionId = font.captionId;
            if (captionId == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, captionId.intValue());
            }
            break;
         }
         case 6: {
            // Variant 6 pairs with INSERT OR IGNORE, so if a row with the same home_screen_id
            // already exists, these values are dropped and the stored row stays unchanged.
            HomeScreenState homeScreen = (HomeScreenState)entity;
            statement.bindLong(1, homeScreen.id);
            Long timestamp = Converters.dateToTimestamp(homeScreen.updatedAt);
            if (timestamp == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, timestamp);
            }

            timestamp = Converters.dateToTimestamp(homeScreen.time);
            if (timestamp == null) {
               statement.bindNull(3);
            } else {
               statement.bindLong(3, timestamp);
            }

            String backgroundPath = homeScreen.backgroundPath;
            if (backgroundPath == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, backgroundPath);
            }

            // A nullable Boolean has three states, so it is first mapped to a nullable Integer:
            // null stays NULL, TRUE binds 1, FALSE binds 0. isNotificationLight below is a
            // primitive and is never NULL.
            Boolean isStatusBarLight = homeScreen.isStatusBarLight;
            Integer statusBarLight;
            if (isStatusBarLight != null) {
               statusBarLight = isStatusBarLight.booleanValue() ? 1 : 0;
            } else {
               statusBarLight = null;
            }

            if (statusBarLight == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, statusBarLight.intValue());
            }

            statement.bindLong(6, homeScreen.isNotificationLight ? 1L : 0L);
            break;
         }
         case 7: {
            // Variant 7 reads a ChatSource object but writes the fake_entity_ig_profile_highlight
            // table with INSERT OR REPLACE, so a repeated key replaces the old row.
            ChatSource highlight = (ChatSource)entity;
            statement.bindLong(1, highlight.igProfileHighlightId);
            statement.bindLong(2, highlight.index);
            Long updatedAt = Converters.dateToTimestamp(highlight.updatedAt);
            if (updatedAt == null) {
               statement.bindNull(3);
            } else {
               statement.bindLong(3, updatedAt);
            }

            statement.bindLong(4, highlight.userId);
            // The photos list is flattened to one text value by Converters.fromList; a null result
            // leaves the photos column NULL.
            String text = Converters.fromList(highlight.photos);
            if (text == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, text);
            }

            text = highlight.name;
            if (text == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, text);
            }
            break;
         }
         case 8: {
            // Variant 8 writes fake_entity_ig_profile_media. Unlike stats in variant 1, mediaType
            // is null-checked before name(), so it may be absent.
            IGProfileMedia media = (IGProfileMedia)entity;
            statement.bindLong(1, media.id);
            statement.bindLong(2, media.index);
            statement.bindLong(3, media.userId);
            String text = Converters.fromList(media.photos);
            if (text == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, text);
            }

            IGProfileMediaType mediaType = media.mediaType;
            if (mediaType != null) {
               text = mediaType.name();
            } else {
               text = null;
            }

            if (text == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, text);
            }

            text = media.views;
            if (text == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, text);
            }
            break;
         }
         case 9: {
            // Variant 9 writes fake_entity_link_preview. The url is its first column and is bound
            // without a null check; every other text and size column here may be NULL.
            MediaAttachment linkPreview = (MediaAttachment)entity;
            statement.bindText(1, linkPreview.url);
            String text = linkPreview.title;
            if (text == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, text);
            }

            text = linkPreview.description;
            if (text == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, text);
            }

            text = linkPreview.imagePath;
            if (text == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, text);
            }

            text = linkPreview.customImagePath;
            if (text == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, text);
            }

            text = linkPreview.rootDomain;
            if (text == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, text);
            }

            // The Integer local is reused for width and then height; each value is checked for
            // null on its own before unboxing.
            Integer imageSize = linkPreview.imageWidth;
            if (imageSize == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, imageSize.intValue());
            }

            imageSize = linkPreview.imageHeight;
            if (imageSize == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, imageSize.intValue());
            }

            text = linkPreview.backgroundColor;
            if (text == null) {
               statement.bindNull(9);
            } else {
               statement.bindText(9, text);
            }

            text = linkPreview.iconPath;
            if (text == null) {
               statement.bindNull(10);
            } else {
               statement.bindText(10, text);
            }

            text = linkPreview.customIconPath;
            if (text == null) {
               statement.bindNull(11);
            } else {
               statement.bindText(11, text);
            }

            Integer iconSize = linkPreview.iconWidth;
            if (iconSize == null) {
               statement.bindNull(12);
            } else {
               statement.bindLong(12, iconSize.intValue());
            }

            iconSize = linkPreview.iconHeight;
            if (iconSize == null) {
               statement.bindNull(13);
            } else {
               statement.bindLong(13, iconSize.intValue());
            }

            // showAsIcon is the only primitive flag in this entity and is the last of its 14
            // columns.
            statement.bindLong(14, linkPreview.showAsIcon ? 1L : 0L);
            break;
         }
         case 10: {
            // Variant 10 writes notifications with INSERT OR REPLACE, so saving the same
            // notification_id again overwrites that row.
            Notification notification = (Notification)entity;
            statement.bindLong(1, notification.id);
            statement.bindLong(2, notification.index);
            // userId is nullable, so a notification can be stored without a user, while
            // lockScreenId is a primitive and always bound as a number.
            Integer userId = notification.userId;
            if (userId == null) {
               statement.bindNull(3);
            } else {
               statement.bindLong(3, userId.intValue());
            }

            statement.bindLong(4, notification.lockScreenId);
            statement.bindText(5, notification.title);
            statement.bindText(6, notification.body);
            Long dateTime = Converters.dateToTimestamp(notification.dateTime);
            if (dateTime == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, dateTime);
            }

            statement.bindText(8, notification.appName);
            statement.bindText(9, notification.time);
            // stack is bound as a number; subtitle and containSubtitle are kept as separate
            // columns, one nullable text and one 1/0 flag.
            statement.bindLong(10, notification.stack);
            String text = notification.subtitle;
            if (text == null) {
               statement.bindNull(11);
            } else {
               statement.bindText(11, text);
            }

            statement.bindLong(12, notification.containSubtitle ? 1L : 0L);
            text = notification.customAppIconPath;
            if (text == null) {
               statement.bindNull(13);
            } else {
               statement.bindText(13, text);
            }

            text = notification.avatarPath;
            if (text == null) {
               statement.bindNull(14);
            } else {
               statement.bindText(14, text);
            }
            break;
         }
         case 11: {
            // Variant 11 links a post to a user in fake_entity_post_user_cress_ref with INSERT OR
            // REPLACE; a null retweetDate is stored as NULL.
            PostUserCrossRef crossRef = (PostUserCrossRef)entity;
            statement.bindLong(1, crossRef.postId);
            statement.bindLong(2, crossRef.userId);
            Long retweetDate = Converters.dateToTimestamp(crossRef.retweetDate);
            if (retweetDate == null) {
               statement.bindNull(3);
            } else {
               statement.bindLong(3, retweetDate);
            }
            break;
         }
         case 12: {
            // Variant 12 is the widest mapping: 50 values, matching the 50 placeholders in its
            // query. Index 1 is postId and index 50 is viewQuotes.
            TwitterPost post = (TwitterPost)entity;
            statement.bindLong(1, post.postId);
            Long updatedAt = Converters.dateToTimestamp(post.updatedAt);
            if (updatedAt == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, updatedAt);
            }

            String text = post.avatarPath;
            if (text == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, text);
            }

            text = post.profileName;
            if (text == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, text);
            }

            text = post.username;
            if (text == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, text);
            }

            text = post.content;
            if (text == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, text);
            }

            text = Converters.fromList(post.photos);
            if (text == null) {
               statement.bindNull(7);
            } else {
               statement.bindText(7, text);
            }

            statement.bindLong(8, post.isYourTweet ? 1L : 0L);
            // time and date are separate date fields, each converted on its own into columns 9 and
            // 10; one may be NULL while the other is set.
            Long timestamp = Converters.dateToTimestamp(post.time);
            if (timestamp == null) {
               statement.bindNull(9);
            } else {
               statement.bindLong(9, timestamp);
            }

            timestamp = Converters.dateToTimestamp(post.date);
            if (timestamp == null) {
               statement.bindNull(10);
            } else {
               statement.bindLong(10, timestamp);
            }

            text = post.views;
            if (text == null) {
               statement.bindNull(11);
            } else {
               statement.bindText(11, text);
            }

            statement.bindLong(12, post.showActivity ? 1L : 0L);
            text = post.replied;
            if (text == null) {
               statement.bindNull(13);
            } else {
               statement.bindText(13, text);
            }

            text = post.likes;
            if (text == null) {
               statement.bindNull(14);
            } else {
               statement.bindText(14, text);
            }

            text = post.retweets;
            if (text == null) {
               statement.bindNull(15);
            } else {
               statement.bindText(15, text);
            }

            text = post.quotes;
            if (text == null) {
               statement.bindNull(16);
            } else {
               statement.bindText(16, text);
            }

            text = post.note;
            if (text == null) {
               statement.bindNull(17);
            } else {
               statement.bindText(17, text);
            }

            // Same three-state mapping as in the home screen case: a null isRetweeted stays NULL,
            // otherwise 1 or 0.
            Boolean isRetweeted = post.isRetweeted;
            Integer retweeted;
            if (isRetweeted != null) {
               retweeted = isRetweeted.booleanValue() ? 1 : 0;
            } else {
               retweeted = null;
            }

            if (retweeted == null) {
               statement.bindNull(18);
            } else {
               statement.bindLong(18, retweeted.intValue());
            }

            statement.bindLong(19, post.isLiked ? 1L : 0L);
            statement.bindLong(20, post.isBookmarked ? 1L : 0L);
            statement.bindLong(21, post.isDimMode ? 1L : 0L);
            // The account type is converted to text and bound with no null branch, so the
            // converter's result is written straight into account_type.
            statement.bindText(22, AccountTypeConverters.fromAccountType(post.accountType));
            text = post.bookmarks;
            if (text == null) {
               statement.bindNull(23);
            } else {
               statement.bindText(23, text);
            }

            // The Integer local id is reused for repliedForPostId, userId, quotedTweetId and the
            // two font ids below; each reuse has its own null check.
            Integer id = post.repliedForPostId;
            if (id == null) {
               statement.bindNull(24);
            } else {
               statement.bindLong(24, id.intValue());
            }

            id = post.userId;
            if (id == null) {
               statement.bindNull(25);
            } else {
               statement.bindLong(25, id.intValue());
            }

            statement.bindLong(26, post.multiInteractionLines ? 1L : 0L);
            // A null threadType leaves thread_type NULL; otherwise its enum name is stored.
            TweetThreadType threadType = post.threadType;
            if (threadType != null) {
               text = threadType.name();
            } else {
               text = null;
            }

            if (text == null) {
               statement.bindNull(27);
            } else {
               statement.bindText(27, text);
            }

            statement.bindLong(28, post.hideBottomSeparator ? 1L : 0L);
            statement.bindLong(29, post.hideReplyingToUsername ? 1L : 0L);
            statement.bindLong(30, post.hideBookmarks ? 1L : 0L);
            statement.bindLong(31, post.twitterForIos ? 1L : 0L);
            id = post.quotedTweetId;
            if (id == null) {
               statement.bindNull(32);
            } else {
               statement.bindLong(32, id.intValue());
            }

            statement.bindLong(33, post.isQuotedTweet ? 1L : 0L);
            statement.bindLong(34, post.fromEarth ? 1L : 0L);
            text = post.replyingTo;
            if (text == null) {
               statement.bindNull(35);
            } else {
               statement.bindText(35, text);
            }

            statement.bindLong(36, post.isTwitterCircle ? 1L : 0L);
            text = ValueConverters.fromTag(post.tag);
            if (text == null) {
               statement.bindNull(37);
            } else {
               statement.bindText(37, text);
            }

            statement.bindLong(38, post.isReposts ? 1L : 0L);
            // Both interaction lists are stored in the text form produced by
            // InteractionListConverter. NULL results are kept as NULL.
            text = InteractionListConverter.fromInteractions(post.firstInteractions);
            if (text == null) {
               statement.bindNull(39);
            } else {
               statement.bindText(39, text);
            }

            text = InteractionListConverter.fromInteractions(post.secondInteractions);
            if (text == null) {
               statement.bindNull(40);
            } else {
               statement.bindText(40, text);
            }

            // sortReplies follows the same nullable-enum pattern: the name, or NULL when the field
            // is null.
            XSortReplies sortReplies = post.sortReplies;
            String sortRepliesName;
            if (sortReplies != null) {
               sortRepliesName = sortReplies.name();
            } else {
               sortRepliesName = null;
            }

            if (sortRepliesName == null) {
               statement.bindNull(41);
            } else {
               statement.bindText(41, sortRepliesName);
            }

            statement.bindLong(42, post.showDividers ? 1L : 0L);
            ReactionsLayout reactionsLayout = post.reactionsLayout;
            // reactionsLayout is dereferenced for name() with no null check, so a post must carry
            // one or bind throws.
            statement.bindText(43, reactionsLayout.name());
            text = post.timeFormat;
            if (text == null) {
               statement.bindNull(44);
            } else {
               statement.bindText(44, text);
            }

            // dateFormat is bound directly while timeFormat above can be NULL, so only time_format
            // of the two can end up NULL.
            statement.bindText(45, post.dateFormat);
            // The font value is turned into a name by ContextKey.tweetFontName and the weight by
            // ValueConverters.fromFontWeight; either null result leaves its column NULL.
            text = ContextKey.tweetFontName(post.tweetFont);
            if (text == null) {
               statement.bindNull(46);
            } else {
               statement.bindText(46, text);
            }

            text = ValueConverters.fromFontWeight(post.tweetFontWeight);
            if (text == null) {
               statement.bindNull(47);
            } else {
               statement.bindText(47, text);
            }

            id = post.regularFontId;
            if (id == null) {
               statement.bindNull(48);
            } else {
               statement.bindLong(48, id.intValue());
            }

            id = post.boldFontId;
            if (id == null) {
               statement.bindNull(49);
            } else {
               statement.bindLong(49, id.intValue());
            }

            // The ternary maps viewQuotes the same way as the if/else blocks used for the other
            // enums.
            XViewQuotes viewQuotes = post.viewQuotes;
            text = viewQuotes != null ? viewQuotes.name() : null;
            if (text == null) {
               statement.bindNull(50);
            } else {
               statement.bindText(50, text);
            }
            break;
         }
         case 13: {
            // Variant 13 writes fake_entity_size_config with INSERT OR IGNORE, so an existing row
            // with the same key keeps its old size and unit.
            EntityFlowItem sizeConfig = (EntityFlowItem)entity;
            // The item is turned into a text key by XPostItemMapper.keyOf and becomes the first
            // column.
            statement.bindText(1, XPostItemMapper.keyOf(sizeConfig.item));
            XPostItemMapper.typeKeyOf(sizeConfig.type);
            // the type column is always written as X_POST
            statement.bindText(2, "X_POST");
            statement.bindDouble(3, sizeConfig.size);
            statement.bindLong(4, sizeConfig.unit);
            break;
         }
         case 14: {
            // Variant 14 binds exactly as variant 13; only the query differs, a plain INSERT that
            // fails on a duplicate key instead of skipping it.
            EntityFlowItem sizeConfig = (EntityFlowItem)entity;
            statement.bindText(1, XPostItemMapper.keyOf(sizeConfig.item));
            XPostItemMapper.typeKeyOf(sizeConfig.type);
            // the type column is always written as X_POST
            statement.bindText(2, "X_POST");
            statement.bindDouble(3, sizeConfig.size);
            statement.bindLong(4, sizeConfig.unit);
            break;
         }
         case 15:
            // The story mapping, with 43 values, lives in bindStory to keep this switch shorter;
            // the query for variant 15 is a plain INSERT.
            bindStory(statement, entity);
            break;
         case 16: {
            // Variant 16 binds the same 39 values as bindMessage; it differs from variant 19 only
            // in its query, a plain INSERT rather than INSERT OR REPLACE.
            Message2 message = (Message2)entity;
            statement.bindLong(1, message.messageId);
            statement.bindLong(2, message.index);
            statement.bindLong(3, message.groupIndex);
            statement.bindLong(4, message.sequence);
            statement.bindText(5, message.text);
            String text = message.filePath;
            if (text == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, text);
            }

            statement.bindLong(7, message.hasLocalFile ? 1L : 0L);
            statement.bindLong(8, message.isVoiceNote ? 1L : 0L);
            statement.bindLong(9, message.isFileItem ? 1L : 0L);
            text = message.thumbnailUrl;
            if (text == null) {
               statement.bindNull(10);
            } else {
               statement.bindText(10, text);
            }

            Integer number = message.duration;
            if (number == null) {
               statement.bindNull(11);
            } else {
               statement.bindLong(11, number.intValue());
            }

            statement.bindLong(12, message.hasDuration ? 1L : 0L);
            text = message.giphyMediaId;
            if (text == null) {
               statement.bindNull(13);
            } else {
               statement.bindText(13, text);
            }

            statement.bindLong(14, message.hasError ? 1L : 0L);
            statement.bindLong(15, message.isPlaceholder ? 1L : 0L);
            statement.bindText(16, message.status);
            text = message.imageUrl;
            if (text == null) {
               statement.bindNull(17);
            } else {
               statement.bindText(17, text);
            }

            number = message.mediaSize;
            if (number == null) {
               statement.bindNull(18);
            } else {
               statement.bindLong(18, number.intValue());
            }

            Long editedDate = Converters.dateToTimestamp(message.editedDate);
            if (editedDate == null) {
               statement.bindNull(19);
            } else {
               statement.bindLong(19, editedDate);
            }

            text = message.displayName;
            if (text == null) {
               statement.bindNull(20);
            } else {
               statement.bindText(20, text);
            }

            statement.bindLong(21, message.isDeleted ? 1L : 0L);
            statement.bindLong(22, message.isSystem ? 1L : 0L);
            statement.bindLong(23, message.showTime ? 1L : 0L);
            statement.bindLong(24, message.isHidden ? 1L : 0L);
            statement.bindLong(25, message.isLocked ? 1L : 0L);
            text = Converters.fromReaction(message.appKind);
            if (text == null) {
               statement.bindNull(26);
            } else {
               statement.bindText(26, text);
            }

            text = message.caption;
            if (text == null) {
               statement.bindNull(27);
            } else {
               statement.bindText(27, text);
            }

            statement.bindLong(28, message.showAvatar ? 1L : 0L);
            statement.bindLong(29, message.edited ? 1L : 0L);
            statement.bindLong(30, message.starred ? 1L : 0L);
            statement.bindLong(31, message.forwarded ? 1L : 0L);
            statement.bindLong(32, message.deleted ? 1L : 0L);
            statement.bindLong(33, message.hasFile ? 1L : 0L);
            ViewOnceMedia viewOnceMedia = message.viewOnceMedia;
            String viewOnceMediaName;
            if (viewOnceMedia != null) {
               viewOnceMediaName = viewOnceMedia.name();
            } else {
               viewOnceMediaName = null;
            }

            if (viewOnceMediaName == null) {
               statement.bindNull(34);
            } else {
               statement.bindText(34, viewOnceMediaName);
            }

            statement.bindLong(35, message.hasAttachment ? 1L : 0L);
            text = Converters.fromList(message.mediaUrls);
            if (text == null) {
               statement.bindNull(36);
            } else {
               statement.bindText(36, text);
            }

            statement.bindLong(37, message.isStarredItem ? 1L : 0L);
            text = message.replyId;
            if (text == null) {
               statement.bindNull(38);
            } else {
               statement.bindText(38, text);
            }

            LayoutAspectRatio aspectRatio = message.aspectRatio;
            text = aspectRatio != null ? aspectRatio.name() : null;
            if (text == null) {
               statement.bindNull(39);
            } else {
               statement.bindText(39, text);
            }
            break;
         }
         case 17:
            // Variants 17 and the default branch bind the same 36 user columns, through bindUser
            // and inline code respectively, and both use the same plain INSERT.
            bindUser(statement, entity);
            break;
         case 18:
            // Variants 18 and 21 bind the same two ids; 18 uses a plain INSERT and 21 uses INSERT
            // OR REPLACE.
            bindStoryUserCrossRef(statement, entity);
            break;
         case 19:
            // Variant 19 reuses the message field order of variant 16 but is paired with INSERT OR
            // REPLACE.
            bindMessage(statement, entity);
            break;
         case 20:
            // Variant 20 writes the date separator through bindDateTimeSeparator, paired with
            // INSERT OR REPLACE.
            bindDateTimeSeparator(statement, entity);
            break;
         case 21:
            bindStoryUserCrossRefReplace(statement, entity);
            break;
         default: {
            // Any variant outside 0..21 lands here and is treated as a user, matching the default
            // query in createQuery. A wrong variant therefore shows up as a ClassCastException on
            // this cast rather than an unknown-variant error.
            TwitterUser user = (TwitterUser)entity;
            statement.bindLong(1, user.id);
            statement.bindText(2, user.color);
            statement.bindLong(3, user.isYou ? 1L : 0L);
            statement.bindText(4, user.name);
            String text = user.username;
            if (text == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, text);
            }

            statement.bindLong(6, user.deprecatedIsVerified ? 1L : 0L);
            statement.bindText(7, AccountTypeConverters.fromAccountType(user.twitterAccount));
            text = user.avatarPath;
            if (text == null) {
               statement.bindNull(8);
            } else {
               statement.bindText(8, text);
            }

            statement.bindLong(9, user.isMale ? 1L : 0L);
            text = user.coverImagePath;
            if (text == null) {
               statement.bindNull(10);
            } else {
               statement.bindText(10, text);
            }

            text = user.bio;
            if (text == null) {
               statement.bindNull(11);
            } else {
               statement.bindText(11, text);
            }

            text = user.category;
            if (text == null) {
               statement.bindNull(12);
            } else {
               statement.bindText(12, text);
            }

            text = user.location;
            if (text == null) {
               statement.bindNull(13);
            } else {
               statement.bindText(13, text);
            }

            text = user.website;
            if (text == null) {
               statement.bindNull(14);
            } else {
               statement.bindText(14, text);
            }

            Long timestamp = Converters.dateToTimestamp(user.joinedDate);
            if (timestamp == null) {
               statement.bindNull(15);
            } else {
               statement.bindLong(15, timestamp);
            }

            text = user.following;
            if (text == null) {
               statement.bindNull(16);
            } else {
               statement.bindText(16, text);
            }

            text = user.followers;
            if (text == null) {
               statement.bindNull(17);
            } else {
               statement.bindText(17, text);
            }

            statement.bindLong(18, user.yourProfileUi ? 1L : 0L);
            FollowingState followingState = user.followingState;
            String followingStateName;
            if (followingState != null) {
               followingStateName = followingState.name();
            } else {
               followingStateName = null;
            }

            if (followingStateName == null) {
               statement.bindNull(19);
            } else {
               statement.bindText(19, followingStateName);
            }

            text = user.tweets;
            if (text == null) {
               statement.bindNull(20);
            } else {
               statement.bindText(20, text);
            }

            TwitterProfileLocationColor locationColor = user.twitterProfileLocationColor;
            // twitterProfileLocationColor is used without a null check, so a user must have one or
            // bind throws NullPointerException.
            statement.bindText(21, locationColor.name());
            statement.bindLong(22, user.isUseLargeImage ? 1L : 0L);
            text = user.largeImagePath;
            if (text == null) {
               statement.bindNull(23);
            } else {
               statement.bindText(23, text);
            }

            text = user.igTabBarAvatarPath;
            if (text == null) {
               statement.bindNull(24);
            } else {
               statement.bindText(24, text);
            }

            text = user.followedBy;
            if (text == null) {
               statement.bindNull(25);
            } else {
               statement.bindText(25, text);
            }

            text = user.andFollowedBy;
            if (text == null) {
               statement.bindNull(26);
            } else {
               statement.bindText(26, text);
            }

            text = user.followedByAvatarPath;
            if (text == null) {
               statement.bindNull(27);
            } else {
               statement.bindText(27, text);
            }

            statement.bindLong(28, user.hideFollowedBy ? 1L : 0L);
            timestamp = Converters.dateToTimestamp(user.pinnedDate);
            if (timestamp == null) {
               statement.bindNull(29);
            } else {
               statement.bindLong(29, timestamp);
            }

            statement.bindLong(30, user.hasStories ? 1L : 0L);
            statement.bindLong(31, user.hasCloseFriendStories ? 1L : 0L);
            text = ContextKey.tweetFontName(user.tweetFont);
            if (text == null) {
               statement.bindNull(32);
            } else {
               statement.bindText(32, text);
            }

            text = ValueConverters.fromFontWeight(user.tweetFontWeight);
            if (text == null) {
               statement.bindNull(33);
            } else {
               statement.bindText(33, text);
            }

            Integer fontId = user.regularFontId;
            if (fontId == null) {
               statement.bindNull(34);
            } else {
               statement.bindLong(34, fontId.intValue());
            }

            fontId = user.boldFontId;
            if (fontId == null) {
               statement.bindNull(35);
            } else {
               statement.bindLong(35, fontId.intValue());
            }

            fontId = user.heavyFontId;
            if (fontId == null) {
               statement.bindNull(36);
            } else {
               statement.bindLong(36, fontId.intValue());
            }
         }
      }

   }

   /**
    * Binds 39 message values in the order of the fake_entity_message column list. The field names
    * differ from the column names, so the index alone decides the column; for example groupIndex
    * goes to user_id (3) and text to content (5).
    */
   private void bindMessage(SQLiteStatement statement, Object entity) {
      Message2 message = (Message2)entity;
      statement.bindLong(1, message.messageId);
      statement.bindLong(2, message.index);
      statement.bindLong(3, message.groupIndex);
      statement.bindLong(4, message.sequence);
      statement.bindText(5, message.text);
      String text = message.filePath;
      if (text == null) {
         statement.bindNull(6);
      } else {
         statement.bindText(6, text);
      }

      statement.bindLong(7, message.hasLocalFile ? 1L : 0L);
      statement.bindLong(8, message.isVoiceNote ? 1L : 0L);
      statement.bindLong(9, message.isFileItem ? 1L : 0L);
      text = message.thumbnailUrl;
      if (text == null) {
         statement.bindNull(10);
      } else {
         statement.bindText(10, text);
      }

      // The Integer local holds duration and later mediaSize; each is unboxed only when non-null.
      Integer number = message.duration;
      if (number == null) {
         statement.bindNull(11);
      } else {
         statement.bindLong(11, number.intValue());
      }

      statement.bindLong(12, message.hasDuration ? 1L : 0L);
      text = message.giphyMediaId;
      if (text == null) {
         statement.bindNull(13);
      } else {
         statement.bindText(13, text);
      }

      statement.bindLong(14, message.hasError ? 1L : 0L);
      statement.bindLong(15, message.isPlaceholder ? 1L : 0L);
      // status is bound without a null branch, so it cannot produce NULL in the status column the
      // way imageUrl or displayName can.
      statement.bindText(16, message.status);
      text = message.imageUrl;
      if (text == null) {
         statement.bindNull(17);
      } else {
         statement.bindText(17, text);
      }

      number = message.mediaSize;
      if (number == null) {
         statement.bindNull(18);
      } else {
         statement.bindLong(18, number.intValue());
      }

      // A null editedDate leaves column 19, date_time in the query, as NULL.
      Long editedDate = Converters.dateToTimestamp(message.editedDate);
      if (editedDate == null) {
         statement.bindNull(19);
      } else {
         statement.bindLong(19, editedDate);
      }

      text = message.displayName;
      if (text == null) {
         statement.bindNull(20);
      } else {
         statement.bindText(20, text);
      }

      statement.bindLong(21, message.isDeleted ? 1L : 0L);
      statement.bindLong(22, message.isSystem ? 1L : 0L);
      statement.bindLong(23, message.showTime ? 1L : 0L);
      statement.bindLong(24, message.isHidden ? 1L : 0L);
      statement.bindLong(25, message.isLocked ? 1L : 0L);
      // appKind goes through Converters.fromReaction and fills column 26, reaction; a null result
      // leaves that column NULL.
      text = Converters.fromReaction(message.appKind);
      if (text == null) {
         statement.bindNull(26);
      } else {
         statement.bindText(26, text);
      }

      text = message.caption;
      if (text == null) {
         statement.bindNull(27);
      } else {
         statement.bindText(27, text);
      }

      statement.bindLong(28, message.showAvatar ? 1L : 0L);
      statement.bindLong(29, message.edited ? 1L : 0L);
      statement.bindLong(30, message.starred ? 1L : 0L);
      statement.bindLong(31, message.forwarded ? 1L : 0L);
      statement.bindLong(32, message.deleted ? 1L : 0L);
      statement.bindLong(33, message.hasFile ? 1L : 0L);
      ViewOnceMedia viewOnceMedia = message.viewOnceMedia;
      String viewOnceMediaName;
      if (viewOnceMedia != null) {
         viewOnceMediaName = viewOnceMedia.name();
      } else {
         viewOnceMediaName = null;
      }

      if (viewOnceMediaName == null) {
         statement.bindNull(34);
      } else {
         statement.bindText(34, viewOnceMediaName);
      }

      statement.bindLong(35, message.hasAttachment ? 1L : 0L);
      // mediaUrls is flattened by Converters.fromList into the photos column; a null result
      // becomes NULL.
      text = Converters.fromList(message.mediaUrls);
      if (text == null) {
         statement.bindNull(36);
      } else {
         statement.bindText(36, text);
      }

      statement.bindLong(37, message.isStarredItem ? 1L : 0L);
      text = message.replyId;
      if (text == null) {
         statement.bindNull(38);
      } else {
         statement.bindText(38, text);
      }

      // aspectRatio is the last of the 39 values and fills layout_aspect_ratio by name, or NULL
      // when absent.
      LayoutAspectRatio aspectRatio = message.aspectRatio;
      text = aspectRatio != null ? aspectRatio.name() : null;
      if (text == null) {
         statement.bindNull(39);
      } else {
         statement.bindText(39, text);
      }
   }

   /**
    * Fills the 43 fake_entity_story columns in query order. It mixes date conversion, app and tag
    * converters, list flattening, nullable enums and six per-weight font ids.
    */
   private void bindStory(SQLiteStatement statement, Object entity) {
      Story story = (Story)entity;
      statement.bindLong(1, story.id);
      Long timestamp = Converters.dateToTimestamp(story.updatedAt);
      if (timestamp == null) {
         statement.bindNull(2);
      } else {
         statement.bindLong(2, timestamp);
      }

      // The app value uses the same AppConverters helper as comments, so both tables store it as
      // the same text.
      String text = AppConverters.fromApp(story.app);
      if (text == null) {
         statement.bindNull(3);
      } else {
         statement.bindText(3, text);
      }

      text = story.groupName;
      if (text == null) {
         statement.bindNull(4);
      } else {
         statement.bindText(4, text);
      }

      text = story.groupAvatarPath;
      if (text == null) {
         statement.bindNull(5);
      } else {
         statement.bindText(5, text);
      }

      statement.bindLong(6, story.isDefaultGroupInfo ? 1L : 0L);
      statement.bindLong(7, story.isGroup ? 1L : 0L);
      statement.bindLong(8, story.isUseDefaultWallpaper ? 1L : 0L);
      text = story.wallpaperPath;
      if (text == null) {
         statement.bindNull(9);
      } else {
         statement.bindText(9, text);
      }

      // updatedAt and dateTime are converted separately into columns 2 and 10; either may be NULL
      // on its own.
      timestamp = Converters.dateToTimestamp(story.dateTime);
      if (timestamp == null) {
         statement.bindNull(10);
      } else {
         statement.bindLong(10, timestamp);
      }

      statement.bindLong(11, story.isNew ? 1L : 0L);
      // lastMessageStatus and sceneRatio (index 18) are bound with no null branch, unlike most
      // text fields of this entity.
      statement.bindText(12, story.lastMessageStatus);
      statement.bindLong(13, story.isDimMode ? 1L : 0L);
      text = story.note;
      if (text == null) {
         statement.bindNull(14);
      } else {
         statement.bindText(14, text);
      }

      statement.bindLong(15, story.isDefaultNoted ? 1L : 0L);
      statement.bindLong(16, story.isDefaultSubtitle ? 1L : 0L);
      text = story.subtitle;
      if (text == null) {
         statement.bindNull(17);
      } else {
         statement.bindText(17, text);
      }

      statement.bindText(18, story.sceneRatio);
      ReceiverType receiverType = story.receiverType;
      if (receiverType != null) {
         text = receiverType.name();
      } else {
         text = null;
      }

      if (text == null) {
         statement.bindNull(19);
      } else {
         statement.bindText(19, text);
      }

      statement.bindLong(20, story.messagesNewFont ? 1L : 0L);
      text = story.unreadMessages;
      if (text == null) {
         statement.bindNull(21);
      } else {
         statement.bindText(21, text);
      }

      text = story.backgroundColor;
      if (text == null) {
         statement.bindNull(22);
      } else {
         statement.bindText(22, text);
      }

      statement.bindLong(23, story.usePhotoWallpaper ? 1L : 0L);
      statement.bindLong(24, story.customTheme ? 1L : 0L);
      MessengerTheme messengerTheme = story.messengerTheme;
      if (messengerTheme != null) {
         text = messengerTheme.name();
      } else {
         text = null;
      }

      if (text == null) {
         statement.bindNull(25);
      } else {
         statement.bindText(25, text);
      }

      text = story.inputtingText;
      if (text == null) {
         statement.bindNull(26);
      } else {
         statement.bindText(26, text);
      }

      // tag uses ValueConverters.fromTag, the same helper the post mapping uses, and
      // autocompleteSuggestion is flattened by Converters.fromList.
      text = ValueConverters.fromTag(story.tag);
      if (text == null) {
         statement.bindNull(27);
      } else {
         statement.bindText(27, text);
      }

      text = Converters.fromList(story.autocompleteSuggestion);
      if (text == null) {
         statement.bindNull(28);
      } else {
         statement.bindText(28, text);
      }

      text = story.emoji;
      if (text == null) {
         statement.bindNull(29);
      } else {
         statement.bindText(29, text);
      }

      Integer fontId = story.fontId;
      if (fontId == null) {
         statement.bindNull(30);
      } else {
         statement.bindLong(30, fontId.intValue());
      }

      // The text style is turned into text by TextStyleConverter; a null result leaves text_style
      // NULL.
      text = TextStyleConverter.fromTextStyle(story.textStyle);
      if (text == null) {
         statement.bindNull(31);
      } else {
         statement.bindText(31, text);
      }

      SfFont sfFont = story.sfFont;
      if (sfFont != null) {
         text = sfFont.name();
      } else {
         text = null;
      }

      if (text == null) {
         statement.bindNull(32);
      } else {
         statement.bindText(32, text);
      }

      statement.bindLong(33, story.applyCustomFontForHeader ? 1L : 0L);
      statement.bindLong(34, story.applyCustomFontForFooter ? 1L : 0L);
      TelegramWallpaper wallpaper = story.telegramWallpaper;
      // telegramWallpaper is dereferenced without a null check, so every story must carry one or
      // bind throws NullPointerException.
      statement.bindText(35, wallpaper.name());
      // The reused fontId local walks the weight columns 36 to 41 in the query's order: light,
      // regular, medium, semibold, bold, heavy. Swapping two of these statements would store one
      // weight's id under another.
      fontId = story.lightFontId;
      if (fontId == null) {
         statement.bindNull(36);
      } else {
         statement.bindLong(36, fontId.intValue());
      }

      fontId = story.regularFontId;
      if (fontId == null) {
         statement.bindNull(37);
      } else {
         statement.bindLong(37, fontId.intValue());
      }

      fontId = story.mediumFontId;
      if (fontId == null) {
         statement.bindNull(38);
      } else {
         statement.bindLong(38, fontId.intValue());
      }

      fontId = story.semiBoldFontId;
      if (fontId == null) {
         statement.bindNull(39);
      } else {
         statement.bindLong(39, fontId.intValue());
      }

      fontId = story.boldFontId;
      if (fontId == null) {
         statement.bindNull(40);
      } else {
         statement.bindLong(40, fontId.intValue());
      }

      fontId = story.heavyFontId;
      if (fontId == null) {
         statement.bindNull(41);
      } else {
         statement.bindLong(41, fontId.intValue());
      }

      FontType fontType = story.fontType;
      if (fontType != null) {
         text = fontType.name();
      } else {
         text = null;
      }

      if (text == null) {
         statement.bindNull(42);
      } else {
         statement.bindText(42, text);
      }

      // rightUserId is the 43rd and last value, matching right_user_id at the end of the story
      // column list.
      Integer rightUserId = story.rightUserId;
      if (rightUserId == null) {
         statement.bindNull(43);
      } else {
         statement.bindLong(43, rightUserId.intValue());
      }
   }

   /**
    * Binds 36 user values in the fake_entity_user column order; the default branch of bind repeats
    * this code, so a change here must be copied there too.
    */
   private void bindUser(SQLiteStatement statement, Object entity) {
      TwitterUser user = (TwitterUser)entity;
      statement.bindLong(1, user.id);
      statement.bindText(2, user.color);
      statement.bindLong(3, user.isYou ? 1L : 0L);
      statement.bindText(4, user.name);
      String text = user.username;
      if (text == null) {
         statement.bindNull(5);
      } else {
         statement.bindText(5, text);
      }

      // deprecatedIsVerified fills the is_verified column as 1 or 0.
      statement.bindLong(6, user.deprecatedIsVerified ? 1L : 0L);
      statement.bindText(7, AccountTypeConverters.fromAccountType(user.twitterAccount));
      text = user.avatarPath;
      if (text == null) {
         statement.bindNull(8);
      } else {
         statement.bindText(8, text);
      }

      statement.bindLong(9, user.isMale ? 1L : 0L);
      text = user.coverImagePath;
      if (text == null) {
         statement.bindNull(10);
      } else {
         statement.bindText(10, text);
      }

      text = user.bio;
      if (text == null) {
         statement.bindNull(11);
      } else {
         statement.bindText(11, text);
      }

      text = user.category;
      if (text == null) {
         statement.bindNull(12);
      } else {
         statement.bindText(12, text);
      }

      text = user.location;
      if (text == null) {
         statement.bindNull(13);
      } else {
         statement.bindText(13, text);
      }

      text = user.website;
      if (text == null) {
         statement.bindNull(14);
      } else {
         statement.bindText(14, text);
      }

      // joinedDate here and pinnedDate at index 29 are converted separately; either may be NULL
      // without affecting the other.
      Long timestamp = Converters.dateToTimestamp(user.joinedDate);
      if (timestamp == null) {
         statement.bindNull(15);
      } else {
         statement.bindLong(15, timestamp);
      }

      text = user.following;
      if (text == null) {
         statement.bindNull(16);
      } else {
         statement.bindText(16, text);
      }

      text = user.followers;
      if (text == null) {
         statement.bindNull(17);
      } else {
         statement.bindText(17, text);
      }

      statement.bindLong(18, user.yourProfileUi ? 1L : 0L);
      FollowingState followingState = user.followingState;
      String followingStateName;
      if (followingState != null) {
         followingStateName = followingState.name();
      } else {
         followingStateName = null;
      }

      if (followingStateName == null) {
         statement.bindNull(19);
      } else {
         statement.bindText(19, followingStateName);
      }

      text = user.tweets;
      if (text == null) {
         statement.bindNull(20);
      } else {
         statement.bindText(20, text);
      }

      TwitterProfileLocationColor locationColor = user.twitterProfileLocationColor;
      statement.bindText(21, locationColor.name());
      statement.bindLong(22, user.isUseLargeImage ? 1L : 0L);
      text = user.largeImagePath;
      if (text == null) {
         statement.bindNull(23);
      } else {
         statement.bindText(23, text);
      }

      // igTabBarAvatarPath fills the ig_tab_bar_avatar column, nullable like the other paths.
      text = user.igTabBarAvatarPath;
      if (text == null) {
         statement.bindNull(24);
      } else {
         statement.bindText(24, text);
      }

      text = user.followedBy;
      if (text == null) {
         statement.bindNull(25);
      } else {
         statement.bindText(25, text);
      }

      text = user.andFollowedBy;
      if (text == null) {
         statement.bindNull(26);
      } else {
         statement.bindText(26, text);
      }

      text = user.followedByAvatarPath;
      if (text == null) {
         statement.bindNull(27);
      } else {
         statement.bindText(27, text);
      }

      statement.bindLong(28, user.hideFollowedBy ? 1L : 0L);
      timestamp = Converters.dateToTimestamp(user.pinnedDate);
      if (timestamp == null) {
         statement.bindNull(29);
      } else {
         statement.bindLong(29, timestamp);
      }

      statement.bindLong(30, user.hasStories ? 1L : 0L);
      statement.bindLong(31, user.hasCloseFriendStories ? 1L : 0L);
      text = ContextKey.tweetFontName(user.tweetFont);
      if (text == null) {
         statement.bindNull(32);
      } else {
         statement.bindText(32, text);
      }

      text = ValueConverters.fromFontWeight(user.tweetFontWeight);
      if (text == null) {
         statement.bindNull(33);
      } else {
         statement.bindText(33, text);
      }

      Integer fontId = user.regularFontId;
      if (fontId == null) {
         statement.bindNull(34);
      } else {
         statement.bindLong(34, fontId.intValue());
      }

      fontId = user.boldFontId;
      if (fontId == null) {
         statement.bindNull(35);
      } else {
         statement.bindLong(35, fontId.intValue());
      }

      fontId = user.heavyFontId;
      if (fontId == null) {
         statement.bindNull(36);
      } else {
         statement.bindLong(36, fontId.intValue());
      }
   }

   /**
    * Binds only the two ids of a story–user link. It is used for variant 18, whose plain INSERT
    * fails on a duplicate pair rather than replacing it.
    */
   private void bindStoryUserCrossRef(SQLiteStatement statement, Object entity) {
      FakeEntityStoryUserCrossRef crossRef = (FakeEntityStoryUserCrossRef)entity;
      statement.bindLong(1, crossRef.storyId);
      statement.bindLong(2, crossRef.userId);
   }

   /**
    * Fills the six columns of fake_entity_date_time_separator; variant 20 pairs this with INSERT
    * OR REPLACE.
    */
   private void bindDateTimeSeparator(SQLiteStatement statement, Object entity) {
      DateSeparatorItem separator = (DateSeparatorItem)entity;
      statement.bindLong(1, separator.dateTimeSeparatorId);
      statement.bindLong(2, separator.messageOwnerId);
      // type is a nullable enum stored by name, so a separator without a type keeps NULL in the
      // type column.
      String text = separator.type == null ? null : separator.type.name();
      if (text == null) {
         statement.bindNull(3);
      } else {
         statement.bindText(3, text);
      }

      Long dateTime = Converters.dateToTimestamp(separator.dateTime);
      if (dateTime == null) {
         statement.bindNull(4);
      } else {
         statement.bindLong(4, dateTime);
      }

      text = separator.customFormat;
      if (text == null) {
         statement.bindNull(5);
      } else {
         statement.bindText(5, text);
      }

      statement.bindLong(6, separator.isTwelveHour ? 1L : 0L);
   }

   /**
    * Same two bindings as bindStoryUserCrossRef; variant 21 pairs them with INSERT OR REPLACE, so
    * inserting an existing pair overwrites it instead of failing.
    */
   private void bindStoryUserCrossRefReplace(SQLiteStatement statement, Object entity) {
      FakeEntityStoryUserCrossRef crossRef = (FakeEntityStoryUserCrossRef)entity;
      statement.bindLong(1, crossRef.storyId);
      statement.bindLong(2, crossRef.userId);
   }

   /**
    * Returns the INSERT text for this variant. Its placeholder count and column order fix the
    * indices bind must use, and its conflict clause decides what happens on a duplicate key: a
    * plain INSERT fails, OR IGNORE keeps the old row and OR REPLACE overwrites it.
    */
   @Override
   public final String createQuery() {
      switch (this.variant) {
         case 0:
            // Twelve placeholders, one per column, in the same order as the caption branch of
            // bind.
            return "INSERT INTO `fake_entity_caption` (`caption_id`,`caption_index`,`updated_at`,`status_id`,`content`,`d_x`,`d_y`,`background_color`,`text_color`,`text_size`,`edge_insets`,`font_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
         case 1:
            return "INSERT INTO `fake_entity_chat` (`chat_id`,`index`,`updated_at`,`date_time`,`image_path`,`is_circle_crop`,`title`,`sender`,`subtitle`,`stats`,`preview`,`is_pinned`,`is_disappearing_message`,`status_count`,`unread`,`show_unread`,`tagged`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 2:
            return "INSERT INTO `fake_entity_chats_tag` (`chats_tag_id`,`index`,`name`,`is_checked`) VALUES (?,?,?,?)";
         case 3:
            // Only this query wraps a placeholder in nullif: a bound colorId of 0 becomes NULL
            // before it reaches color_id.
            return "INSERT INTO `fake_entity_color` (`color_id`,`color_type`,`hex_code`,`use_default`,`message_id`,`story_id`,`user_id`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
         case 4:
            return "INSERT INTO `fake_entity_comment` (`comment_id`,`comment_index`,`updated_at`,`feed_id`,`user_id`,`content`,`is_liked`,`like_count`,`app`,`reactions`,`reactions_text`,`reaction`,`time`,`image_path`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 5:
            return "INSERT INTO `fake_entity_font` (`font_id`,`family`,`path`,`used_at`,`is_user_import`,`caption_id`) VALUES (?,?,?,?,?,?)";
         case 6:
            // OR IGNORE skips the insert when the home_screen_id already exists, so this variant
            // cannot update a stored home screen.
            return "INSERT OR IGNORE INTO `fake_entity_home_screen` (`home_screen_id`,`updated_at`,`time`,`background_path`,`is_status_bar_light`,`is_notification_light`) VALUES (?,?,?,?,?,?)";
         case 7:
            return "INSERT OR REPLACE INTO `fake_entity_ig_profile_highlight` (`ig_profile_highlight_id`,`index`,`updated_at`,`user_id`,`photos`,`name`) VALUES (?,?,?,?,?,?)";
         case 8:
            return "INSERT INTO `fake_entity_ig_profile_media` (`ig_profile_media_id`,`index`,`user_id`,`photos`,`media_type`,`views`) VALUES (?,?,?,?,?,?)";
         case 9:
            return "INSERT INTO `fake_entity_link_preview` (`url`,`title`,`description`,`image_path`,`custom_image_path`,`root_domain`,`image_width`,`image_height`,`background_color`,`icon_path`,`custom_icon_path`,`icon_width`,`icon_height`,`show_as_icon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 10:
            return "INSERT OR REPLACE INTO `fake_entity_notification` (`notification_id`,`index`,`user_id`,`lock_screen_id`,`title`,`body`,`date_time`,`app_name`,`time`,`stack`,`subtitle`,`contain_subtitle`,`custom_app_icon_path`,`avatar_path`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 11:
            // The table name is spelled as the schema uses it; changing the spelling here alone
            // would point the insert at a different table.
            return "INSERT OR REPLACE INTO `fake_entity_post_user_cress_ref` (`post_id`,`user_id`,`retweet_date`) VALUES (?,?,?)";
         case 12:
            // Fifty placeholders, matching the fifty binds of variant 12 from post_id to
            // view_quotes.
            return "INSERT INTO `fake_entity_post` (`post_id`,`updated_at`,`avatar_path`,`profile_name`,`username`,`content`,`photos`,`is_your_tweet`,`time`,`date`,`views`,`show_activity`,`replied`,`likes`,`retweets`,`quotes`,`note`,`is_retweeted`,`is_liked`,`is_bookmarked`,`is_dim_mode`,`account_type`,`bookmarks`,`replied_for_post_id`,`user_id`,`multi_interaction_lines`,`thread_type`,`hide_bottom_separator`,`hide_replying_to_username`,`hide_bookmarks`,`twitter_for_ios`,`quoted_tweet_id`,`is_quoted_tweet`,`from_earth`,`replying_to`,`is_twitter_circle`,`tag`,`is_reposts`,`first_interactions`,`second_interactions`,`sort_replies`,`show_dividers`,`reactions_layout`,`time_format`,`date_format`,`tweet_font`,`tweet_font_weight`,`regular_font_id`,`bold_font_id`,`view_quotes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 13:
            // Variants 13 and 14 share the table and column list; this one ignores duplicates and
            // the next fails on them.
            return "INSERT OR IGNORE INTO `fake_entity_size_config` (`item`,`type`,`size`,`unit`) VALUES (?,?,?,?)";
         case 14:
            return "INSERT INTO `fake_entity_size_config` (`item`,`type`,`size`,`unit`) VALUES (?,?,?,?)";
         case 15:
            return "INSERT INTO `fake_entity_story` (`story_id`,`updated_at`,`app`,`group_name`,`group_avatar_path`,`is_default_group_info`,`is_group`,`is_use_default_wallpaper`,`wallpaper_path`,`date_time`,`is_new`,`last_message_status`,`is_dim_mode`,`note`,`is_default_noted`,`is_default_subtitle`,`subtitle`,`scene_ratio`,`receiver_type`,`messages_new_font`,`unread_messages`,`background_color`,`use_photo_wallpaper`,`custom_theme`,`messenger_theme`,`inputting_text`,`tag`,`autocomplete_suggestion`,`emoji`,`font_id`,`text_style`,`sf_font`,`apply_custom_font_for_header`,`apply_custom_font_for_footer`,`telegram_wallpaper`,`light_font_id`,`regular_font_id`,`medium_font_id`,`semibold_font_id`,`bold_font_id`,`heavy_font_id`,`font_type`,`right_user_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 16:
            // Thirty-nine columns shared with variant 19; only the conflict clause differs.
            return "INSERT INTO `fake_entity_message` (`message_id`,`message_index`,`user_id`,`story_id`,`content`,`additional_content`,`is_photo`,`is_system`,`is_reply_status`,`status_content`,`status_owner_id`,`mark_as_sticker`,`giphy_media_id`,`is_audio`,`is_listened`,`status`,`custom_status`,`reply_message_id`,`date_time`,`assigned_emoji`,`mask_as_deleted`,`is_send_contact`,`is_whatsapp_account`,`is_missed_call`,`is_missed_video_call`,`reaction`,`custom_reaction_emoji`,`is_your_reaction`,`is_unread_messages_separator`,`is_edited`,`is_pinned`,`is_pinned_on_top`,`is_call`,`view_once_media`,`mask_as_forwarded`,`photos`,`is_starred`,`link_preview_url`,`layout_aspect_ratio`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 17:
            return "INSERT INTO `fake_entity_user` (`user_id`,`color`,`is_your`,`name`,`username`,`is_verified`,`account_type`,`avatar_path`,`is_male`,`cover_image_path`,`bio`,`category`,`location`,`website`,`joined_date`,`following`,`followers`,`your_profile_ui`,`following_state`,`tweets`,`twitter_profile_location_color`,`is_use_large_image`,`large_image_path`,`ig_tab_bar_avatar`,`followed_by`,`and_followed_by`,`followed_by_avatar_path`,`hide_followed_by`,`pinned_date`,`has_stories`,`has_close_friend_stories`,`tweet_font`,`tweet_font_weight`,`regular_font_id`,`bold_font_id`,`heavy_font_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 18:
            // Plain INSERT for the link table; variant 21 below adds OR REPLACE to the same
            // columns.
            return "INSERT INTO `fake_entity_story_user_cross_ref` (`story_id`,`user_id`) VALUES (?,?)";
         case 19:
            return "INSERT OR REPLACE INTO `fake_entity_message` (`message_id`,`message_index`,`user_id`,`story_id`,`content`,`additional_content`,`is_photo`,`is_system`,`is_reply_status`,`status_content`,`status_owner_id`,`mark_as_sticker`,`giphy_media_id`,`is_audio`,`is_listened`,`status`,`custom_status`,`reply_message_id`,`date_time`,`assigned_emoji`,`mask_as_deleted`,`is_send_contact`,`is_whatsapp_account`,`is_missed_call`,`is_missed_video_call`,`reaction`,`custom_reaction_emoji`,`is_your_reaction`,`is_unread_messages_separator`,`is_edited`,`is_pinned`,`is_pinned_on_top`,`is_call`,`view_once_media`,`mask_as_forwarded`,`photos`,`is_starred`,`link_preview_url`,`layout_aspect_ratio`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 20:
            return "INSERT OR REPLACE INTO `fake_entity_date_time_separator` (`date_time_separator_id`,`message_owner_id`,`type`,`date_time`,`custom_format`,`is_twelve_hour`) VALUES (?,?,?,?,?,?)";
         case 21:
            return "INSERT OR REPLACE INTO `fake_entity_story_user_cross_ref` (`story_id`,`user_id`) VALUES (?,?)";
         default:
            // Fallback for any variant outside 0..21, identical to the variant 17 query so it
            // lines up with the default branch of bind.
            return "INSERT INTO `fake_entity_user` (`user_id`,`color`,`is_your`,`name`,`username`,`is_verified`,`account_type`,`avatar_path`,`is_male`,`cover_image_path`,`bio`,`category`,`location`,`website`,`joined_date`,`following`,`followers`,`your_profile_ui`,`following_state`,`tweets`,`twitter_profile_location_color`,`is_use_large_image`,`large_image_path`,`ig_tab_bar_avatar`,`followed_by`,`and_followed_by`,`followed_by_avatar_path`,`hide_followed_by`,`pinned_date`,`has_stories`,`has_close_friend_stories`,`tweet_font`,`tweet_font_weight`,`regular_font_id`,`bold_font_id`,`heavy_font_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
   }

   /**
    * Records only the variant, as the one-argument constructor does; the second argument is not
    * kept.
    */
   public FakeEntityInsertionAdapter(int variant, Object database) {
      super();
      this.variant = variant;
   }
}
