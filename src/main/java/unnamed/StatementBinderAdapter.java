/*
 * Binds entity fields into prepared SQLite statements for Room, covering deletes and updates of
 * stories, messages, users, date separators, statuses and story–user links. A single integer id,
 * chosen at construction, picks both the SQL text that createQuery returns and the branch of bind
 * that fills its placeholders, so the two switches must stay in step. Room's adapter prepares a
 * statement from createQuery and then calls bind with an entity, so bind assumes placeholders
 * numbered exactly as that query lays them out. Updates bind the key twice, once in the SET list
 * and once in the WHERE clause, while deletes bind only key columns. Any id below 0 or above 11
 * reaches the default branch in both methods, which updates a user row.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;

import androidx.sqlite.SQLiteStatement;

import com.ixlefen.fakemessages.models.FollowingState;
import com.ixlefen.fakemessages.models.LayoutAspectRatio;
import com.ixlefen.fakemessages.models.MessengerTheme;
import com.ixlefen.fakemessages.models.ReceiverType;
import com.ixlefen.fakemessages.models.TelegramWallpaper;
import com.ixlefen.fakemessages.models.TwitterProfileLocationColor;
import com.ixlefen.fakemessages.models.ViewOnceMedia;

/**
 * Holds no state apart from id, so one instance can bind any number of items, as long as each
 * statement it fills was prepared from this same instance's createQuery text.
 */
public final class StatementBinderAdapter extends EntityDeleteOrUpdateAdapter {
   // Selects which entity and which statement this adapter handles.
   public final int id;

   /**
    * Stores the selector without a range check, so an id with no matching case does not fail here
    * but later selects the default user-update behaviour in both methods.
    */
   public StatementBinderAdapter(int id) {
      this.id = id;
   }

