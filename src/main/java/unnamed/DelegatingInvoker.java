/*
 * Runs one comment write against an open SQLite connection, choosing insert or update by the
 * action code fixed at construction.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * One class for two database actions on a comment through the comment DAO (FeedConverters):
 * action 0 inserts it, any other value updates it.
 */
public final class DelegatingInvoker implements Function1 {
    public final int action;
    public final FeedConverters repository;
    public final CommentEntity comment;

    public DelegatingInvoker(FeedConverters repository, CommentEntity comment, int action) {
        this.action = action;
        this.repository = repository;
        this.comment = comment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a SQLiteConnection, or the cast throws. Both branches return
        // UnitValue.instance, so the result of the DAO call is not passed back to the caller.
        switch (this.action) {
            case 0:
                SQLiteConnection sqlDatabase = (SQLiteConnection) obj;
                FeedConverters messageRepository = this.repository;
                messageRepository.inserter.insert(sqlDatabase, this.comment);
                return UnitValue.instance;
            default:
                SQLiteConnection sqlDatabase2 = (SQLiteConnection) obj;
                FeedConverters messageRepository2 = this.repository;
                messageRepository2.adapter.handle(sqlDatabase2, this.comment);
                return UnitValue.instance;
        }
    }
}
