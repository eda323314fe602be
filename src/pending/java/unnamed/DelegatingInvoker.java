package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * One class for two database actions on a comment: action 0 inserts it, any other value updates
 * it.
 */
public final class DelegatingInvoker implements Function1 {
    public final int action;
    public final MessageRepository repository;
    public final CommentEntity comment;

    public DelegatingInvoker(MessageRepository repository, CommentEntity comment, int action) {
        this.action = action;
        this.repository = repository;
        this.comment = comment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                SQLiteConnection sqlDatabase = (SQLiteConnection) obj;
                MessageRepository messageRepository = this.repository;
                messageRepository.inserter.insert(sqlDatabase, this.comment);
                return UnitValue.instance;
            default:
                SQLiteConnection sqlDatabase2 = (SQLiteConnection) obj;
                MessageRepository messageRepository2 = this.repository;
                messageRepository2.updater.update(sqlDatabase2, this.comment);
                return UnitValue.instance;
        }
    }
}
