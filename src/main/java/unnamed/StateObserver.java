/*
 * One-argument database action bound to an AppDatabase2 and a PostUserCrossRef. Given an
 * SQLiteConnection, variant 0 inserts the entity through insertAdapter and any other variant
 * deletes it through deleteAdapter; both return UnitValue.instance.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class StateObserver implements Function1 {
    public final int variant;
    public final AppDatabase2 appDatabase2;
    public final PostUserCrossRef postUserCressRefEntity;

    public StateObserver(AppDatabase2 appDatabase2, PostUserCrossRef notificationViewEntityDao, int i) {
        this.variant = i;
        this.appDatabase2 = appDatabase2;
        this.postUserCressRefEntity = notificationViewEntityDao;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        UnitValue unitValue = UnitValue.instance;
        PostUserCrossRef postUserCressRefEntity = this.postUserCressRefEntity;
        AppDatabase2 appDatabase2 = this.appDatabase2;
        // The argument must be an SQLiteConnection or the cast throws; getClass then rejects null
        // before an adapter runs.
        SQLiteConnection sqlDatabase = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                sqlDatabase.getClass();
                appDatabase2.insertAdapter.insert(sqlDatabase, postUserCressRefEntity);
                return unitValue;
            default:
                sqlDatabase.getClass();
                appDatabase2.deleteAdapter.handle(sqlDatabase, postUserCressRefEntity);
                return unitValue;
        }
    }
}