   /**
    * Fills one prepared statement from one entity. Indices are 1-based, as SQLite requires, and
    * each branch binds every placeholder of its query. The cast at the top of each branch throws
    * ClassCastException if item is not the type that branch expects. A null item throws
    * NullPointerException on the first field read.
    */
   @Override
   public void bind(SQLiteStatement statement, Object item) {
      // Each case must bind the same number of values, in the same order, as the query createQuery
      // returns for the same id. Adding or moving a column means editing both switches together,
      // or values will land in the wrong columns without any error.
      switch(this.id) {
      // Deletes need only the WHERE key; here status_id is filled from the entity's statusId.
      case 0: {
         Message3 status = (Message3)item;
         statement.bindLong(1, status.statusId);
         break;
      }
      // Story update: 43 SET values followed by the key again for the WHERE clause, 44
      // placeholders in all. The id is read once into storyId so that position 1 and position 44
      // carry the same number and the row keeps its key.
      case 1: {
         Story story = (Story)item;
         long storyId = story.id;
         statement.bindLong(1, storyId);
         // dateToTimestamp returns a boxed Long that may be null. Testing it first matters because
         // bindLong takes a primitive, and unboxing a null Long would throw before the statement
         // ran.
         Long updatedAt = DateConverter.dateToTimestamp(story.updatedAt);
         if (updatedAt == null) {
            statement.bindNull(2);
         } else {
            statement.bindLong(2, updatedAt);
         }

         // Only the converter's result is null-checked. Whatever MessageAppConverter returns for
         // the story's app therefore decides between SQL NULL and text at position 3.
         String app = MessageAppConverter.appToString(story.app);
         if (app == null) {
            statement.bindNull(3);
         } else {
            statement.bindText(3, app);
         }

         // Plain nullable strings all follow one rule: null becomes SQL NULL, and anything else,
         // the empty string included, is stored as text.
         String groupName = story.groupName;
         if (groupName == null) {
            statement.bindNull(4);
         } else {
            statement.bindText(4, groupName);
         }

         String groupAvatarPath = story.groupAvatarPath;
         if (groupAvatarPath == null) {
            statement.bindNull(5);
         } else {
            statement.bindText(5, groupAvatarPath);
         }

         // Booleans are stored as integers, 1 for true and 0 for false, because SQLite has no
         // separate boolean storage class.
         statement.bindLong(6, (long)(story.isDefaultGroupInfo ? 1 : 0));
         statement.bindLong(7, (long)(story.isGroup ? 1 : 0));
         statement.bindLong(8, (long)(story.isUseDefaultWallpaper ? 1 : 0));
         String wallpaperPath = story.wallpaperPath;
         if (wallpaperPath == null) {
            statement.bindNull(9);
         } else {
            statement.bindText(9, wallpaperPath);
         }

         // Same timestamp conversion and null rule as updatedAt, written here to date_time at
         // position 10.
         Long dateTime = DateConverter.dateToTimestamp(story.dateTime);
         if (dateTime == null) {
            statement.bindNull(10);
         } else {
            statement.bindLong(10, dateTime);
         }

         statement.bindLong(11, (long)(story.isNew ? 1 : 0));
         // lastMessageStatus is passed to bindText with no null branch, unlike the nullable
         // strings around it.
         statement.bindText(12, story.lastMessageStatus);
         statement.bindLong(13, (long)(story.isDimMode ? 1 : 0));
         String note = story.note;
         if (note == null) {
            statement.bindNull(14);
         } else {
            statement.bindText(14, note);
         }

         statement.bindLong(15, (long)(story.isDefaultNoted ? 1 : 0));
         statement.bindLong(16, (long)(story.isDefaultSubtitle ? 1 : 0));
         String subtitle = story.subtitle;
         if (subtitle == null) {
            statement.bindNull(17);
         } else {
            statement.bindText(17, subtitle);
         }

         // sceneRatio is likewise bound with no null branch, at position 18, which is the
         // scene_ratio column.
         statement.bindText(18, story.sceneRatio);
         // Enum columns store the constant's name(). Renaming a constant changes the text written
         // for it, while rows written earlier keep the old text. A null enum reaches SQL NULL in
         // two steps: first a null name, then bindNull.
         ReceiverType receiverType = story.receiverType;
         String receiverTypeName;
         if (receiverType != null) {
            receiverTypeName = receiverType.name();
         } else {
            receiverTypeName = null;
         }

         if (receiverTypeName == null) {
            statement.bindNull(19);
         } else {
            statement.bindText(19, receiverTypeName);
         }

         statement.bindLong(20, (long)(story.messagesNewFont ? 1 : 0));
         String unreadMessages = story.unreadMessages;
         if (unreadMessages == null) {
            statement.bindNull(21);
         } else {
            statement.bindText(21, unreadMessages);
         }

         String backgroundColor = story.backgroundColor;
         if (backgroundColor == null) {
            statement.bindNull(22);
         } else {
            statement.bindText(22, backgroundColor);
         }

         statement.bindLong(23, (long)(story.usePhotoWallpaper ? 1 : 0));
         statement.bindLong(24, (long)(story.customTheme ? 1 : 0));
         MessengerTheme messengerTheme = story.messengerTheme;
         String messengerThemeName;
         if (messengerTheme != null) {
            messengerThemeName = messengerTheme.name();
         } else {
            messengerThemeName = null;
         }

         if (messengerThemeName == null) {
            statement.bindNull(25);
         } else {
            statement.bindText(25, messengerThemeName);
         }

         String inputtingText = story.inputtingText;
         if (inputtingText == null) {
            statement.bindNull(26);
         } else {
            statement.bindText(26, inputtingText);
         }

         // TagConverter turns the tag into the text stored in the tag column; a null result stores
         // NULL at position 27.
         String tag = TagConverter.tagToName(story.tag);
         if (tag == null) {
            statement.bindNull(27);
         } else {
            statement.bindText(27, tag);
         }

         // listToString turns the whole suggestion list into a single String so that it fits one
         // column. The same converter fills the photos column in the message branches.
         String autocompleteSuggestion = DateConverter.listToString(story.autocompleteSuggestion);
         if (autocompleteSuggestion == null) {
            statement.bindNull(28);
         } else {
            statement.bindText(28, autocompleteSuggestion);
         }

         String emoji = story.emoji;
         if (emoji == null) {
            statement.bindNull(29);
         } else {
            statement.bindText(29, emoji);
         }

         // Nullable Integer ids are unboxed and widened to long only after the null test, since
         // bindLong needs a primitive. For example, a fontId of 5 is bound as 5L at position 30,
         // and a null fontId is bound as NULL.
         Integer fontId = story.fontId;
         if (fontId == null) {
            statement.bindNull(30);
         } else {
            statement.bindLong(30, fontId);
         }

         // The text style goes through TextStyleConverter; its null result, not the field itself,
         // decides NULL at position 31.
         String textStyle = TextStyleConverter.textStyleToString(story.textStyle);
         if (textStyle == null) {
            statement.bindNull(31);
         } else {
            statement.bindText(31, textStyle);
         }

         // Same two-step enum rule as receiverType, for the sf_font column at position 32.
         SfFont sfFont = story.sfFont;
         String sfFontName;
         if (sfFont != null) {
            sfFontName = sfFont.name();
         } else {
            sfFontName = null;
         }

         if (sfFontName == null) {
            statement.bindNull(32);
         } else {
            statement.bindText(32, sfFontName);
         }

         statement.bindLong(33, (long)(story.applyCustomFontForHeader ? 1 : 0));
         statement.bindLong(34, (long)(story.applyCustomFontForFooter ? 1 : 0));
         // telegramWallpaper has no null branch. name() is called on it directly, so a story whose
         // wallpaper is null throws NullPointerException here, partway through binding, and the
         // update is never executed.
         TelegramWallpaper telegramWallpaper = story.telegramWallpaper;
         statement.bindText(35, telegramWallpaper.name());

         // Six weight-specific ids, light through heavy, fill positions 36 to 41 in that order,
         // each with the same null-to-NULL rule as fontId.
         Integer lightFontId = story.lightFontId;
         if (lightFontId == null) {
            statement.bindNull(36);
         } else {
            statement.bindLong(36, lightFontId);
         }

         Integer regularFontId = story.regularFontId;
         if (regularFontId == null) {
            statement.bindNull(37);
         } else {
            statement.bindLong(37, regularFontId);
         }

         Integer mediumFontId = story.mediumFontId;
         if (mediumFontId == null) {
            statement.bindNull(38);
         } else {
            statement.bindLong(38, mediumFontId);
         }

         Integer semiBoldFontId = story.semiBoldFontId;
         if (semiBoldFontId == null) {
            statement.bindNull(39);
         } else {
            statement.bindLong(39, semiBoldFontId);
         }

         Integer boldFontId = story.boldFontId;
         if (boldFontId == null) {
            statement.bindNull(40);
         } else {
            statement.bindLong(40, boldFontId);
         }

         Integer heavyFontId = story.heavyFontId;
         if (heavyFontId == null) {
            statement.bindNull(41);
         } else {
            statement.bindLong(41, heavyFontId);
         }

         // Enum name for font_type at position 42, stored as NULL when the field is null.
         FontType fontType = story.fontType;
         String fontTypeName;
         if (fontType != null) {
            fontTypeName = fontType.name();
         } else {
            fontTypeName = null;
         }

         if (fontTypeName == null) {
            statement.bindNull(42);
         } else {
            statement.bindText(42, fontTypeName);
         }

         // The last SET value, right_user_id at position 43, comes just before the WHERE key.
         Integer rightUserId = story.rightUserId;
         if (rightUserId == null) {
            statement.bindNull(43);
         } else {
            statement.bindLong(43, rightUserId);
         }

         // Position 44 is the WHERE story_id. It reuses storyId from position 1, so the SET
         // story_id leaves the key as it was; a different number here would write this story's
         // data onto another row's key.
         statement.bindLong(44, storyId);
         break;
      }
      // Message update: 39 SET values and the key again for WHERE, 40 placeholders. Position, not
      // field name, decides the target column. For example, index goes to message_index at 2,
      // groupIndex to user_id at 3, sequence to story_id at 4, and text to content at 5.
      case 2: {
         Message2 message = (Message2)item;
         statement.bindLong(1, message.messageId);
         statement.bindLong(2, message.index);
         statement.bindLong(3, message.groupIndex);
         statement.bindLong(4, message.sequence);
         // text here and status at position 16 are bound with no null branch, unlike filePath and
         // the other nullable strings.
         statement.bindText(5, message.text);
         String filePath = message.filePath;
         if (filePath == null) {
            statement.bindNull(6);
         } else {
            statement.bindText(6, filePath);
         }

         // Following the query's order, hasLocalFile fills is_photo at 7, isVoiceNote fills
         // is_system at 8, and isFileItem fills is_reply_status at 9, each as 1 or 0.
         statement.bindLong(7, (long)(message.hasLocalFile ? 1 : 0));
         statement.bindLong(8, (long)(message.isVoiceNote ? 1 : 0));
         statement.bindLong(9, (long)(message.isFileItem ? 1 : 0));
         String thumbnailUrl = message.thumbnailUrl;
         if (thumbnailUrl == null) {
            statement.bindNull(10);
         } else {
            statement.bindText(10, thumbnailUrl);
         }

         // duration fills position 11, the status_owner_id column. A null duration stores NULL;
         // otherwise it is widened to long.
         Integer duration = message.duration;
         if (duration == null) {
            statement.bindNull(11);
         } else {
            statement.bindLong(11, duration);
         }

         statement.bindLong(12, (long)(message.hasDuration ? 1 : 0));
         String giphyMediaId = message.giphyMediaId;
         if (giphyMediaId == null) {
            statement.bindNull(13);
         } else {
            statement.bindText(13, giphyMediaId);
         }

         statement.bindLong(14, (long)(message.hasError ? 1 : 0));
         statement.bindLong(15, (long)(message.isPlaceholder ? 1 : 0));
         statement.bindText(16, message.status);
         String imageUrl = message.imageUrl;
         if (imageUrl == null) {
            statement.bindNull(17);
         } else {
            statement.bindText(17, imageUrl);
         }

         Integer mediaSize = message.mediaSize;
         if (mediaSize == null) {
            statement.bindNull(18);
         } else {
            statement.bindLong(18, mediaSize);
         }

         // The converted editedDate fills date_time at 19, with NULL when the converter returns
         // null.
         Long editedDate = DateConverter.dateToTimestamp(message.editedDate);
         if (editedDate == null) {
            statement.bindNull(19);
         } else {
            statement.bindLong(19, editedDate);
         }

         String displayName = message.displayName;
         if (displayName == null) {
            statement.bindNull(20);
         } else {
            statement.bindText(20, displayName);
         }

         statement.bindLong(21, (long)(message.isDeleted ? 1 : 0));
         statement.bindLong(22, (long)(message.isSystem ? 1 : 0));
         statement.bindLong(23, (long)(message.showTime ? 1 : 0));
         statement.bindLong(24, (long)(message.isHidden ? 1 : 0));
         statement.bindLong(25, (long)(message.isLocked ? 1 : 0));
         // appKindToString's result fills the reaction column at 26, and a null result stores
         // NULL.
         String appKind = DateConverter.appKindToString(message.appKind);
         if (appKind == null) {
            statement.bindNull(26);
         } else {
            statement.bindText(26, appKind);
         }

         String caption = message.caption;
         if (caption == null) {
            statement.bindNull(27);
         } else {
            statement.bindText(27, caption);
         }

         statement.bindLong(28, (long)(message.showAvatar ? 1 : 0));
         statement.bindLong(29, (long)(message.edited ? 1 : 0));
         statement.bindLong(30, (long)(message.starred ? 1 : 0));
         statement.bindLong(31, (long)(message.forwarded ? 1 : 0));
         statement.bindLong(32, (long)(message.deleted ? 1 : 0));
         statement.bindLong(33, (long)(message.hasFile ? 1 : 0));
         // Enum name for view_once_media at 34, using the same two-step null handling as the story
         // branch.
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

         statement.bindLong(35, (long)(message.hasAttachment ? 1 : 0));
         // The media URL list becomes one text value for the photos column at 36, through the same
         // listToString used for story suggestions.
         String mediaUrls = DateConverter.listToString(message.mediaUrls);
         if (mediaUrls == null) {
            statement.bindNull(36);
         } else {
            statement.bindText(36, mediaUrls);
         }

         statement.bindLong(37, (long)(message.isStarredItem ? 1 : 0));
         String replyId = message.replyId;
         if (replyId == null) {
            statement.bindNull(38);
         } else {
            statement.bindText(38, replyId);
         }

         // aspectRatio's name fills layout_aspect_ratio at 39, the final SET column.
         LayoutAspectRatio aspectRatio = message.aspectRatio;
         String aspectRatioName;
         if (aspectRatio != null) {
            aspectRatioName = aspectRatio.name();
         } else {
            aspectRatioName = null;
         }

         if (aspectRatioName == null) {
            statement.bindNull(39);
         } else {
            statement.bindText(39, aspectRatioName);
         }

         // The WHERE message_id at 40 repeats messageId from position 1, so the update targets the
         // very row whose key it also writes.
         statement.bindLong(40, message.messageId);
         break;
      }
      // User update: 36 SET values plus the key for WHERE, 37 placeholders. The key is read once
      // into userId and bound at positions 1 and 37.
      case 3: {
         TwitterUser user = (TwitterUser)item;
         long userId = user.id;
         statement.bindLong(1, userId);
         // color, and name at position 4, go to bindText with no null branch.
         statement.bindText(2, user.color);
         statement.bindLong(3, (long)(user.isYou ? 1 : 0));
         statement.bindText(4, user.name);
         String username = user.username;
         if (username == null) {
            statement.bindNull(5);
         } else {
            statement.bindText(5, username);
         }

         // deprecatedIsVerified fills the is_verified column at position 6.
         statement.bindLong(6, (long)(user.deprecatedIsVerified ? 1 : 0));
         // accountToString's result goes straight to bindText for account_type at 7, with no null
         // branch.
         statement.bindText(7, AccountConverter.accountToString(user.twitterAccount));
         String avatarPath = user.avatarPath;
         if (avatarPath == null) {
            statement.bindNull(8);
         } else {
            statement.bindText(8, avatarPath);
         }

         statement.bindLong(9, (long)(user.isMale ? 1 : 0));
         String coverImagePath = user.coverImagePath;
         if (coverImagePath == null) {
            statement.bindNull(10);
         } else {
            statement.bindText(10, coverImagePath);
         }

         String bio = user.bio;
         if (bio == null) {
            statement.bindNull(11);
         } else {
            statement.bindText(11, bio);
         }

         String category = user.category;
         if (category == null) {
            statement.bindNull(12);
         } else {
            statement.bindText(12, category);
         }

         String location = user.location;
         if (location == null) {
            statement.bindNull(13);
         } else {
            statement.bindText(13, location);
         }

         String website = user.website;
         if (website == null) {
            statement.bindNull(14);
         } else {
            statement.bindText(14, website);
         }

         // joinedDate is converted to a timestamp; a null result stores NULL at 15.
         Long joinedDate = DateConverter.dateToTimestamp(user.joinedDate);
         if (joinedDate == null) {
            statement.bindNull(15);
         } else {
            statement.bindLong(15, joinedDate);
         }

         String following = user.following;
         if (following == null) {
            statement.bindNull(16);
         } else {
            statement.bindText(16, following);
         }

         String followers = user.followers;
         if (followers == null) {
            statement.bindNull(17);
         } else {
            statement.bindText(17, followers);
         }

         statement.bindLong(18, (long)(user.yourProfileUi ? 1 : 0));
         // followingState is stored by enum name at 19, or as NULL when the field is null.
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

         String tweets = user.tweets;
         if (tweets == null) {
            statement.bindNull(20);
         } else {
            statement.bindText(20, tweets);
         }

         // twitterProfileLocationColor has no null branch. name() is called directly, so a null
         // value throws NullPointerException here, before the statement can run.
         TwitterProfileLocationColor locationColor = user.twitterProfileLocationColor;
         statement.bindText(21, locationColor.name());
         statement.bindLong(22, (long)(user.isUseLargeImage ? 1 : 0));
         String largeImagePath = user.largeImagePath;
         if (largeImagePath == null) {
            statement.bindNull(23);
         } else {
            statement.bindText(23, largeImagePath);
         }

         // igTabBarAvatarPath fills the column named ig_tab_bar_avatar at position 24.
         String igTabBarAvatarPath = user.igTabBarAvatarPath;
         if (igTabBarAvatarPath == null) {
            statement.bindNull(24);
         } else {
            statement.bindText(24, igTabBarAvatarPath);
         }

         String followedBy = user.followedBy;
         if (followedBy == null) {
            statement.bindNull(25);
         } else {
            statement.bindText(25, followedBy);
         }

         String andFollowedBy = user.andFollowedBy;
         if (andFollowedBy == null) {
            statement.bindNull(26);
         } else {
            statement.bindText(26, andFollowedBy);
         }

         String followedByAvatarPath = user.followedByAvatarPath;
         if (followedByAvatarPath == null) {
            statement.bindNull(27);
         } else {
            statement.bindText(27, followedByAvatarPath);
         }

         statement.bindLong(28, (long)(user.hideFollowedBy ? 1 : 0));
         // pinnedDate uses the same converter and null rule as joinedDate, at position 29.
         Long pinnedDate = DateConverter.dateToTimestamp(user.pinnedDate);
         if (pinnedDate == null) {
            statement.bindNull(29);
         } else {
            statement.bindLong(29, pinnedDate);
         }

         statement.bindLong(30, (long)(user.hasStories ? 1 : 0));
         statement.bindLong(31, (long)(user.hasCloseFriendStories ? 1 : 0));
         // tweetFont goes through ContextKey.tweetFontName, and tweetFontWeight goes through
         // TagConverter.fontWeightToName. Each converted result is null-checked on its own.
         String tweetFont = ContextKey.tweetFontName(user.tweetFont);
         if (tweetFont == null) {
            statement.bindNull(32);
         } else {
            statement.bindText(32, tweetFont);
         }

         String tweetFontWeight = TagConverter.fontWeightToName(user.tweetFontWeight);
         if (tweetFontWeight == null) {
            statement.bindNull(33);
         } else {
            statement.bindText(33, tweetFontWeight);
         }

         // Three font ids, regular, bold and heavy, fill positions 34 to 36, each widened to long
         // after its null test.
         Integer regularFontId = user.regularFontId;
         if (regularFontId == null) {
            statement.bindNull(34);
         } else {
            statement.bindLong(34, regularFontId);
         }

         Integer boldFontId = user.boldFontId;
         if (boldFontId == null) {
            statement.bindNull(35);
         } else {
            statement.bindLong(35, boldFontId);
         }

         Integer heavyFontId = user.heavyFontId;
         if (heavyFontId == null) {
            statement.bindNull(36);
         } else {
            statement.bindLong(36, heavyFontId);
         }

         // Position 37 is the WHERE user_id, reusing the same userId bound at position 1.
         statement.bindLong(37, userId);
         break;
      }
      // Link update keyed by the pair (story_id, user_id): positions 1 and 2 are the SET values,
      // and 3 and 4 are the WHERE values. All four come from the same item, so a link with storyId
      // 7 and userId 3 is set to 7 and 3 and matched on 7 and 3; this binding cannot move a link
      // to a different pair.
      case 4: {
         FakeEntityStoryUserCrossRef crossRef = (FakeEntityStoryUserCrossRef)item;
         long storyId = crossRef.storyId;
         statement.bindLong(1, storyId);
         long userId = crossRef.userId;
         statement.bindLong(2, userId);
         statement.bindLong(3, storyId);
         statement.bindLong(4, userId);
         break;
      }
      // Story delete: only story_id, read from the same id field that case 1 binds twice.
      case 5: {
         Story story = (Story)item;
         statement.bindLong(1, story.id);
         break;
      }
      // Message delete by messageId, which is the single key column in the DELETE.
      case 6: {
         Message2 message = (Message2)item;
         statement.bindLong(1, message.messageId);
         break;
      }
      // Separator delete by dateTimeSeparatorId, the same key that case 10 binds at positions 1
      // and 7.
      case 7: {
         DateSeparatorItem separator = (DateSeparatorItem)item;
         statement.bindLong(1, separator.dateTimeSeparatorId);
         break;
      }
      // Both halves of the composite key are bound. SQLite treats an unbound parameter as NULL,
      // and a comparison with NULL matches no row.
      case 8: {
         FakeEntityStoryUserCrossRef crossRef = (FakeEntityStoryUserCrossRef)item;
         statement.bindLong(1, crossRef.storyId);
         statement.bindLong(2, crossRef.userId);
         break;
      }
      // Same bindings as case 2, value for value; only the query differs, using UPDATE OR REPLACE
      // instead of a plain UPDATE. A change to message columns must be made in both branches and
      // in both query strings.
      case 9: {
         Message2 message = (Message2)item;
         statement.bindLong(1, message.messageId);
         statement.bindLong(2, message.index);
         statement.bindLong(3, message.groupIndex);
         statement.bindLong(4, message.sequence);
         statement.bindText(5, message.text);
         String filePath = message.filePath;
         if (filePath == null) {
            statement.bindNull(6);
         } else {
            statement.bindText(6, filePath);
         }

         statement.bindLong(7, (long)(message.hasLocalFile ? 1 : 0));
         statement.bindLong(8, (long)(message.isVoiceNote ? 1 : 0));
         statement.bindLong(9, (long)(message.isFileItem ? 1 : 0));
         String thumbnailUrl = message.thumbnailUrl;
         if (thumbnailUrl == null) {
            statement.bindNull(10);
         } else {
            statement.bindText(10, thumbnailUrl);
         }

         Integer duration = message.duration;
         if (duration == null) {
            statement.bindNull(11);
         } else {
            statement.bindLong(11, duration);
         }

         statement.bindLong(12, (long)(message.hasDuration ? 1 : 0));
         String giphyMediaId = message.giphyMediaId;
         if (giphyMediaId == null) {
            statement.bindNull(13);
         } else {
            statement.bindText(13, giphyMediaId);
         }

         statement.bindLong(14, (long)(message.hasError ? 1 : 0));
         statement.bindLong(15, (long)(message.isPlaceholder ? 1 : 0));
         statement.bindText(16, message.status);
         String imageUrl = message.imageUrl;
         if (imageUrl == null) {
            statement.bindNull(17);
         } else {
            statement.bindText(17, imageUrl);
         }

         Integer mediaSize = message.mediaSize;
         if (mediaSize == null) {
            statement.bindNull(18);
         } else {
            statement.bindLong(18, mediaSize);
         }

         Long editedDate = DateConverter.dateToTimestamp(message.editedDate);
         if (editedDate == null) {
            statement.bindNull(19);
         } else {
            statement.bindLong(19, editedDate);
         }

         String displayName = message.displayName;
         if (displayName == null) {
            statement.bindNull(20);
         } else {
            statement.bindText(20, displayName);
         }

         statement.bindLong(21, (long)(message.isDeleted ? 1 : 0));
         statement.bindLong(22, (long)(message.isSystem ? 1 : 0));
         statement.bindLong(23, (long)(message.showTime ? 1 : 0));
         statement.bindLong(24, (long)(message.isHidden ? 1 : 0));
         statement.bindLong(25, (long)(message.isLocked ? 1 : 0));
         String appKind = DateConverter.appKindToString(message.appKind);
         if (appKind == null) {
            statement.bindNull(26);
         } else {
            statement.bindText(26, appKind);
         }

         String caption = message.caption;
         if (caption == null) {
            statement.bindNull(27);
         } else {
            statement.bindText(27, caption);
         }

         statement.bindLong(28, (long)(message.showAvatar ? 1 : 0));
         statement.bindLong(29, (long)(message.edited ? 1 : 0));
         statement.bindLong(30, (long)(message.starred ? 1 : 0));
         statement.bindLong(31, (long)(message.forwarded ? 1 : 0));
         statement.bindLong(32, (long)(message.deleted ? 1 : 0));
         statement.bindLong(33, (long)(message.hasFile ? 1 : 0));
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

         statement.bindLong(35, (long)(message.hasAttachment ? 1 : 0));
         String mediaUrls = DateConverter.listToString(message.mediaUrls);
         if (mediaUrls == null) {
            statement.bindNull(36);
         } else {
            statement.bindText(36, mediaUrls);
         }

         statement.bindLong(37, (long)(message.isStarredItem ? 1 : 0));
         String replyId = message.replyId;
         if (replyId == null) {
            statement.bindNull(38);
         } else {
            statement.bindText(38, replyId);
         }

         LayoutAspectRatio aspectRatio = message.aspectRatio;
         String aspectRatioName;
         if (aspectRatio != null) {
            aspectRatioName = aspectRatio.name();
         } else {
            aspectRatioName = null;
         }

         if (aspectRatioName == null) {
            statement.bindNull(39);
         } else {
            statement.bindText(39, aspectRatioName);
         }

         // WHERE key at 40, identical to position 1, as in case 2.
         statement.bindLong(40, message.messageId);
         break;
      }
      // Separator update: six SET values plus the key, 7 placeholders. The key is read once into
      // separatorId and bound at positions 1 and 7.
      case 10: {
         DateSeparatorItem separator = (DateSeparatorItem)item;
         long separatorId = separator.dateTimeSeparatorId;
         statement.bindLong(1, separatorId);
         statement.bindLong(2, separator.messageOwnerId);
         // The enum's name is taken in one expression, so a null type gives a null name and is
         // then bound as SQL NULL at 3.
         String type = separator.type == null ? null : separator.type.name();
         if (type == null) {
            statement.bindNull(3);
         } else {
            statement.bindText(3, type);
         }

         // The separator's date becomes a timestamp at position 4, or NULL when the converter
         // returns null.
         Long dateTime = DateConverter.dateToTimestamp(separator.dateTime);
         if (dateTime == null) {
            statement.bindNull(4);
         } else {
            statement.bindLong(4, dateTime);
         }

         String customFormat = separator.customFormat;
         if (customFormat == null) {
            statement.bindNull(5);
         } else {
            statement.bindText(5, customFormat);
         }

         // isTwelveHour is stored as 1 or 0 at position 6, the last SET value before the key.
         statement.bindLong(6, (long)(separator.isTwelveHour ? 1 : 0));
         statement.bindLong(7, separatorId);
         break;
      }
      // User delete: only user_id, from the same id that case 3 binds twice.
      case 11: {
         TwitterUser user = (TwitterUser)item;
         statement.bindLong(1, user.id);
         break;
      }
      // Reached by every id not listed above, not only 12. It repeats case 3's bindings exactly,
      // and it pairs with createQuery's default, which returns case 3's UPDATE text, so both must
      // change together.
      default: {
         TwitterUser user = (TwitterUser)item;
         long userId = user.id;
         statement.bindLong(1, userId);
         statement.bindText(2, user.color);
         statement.bindLong(3, (long)(user.isYou ? 1 : 0));
         statement.bindText(4, user.name);
         String username = user.username;
         if (username == null) {
            statement.bindNull(5);
         } else {
            statement.bindText(5, username);
         }

         statement.bindLong(6, (long)(user.deprecatedIsVerified ? 1 : 0));
         statement.bindText(7, AccountConverter.accountToString(user.twitterAccount));
         String avatarPath = user.avatarPath;
         if (avatarPath == null) {
            statement.bindNull(8);
         } else {
            statement.bindText(8, avatarPath);
         }

         statement.bindLong(9, (long)(user.isMale ? 1 : 0));
         String coverImagePath = user.coverImagePath;
         if (coverImagePath == null) {
            statement.bindNull(10);
         } else {
            statement.bindText(10, coverImagePath);
         }

         String bio = user.bio;
         if (bio == null) {
            statement.bindNull(11);
         } else {
            statement.bindText(11, bio);
         }

         String category = user.category;
         if (category == null) {
            statement.bindNull(12);
         } else {
            statement.bindText(12, category);
         }

         String location = user.location;
         if (location == null) {
            statement.bindNull(13);
         } else {
            statement.bindText(13, location);
         }

         String website = user.website;
         if (website == null) {
            statement.bindNull(14);
         } else {
            statement.bindText(14, website);
         }

         Long joinedDate = DateConverter.dateToTimestamp(user.joinedDate);
         if (joinedDate == null) {
            statement.bindNull(15);
         } else {
            statement.bindLong(15, joinedDate);
         }

         String following = user.following;
         if (following == null) {
            statement.bindNull(16);
         } else {
            statement.bindText(16, following);
         }

         String followers = user.followers;
         if (followers == null) {
            statement.bindNull(17);
         } else {
            statement.bindText(17, followers);
         }

         statement.bindLong(18, (long)(user.yourProfileUi ? 1 : 0));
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

         String tweets = user.tweets;
         if (tweets == null) {
            statement.bindNull(20);
         } else {
            statement.bindText(20, tweets);
         }

         TwitterProfileLocationColor locationColor = user.twitterProfileLocationColor;
         statement.bindText(21, locationColor.name());
         statement.bindLong(22, (long)(user.isUseLargeImage ? 1 : 0));
         String largeImagePath = user.largeImagePath;
         if (largeImagePath == null) {
            statement.bindNull(23);
         } else {
            statement.bindText(23, largeImagePath);
         }

         String igTabBarAvatarPath = user.igTabBarAvatarPath;
         if (igTabBarAvatarPath == null) {
            statement.bindNull(24);
         } else {
            statement.bindText(24, igTabBarAvatarPath);
         }

         String followedBy = user.followedBy;
         if (followedBy == null) {
            statement.bindNull(25);
         } else {
            statement.bindText(25, followedBy);
         }

         String andFollowedBy = user.andFollowedBy;
         if (andFollowedBy == null) {
            statement.bindNull(26);
         } else {
            statement.bindText(26, andFollowedBy);
         }

         String followedByAvatarPath = user.followedByAvatarPath;
         if (followedByAvatarPath == null) {
            statement.bindNull(27);
         } else {
            statement.bindText(27, followedByAvatarPath);
         }

         statement.bindLong(28, (long)(user.hideFollowedBy ? 1 : 0));
         Long pinnedDate = DateConverter.dateToTimestamp(user.pinnedDate);
         if (pinnedDate == null) {
            statement.bindNull(29);
         } else {
            statement.bindLong(29, pinnedDate);
         }

         statement.bindLong(30, (long)(user.hasStories ? 1 : 0));
         statement.bindLong(31, (long)(user.hasCloseFriendStories ? 1 : 0));
         String tweetFont = ContextKey.tweetFontName(user.tweetFont);
         if (tweetFont == null) {
            statement.bindNull(32);
         } else {
            statement.bindText(32, tweetFont);
         }

         String tweetFontWeight = TagConverter.fontWeightToName(user.tweetFontWeight);
         if (tweetFontWeight == null) {
            statement.bindNull(33);
         } else {
            statement.bindText(33, tweetFontWeight);
         }

         Integer regularFontId = user.regularFontId;
         if (regularFontId == null) {
            statement.bindNull(34);
         } else {
            statement.bindLong(34, regularFontId);
         }

         Integer boldFontId = user.boldFontId;
         if (boldFontId == null) {
            statement.bindNull(35);
         } else {
            statement.bindLong(35, boldFontId);
         }

         Integer heavyFontId = user.heavyFontId;
         if (heavyFontId == null) {
            statement.bindNull(36);
         } else {
            statement.bindLong(36, heavyFontId);
         }

         statement.bindLong(37, userId);
      }
      }

   }

