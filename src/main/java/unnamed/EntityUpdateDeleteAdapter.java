/*
 * Supplies the SQL text and the argument binding for Room delete and update operations over many
 * app tables, with the statement shape chosen by the integer kind given at construction. Room
 * prepares a statement from createQuery and then calls bind for each entity, which fills the
 * positional placeholders before the statement runs. The two switch statements must stay in step:
 * for every kind, bind writes exactly the placeholders that createQuery's string declares, in the
 * same left-to-right order. Delete kinds bind only the row key, update kinds bind every column and
 * then the key again for the WHERE clause, and any kind outside 0 to 28 falls to the
 * size-configuration update in both methods.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;

import androidx.sqlite.SQLiteStatement;

import com.google.gson.Gson;
import com.ixlefen.fakemessages.models.EdgeInsets;
import com.ixlefen.fakemessages.models.IGProfileMediaType;
import com.ixlefen.fakemessages.models.ReactionsLayout;
import com.ixlefen.fakemessages.models.TweetThreadType;
import com.ixlefen.fakemessages.models.XSortReplies;
import com.ixlefen.fakemessages.models.XViewQuotes;

import java.util.ArrayList;

/**
 * Each instance is fixed to one kind and holds no other state, so it can be reused for any number
 * of entities of the matching class. Passing an entity of another class to bind fails with a
 * ClassCastException at that kind's cast, before anything is bound.
 */
public final class EntityUpdateDeleteAdapter extends EntityDeleteOrUpdateAdapter {
    // Selects which table and which delete/update statement this adapter handles.
    public final int kind;

    public EntityUpdateDeleteAdapter(int kind) {
        this.kind = kind;
    }

    public EntityUpdateDeleteAdapter(int kind, Object db) {
        this.kind = kind;
    }

