/*
 * Wraps either a lookup of one post–user cross-reference row or an edit of a Story's dateTime as a
 * Function1, and `kind` picks which one invoke runs. Kinds 0 and 1 take an SQLiteConnection and an
 * AppDatabase2 payload. They bind postId and userId to a SELECT, read at most the first matching
 * row, and return a PostUserCrossRef or null. Any other kind takes a Story input and a Date
 * payload, and returns a copy of that Story whose dateTime comes from DateUtils.buildDate. Each
 * constructor fixes both the branch and the payload type, so it must match the input the caller
 * later passes.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.Date;
import kotlin.jvm.functions.Function1;

public final class QueryTask implements Function1 {
    /**
     * Chooses the branch in invoke: 0 and 1 run the cross-reference query, and every other value
     * takes the default Story-copy branch.
     */
    public final int kind;
    /**
     * Holds an AppDatabase2 for the query kinds or a Date for the default branch; invoke casts it
     * without a check, so its type must agree with kind.
     */
    public final Object payload;
    /**
     * In the query branches this is bound to post_id; in the default branch it is passed as the
     * first argument to DateUtils.buildDate.
     */
    public final int postId;
    /**
     * In the query branches this is bound to user_id; in the default branch it is the second
     * argument to DateUtils.buildDate.
     */
    public final int userId;

    /**
     * Fixes kind to 2, so invoke always takes the default branch and must be given a Story, with
     * this Date as the payload.
     */
    public QueryTask(int postId, int userId, Date payload) {
        this.kind = 2;
        this.payload = payload;
        this.postId = postId;
        this.userId = userId;
    }

    @Override // unnamed.Invokable
    public final Object invoke(Object input) {
        PostUserCrossRef postUserCressRefEntity;
        DateConverter dateConverter;
        switch (this.kind) {
            case 0: {
                SQLiteConnection sqlDatabase = (SQLiteConnection) input;
                AppDatabase2 appDatabase = (AppDatabase2) this.payload;
                // Calling getClass() throws NullPointerException on a null connection before any
                // statement is prepared.
                sqlDatabase.getClass();
                SQLiteStatement statement = sqlDatabase.prepare("SELECT * FROM fake_entity_post_user_cress_ref WHERE post_id = ? AND user_id = ?");
                long postId = this.postId;
                // Binding, reading and conversion all sit inside the try, so the finally closes
                // the statement on every exit, including the IllegalStateException thrown below.
                try {
                    statement.bindLong(1, postId);
                    statement.bindLong(2, this.userId);
                    // Looks up column positions by name in the SELECT * result, so reading the row
                    // does not depend on the table's column order.
                    int postIdColumn = SQLiteStatementUtil.getColumnIndex(statement, "post_id");
                    int userIdColumn = SQLiteStatementUtil.getColumnIndex(statement, "user_id");
                    int retweetDateColumn = SQLiteStatementUtil.getColumnIndex(statement, "retweet_date");
                    // Only one step is taken: a matching row gives an entity, further matches are
                    // ignored, and no match returns null.
                    if (statement.step()) {
                        int rowPostId = (int) statement.getLong(postIdColumn);
                        int rowUserId = (int) statement.getLong(userIdColumn);
                        // Checks isNull first so a NULL retweet_date reaches the converter as a
                        // null Long instead of as a number.
                        Long retweetDate = statement.isNull(retweetDateColumn) ? null : Long.valueOf(statement.getLong(retweetDateColumn));
                        dateConverter = appDatabase.dateConverter;
                        Date date = DateConverter.toDate(retweetDate);
                        // A null converted date aborts the read with an exception instead of
                        // building a cross-reference without a date.
                        if (date != null) {
                            postUserCressRefEntity = new PostUserCrossRef(rowPostId, rowUserId, date);
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                    } else {
                        postUserCressRefEntity = null;
                    }
                    return postUserCressRefEntity;
                } finally {
                    statement.close();
                }
            }
            // Runs the same lookup as case 0, step for step.
            case 1: {
                SQLiteConnection sqlDatabase = (SQLiteConnection) input;
                AppDatabase2 appDatabase = (AppDatabase2) this.payload;
                sqlDatabase.getClass();
                SQLiteStatement statement = sqlDatabase.prepare("SELECT * FROM fake_entity_post_user_cress_ref WHERE post_id = ? AND user_id = ?");
                long postId = this.postId;
                try {
                    statement.bindLong(1, postId);
                    statement.bindLong(2, this.userId);
                    int postIdColumn = SQLiteStatementUtil.getColumnIndex(statement, "post_id");
                    int userIdColumn = SQLiteStatementUtil.getColumnIndex(statement, "user_id");
                    int retweetDateColumn = SQLiteStatementUtil.getColumnIndex(statement, "retweet_date");
                    if (statement.step()) {
                        int rowPostId = (int) statement.getLong(postIdColumn);
                        int rowUserId = (int) statement.getLong(userIdColumn);
                        Long retweetDate = statement.isNull(retweetDateColumn) ? null : Long.valueOf(statement.getLong(retweetDateColumn));
                        dateConverter = appDatabase.dateConverter;
                        Date date = DateConverter.toDate(retweetDate);
                        if (date != null) {
                            postUserCressRefEntity = new PostUserCrossRef(rowPostId, rowUserId, date);
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                    } else {
                        postUserCressRefEntity = null;
                    }
                    return postUserCressRefEntity;
                } finally {
                    statement.close();
                }
            }
            default: {
                // Here the input must be a Story and the payload a Date. The mask -513 has every
                // bit set except 0x200, so copyWith keeps every masked field of the source story
                // and replaces only dateTime with the buildDate result. mask2 2047 has bit 4 set,
                // so telegramWallpaper is kept as well, and the null and false arguments passed
                // here are ignored.
                Date date = (Date) this.payload;
                Story story = (Story) input;
                story.getClass();
                return Story.copyWith(story, null, null, false, null, DateUtils.buildDate(this.postId, this.userId, date), false, null, null, false, false, null, null, -513, 2047);
            }
        }
    }

    /**
     * Intended for kinds 0 and 1. Any other kind sends invoke to the default branch, which casts
     * this AppDatabase2 payload to Date and throws ClassCastException.
     */
    public QueryTask(int postId, int userId, AppDatabase2 payload, int kind) {
        this.kind = kind;
        this.postId = postId;
        this.userId = userId;
        this.payload = payload;
    }
}