   /**
    * Returns the SQL for this instance's id. Room prepares the statement from this text, and the
    * number of question marks fixes how many indices bind must fill for the same id.
    */
   @Override
   public String createQuery() {
      switch(this.id) {
      case 0:
         // Delete by primary key: one placeholder, filled by case 0 of bind from statusId.
         return "DELETE FROM `fake_entity_status` WHERE `status_id` = ?";
      case 1:
         // 43 SET columns and a WHERE on story_id, 44 question marks in the same order bind uses
         // in case 1.
         return "UPDATE `fake_entity_story` SET `story_id` = ?,`updated_at` = ?,`app` = ?,`group_name` = ?,`group_avatar_path` = ?,`is_default_group_info` = ?,`is_group` = ?,`is_use_default_wallpaper` = ?,`wallpaper_path` = ?,`date_time` = ?,`is_new` = ?,`last_message_status` = ?,`is_dim_mode` = ?,`note` = ?,`is_default_noted` = ?,`is_default_subtitle` = ?,`subtitle` = ?,`scene_ratio` = ?,`receiver_type` = ?,`messages_new_font` = ?,`unread_messages` = ?,`background_color` = ?,`use_photo_wallpaper` = ?,`custom_theme` = ?,`messenger_theme` = ?,`inputting_text` = ?,`tag` = ?,`autocomplete_suggestion` = ?,`emoji` = ?,`font_id` = ?,`text_style` = ?,`sf_font` = ?,`apply_custom_font_for_header` = ?,`apply_custom_font_for_footer` = ?,`telegram_wallpaper` = ?,`light_font_id` = ?,`regular_font_id` = ?,`medium_font_id` = ?,`semibold_font_id` = ?,`bold_font_id` = ?,`heavy_font_id` = ?,`font_type` = ?,`right_user_id` = ? WHERE `story_id` = ?";
      case 2:
         // A plain UPDATE uses SQLite's default ABORT conflict rule, so a change that would break
         // a unique or key constraint fails with an error.
         return "UPDATE `fake_entity_message` SET `message_id` = ?,`message_index` = ?,`user_id` = ?,`story_id` = ?,`content` = ?,`additional_content` = ?,`is_photo` = ?,`is_system` = ?,`is_reply_status` = ?,`status_content` = ?,`status_owner_id` = ?,`mark_as_sticker` = ?,`giphy_media_id` = ?,`is_audio` = ?,`is_listened` = ?,`status` = ?,`custom_status` = ?,`reply_message_id` = ?,`date_time` = ?,`assigned_emoji` = ?,`mask_as_deleted` = ?,`is_send_contact` = ?,`is_whatsapp_account` = ?,`is_missed_call` = ?,`is_missed_video_call` = ?,`reaction` = ?,`custom_reaction_emoji` = ?,`is_your_reaction` = ?,`is_unread_messages_separator` = ?,`is_edited` = ?,`is_pinned` = ?,`is_pinned_on_top` = ?,`is_call` = ?,`view_once_media` = ?,`mask_as_forwarded` = ?,`photos` = ?,`is_starred` = ?,`link_preview_url` = ?,`layout_aspect_ratio` = ? WHERE `message_id` = ?";
      case 3:
         // 36 SET columns and the WHERE key, 37 placeholders, matching case 3 and the default
         // branch of bind.
         return "UPDATE `fake_entity_user` SET `user_id` = ?,`color` = ?,`is_your` = ?,`name` = ?,`username` = ?,`is_verified` = ?,`account_type` = ?,`avatar_path` = ?,`is_male` = ?,`cover_image_path` = ?,`bio` = ?,`category` = ?,`location` = ?,`website` = ?,`joined_date` = ?,`following` = ?,`followers` = ?,`your_profile_ui` = ?,`following_state` = ?,`tweets` = ?,`twitter_profile_location_color` = ?,`is_use_large_image` = ?,`large_image_path` = ?,`ig_tab_bar_avatar` = ?,`followed_by` = ?,`and_followed_by` = ?,`followed_by_avatar_path` = ?,`hide_followed_by` = ?,`pinned_date` = ?,`has_stories` = ?,`has_close_friend_stories` = ?,`tweet_font` = ?,`tweet_font_weight` = ?,`regular_font_id` = ?,`bold_font_id` = ?,`heavy_font_id` = ? WHERE `user_id` = ?";
      case 4:
         // The composite key appears in both SET and WHERE, four placeholders in all.
         return "UPDATE `fake_entity_story_user_cross_ref` SET `story_id` = ?,`user_id` = ? WHERE `story_id` = ? AND `user_id` = ?";
      case 5:
         // Single-key deletes follow here for stories, messages and separators, each paired with a
         // one-value branch of bind.
         return "DELETE FROM `fake_entity_story` WHERE `story_id` = ?";
      case 6:
         return "DELETE FROM `fake_entity_message` WHERE `message_id` = ?";
      case 7:
         return "DELETE FROM `fake_entity_date_time_separator` WHERE `date_time_separator_id` = ?";
      case 8:
         // Composite-key delete: both placeholders must be bound, as case 8 does.
         return "DELETE FROM `fake_entity_story_user_cross_ref` WHERE `story_id` = ? AND `user_id` = ?";
      case 9:
         // OR REPLACE makes SQLite delete any other row that would conflict on a uniqueness
         // constraint and then apply the update, where the plain form in case 2 would fail
         // instead.
         return "UPDATE OR REPLACE `fake_entity_message` SET `message_id` = ?,`message_index` = ?,`user_id` = ?,`story_id` = ?,`content` = ?,`additional_content` = ?,`is_photo` = ?,`is_system` = ?,`is_reply_status` = ?,`status_content` = ?,`status_owner_id` = ?,`mark_as_sticker` = ?,`giphy_media_id` = ?,`is_audio` = ?,`is_listened` = ?,`status` = ?,`custom_status` = ?,`reply_message_id` = ?,`date_time` = ?,`assigned_emoji` = ?,`mask_as_deleted` = ?,`is_send_contact` = ?,`is_whatsapp_account` = ?,`is_missed_call` = ?,`is_missed_video_call` = ?,`reaction` = ?,`custom_reaction_emoji` = ?,`is_your_reaction` = ?,`is_unread_messages_separator` = ?,`is_edited` = ?,`is_pinned` = ?,`is_pinned_on_top` = ?,`is_call` = ?,`view_once_media` = ?,`mask_as_forwarded` = ?,`photos` = ?,`is_starred` = ?,`link_preview_url` = ?,`layout_aspect_ratio` = ? WHERE `message_id` = ?";
      case 10:
         // OR ABORT names SQLite's default conflict rule explicitly. On a constraint violation
         // this statement's changes are undone and an error is raised, while earlier statements in
         // the same transaction remain.
         return "UPDATE OR ABORT `fake_entity_date_time_separator` SET `date_time_separator_id` = ?,`message_owner_id` = ?,`type` = ?,`date_time` = ?,`custom_format` = ?,`is_twelve_hour` = ? WHERE `date_time_separator_id` = ?";
      case 11:
         // User delete by key, filled by case 11 of bind.
         return "DELETE FROM `fake_entity_user` WHERE `user_id` = ?";
      default:
         // Same text as case 3, reached by every id below 0 or above 11.
         return "UPDATE `fake_entity_user` SET `user_id` = ?,`color` = ?,`is_your` = ?,`name` = ?,`username` = ?,`is_verified` = ?,`account_type` = ?,`avatar_path` = ?,`is_male` = ?,`cover_image_path` = ?,`bio` = ?,`category` = ?,`location` = ?,`website` = ?,`joined_date` = ?,`following` = ?,`followers` = ?,`your_profile_ui` = ?,`following_state` = ?,`tweets` = ?,`twitter_profile_location_color` = ?,`is_use_large_image` = ?,`large_image_path` = ?,`ig_tab_bar_avatar` = ?,`followed_by` = ?,`and_followed_by` = ?,`followed_by_avatar_path` = ?,`hide_followed_by` = ?,`pinned_date` = ?,`has_stories` = ?,`has_close_friend_stories` = ?,`tweet_font` = ?,`tweet_font_weight` = ?,`regular_font_id` = ?,`bold_font_id` = ?,`heavy_font_id` = ? WHERE `user_id` = ?";
      }
   }

   /**
    * Sets id exactly as the one-argument constructor does and ignores the second argument, so any
    * value passed there, null included, has no effect on behaviour.
    */
   public StatementBinderAdapter(int id, Object unused) {
      this.id = id;
   }
}
