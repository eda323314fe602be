/*
 * Loads every comment row for one feed and app from the fake_entity_comment table, newest
 * updated_at first, and turns each row into a CommentEntity. The query runs when a caller passes
 * an open SQLite connection to invoke. The fields set at construction supply the two bind values,
 * and the converters reached through database decode the dates, app and reactions. A row whose
 * date, app or reactions list decodes to null stops the whole read with an IllegalStateException,
 * so a caller gets either the complete list or an exception.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

import com.ixlefen.fakemessages.models.MessageApp;

import java.util.ArrayList;
import java.util.Date;
import kotlin.jvm.functions.Function1;

public final class FakeEntityCommentQuery implements Function1 {
    /**
     * Bound as the first query parameter and compared against feed_id.
     */
    public final int feedId;
    /**
     * Bound as text to the second parameter and compared against the app column.
     */
    public final String app;
    /**
     * Gives access to the date, reactions and reaction converters used while decoding each row.
     */
    public final FeedConverters database;

    public FakeEntityCommentQuery(int feedId, FeedConverters database, String app) {
        this.feedId = feedId;
        this.app = app;
        this.database = database;
    }

    /**
     * Expects a SQLiteConnection as its argument and returns an ArrayList of CommentEntity. When
     * no row matches, it returns an empty list, not null.
     */
    @Override
    public final Object invoke(Object connection) {
        try {
            SQLiteConnection _connection = (SQLiteConnection) connection;
            // Calling getClass makes a null connection fail here with a NullPointerException,
            // before any SQL is prepared.
            _connection.getClass();
            String _sql = "SELECT * FROM fake_entity_comment WHERE feed_id = ? AND app = ? ORDER BY updated_at DESC";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            ArrayList _result;
            try {
                // Parameter positions are 1-based and follow the order of the two placeholders in
                // the SQL.
                _stmt.bindLong(1, (long) feedId);
                _stmt.bindText(2, app);
                // Columns are looked up by name once, before the loop, so the column order of
                // SELECT * does not matter and every row reuses the same indexes.
                int _cursorIndexOfCommentId = SQLiteStatementUtil.getColumnIndex(_stmt, "comment_id");
                int _cursorIndexOfCommentIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "comment_index");
                int _cursorIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "updated_at");
                int _cursorIndexOfFeedId = SQLiteStatementUtil.getColumnIndex(_stmt, "feed_id");
                int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndex(_stmt, "user_id");
                int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndex(_stmt, "content");
                int _cursorIndexOfIsLiked = SQLiteStatementUtil.getColumnIndex(_stmt, "is_liked");
                int _cursorIndexOfLikeCount = SQLiteStatementUtil.getColumnIndex(_stmt, "like_count");
                int _cursorIndexOfApp = SQLiteStatementUtil.getColumnIndex(_stmt, "app");
                int _cursorIndexOfReactions = SQLiteStatementUtil.getColumnIndex(_stmt, "reactions");
                int _cursorIndexOfReactionsText = SQLiteStatementUtil.getColumnIndex(_stmt, "reactions_text");
                int _cursorIndexOfReaction = SQLiteStatementUtil.getColumnIndex(_stmt, "reaction");
                int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndex(_stmt, "time");
                int _cursorIndexOfImagePath = SQLiteStatementUtil.getColumnIndex(_stmt, "image_path");
                _result = new ArrayList();

                while (_stmt.step()) {
                    // SQLite integers come back as long, and the cast keeps only the low 32 bits,
                    // so a stored 4294967297 would read as 1.
                    int _tmpCommentId = (int) _stmt.getLong(_cursorIndexOfCommentId);
                    int _tmpCommentIndex = (int) _stmt.getLong(_cursorIndexOfCommentIndex);
                    Long _tmp;
                    // Checking the null flag first keeps a NULL timestamp from turning into 0. The
                    // null Long is then passed to toDate, and the non-null check below handles the
                    // result.
                    if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmp = null;
                    } else {
                        _tmp = _stmt.getLong(_cursorIndexOfUpdatedAt);
                    }

                    DateConverter _dateConverter = database.dateConverter;
                    Date _tmpUpdatedAt = DateConverter.toDate(_tmp);
                    // A missing date aborts the whole query, not just this row, because the
                    // exception escapes the loop and no list is returned.
                    if (_tmpUpdatedAt == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    }

                    int _tmpFeedId = (int) _stmt.getLong(_cursorIndexOfFeedId);
                    int _tmpUserId = (int) _stmt.getLong(_cursorIndexOfUserId);
                    String _tmpContent = _stmt.getText(_cursorIndexOfContent);
                    // Any nonzero stored value counts as liked, so 2 or -1 read as true, just like
                    // 1.
                    boolean _tmpIsLiked = (int) _stmt.getLong(_cursorIndexOfIsLiked) != 0;
                    int _tmpLikeCount = (int) _stmt.getLong(_cursorIndexOfLikeCount);
                    String _tmpApp;
                    if (_stmt.isNull(_cursorIndexOfApp)) {
                        _tmpApp = null;
                    } else {
                        _tmpApp = _stmt.getText(_cursorIndexOfApp);
                    }

                    // The app column text is converted to a MessageApp. If the converter returns
                    // null, the query fails just below.
                    MessageApp _tmpMessageApp = MessageAppConverter.toMessageApp(_tmpApp);
                    if (_tmpMessageApp == null) {
                        throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.MessageApp', but it was NULL.");
                    }

                    String _tmpReactionsJson;
                    if (_stmt.isNull(_cursorIndexOfReactions)) {
                        _tmpReactionsJson = null;
                    } else {
                        _tmpReactionsJson = _stmt.getText(_cursorIndexOfReactions);
                    }

                    database.reactionsConverter.getClass();
                    // The reactions text is decoded into a list through GsonHolder, and a null
                    // list aborts the query like the date and app checks do.
                    ArrayList _tmpReactions = GsonHolder.toReactionList(_tmpReactionsJson);
                    if (_tmpReactions == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.ArrayList<com.ixlefen.fakemessages.util.reaction.Reaction>', but it was NULL.");
                    }

                    String _tmpReactionsText;
                    if (_stmt.isNull(_cursorIndexOfReactionsText)) {
                        _tmpReactionsText = null;
                    } else {
                        _tmpReactionsText = _stmt.getText(_cursorIndexOfReactionsText);
                    }

                    String _tmpReactionValue;
                    if (_stmt.isNull(_cursorIndexOfReaction)) {
                        _tmpReactionValue = null;
                    } else {
                        _tmpReactionValue = _stmt.getText(_cursorIndexOfReaction);
                    }

                    database.reactionConverter.getClass();
                    // Unlike the date, app and reactions, a null ReactionSet is accepted and
                    // stored as it is.
                    ReactionSet _tmpReaction = DateConverter.toReactionSet(_tmpReactionValue);
                    String _tmpTime;
                    if (_stmt.isNull(_cursorIndexOfTime)) {
                        _tmpTime = null;
                    } else {
                        _tmpTime = _stmt.getText(_cursorIndexOfTime);
                    }

                    String _tmpImagePath;
                    if (_stmt.isNull(_cursorIndexOfImagePath)) {
                        _tmpImagePath = null;
                    } else {
                        _tmpImagePath = _stmt.getText(_cursorIndexOfImagePath);
                    }

                    // The reactions text, time and image path are nullable and pass through
                    // unchanged. Each stepped row yields exactly one entity in query order.
                    _result.add(new CommentEntity(_tmpCommentId, _tmpCommentIndex, _tmpUpdatedAt, _tmpFeedId, _tmpUserId, _tmpContent, _tmpIsLiked, _tmpLikeCount, _tmpMessageApp, _tmpReactions, _tmpReactionsText, _tmpReaction, _tmpTime, _tmpImagePath));
                }
            } finally {
                // Closing in finally releases the statement even when a conversion throws partway
                // through the rows.
                _stmt.close();
            }
            return _result;
        } catch (Throwable thrown) {
            // Any failure, including the IllegalStateExceptions above, leaves through sneakyThrow
            // with its original type, even though invoke declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, this cast does no runtime check and the original throwable is
        // thrown as it is. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
