/*
 * Function that applies a Message3 to an SQLiteConnection through one of three StoreHolder
 * handlers, chosen by second. A value of 0 uses secondFactory.handle, 1 uses firstFactory.insert,
 * and any other value uses thirdFactory.handle. The result is always the Unit value.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class ForwardingCollector implements Function1 {
    public final StoreHolder first;
    public final int second;
    public final Message3 third;

    @Override
    public final Object invoke(Object obj) {
        switch (second) {
            default:
                SQLiteConnection db = (SQLiteConnection) obj;
                first.thirdFactory.handle(db, third);
                break;
            case 1:
                SQLiteConnection db1 = (SQLiteConnection) obj;
                first.firstFactory.insert(db1, third);
                break;
            case 0:
                SQLiteConnection db2 = (SQLiteConnection) obj;
                first.secondFactory.handle(db2, third);
                break;
        }
        return UnitValue.instance;
    }

    /**
     * The selector comes last in the parameter list, unlike the field order.
     */
    public ForwardingCollector(StoreHolder first, Message3 third, int second) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
