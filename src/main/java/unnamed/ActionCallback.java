/*
 * Defers one database write of a single feed entity until a SQLiteConnection is supplied, packaged
 * as a Kotlin Function1 so a caller can run it against a connection later. The owner supplies both
 * adapters, and the int fixed at construction picks which adapter receives the entity.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class ActionCallback implements Function1 {

    public final int kind;

    public final FeedConverters owner;

    public final FakeFeedEntity argument;

    public ActionCallback(FeedConverters feedConverters, FakeFeedEntity feed, int v) {
        this.kind = v;
        this.owner = feedConverters;
        this.argument = feed;
    }

    /**
     * firstArg must be a SQLiteConnection. Kind 0 updates the feed and any other kind inserts it. Both
     * paths return the UnitValue singleton.
     */
    @Override
    public final Object invoke(Object firstArg) {
        int kind = this.kind;
        UnitValue unit = UnitValue.instance;
        FakeFeedEntity feed = this.argument;
        FeedConverters feedConverters = this.owner;
        SQLiteConnection sQLiteDatabase = (SQLiteConnection) firstArg;
        switch (kind) {
            case 0:
                // Calling getClass makes a null connection fail here with a NullPointerException
                // before either adapter sees it.
                sQLiteDatabase.getClass();
                feedConverters.updateAdapter.handle(sQLiteDatabase, feed);
                return unit;
            default:
                sQLiteDatabase.getClass();
                feedConverters.insertAdapter.insert(sQLiteDatabase, feed);
                return unit;
        }
    }
}
