/*
 * Function over an SQLite connection that writes one message through one of four helpers of the
 * DAO. The index fixed at construction picks the helper, so a single class serves four kinds of
 * write.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class MessageInsertTask implements Function1 {

    public final int index;
    public final StoryEntityDaoImpl owner;
    public final Message2 message;

    public MessageInsertTask(StoryEntityDaoImpl storyEntityDao, Message2 message, int index) {
        this.index = index;
        this.owner = storyEntityDao;
        this.message = message;
    }

    @Override
    public final Object invoke(Object finalObj) {

        Message2 message = this.message;
        StoryEntityDaoImpl owner = this.owner;
        SQLiteConnection origObj = (SQLiteConnection) finalObj;

        // 0 upserts through storyFlow, 1 inserts through userInserter, and 2 inserts through
        // storyQueries. Any other value, such as 3 or -1, falls to default and uses storyUpserter.
        // An argument that is not an SQLiteConnection fails at the cast above.
        switch (index) {
            default:
                origObj.getClass();
                owner.storyUpserter.insert(origObj, message);
                break;
            case 2:
                origObj.getClass();
                owner.storyQueries.insert(origObj, message);
                break;
            case 1:
                origObj.getClass();
                owner.userInserter.insert(origObj, message);
                break;
            case 0:
                origObj.getClass();
                owner.storyFlow.upsert(origObj, message);
                break;
        }

        // Returns UnitValue.instance whichever branch ran.
        return UnitValue.instance;
    }
}