    /**
     * Fills the 51 placeholders of the post UPDATE used by kind 28: positions 1 to 50 follow the
     * SET column order from post_id to view_quotes, and position 51 repeats the id for the WHERE
     * clause. Case 27 of bind writes the same columns in the same order, so a column added to the
     * post table needs the same change here, in case 27 and in both post query strings, with the
     * positions kept aligned.
     */
    private final void bindPost(SQLiteStatement statement, TwitterPost value) {
        // Dereferencing both arguments makes a null statement or post throw NullPointerException
        // before any value is bound.
        statement.getClass();
        value.getClass();
        // The id is read once and reused at position 51, so SET and WHERE see the same key: for
        // postId 42 the statement sets post_id = 42 and matches WHERE post_id = 42, leaving the
        // key unchanged.
        long postId = value.postId;
        statement.bindLong(1, postId);
        // The converter gives a boxed Long; a null result is stored as SQL NULL instead of a
        // number. The same null-or-value branch repeats below for every nullable column, so each
        // nullable field writes NULL rather than a default value.
        Long updatedAt = DateConverter.toTimestamp(value.updatedAt);
        if (updatedAt == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, updatedAt);
        }
        String avatarPath = value.avatarPath;
        if (avatarPath == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, avatarPath);
        }
        String profileName = value.profileName;
        if (profileName == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, profileName);
        }
        String username = value.username;
        if (username == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, username);
        }
        String content = value.content;
        if (content == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, content);
        }
        // Photos go into a single text column. DateConverter.toJson produces the string, and a
        // null result becomes NULL at position 7.
        String photos = DateConverter.toJson(value.photos);
        if (photos == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, photos);
        }
        // SQLite has no boolean type, so primitive flags are stored as the integers 1 or 0. They
        // can never be NULL, unlike the boxed flag at position 18.
        statement.bindLong(8, value.isYourTweet ? 1L : 0L);
        Long time = DateConverter.toTimestamp(value.time);
        if (time == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, time);
        }
        Long date = DateConverter.toTimestamp(value.date);
        if (date == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, date);
        }
        String views = value.views;
        if (views == null) {
            statement.bindNull(11);
        } else {
            statement.bindText(11, views);
        }
        statement.bindLong(12, value.showActivity ? 1L : 0L);
        String replied = value.replied;
        if (replied == null) {
            statement.bindNull(13);
        } else {
            statement.bindText(13, replied);
        }
        String likes = value.likes;
        if (likes == null) {
            statement.bindNull(14);
        } else {
            statement.bindText(14, likes);
        }
        String retweets = value.retweets;
        if (retweets == null) {
            statement.bindNull(15);
        } else {
            statement.bindText(15, retweets);
        }
        String quotes = value.quotes;
        if (quotes == null) {
            statement.bindNull(16);
        } else {
            statement.bindText(16, quotes);
        }
        String note = value.note;
        if (note == null) {
            statement.bindNull(17);
        } else {
            statement.bindText(17, note);
        }
        // The boxed Boolean keeps three states: true becomes 1, false becomes 0 and null stays
        // NULL, so the column can hold an unset value apart from false.
        Boolean isRetweeted = value.isRetweeted;
        Integer isRetweetedInt;
        if (isRetweeted != null) {
            isRetweetedInt = isRetweeted ? 1 : 0;
        } else {
            isRetweetedInt = null;
        }
        if (isRetweetedInt == null) {
            statement.bindNull(18);
        } else {
            statement.bindLong(18, isRetweetedInt);
        }
        statement.bindLong(19, value.isLiked ? 1L : 0L);
        statement.bindLong(20, value.isBookmarked ? 1L : 0L);
        statement.bindLong(21, value.isDimMode ? 1L : 0L);
        // Account type goes through AccountConverter.toName and has no NULL branch, so position 22
        // always receives that converter's text.
        statement.bindText(22, AccountConverter.toName(value.accountType));
        String bookmarks = value.bookmarks;
        if (bookmarks == null) {
            statement.bindNull(23);
        } else {
            statement.bindText(23, bookmarks);
        }
        Integer repliedForPostId = value.repliedForPostId;
        if (repliedForPostId == null) {
            statement.bindNull(24);
        } else {
            statement.bindLong(24, repliedForPostId);
        }
        Integer userId = value.userId;
        if (userId == null) {
            statement.bindNull(25);
        } else {
            statement.bindLong(25, userId);
        }
        statement.bindLong(26, value.multiInteractionLines ? 1L : 0L);
        // Enum columns store the constant's name(), so the stored text depends on the constant's
        // spelling; a null enum is written as NULL at position 27.
        TweetThreadType threadType = value.threadType;
        String threadTypeName;
        if (threadType != null) {
            threadTypeName = threadType.name();
        } else {
            threadTypeName = null;
        }
        if (threadTypeName == null) {
            statement.bindNull(27);
        } else {
            statement.bindText(27, threadTypeName);
        }
        statement.bindLong(28, value.hideBottomSeparator ? 1L : 0L);
        statement.bindLong(29, value.hideReplyingToUsername ? 1L : 0L);
        statement.bindLong(30, value.hideBookmarks ? 1L : 0L);
        statement.bindLong(31, value.twitterForIos ? 1L : 0L);
        Integer quotedTweetId = value.quotedTweetId;
        if (quotedTweetId == null) {
            statement.bindNull(32);
        } else {
            statement.bindLong(32, quotedTweetId);
        }
        statement.bindLong(33, value.isQuotedTweet ? 1L : 0L);
        statement.bindLong(34, value.fromEarth ? 1L : 0L);
        String replyingTo = value.replyingTo;
        if (replyingTo == null) {
            statement.bindNull(35);
        } else {
            statement.bindText(35, replyingTo);
        }
        statement.bindLong(36, value.isTwitterCircle ? 1L : 0L);
        // The tag goes through TagConverter.tagToName; a null name is bound as NULL at position
        // 37.
        String tag = TagConverter.tagToName(value.tag);
        if (tag == null) {
            statement.bindNull(37);
        } else {
            statement.bindText(37, tag);
        }
        statement.bindLong(38, value.isReposts ? 1L : 0L);
        // Both interaction lists are turned into text by InteractionListConverter.fromInteractions
        // and stored in positions 39 and 40, each independently NULL when the converter returns
        // null.
        String firstInteractions = InteractionListConverter.fromInteractions(value.firstInteractions);
        if (firstInteractions == null) {
            statement.bindNull(39);
        } else {
            statement.bindText(39, firstInteractions);
        }
        String secondInteractions = InteractionListConverter.fromInteractions(value.secondInteractions);
        if (secondInteractions == null) {
            statement.bindNull(40);
        } else {
            statement.bindText(40, secondInteractions);
        }
        XSortReplies sortReplies = value.sortReplies;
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
        statement.bindLong(42, value.showDividers ? 1L : 0L);
        // reactionsLayout is cast to the enum and bound by name with no NULL branch, so position
        // 43 always gets a constant name.
        statement.bindText(43, ((ReactionsLayout)value.reactionsLayout).name());
        String timeFormat = value.timeFormat;
        if (timeFormat == null) {
            statement.bindNull(44);
        } else {
            statement.bindText(44, timeFormat);
        }
        // dateFormat is bound directly as text at 45, while timeFormat at 44 may be NULL.
        statement.bindText(45, value.dateFormat);
        // Font and font weight use separate name converters, ContextKey.tweetFontName and
        // TagConverter.fontWeightToName; a null result from either is stored as NULL at 46 or 47.
        String tweetFont = ContextKey.tweetFontName(value.tweetFont);
        if (tweetFont == null) {
            statement.bindNull(46);
        } else {
            statement.bindText(46, tweetFont);
        }
        String tweetFontWeight = TagConverter.fontWeightToName(value.tweetFontWeight);
        if (tweetFontWeight == null) {
            statement.bindNull(47);
        } else {
            statement.bindText(47, tweetFontWeight);
        }
        Integer regularFontId = value.regularFontId;
        if (regularFontId == null) {
            statement.bindNull(48);
        } else {
            statement.bindLong(48, regularFontId);
        }
        Integer boldFontId = value.boldFontId;
        if (boldFontId == null) {
            statement.bindNull(49);
        } else {
            statement.bindLong(49, boldFontId);
        }
        XViewQuotes viewQuotes = value.viewQuotes;
        String viewQuotesName;
        if (viewQuotes != null) {
            viewQuotesName = viewQuotes.name();
        } else {
            viewQuotesName = null;
        }
        if (viewQuotesName == null) {
            statement.bindNull(50);
        } else {
            statement.bindText(50, viewQuotesName);
        }
        // SQLite treats an unbound parameter as NULL, and post_id = NULL matches no row, so
        // without this last bind the update would change nothing.
        statement.bindLong(51, postId);
    }

    /**
     * Casts value to the entity class that belongs to this kind and writes its fields into the
     * prepared statement. Positions are 1-based and must match, one for one, the question marks in
     * the string createQuery returns for the same kind; a missing or extra bind shifts every later
     * column.
     */
    @Override
    public final void bind(SQLiteStatement statement, Object value) {
        switch (this.kind) {
        // Caption delete: the single placeholder is the caption_id key.
        case 0: {
            Caption caption = (Caption) value;
            statement.getClass();
            caption.getClass();
            long captionId = caption.id;
            statement.bindLong(1, captionId);
            break;
        }
        // Caption update with 13 placeholders, 12 SET columns then the id for WHERE. The field
        // read at each position decides the column: label fills background_color, subtitle fills
        // text_color, limit fills text_size and maxLength fills font_id.
        case 1: {
            Caption caption2 = (Caption) value;
            statement.getClass();
            caption2.getClass();
            long captionId = caption2.id;
            statement.bindLong(1, captionId);
            statement.bindLong(2, caption2.index);
            Long updatedAt = DateConverter.toTimestamp(caption2.updatedAt);
            if (updatedAt == null) {
                statement.bindNull(3);
            } else {
                statement.bindLong(3, updatedAt);
            }
            statement.bindLong(4, caption2.statusId);
            // content is bound as text with no NULL branch, unlike the two color columns that
            // follow.
            statement.bindText(5, caption2.content);
            // Both offsets are stored as REAL values in d_x and d_y.
            statement.bindDouble(6, caption2.offsetX);
            statement.bindDouble(7, caption2.offsetY);
            String backgroundColor = caption2.label;
            if (backgroundColor == null) {
                statement.bindNull(8);
            } else {
                statement.bindText(8, backgroundColor);
            }
            String textColor = caption2.subtitle;
            if (textColor == null) {
                statement.bindNull(9);
            } else {
                statement.bindText(9, textColor);
            }
            statement.bindLong(10, caption2.limit);
            EdgeInsets edgeInsets = caption2.padding;
            // A new Gson instance is created on each bind and serializes the padding object to
            // JSON text for the edge_insets column.
            Gson gson = new Gson();
            String edgeInsetsJson = gson.toJson(edgeInsets);
            if (edgeInsetsJson == null) {
                statement.bindNull(11);
            } else {
                statement.bindText(11, edgeInsetsJson);
            }
            Integer fontId = caption2.maxLength;
            if (fontId == null) {
                statement.bindNull(12);
            } else {
                statement.bindLong(12, fontId);
            }
            // Repeating captionId at position 13 keeps the WHERE clause on the same row whose id
            // was set at position 1.
            statement.bindLong(13, captionId);
            break;
        }
        // Chat delete: one placeholder, the chat_id key.
        case 2: {
            ChatEntity chat = (ChatEntity) value;
            statement.getClass();
            chat.getClass();
            long chatId = chat.chatId;
            statement.bindLong(1, chatId);
            break;
        }
        // Chat update: 17 SET columns and the chat id again at 18. title and subtitle are bound
        // with no NULL branch, while date_time, image_path, sender and unread may be NULL.
        case 3: {
            ChatEntity chat2 = (ChatEntity) value;
            statement.getClass();
            chat2.getClass();
            long chatId = chat2.chatId;
            statement.bindLong(1, chatId);
            statement.bindLong(2, chat2.index);
            Long updatedAt2 = DateConverter.toTimestamp(chat2.updatedAt);
            if (updatedAt2 == null) {
                statement.bindNull(3);
            } else {
                statement.bindLong(3, updatedAt2);
            }
            String dateTime = chat2.dateTime;
            if (dateTime == null) {
                statement.bindNull(4);
            } else {
                statement.bindText(4, dateTime);
            }
            String imagePath = chat2.imagePath;
            if (imagePath == null) {
                statement.bindNull(5);
            } else {
                statement.bindText(5, imagePath);
            }
            statement.bindLong(6, chat2.isCircleCrop ? 1L : 0L);
            statement.bindText(7, chat2.title);
            String sender = chat2.sender;
            if (sender == null) {
                statement.bindNull(8);
            } else {
                statement.bindText(8, sender);
            }
            statement.bindText(9, chat2.subtitle);
            // stats and preview are stored by enum constant name with no NULL branch, at positions
            // 10 and 11.
            ChatStatsType stats = chat2.stats;
            statement.bindText(10, ((ChatStatsType)stats).name());
            ChatPreviewType preview = chat2.preview;
            statement.bindText(11, preview.name());
            statement.bindLong(12, chat2.isPinned ? 1L : 0L);
            statement.bindLong(13, chat2.isDisappearingMessage ? 1L : 0L);
            // statusCount is bound as an integer at position 14; the two flags that follow become
            // 1 or 0.
            statement.bindLong(14, chat2.statusCount);
            String unread = chat2.unread;
            if (unread == null) {
                statement.bindNull(15);
            } else {
                statement.bindText(15, unread);
            }
            statement.bindLong(16, chat2.showUnread ? 1L : 0L);
            statement.bindLong(17, chat2.tagged ? 1L : 0L);
            statement.bindLong(18, chatId);
            break;
        }
        // Chats tag delete by its chats_tag_id key.
        case 4: {
            ChatsTagEntity tag = (ChatsTagEntity) value;
            statement.getClass();
            tag.getClass();
            long tagId = tag.chatsTagId;
            statement.bindLong(1, tagId);
            break;
        }
        // Chats tag update with five placeholders: for chatsTagId 7, positions 1 and 5 both
        // receive 7, so the statement sets chats_tag_id to 7 and matches WHERE chats_tag_id = 7.
        case 5: {
            ChatsTagEntity tag2 = (ChatsTagEntity) value;
            statement.getClass();
            tag2.getClass();
            long chatsTagId = tag2.chatsTagId;
            statement.bindLong(1, chatsTagId);
            statement.bindLong(2, tag2.index);
            statement.bindText(3, tag2.name);
            statement.bindLong(4, tag2.isChecked ? 1L : 0L);
            statement.bindLong(5, chatsTagId);
            break;
        }
        // Color delete by color_id.
        case 6: {
            TextStyle2 textStyle = (TextStyle2) value;
            statement.getClass();
            textStyle.getClass();
            long colorId = textStyle.colorId;
            statement.bindLong(1, colorId);
            break;
        }
        // Kinds 7 and 8 bind the same values to the same eight positions and differ only in
        // createQuery, where kind 7 adds OR REPLACE. The three owner id columns, message_id,
        // story_id and user_id, may each be NULL independently of the others.
        case 7: {
            TextStyle2 textStyle2 = (TextStyle2) value;
            statement.getClass();
            textStyle2.getClass();
            long colorId = textStyle2.colorId;
            statement.bindLong(1, colorId);
            // colorType and hexCode are bound as text with no NULL branch.
            statement.bindText(2, textStyle2.colorType);
            statement.bindText(3, textStyle2.hexCode);
            statement.bindLong(4, textStyle2.useDefault ? 1L : 0L);
            Integer messageId = textStyle2.messageId;
            if (messageId == null) {
                statement.bindNull(5);
            } else {
                statement.bindLong(5, messageId);
            }
            Integer storyId = textStyle2.storyId;
            if (storyId == null) {
                statement.bindNull(6);
            } else {
                statement.bindLong(6, storyId);
            }
            Integer userId = textStyle2.userId;
            if (userId == null) {
                statement.bindNull(7);
            } else {
                statement.bindLong(7, userId);
            }
            statement.bindLong(8, colorId);
            break;
        }
        // Same binding as kind 7, paired with the plain UPDATE form.
        case 8: {
            TextStyle2 textStyle3 = (TextStyle2) value;
            statement.getClass();
            textStyle3.getClass();
            long colorId = textStyle3.colorId;
            statement.bindLong(1, colorId);
            statement.bindText(2, textStyle3.colorType);
            statement.bindText(3, textStyle3.hexCode);
            statement.bindLong(4, textStyle3.useDefault ? 1L : 0L);
            Integer messageId2 = textStyle3.messageId;
            if (messageId2 == null) {
                statement.bindNull(5);
            } else {
                statement.bindLong(5, messageId2);
            }
            Integer storyId2 = textStyle3.storyId;
            if (storyId2 == null) {
                statement.bindNull(6);
            } else {
                statement.bindLong(6, storyId2);
            }
            Integer userId2 = textStyle3.userId;
            if (userId2 == null) {
                statement.bindNull(7);
            } else {
                statement.bindLong(7, userId2);
            }
            statement.bindLong(8, colorId);
            break;
        }
        // Comment delete by comment_id.
        case 9: {
            CommentEntity comment = (CommentEntity) value;
            statement.getClass();
            comment.getClass();
            statement.bindLong(1, comment.commentId);
            break;
        }
        // Comment update with 15 placeholders. The app goes through MessageAppConverter.fromApp,
        // the reactions list through a new Gson instance, and the single reaction through
        // DateConverter.toJsonString; each null converter result is bound as NULL.
        case 10: {
            CommentEntity comment2 = (CommentEntity) value;
            statement.getClass();
            comment2.getClass();
            long commentId = comment2.commentId;
            statement.bindLong(1, commentId);
            statement.bindLong(2, comment2.commentIndex);
            Long updatedAt3 = DateConverter.toTimestamp(comment2.updatedAt);
            if (updatedAt3 == null) {
                statement.bindNull(3);
            } else {
                statement.bindLong(3, updatedAt3);
            }
            // feedId, userId and likeCount are primitives and always bound as integers.
            statement.bindLong(4, comment2.feedId);
            statement.bindLong(5, comment2.userId);
            statement.bindText(6, comment2.content);
            statement.bindLong(7, comment2.isLiked ? 1L : 0L);
            statement.bindLong(8, comment2.likeCount);
            String app = MessageAppConverter.fromApp(comment2.app);
            if (app == null) {
                statement.bindNull(9);
            } else {
                statement.bindText(9, app);
            }
            ArrayList reactions = comment2.reactions;
            Gson gson = new Gson();
            String reactionsJson = gson.toJson(reactions);
            if (reactionsJson == null) {
                statement.bindNull(10);
            } else {
                statement.bindText(10, reactionsJson);
            }
            String reactionsText = comment2.reactionsText;
            if (reactionsText == null) {
                statement.bindNull(11);
            } else {
                statement.bindText(11, reactionsText);
            }
            String reaction = DateConverter.toJsonString(comment2.reaction);
            if (reaction == null) {
                statement.bindNull(12);
            } else {
                statement.bindText(12, reaction);
            }
            String time2 = comment2.time;
            if (time2 == null) {
                statement.bindNull(13);
            } else {
                statement.bindText(13, time2);
            }
            String imagePath2 = comment2.imagePath;
            if (imagePath2 == null) {
                statement.bindNull(14);
            } else {
                statement.bindText(14, imagePath2);
            }
            statement.bindLong(15, commentId);
            break;
        }
        // Binds the same single key as kind 9; createQuery returns the same comment delete for
        // both kinds.
        case 11: {
            CommentEntity comment3 = (CommentEntity) value;
            statement.getClass();
            comment3.getClass();
            long commentId = comment3.commentId;
            statement.bindLong(1, commentId);
            break;
        }
        // Feed delete by feed_id; this table has no update kind here.
        case 12: {
            FakeFeedEntity feed = (FakeFeedEntity) value;
            statement.getClass();
            feed.getClass();
            long feedId = feed.feedId;
            statement.bindLong(1, feedId);
            break;
        }
        // Font delete by font_id.
        case 13: {
            FontEntity fontEntity = (FontEntity) value;
            statement.getClass();
            fontEntity.getClass();
            long fontId = fontEntity.fontId;
            statement.bindLong(1, fontId);
            break;
        }
        // Font update with seven placeholders: family and path always get text, usedAt goes
        // through the timestamp converter, captionId may be NULL, and the id is repeated at 7.
        case 14: {
            FontEntity fontEntity2 = (FontEntity) value;
            statement.getClass();
            fontEntity2.getClass();
            long fontId = fontEntity2.fontId;
            statement.bindLong(1, fontId);
            statement.bindText(2, fontEntity2.family);
            statement.bindText(3, fontEntity2.path);
            Long usedAt = DateConverter.toTimestamp(fontEntity2.usedAt);
            if (usedAt == null) {
                statement.bindNull(4);
            } else {
                statement.bindLong(4, usedAt);
            }
            statement.bindLong(5, fontEntity2.isUserImport ? 1L : 0L);
            Integer captionId2 = fontEntity2.captionId;
            if (captionId2 == null) {
                statement.bindNull(6);
            } else {
                statement.bindLong(6, captionId2);
            }
            statement.bindLong(7, fontId);
            break;
        }
        // The home screen table has only the UPDATE OR REPLACE form here. isStatusBarLight is a
        // three-state Boolean that can be stored as NULL, while isNotificationLight is primitive
        // and always 0 or 1.
        case 15: {
            HomeScreenState homeScreenState = (HomeScreenState) value;
            statement.getClass();
            homeScreenState.getClass();
            long homeScreenId = homeScreenState.id;
            statement.bindLong(1, homeScreenId);
            Long updatedAt4 = DateConverter.toTimestamp(homeScreenState.updatedAt);
            if (updatedAt4 == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, updatedAt4);
            }
            Long time3 = DateConverter.toTimestamp(homeScreenState.time);
            if (time3 == null) {
                statement.bindNull(3);
            } else {
                statement.bindLong(3, time3);
            }
            String backgroundPath = homeScreenState.backgroundPath;
            if (backgroundPath == null) {
                statement.bindNull(4);
            } else {
                statement.bindText(4, backgroundPath);
            }
            Boolean isStatusBarLight = homeScreenState.isStatusBarLight;
            Integer isStatusBarLightInt = null;
            if (isStatusBarLight != null) {
                isStatusBarLightInt = isStatusBarLight ? 1 : 0;
            }
            if (isStatusBarLightInt == null) {
                statement.bindNull(5);
            } else {
                statement.bindLong(5, isStatusBarLightInt);
            }
            statement.bindLong(6, homeScreenState.isNotificationLight ? 1L : 0L);
            statement.bindLong(7, homeScreenId);
            break;
        }
        // ChatSource entities are keyed by their igProfileHighlightId field, which fills the
        // ig_profile_highlight_id placeholder of this delete.
        case 16: {
            ChatSource chat3 = (ChatSource) value;
            statement.getClass();
            chat3.getClass();
            long chatSourceId = chat3.igProfileHighlightId;
            statement.bindLong(1, chatSourceId);
            break;
        }
        // UPDATE OR REPLACE with seven placeholders; userId is primitive, photos pass through
        // DateConverter.toJson, name may be NULL, and the key is repeated at 7.
        case 17: {
            ChatSource chat4 = (ChatSource) value;
            statement.getClass();
            chat4.getClass();
            long chatSourceId2 = chat4.igProfileHighlightId;
            statement.bindLong(1, chatSourceId2);
            statement.bindLong(2, chat4.index);
            Long updatedAt5Long = DateConverter.toTimestamp(chat4.updatedAt);
            if (updatedAt5Long == null) {
                statement.bindNull(3);
            } else {
                statement.bindLong(3, updatedAt5Long);
            }
            statement.bindLong(4, chat4.userId);
            String photosJson = DateConverter.toJson(chat4.photos);
            if (photosJson == null) {
                statement.bindNull(5);
            } else {
                statement.bindText(5, photosJson);
            }
            String name = chat4.name;
            if (name == null) {
                statement.bindNull(6);
            } else {
                statement.bindText(6, name);
            }
            statement.bindLong(7, chatSourceId2);
            break;
        }
        // Profile media delete by ig_profile_media_id.
        case 18: {
            IGProfileMedia media = (IGProfileMedia) value;
            statement.getClass();
            media.getClass();
            long mediaId = media.id;
            statement.bindLong(1, mediaId);
            break;
        }
        // Kinds 19 and 20 bind the same seven values; kind 19 is paired with UPDATE OR REPLACE and
        // kind 20 with a plain UPDATE.
        case 19: {
            IGProfileMedia media2 = (IGProfileMedia) value;
            statement.getClass();
            media2.getClass();
            long mediaId = media2.id;
            statement.bindLong(1, mediaId);
            statement.bindLong(2, media2.index);
            statement.bindLong(3, media2.userId);
            String photosJson2 = DateConverter.toJson(media2.photos);
            if (photosJson2 == null) {
                statement.bindNull(4);
            } else {
                statement.bindText(4, photosJson2);
            }
            // A null media type becomes NULL; otherwise the enum constant's name is stored.
            IGProfileMediaType mediaType = media2.mediaType;
            String mediaTypeName;
            if (mediaType != null) {
                mediaTypeName = mediaType.name();
            } else {
                mediaTypeName = null;
            }
            if (mediaTypeName == null) {
                statement.bindNull(5);
            } else {
                statement.bindText(5, mediaTypeName);
            }
            String views2 = media2.views;
            if (views2 == null) {
                statement.bindNull(6);
            } else {
                statement.bindText(6, views2);
            }
            statement.bindLong(7, mediaId);
            break;
        }
        case 20: {
            IGProfileMedia media3 = (IGProfileMedia) value;
            statement.getClass();
            media3.getClass();
            long mediaId = media3.id;
            statement.bindLong(1, mediaId);
            statement.bindLong(2, media3.index);
            statement.bindLong(3, media3.userId);
            String photosJson3 = DateConverter.toJson(media3.photos);
            if (photosJson3 == null) {
                statement.bindNull(4);
            } else {
                statement.bindText(4, photosJson3);
            }
            IGProfileMediaType mediaType2 = media3.mediaType;
            String mediaTypeName2;
            if (mediaType2 != null) {
                mediaTypeName2 = mediaType2.name();
            } else {
                mediaTypeName2 = null;
            }
            if (mediaTypeName2 == null) {
                statement.bindNull(5);
            } else {
                statement.bindText(5, mediaTypeName2);
            }
            String views3 = media3.views;
            if (views3 == null) {
                statement.bindNull(6);
            } else {
                statement.bindText(6, views3);
            }
            statement.bindLong(7, mediaId);
            break;
        }
        // Link preview rows are keyed by the url text, bound here at 1 for SET and again at 15 for
        // WHERE. Because both positions carry the same value, this statement can change every
        // other column but never moves a row to a new url.
        case 21: {
            MediaAttachment attachment = (MediaAttachment) value;
            statement.getClass();
            attachment.getClass();
            String url = attachment.url;
            // url has no NULL branch; it is both a SET value and the WHERE key.
            statement.bindText(1, url);
            String title = attachment.title;
            if (title == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, title);
            }
            String description = attachment.description;
            if (description == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, description);
            }
            String imagePath3 = attachment.imagePath;
            if (imagePath3 == null) {
                statement.bindNull(4);
            } else {
                statement.bindText(4, imagePath3);
            }
            String customImagePath = attachment.customImagePath;
            if (customImagePath == null) {
                statement.bindNull(5);
            } else {
                statement.bindText(5, customImagePath);
            }
            String rootDomain = attachment.rootDomain;
            if (rootDomain == null) {
                statement.bindNull(6);
            } else {
                statement.bindText(6, rootDomain);
            }
            // Image and icon sizes are nullable Integers, stored as NULL when unset rather than as
            // 0.
            Integer imageWidth = attachment.imageWidth;
            if (imageWidth == null) {
                statement.bindNull(7);
            } else {
                statement.bindLong(7, imageWidth);
            }
            Integer imageHeight = attachment.imageHeight;
            if (imageHeight == null) {
                statement.bindNull(8);
            } else {
                statement.bindLong(8, imageHeight);
            }
            String backgroundColor2 = attachment.backgroundColor;
            if (backgroundColor2 == null) {
                statement.bindNull(9);
            } else {
                statement.bindText(9, backgroundColor2);
            }
            String iconPath = attachment.iconPath;
            if (iconPath == null) {
                statement.bindNull(10);
            } else {
                statement.bindText(10, iconPath);
            }
            String customIconPath = attachment.customIconPath;
            if (customIconPath == null) {
                statement.bindNull(11);
            } else {
                statement.bindText(11, customIconPath);
            }
            Integer iconWidth = attachment.iconWidth;
            if (iconWidth == null) {
                statement.bindNull(12);
            } else {
                statement.bindLong(12, iconWidth);
            }
            Integer iconHeight = attachment.iconHeight;
            if (iconHeight == null) {
                statement.bindNull(13);
            } else {
                statement.bindLong(13, iconHeight);
            }
            // showAsIcon is primitive and always stored as 1 or 0.
            statement.bindLong(14, attachment.showAsIcon ? 1L : 0L);
            statement.bindText(15, url);
            break;
        }
        // Lock screen delete by lock_screen_id; no update kind exists here for this table.
        case 22: {
            LockScreenEntity lockScreen = (LockScreenEntity) value;
            statement.getClass();
            lockScreen.getClass();
            long lockScreenId = lockScreen.lockScreenId;
            statement.bindLong(1, lockScreenId);
            break;
        }
        // Notification delete by notification_id.
        case 23: {
            Notification notification = (Notification) value;
            statement.getClass();
            notification.getClass();
            long notificationId = notification.id;
            statement.bindLong(1, notificationId);
            break;
        }
        // Notification UPDATE OR REPLACE with 15 placeholders. userId may be NULL while
        // lockScreenId is always bound; title, body, appName and time are always text, and
        // dateTime goes through the timestamp converter.
        case 24: {
            Notification notification2 = (Notification) value;
            statement.getClass();
            notification2.getClass();
            long notificationId = notification2.id;
            statement.bindLong(1, notificationId);
            statement.bindLong(2, notification2.index);
            Integer userId3 = notification2.userId;
            if (userId3 == null) {
                statement.bindNull(3);
            } else {
                statement.bindLong(3, userId3);
            }
            statement.bindLong(4, notification2.lockScreenId);
            statement.bindText(5, notification2.title);
            statement.bindText(6, notification2.body);
            Long dateTime2 = DateConverter.toTimestamp(notification2.dateTime);
            if (dateTime2 == null) {
                statement.bindNull(7);
            } else {
                statement.bindLong(7, dateTime2);
            }
            statement.bindText(8, notification2.appName);
            statement.bindText(9, notification2.time);
            statement.bindLong(10, notification2.stack);
            String subtitle = notification2.subtitle;
            if (subtitle == null) {
                statement.bindNull(11);
            } else {
                statement.bindText(11, subtitle);
            }
            statement.bindLong(12, notification2.containSubtitle ? 1L : 0L);
            String customAppIconPath = notification2.customAppIconPath;
            if (customAppIconPath == null) {
                statement.bindNull(13);
            } else {
                statement.bindText(13, customAppIconPath);
            }
            String avatarPath2 = notification2.avatarPath;
            if (avatarPath2 == null) {
                statement.bindNull(14);
            } else {
                statement.bindText(14, avatarPath2);
            }
            statement.bindLong(15, notificationId);
            break;
        }
        // Post delete needs only the post_id key.
        case 25: {
            TwitterPost post = (TwitterPost) value;
            statement.getClass();
            post.getClass();
            long postId = post.postId;
            statement.bindLong(1, postId);
            break;
        }
        // Cross-reference rows have a composite key, so the delete binds two WHERE values in
        // order, post id then user id: for postId 3 and userId 9 only the row holding that pair is
        // removed.
        case 26: {
            PostUserCrossRef ref = (PostUserCrossRef) value;
            statement.getClass();
            ref.getClass();
            long postId2 = ref.postId;
            statement.bindLong(1, postId2);
            statement.bindLong(2, ref.userId);
            break;
        }
        // Writes the same 51 positions as bindPost, but createQuery pairs this kind with UPDATE OR
        // REPLACE. A change to the post columns must be made here and in bindPost alike, or one of
        // the two statements falls out of step with its SQL.
        case 27: {
            TwitterPost post2 = (TwitterPost) value;
            statement.getClass();
            post2.getClass();
            long postId3 = post2.postId;
            statement.bindLong(1, postId3);
            Long updatedAt6 = DateConverter.toTimestamp(post2.updatedAt);
            if (updatedAt6 == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, updatedAt6);
            }
            String avatarPath3 = post2.avatarPath;
            if (avatarPath3 == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, avatarPath3);
            }
            String profileName2 = post2.profileName;
            if (profileName2 == null) {
                statement.bindNull(4);
            } else {
                statement.bindText(4, profileName2);
            }
            String username2 = post2.username;
            if (username2 == null) {
                statement.bindNull(5);
            } else {
                statement.bindText(5, username2);
            }
            String content2 = post2.content;
            if (content2 == null) {
                statement.bindNull(6);
            } else {
                statement.bindText(6, content2);
            }
            String photos4 = DateConverter.toJson(post2.photos);
            if (photos4 == null) {
                statement.bindNull(7);
            } else {
                statement.bindText(7, photos4);
            }
            statement.bindLong(8, post2.isYourTweet ? 1L : 0L);
            Long time4 = DateConverter.toTimestamp(post2.time);
            if (time4 == null) {
                statement.bindNull(9);
            } else {
                statement.bindLong(9, time4);
            }
            Long date2 = DateConverter.toTimestamp(post2.date);
            if (date2 == null) {
                statement.bindNull(10);
            } else {
                statement.bindLong(10, date2);
            }
            String views4 = post2.views;
            if (views4 == null) {
                statement.bindNull(11);
            } else {
                statement.bindText(11, views4);
            }
            statement.bindLong(12, post2.showActivity ? 1L : 0L);
            String replied2 = post2.replied;
            if (replied2 == null) {
                statement.bindNull(13);
            } else {
                statement.bindText(13, replied2);
            }
            String likes2 = post2.likes;
            if (likes2 == null) {
                statement.bindNull(14);
            } else {
                statement.bindText(14, likes2);
            }
            String retweets2 = post2.retweets;
            if (retweets2 == null) {
                statement.bindNull(15);
            } else {
                statement.bindText(15, retweets2);
            }
            String quotes2 = post2.quotes;
            if (quotes2 == null) {
                statement.bindNull(16);
            } else {
                statement.bindText(16, quotes2);
            }
            String note2 = post2.note;
            if (note2 == null) {
                statement.bindNull(17);
            } else {
                statement.bindText(17, note2);
            }
            Boolean isRetweeted2 = post2.isRetweeted;
            Integer isRetweetedInt2 = null;
            if (isRetweeted2 != null) {
                isRetweetedInt2 = isRetweeted2 ? 1 : 0;
            }
            if (isRetweetedInt2 == null) {
                statement.bindNull(18);
            } else {
                statement.bindLong(18, isRetweetedInt2);
            }
            statement.bindLong(19, post2.isLiked ? 1L : 0L);
            statement.bindLong(20, post2.isBookmarked ? 1L : 0L);
            statement.bindLong(21, post2.isDimMode ? 1L : 0L);
            statement.bindText(22, AccountConverter.toName(post2.accountType));
            String bookmarks3 = post2.bookmarks;
            if (bookmarks3 == null) {
                statement.bindNull(23);
            } else {
                statement.bindText(23, bookmarks3);
            }
            Integer repliedForPostId2 = post2.repliedForPostId;
            if (repliedForPostId2 == null) {
                statement.bindNull(24);
            } else {
                statement.bindLong(24, repliedForPostId2);
            }
            Integer userId4 = post2.userId;
            if (userId4 == null) {
                statement.bindNull(25);
            } else {
                statement.bindLong(25, userId4);
            }
            statement.bindLong(26, post2.multiInteractionLines ? 1L : 0L);
            TweetThreadType threadType2 = post2.threadType;
            String threadTypeName;
            if (threadType2 != null) {
                threadTypeName = threadType2.name();
            } else {
                threadTypeName = null;
            }
            if (threadTypeName == null) {
                statement.bindNull(27);
            } else {
                statement.bindText(27, threadTypeName);
            }
            statement.bindLong(28, post2.hideBottomSeparator ? 1L : 0L);
            statement.bindLong(29, post2.hideReplyingToUsername ? 1L : 0L);
            statement.bindLong(30, post2.hideBookmarks ? 1L : 0L);
            statement.bindLong(31, post2.twitterForIos ? 1L : 0L);
            Integer quotedTweetId2 = post2.quotedTweetId;
            if (quotedTweetId2 == null) {
                statement.bindNull(32);
            } else {
                statement.bindLong(32, quotedTweetId2);
            }
            statement.bindLong(33, post2.isQuotedTweet ? 1L : 0L);
            statement.bindLong(34, post2.fromEarth ? 1L : 0L);
            String replyingTo2 = post2.replyingTo;
            if (replyingTo2 == null) {
                statement.bindNull(35);
            } else {
                statement.bindText(35, replyingTo2);
            }
            statement.bindLong(36, post2.isTwitterCircle ? 1L : 0L);
            String tag2 = TagConverter.tagToName(post2.tag);
            if (tag2 == null) {
                statement.bindNull(37);
            } else {
                statement.bindText(37, tag2);
            }
            statement.bindLong(38, post2.isReposts ? 1L : 0L);
            String firstInteractions2 = InteractionListConverter.fromInteractions(post2.firstInteractions);
            if (firstInteractions2 == null) {
                statement.bindNull(39);
            } else {
                statement.bindText(39, firstInteractions2);
            }
            String secondInteractions2 = InteractionListConverter.fromInteractions(post2.secondInteractions);
            if (secondInteractions2 == null) {
                statement.bindNull(40);
            } else {
                statement.bindText(40, secondInteractions2);
            }
            XSortReplies sortReplies2 = post2.sortReplies;
            String sortRepliesName;
            if (sortReplies2 != null) {
                sortRepliesName = sortReplies2.name();
            } else {
                sortRepliesName = null;
            }
            if (sortRepliesName == null) {
                statement.bindNull(41);
            } else {
                statement.bindText(41, sortRepliesName);
            }
            statement.bindLong(42, post2.showDividers ? 1L : 0L);
            statement.bindText(43, ((ReactionsLayout)post2.reactionsLayout).name());
            String timeFormat2 = post2.timeFormat;
            if (timeFormat2 == null) {
                statement.bindNull(44);
            } else {
                statement.bindText(44, timeFormat2);
            }
            statement.bindText(45, post2.dateFormat);
            String tweetFont2 = ContextKey.tweetFontName(post2.tweetFont);
            if (tweetFont2 == null) {
                statement.bindNull(46);
            } else {
                statement.bindText(46, tweetFont2);
            }
            String tweetFontWeight2 = TagConverter.fontWeightToName(post2.tweetFontWeight);
            if (tweetFontWeight2 == null) {
                statement.bindNull(47);
            } else {
                statement.bindText(47, tweetFontWeight2);
            }
            Integer regularFontId2 = post2.regularFontId;
            if (regularFontId2 == null) {
                statement.bindNull(48);
            } else {
                statement.bindLong(48, regularFontId2);
            }
            Integer boldFontId2 = post2.boldFontId;
            if (boldFontId2 == null) {
                statement.bindNull(49);
            } else {
                statement.bindLong(49, boldFontId2);
            }
            XViewQuotes viewQuotes = post2.viewQuotes;
            String viewQuotesName;
            if (viewQuotes != null) {
                viewQuotesName = viewQuotes.name();
            } else {
                viewQuotesName = null;
            }
            if (viewQuotesName == null) {
                statement.bindNull(50);
            } else {
                statement.bindText(50, viewQuotesName);
            }
            statement.bindLong(51, postId3);
            break;
        }
        // Kind 28 delegates to bindPost for the plain UPDATE form.
        case 28:
            this.bindPost(statement, (TwitterPost) value);
            break;
        // Any kind outside 0 to 28 lands here and expects an EntityFlowItem; createQuery's default
        // returns the size configuration update, so the two defaults stay paired. The row key is
        // the pair of item and type, bound at 1 and 2 for SET and again at 5 and 6 for WHERE.
        default: {
            EntityFlowItem flowItem = (EntityFlowItem) value;
            statement.getClass();
            flowItem.getClass();
            // XPostItemMapper.keyOf turns the item into its key text; it is called again for
            // position 5 with the same item, giving the WHERE clause the key used in SET.
            String key = XPostItemMapper.keyOf(flowItem.item);
            statement.bindText(1, key);
            // The type column is bound to a fixed string constant at both positions 2 and 6, so
            // this update only reaches rows whose type column holds that text.
            String entityType2 = "X_POST";
            XPostItemMapper.typeKeyOf(flowItem.type);
            statement.bindText(2, entityType2);
            // size is widened to double and stored as REAL, and unit is stored as an integer.
            statement.bindDouble(3, (double)flowItem.size);
            long unit = flowItem.unit;
            statement.bindLong(4, unit);
            String key2 = XPostItemMapper.keyOf(flowItem.item);
            statement.bindText(5, key2);
            String entityType3 = "X_POST";
            XPostItemMapper.typeKeyOf(flowItem.type);
            statement.bindText(6, entityType3);
            break;
        }
        }
    }

    /**
     * Returns the SQL for this adapter's kind, which Room prepares before calling bind. Counting a
     * string's question marks left to right gives the positions bind fills for that kind, so
     * editing a column list here needs the matching edit in bind. Backticks quote the identifiers,
     * which lets words such as index and time serve as column names.
     */
    @Override
    public final String createQuery() {
        switch(this.kind) {
            case 0:
                return "DELETE FROM `fake_entity_caption` WHERE `caption_id` = ?";
            case 1:
                // 12 columns after SET plus the WHERE key make 13 placeholders, matching case 1 of
                // bind.
                return "UPDATE `fake_entity_caption` SET `caption_id` = ?,`caption_index` = ?,`updated_at` = ?,`status_id` = ?,`content` = ?,`d_x` = ?,`d_y` = ?,`background_color` = ?,`text_color` = ?,`text_size` = ?,`edge_insets` = ?,`font_id` = ? WHERE `caption_id` = ?";
            case 2:
                return "DELETE FROM `fake_entity_chat` WHERE `chat_id` = ?";
            case 3:
                return "UPDATE `fake_entity_chat` SET `chat_id` = ?,`index` = ?,`updated_at` = ?,`date_time` = ?,`image_path` = ?,`is_circle_crop` = ?,`title` = ?,`sender` = ?,`subtitle` = ?,`stats` = ?,`preview` = ?,`is_pinned` = ?,`is_disappearing_message` = ?,`status_count` = ?,`unread` = ?,`show_unread` = ?,`tagged` = ? WHERE `chat_id` = ?";
            case 4:
                return "DELETE FROM `fake_entity_chats_tag` WHERE `chats_tag_id` = ?";
            case 5:
                return "UPDATE `fake_entity_chats_tag` SET `chats_tag_id` = ?,`index` = ?,`name` = ?,`is_checked` = ? WHERE `chats_tag_id` = ?";
            case 6:
                return "DELETE FROM `fake_entity_color` WHERE `color_id` = ?";
            case 7:
                // OR REPLACE changes conflict handling: if the new values break a UNIQUE or
                // primary key constraint, SQLite deletes the rows in the way and completes the
                // update rather than aborting. Kind 8 is the same statement without that clause.
                return "UPDATE OR REPLACE `fake_entity_color` SET `color_id` = ?,`color_type` = ?,`hex_code` = ?,`use_default` = ?,`message_id` = ?,`story_id` = ?,`user_id` = ? WHERE `color_id` = ?";
            case 8:
                return "UPDATE `fake_entity_color` SET `color_id` = ?,`color_type` = ?,`hex_code` = ?,`use_default` = ?,`message_id` = ?,`story_id` = ?,`user_id` = ? WHERE `color_id` = ?";
            case 9:
                return "DELETE FROM `fake_entity_comment` WHERE `comment_id` = ?";
            case 10:
                return "UPDATE `fake_entity_comment` SET `comment_id` = ?,`comment_index` = ?,`updated_at` = ?,`feed_id` = ?,`user_id` = ?,`content` = ?,`is_liked` = ?,`like_count` = ?,`app` = ?,`reactions` = ?,`reactions_text` = ?,`reaction` = ?,`time` = ?,`image_path` = ? WHERE `comment_id` = ?";
            case 11:
                // Same text as kind 9, so both kinds delete one comment row by its id.
                return "DELETE FROM `fake_entity_comment` WHERE `comment_id` = ?";
            case 12:
                return "DELETE FROM `fake_entity_feed` WHERE `feed_id` = ?";
            case 13:
                return "DELETE FROM `fake_entity_font` WHERE `font_id` = ?";
            case 14:
                return "UPDATE `fake_entity_font` SET `font_id` = ?,`family` = ?,`path` = ?,`used_at` = ?,`is_user_import` = ?,`caption_id` = ? WHERE `font_id` = ?";
            case 15:
                // Seven placeholders: six SET columns and the key in WHERE.
                return "UPDATE OR REPLACE `fake_entity_home_screen` SET `home_screen_id` = ?,`updated_at` = ?,`time` = ?,`background_path` = ?,`is_status_bar_light` = ?,`is_notification_light` = ? WHERE `home_screen_id` = ?";
            case 16:
                return "DELETE FROM `fake_entity_ig_profile_highlight` WHERE `ig_profile_highlight_id` = ?";
            case 17:
                return "UPDATE OR REPLACE `fake_entity_ig_profile_highlight` SET `ig_profile_highlight_id` = ?,`index` = ?,`updated_at` = ?,`user_id` = ?,`photos` = ?,`name` = ? WHERE `ig_profile_highlight_id` = ?";
            case 18:
                return "DELETE FROM `fake_entity_ig_profile_media` WHERE `ig_profile_media_id` = ?";
            case 19:
                return "UPDATE OR REPLACE `fake_entity_ig_profile_media` SET `ig_profile_media_id` = ?,`index` = ?,`user_id` = ?,`photos` = ?,`media_type` = ?,`views` = ? WHERE `ig_profile_media_id` = ?";
            case 20:
                return "UPDATE `fake_entity_ig_profile_media` SET `ig_profile_media_id` = ?,`index` = ?,`user_id` = ?,`photos` = ?,`media_type` = ?,`views` = ? WHERE `ig_profile_media_id` = ?";
            case 21:
                // url appears both in SET and in WHERE, so positions 1 and 15 receive the same
                // text.
                return "UPDATE `fake_entity_link_preview` SET `url` = ?,`title` = ?,`description` = ?,`image_path` = ?,`custom_image_path` = ?,`root_domain` = ?,`image_width` = ?,`image_height` = ?,`background_color` = ?,`icon_path` = ?,`custom_icon_path` = ?,`icon_width` = ?,`icon_height` = ?,`show_as_icon` = ? WHERE `url` = ?";
            case 22:
                return "DELETE FROM `fake_entity_lock_screen` WHERE `lock_screen_id` = ?";
            case 23:
                return "DELETE FROM `fake_entity_notification` WHERE `notification_id` = ?";
            case 24:
                return "UPDATE OR REPLACE `fake_entity_notification` SET `notification_id` = ?,`index` = ?,`user_id` = ?,`lock_screen_id` = ?,`title` = ?,`body` = ?,`date_time` = ?,`app_name` = ?,`time` = ?,`stack` = ?,`subtitle` = ?,`contain_subtitle` = ?,`custom_app_icon_path` = ?,`avatar_path` = ? WHERE `notification_id` = ?";
            case 25:
                return "DELETE FROM `fake_entity_post` WHERE `post_id` = ?";
            case 26:
                // Two WHERE placeholders, post_id first and user_id second, matching the bind
                // order in case 26.
                return "DELETE FROM `fake_entity_post_user_cress_ref` WHERE `post_id` = ? AND `user_id` = ?";
            case 27:
                // 50 SET columns and the WHERE key make 51 placeholders; the OR REPLACE form pairs
                // with case 27 of bind.
                return "UPDATE OR REPLACE `fake_entity_post` SET `post_id` = ?,`updated_at` = ?,`avatar_path` = ?,`profile_name` = ?,`username` = ?,`content` = ?,`photos` = ?,`is_your_tweet` = ?,`time` = ?,`date` = ?,`views` = ?,`show_activity` = ?,`replied` = ?,`likes` = ?,`retweets` = ?,`quotes` = ?,`note` = ?,`is_retweeted` = ?,`is_liked` = ?,`is_bookmarked` = ?,`is_dim_mode` = ?,`account_type` = ?,`bookmarks` = ?,`replied_for_post_id` = ?,`user_id` = ?,`multi_interaction_lines` = ?,`thread_type` = ?,`hide_bottom_separator` = ?,`hide_replying_to_username` = ?,`hide_bookmarks` = ?,`twitter_for_ios` = ?,`quoted_tweet_id` = ?,`is_quoted_tweet` = ?,`from_earth` = ?,`replying_to` = ?,`is_twitter_circle` = ?,`tag` = ?,`is_reposts` = ?,`first_interactions` = ?,`second_interactions` = ?,`sort_replies` = ?,`show_dividers` = ?,`reactions_layout` = ?,`time_format` = ?,`date_format` = ?,`tweet_font` = ?,`tweet_font_weight` = ?,`regular_font_id` = ?,`bold_font_id` = ?,`view_quotes` = ? WHERE `post_id` = ?";
            case 28:
                // Same 51 placeholders as kind 27 without OR REPLACE, filled by bindPost.
                return "UPDATE `fake_entity_post` SET `post_id` = ?,`updated_at` = ?,`avatar_path` = ?,`profile_name` = ?,`username` = ?,`content` = ?,`photos` = ?,`is_your_tweet` = ?,`time` = ?,`date` = ?,`views` = ?,`show_activity` = ?,`replied` = ?,`likes` = ?,`retweets` = ?,`quotes` = ?,`note` = ?,`is_retweeted` = ?,`is_liked` = ?,`is_bookmarked` = ?,`is_dim_mode` = ?,`account_type` = ?,`bookmarks` = ?,`replied_for_post_id` = ?,`user_id` = ?,`multi_interaction_lines` = ?,`thread_type` = ?,`hide_bottom_separator` = ?,`hide_replying_to_username` = ?,`hide_bookmarks` = ?,`twitter_for_ios` = ?,`quoted_tweet_id` = ?,`is_quoted_tweet` = ?,`from_earth` = ?,`replying_to` = ?,`is_twitter_circle` = ?,`tag` = ?,`is_reposts` = ?,`first_interactions` = ?,`second_interactions` = ?,`sort_replies` = ?,`show_dividers` = ?,`reactions_layout` = ?,`time_format` = ?,`date_format` = ?,`tweet_font` = ?,`tweet_font_weight` = ?,`regular_font_id` = ?,`bold_font_id` = ?,`view_quotes` = ? WHERE `post_id` = ?";
            default:
                // Six placeholders: four SET columns, then item and type again for the composite
                // WHERE key.
                return "UPDATE `fake_entity_size_config` SET `item` = ?,`type` = ?,`size` = ?,`unit` = ? WHERE `item` = ? AND `type` = ?";
        }
    }
}
