/*
 * Adapts a bound CaptionRepository and Caption into a Function1 that takes a SQLiteConnection and
 * routes it to an update or an insert, chosen by the action code given at construction.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class BoundDispatcher implements Function1 {
    public final int action;
    public final CaptionRepository presenter;
    public final Caption state;

    public BoundDispatcher(CaptionRepository presenter, Caption state, int action) {
        this.action = action;
        this.presenter = presenter;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // Action 0 hands the connection and caption to updateAdapter.handle, and any other code
        // goes to insertAdapter.insert. Both paths return UnitValue.instance. The getClass call
        // throws NullPointerException on a null connection before any adapter is reached.
        switch (this.action) {
            case 0:
                SQLiteConnection db = (SQLiteConnection) obj;
                db.getClass();
                this.presenter.updateAdapter.handle(db, this.state);
                return UnitValue.instance;
            default:
                SQLiteConnection db2 = (SQLiteConnection) obj;
                db2.getClass();
                this.presenter.insertAdapter.insert(db2, this.state);
                return UnitValue.instance;
        }
    }
}
