/*
 * Runs one of two fixed read queries on a SQLite connection when invoked as a Kotlin function,
 * picking the query by queryType and binding arg as its only parameter. With queryType 0 it
 * returns every comment row for that feed id as a list of CommentEntity. Any other queryType
 * returns the single matching feed row as a FakeFeedEntity, and throws if there is none. Both
 * branches resolve column positions by name before stepping, turn SQL NULL into Java null, and
 * hand stored text or numbers to converter methods. A required value that comes back null aborts
 * the whole query with IllegalStateException. The statement is closed in a finally block whether
 * mapping returns or throws.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.room.util.SQLiteStatementUtil;

import com.ixlefen.fakemessages.models.ImageOrientation;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.Privacy;
import com.ixlefen.fakemessages.models.Tag;

import java.util.ArrayList;
import java.util.Date;
import kotlin.jvm.functions.Function1;

public final class FeedQueryCallable implements Function1 {
    /**
     * Selects the query: 0 reads the comments of a feed, and every other value reads the feed row
     * itself.
     */
    public final int queryType;
    /**
     * Feed id bound to the single placeholder in either query; it is widened to long before
     * binding.
     */
    public final int arg;
    /**
     * Supplies the instance converters for image orientation and privacy; only the feed branch
     * reads it.
     */
    public final FeedConverters converters;

    /**
     * The selector comes last, so callers pass feed id, converters, query type in that order,
     * which differs from the field order.
     */
    public FeedQueryCallable(int arg, FeedConverters converters, int queryType) {
        this.queryType = queryType;
        this.arg = arg;
        this.converters = converters;
    }

    @Override
    public final Object invoke(Object variable) {
        // The argument must be a SQLiteConnection; anything else fails with ClassCastException before
        // a statement is prepared.
        SQLiteConnection db = (SQLiteConnection) variable;
        // Only case 0 is a separate branch; default handles every other value, so queryType 1, 5
        // or -1 all run the feed lookup.
        switch (queryType) {
            case 0:
                // Returns all comments whose feed_id equals arg, with no ORDER BY, so rows come
                // back in whatever order SQLite produces.
                var _sql = "SELECT * FROM fake_entity_comment WHERE feed_id = ?";
                var _stmt = db.prepare(_sql);
                // The statement binds only long values, so the int id is widened here; for example
                // 42 becomes 42L with no change in value.
                long _argIndex = arg;
                try {
                    // SQLite placeholders are numbered from 1, and this query has exactly one.
                    _stmt.bindLong(1, _argIndex);
                    // Column positions are looked up once, before the loop, so each row is read by
                    // index rather than by name; getColumnIndexOrThrow throws if the result lacks
                    // a named column, for instance after a schema change that renames one.
                    final int _cursorIndexOfCommentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment_id");
                    final int _cursorIndexOfCommentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment_index");
                    final int _cursorIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
                    final int _cursorIndexOfFeedId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feed_id");
                    final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
                    final int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                    final int _cursorIndexOfIsLiked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_liked");
                    final int _cursorIndexOfLikeCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "like_count");
                    final int _cursorIndexOfApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "app");
                    final int _cursorIndexOfReactions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reactions");
                    final int _cursorIndexOfReactionsText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reactions_text");
                    final int _cursorIndexOfReaction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reaction");
                    final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
                    final int _cursorIndexOfImagePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_path");
                    // When no comment matches, the loop never runs and the caller gets an empty
                    // list, never null.
                    final ArrayList<CommentEntity> _result = new ArrayList<CommentEntity>();
                    // step() advances to the next row and returns false once the rows run out,
                    // which ends the loop.
                    while (_stmt.step()) {
                        final CommentEntity _item;
                        final int _tmpCommentId;
                        // Integer columns are read as long and narrowed to int, so only values
                        // within the int range round-trip unchanged.
                        _tmpCommentId = (int) (_stmt.getLong(_cursorIndexOfCommentId));
                        final int _tmpCommentIndex;
                        _tmpCommentIndex = (int) (_stmt.getLong(_cursorIndexOfCommentIndex));
                        final Date _tmpUpdatedAt;
                        final Long _tmp;
                        // A SQL NULL must be caught before getLong, because it would otherwise be
                        // read as a number; here it becomes a null Long for the converter.
                        if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _stmt.getLong(_cursorIndexOfUpdatedAt);
                        }
                        _tmpUpdatedAt = DbConverters.toDate(_tmp);
                        // CommentEntity needs a non-null Date, so a null from the converter fails
                        // the whole query instead of skipping the row; the finally block still
                        // closes the statement.
                        if (_tmpUpdatedAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        final int _tmpFeedId;
                        _tmpFeedId = (int) (_stmt.getLong(_cursorIndexOfFeedId));
                        final int _tmpUserId;
                        _tmpUserId = (int) (_stmt.getLong(_cursorIndexOfUserId));
                        final String _tmpContent;
                        // content is read without a NULL check, unlike the other text columns, so
                        // this column is expected to hold a value in every comment row.
                        _tmpContent = _stmt.getText(_cursorIndexOfContent);
                        final boolean _tmpIsLiked;
                        final int _tmp_1;
                        _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsLiked));
                        // SQLite has no boolean type; the flag is stored as an integer, and any
                        // non-zero value, such as 1 or -1, reads as true.
                        _tmpIsLiked = _tmp_1 != 0;
                        final int _tmpLikeCount;
                        _tmpLikeCount = (int) (_stmt.getLong(_cursorIndexOfLikeCount));
                        final MessageApp _tmpApp;
                        final String _tmp_2;
                        if (_stmt.isNull(_cursorIndexOfApp)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _stmt.getText(_cursorIndexOfApp);
                        }
                        // The stored app text goes through MessageAppConverter; the entity cannot
                        // hold a null app, so a null result throws below.
                        _tmpApp = MessageAppConverter.toMessageApp(_tmp_2);
                        if (_tmpApp == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.MessageApp', but it was NULL.");
                        }
                        final ArrayList _tmpReactions;
                        final String _tmp_3;
                        if (_stmt.isNull(_cursorIndexOfReactions)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _stmt.getText(_cursorIndexOfReactions);
                        }
                        // The reactions text is turned into a list by GsonHolder.toReactions; this
                        // list is required, so a null result aborts the query.
                        _tmpReactions = GsonHolder.toReactions(_tmp_3);
                        if (_tmpReactions == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.ArrayList<com.ixlefen.fakemessages.util.reaction.Reaction>', but it was NULL.");
                        }
                        final String _tmpReactionsText;
                        // reactions_text is optional and passes through as null when the column is
                        // NULL.
                        if (_stmt.isNull(_cursorIndexOfReactionsText)) {
                            _tmpReactionsText = null;
                        } else {
                            _tmpReactionsText = _stmt.getText(_cursorIndexOfReactionsText);
                        }
                        final ReactionSet _tmpReaction;
                        final String _tmp_4;
                        if (_stmt.isNull(_cursorIndexOfReaction)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _stmt.getText(_cursorIndexOfReaction);
                        }
                        // Unlike reactions, the single reaction is not null-checked, so a null
                        // ReactionSet reaches the entity as is.
                        _tmpReaction = DbConverters.toReactionSet(_tmp_4);
                        final String _tmpTime;
                        if (_stmt.isNull(_cursorIndexOfTime)) {
                            _tmpTime = null;
                        } else {
                            _tmpTime = _stmt.getText(_cursorIndexOfTime);
                        }
                        final String _tmpImagePath;
                        if (_stmt.isNull(_cursorIndexOfImagePath)) {
                            _tmpImagePath = null;
                        } else {
                            _tmpImagePath = _stmt.getText(_cursorIndexOfImagePath);
                        }
                        // Arguments are positional, so their order must match the CommentEntity
                        // constructor exactly; swapping two int ids such as feed and user would
                        // compile and silently misplace data.
                        _item = new CommentEntity(_tmpCommentId, _tmpCommentIndex, _tmpUpdatedAt, _tmpFeedId, _tmpUserId, _tmpContent, _tmpIsLiked, _tmpLikeCount, _tmpApp, _tmpReactions, _tmpReactionsText, _tmpReaction, _tmpTime, _tmpImagePath);
                        _result.add(_item);
                    }
                    // Returning from inside try still runs the finally block, so the statement is
                    // closed before the list reaches the caller.
                    return _result;
                } finally {
                    // Closing here covers every exit: a normal return, a missing column, or an
                    // IllegalStateException from a required value.
                    _stmt.close();
                }
            default:
                // Looks up one feed by its id; this branch expects a row to exist.
                var _sql_1 = "SELECT * FROM fake_entity_feed WHERE feed_id = ?";
                var _stmt_1 = db.prepare(_sql_1);
                long _argIndex_1 = arg;
                try {
                    // Same single 1-based placeholder as the comment query, bound to the widened
                    // feed id.
                    _stmt_1.bindLong(1, _argIndex_1);
                    // All 29 column positions are resolved up front; the entity constructor takes
                    // one value per column.
                    final int _cursorIndexOfFeedId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "feed_id");
                    final int _cursorIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "updated_at");
                    final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "user_id");
                    final int _cursorIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "note");
                    final int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "content");
                    final int _cursorIndexOfPhotos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "photos");
                    final int _cursorIndexOfIsYourFeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "is_your_feed");
                    final int _cursorIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "date");
                    final int _cursorIndexOfIsLiked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "is_liked");
                    final int _cursorIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "location");
                    final int _cursorIndexOfIsForYou = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "is_suggested_for_you");
                    final int _cursorIndexOfIsSponsored = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "is_sponsored");
                    final int _cursorIndexOfLikes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "likes");
                    final int _cursorIndexOfComments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "comments");
                    final int _cursorIndexOfMaxDisplayComments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "max_display_comments");
                    final int _cursorIndexOfDisplayUserComments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "display_user_comments");
                    final int _cursorIndexOfMediaRatio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "media_ratio");
                    final int _cursorIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "tag");
                    final int _cursorIndexOfIsHideLikedByLayout = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "is_hide_liked_by_layout");
                    // The field is named LikedBy, but it reads the liked_by_avatars column; it
                    // feeds the avatar list further down.
                    final int _cursorIndexOfLikedBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "liked_by_avatars");
                    final int _cursorIndexOfLikedByText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "liked_by_text");
                    final int _cursorIndexOfLikedByOthersText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "liked_by_others_text");
                    final int _cursorIndexOfApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "app");
                    final int _cursorIndexOfImageOrientation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "image_orientation");
                    final int _cursorIndexOfReactions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "reactions");
                    final int _cursorIndexOfPrivacy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "privacy");
                    final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "time");
                    final int _cursorIndexOfStats = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "stats");
                    final int _cursorIndexOfReaction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "reaction");
                    final FakeFeedEntity _result_1;
                    // Only the first row is mapped; if several rows shared this feed_id, the rest
                    // would be ignored.
                    if (_stmt_1.step()) {
                        final int _tmpFeedId;
                        _tmpFeedId = (int) (_stmt_1.getLong(_cursorIndexOfFeedId));
                        final Date _tmpUpdatedAt;
                        final Long _tmp_2;
                        if (_stmt_1.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _stmt_1.getLong(_cursorIndexOfUpdatedAt);
                        }
                        // The same required-date rule as for comments: the feed's updated_at must
                        // convert to a non-null Date.
                        _tmpUpdatedAt = DbConverters.toDate(_tmp_2);
                        if (_tmpUpdatedAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        final int _tmpUserId_1;
                        _tmpUserId_1 = (int) (_stmt_1.getLong(_cursorIndexOfUserId));
                        final String _tmpNote;
                        // Here note and content are both nullable, unlike the comment content
                        // above.
                        if (_stmt_1.isNull(_cursorIndexOfNote)) {
                            _tmpNote = null;
                        } else {
                            _tmpNote = _stmt_1.getText(_cursorIndexOfNote);
                        }
                        final String _tmpContent_1;
                        if (_stmt_1.isNull(_cursorIndexOfContent)) {
                            _tmpContent_1 = null;
                        } else {
                            _tmpContent_1 = _stmt_1.getText(_cursorIndexOfContent);
                        }
                        final ArrayList _tmpPhotos;
                        final String _tmp_3;
                        if (_stmt_1.isNull(_cursorIndexOfPhotos)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _stmt_1.getText(_cursorIndexOfPhotos);
                        }
                        // photos text becomes a list through DbConverters.toList; no null check
                        // follows, so a null list is passed on.
                        _tmpPhotos = DbConverters.toList(_tmp_3);
                        final boolean _tmpIsYourFeed;
                        final int _tmp_4;
                        _tmp_4 = (int) (_stmt_1.getLong(_cursorIndexOfIsYourFeed));
                        _tmpIsYourFeed = _tmp_4 != 0;
                        final Date _tmpDate;
                        final Long _tmp_5;
                        if (_stmt_1.isNull(_cursorIndexOfDate)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _stmt_1.getLong(_cursorIndexOfDate);
                        }
                        // The feed's own date is required as well, so a NULL or unconvertible date
                        // column throws.
                        _tmpDate = DbConverters.toDate(_tmp_5);
                        if (_tmpDate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        final boolean _tmpIsLiked;
                        final int _tmp_6;
                        _tmp_6 = (int) (_stmt_1.getLong(_cursorIndexOfIsLiked));
                        _tmpIsLiked = _tmp_6 != 0;
                        final String _tmpLocation;
                        if (_stmt_1.isNull(_cursorIndexOfLocation)) {
                            _tmpLocation = null;
                        } else {
                            _tmpLocation = _stmt_1.getText(_cursorIndexOfLocation);
                        }
                        final boolean _tmpIsForYou;
                        final int _tmp_7;
                        _tmp_7 = (int) (_stmt_1.getLong(_cursorIndexOfIsForYou));
                        _tmpIsForYou = _tmp_7 != 0;
                        final boolean _tmpIsSponsored;
                        final int _tmp_8;
                        _tmp_8 = (int) (_stmt_1.getLong(_cursorIndexOfIsSponsored));
                        _tmpIsSponsored = _tmp_8 != 0;
                        final String _tmpLikes;
                        if (_stmt_1.isNull(_cursorIndexOfLikes)) {
                            _tmpLikes = null;
                        } else {
                            _tmpLikes = _stmt_1.getText(_cursorIndexOfLikes);
                        }
                        final String _tmpComments;
                        if (_stmt_1.isNull(_cursorIndexOfComments)) {
                            _tmpComments = null;
                        } else {
                            _tmpComments = _stmt_1.getText(_cursorIndexOfComments);
                        }
                        final int _tmpMaxDisplayComments;
                        // max_display_comments is read straight into a primitive int with no NULL
                        // branch.
                        _tmpMaxDisplayComments = (int) (_stmt_1.getLong(_cursorIndexOfMaxDisplayComments));
                        final Integer _tmpDisplayUserComments;
                        final Integer _tmp_9;
                        // display_user_comments stays an Integer so that "not set" remains
                        // distinct from zero: NULL becomes null, while a stored 0 becomes Integer
                        // 0.
                        if (_stmt_1.isNull(_cursorIndexOfDisplayUserComments)) {
                            _tmp_9 = null;
                        } else {
                            final int _tmp_10;
                            _tmp_10 = (int) (_stmt_1.getLong(_cursorIndexOfDisplayUserComments));
                            _tmp_9 = _tmp_10;
                        }
                        _tmpDisplayUserComments = _tmp_9;
                        final String _tmpMediaRatio;
                        if (_stmt_1.isNull(_cursorIndexOfMediaRatio)) {
                            _tmpMediaRatio = null;
                        } else {
                            _tmpMediaRatio = _stmt_1.getText(_cursorIndexOfMediaRatio);
                        }
                        final Tag _tmpTag;
                        final String _tmp_11;
                        if (_stmt_1.isNull(_cursorIndexOfTag)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _stmt_1.getText(_cursorIndexOfTag);
                        }
                        // tag text goes through TagConverter with no null check, so a feed may
                        // carry no tag.
                        _tmpTag = TagConverter.stringToTag(_tmp_11);
                        final boolean _tmpIsHideLikedByLayout;
                        final int _tmp_12;
                        _tmp_12 = (int) (_stmt_1.getLong(_cursorIndexOfIsHideLikedByLayout));
                        // Non-zero means the liked-by layout is hidden, following the same
                        // integer-to-boolean rule as the other flags.
                        _tmpIsHideLikedByLayout = _tmp_12 != 0;
                        final ArrayList _tmpLikedByAvatars;
                        final String _tmp_13;
                        if (_stmt_1.isNull(_cursorIndexOfLikedBy)) {
                            _tmp_13 = null;
                        } else {
                            _tmp_13 = _stmt_1.getText(_cursorIndexOfLikedBy);
                        }
                        // Avatar list uses the same list converter as photos and is also left
                        // nullable.
                        _tmpLikedByAvatars = DbConverters.toList(_tmp_13);
                        final String _tmpLikedByText;
                        if (_stmt_1.isNull(_cursorIndexOfLikedByText)) {
                            _tmpLikedByText = null;
                        } else {
                            _tmpLikedByText = _stmt_1.getText(_cursorIndexOfLikedByText);
                        }
                        final String _tmpLikedByOthersText;
                        if (_stmt_1.isNull(_cursorIndexOfLikedByOthersText)) {
                            _tmpLikedByOthersText = null;
                        } else {
                            _tmpLikedByOthersText = _stmt_1.getText(_cursorIndexOfLikedByOthersText);
                        }
                        final MessageApp _tmpApp;
                        final String _tmp_14;
                        if (_stmt_1.isNull(_cursorIndexOfApp)) {
                            _tmp_14 = null;
                        } else {
                            _tmp_14 = _stmt_1.getText(_cursorIndexOfApp);
                        }
                        // The app is required here too; a null MessageApp stops the feed load.
                        _tmpApp = MessageAppConverter.toMessageApp(_tmp_14);
                        if (_tmpApp == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.MessageApp', but it was NULL.");
                        }
                        final ImageOrientation _tmpImageOrientation;
                        final String _tmp_15;
                        // image_orientation and privacy below are read without NULL checks and go
                        // through instance converters held by the converters field, rather than
                        // the static converters used elsewhere.
                        _tmp_15 = _stmt_1.getText(_cursorIndexOfImageOrientation);
                        _tmpImageOrientation = converters.imageOrientationConverter.fromString(_tmp_15);
                        final ArrayList _tmpReactions;
                        final String _tmp_16;
                        if (_stmt_1.isNull(_cursorIndexOfReactions)) {
                            _tmp_16 = null;
                        } else {
                            _tmp_16 = _stmt_1.getText(_cursorIndexOfReactions);
                        }
                        // The reactions list is required for a feed, just as for comments.
                        _tmpReactions = GsonHolder.toReactions(_tmp_16);
                        if (_tmpReactions == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.ArrayList<com.ixlefen.fakemessages.util.reaction.Reaction>', but it was NULL.");
                        }
                        final Privacy _tmpPrivacy;
                        final String _tmp_17;
                        _tmp_17 = _stmt_1.getText(_cursorIndexOfPrivacy);
                        // Privacy text is mapped by the privacyConverter from the shared
                        // converters object.
                        _tmpPrivacy = converters.privacyConverter.fromStringToPrivacy(_tmp_17);
                        final String _tmpTime;
                        if (_stmt_1.isNull(_cursorIndexOfTime)) {
                            _tmpTime = null;
                        } else {
                            _tmpTime = _stmt_1.getText(_cursorIndexOfTime);
                        }
                        final String _tmpStats;
                        if (_stmt_1.isNull(_cursorIndexOfStats)) {
                            _tmpStats = null;
                        } else {
                            _tmpStats = _stmt_1.getText(_cursorIndexOfStats);
                        }
                        final ReactionSet _tmpReaction;
                        final String _tmp_18;
                        if (_stmt_1.isNull(_cursorIndexOfReaction)) {
                            _tmp_18 = null;
                        } else {
                            _tmp_18 = _stmt_1.getText(_cursorIndexOfReaction);
                        }
                        // The single reaction is optional and may be null in the resulting entity.
                        _tmpReaction = DbConverters.toReactionSet(_tmp_18);
                        // 29 positional arguments; their order must track the FakeFeedEntity
                        // constructor, and several adjacent ones share a type such as String or
                        // boolean, so a reorder would still compile.
                        _result_1 = new FakeFeedEntity(_tmpFeedId, _tmpUpdatedAt, _tmpUserId_1, _tmpNote, _tmpContent_1, _tmpPhotos, _tmpIsYourFeed, _tmpDate, _tmpIsLiked, _tmpLocation, _tmpIsForYou, _tmpIsSponsored, _tmpLikes, _tmpComments, _tmpMaxDisplayComments, _tmpDisplayUserComments, _tmpMediaRatio, _tmpTag, _tmpIsHideLikedByLayout, _tmpLikedByAvatars, _tmpLikedByText, _tmpLikedByOthersText, _tmpApp, _tmpImageOrientation, _tmpReactions, _tmpPrivacy, _tmpTime, _tmpStats, _tmpReaction);
                    } else {
                        // No row for this id is treated as an error rather than returning null, so
                        // callers must only ask for feeds that exist.
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.ixlefen.fakemessages.db.tables.Feed'.");
                    }
                    // The entity is returned only after the finally block below has closed the
                    // statement.
                    return _result_1;
                } finally {
                    // Runs on success and on every throw in this branch, including the
                    // empty-result exception.
                    _stmt_1.close();
                }
        }
    }
}
