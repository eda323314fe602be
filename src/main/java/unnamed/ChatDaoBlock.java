package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * One write of a chat row through the chat DAO's adapters: action 0 inserts the chat or, when its
 * id is taken, updates it; any other action deletes it.
 */
public final class ChatDaoBlock implements Function1 {
    public final MessageListController owner;
    public final ChatEntity entity;
    public final int action;

    public ChatDaoBlock(MessageListController owner, ChatEntity entity, int action) {
        this.owner = owner;
        this.entity = entity;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection db = (SQLiteConnection) obj;
        if (this.action == 0) {
            this.owner.scheduler.upsert(db, this.entity);
        } else {
            this.owner.renderer.handle(db, this.entity);
        }
        return UnitValue.instance;
    }
}
