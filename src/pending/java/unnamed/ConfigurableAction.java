/*
 * Database step run with a SQLiteConnection that writes one story-user cross-ref through the
 * owning DAO and returns the Unit value. Mode 0 sends it to pinnedFlow.handle; any other mode,
 * such as 1, sends it to storyUserInserter.insert.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class ConfigurableAction implements Function1 {
    public final int mode;
    public final StoryEntityDaoImpl owner;
    public final FakeEntityStoryUserCrossRef payload;

    public ConfigurableAction(StoryEntityDaoImpl ownerDao, FakeEntityStoryUserCrossRef payload, int caseValue) {
        this.mode = caseValue;
        this.owner = ownerDao;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        UnitValue unitValue = UnitValue.instance;
        FakeEntityStoryUserCrossRef value = this.payload;
        StoryEntityDaoImpl owner = this.owner;

        SQLiteConnection database = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                // A null connection throws NullPointerException here before the DAO is touched.
                database.getClass();
                owner.pinnedFlow.handle(database, value);
                return unitValue;
            default:
                database.getClass();
                owner.storyUserInserter.insert(database, value);
                return unitValue;
        }
    }
}
