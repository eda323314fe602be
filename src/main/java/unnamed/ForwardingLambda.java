package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Invokable that passes a SQLiteConnection and the stored state to one of the owner's handlers; action
 * selects which.
 */
public final class ForwardingLambda implements Function1 {

    public final int action;
    public final ComponentHolder owner;
    public final IGProfileMedia state;

    public ForwardingLambda(ComponentHolder owner, IGProfileMedia igProfileMedia, int action) {
        this.action = action;
        this.owner = owner;
        this.state = igProfileMedia;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (action) {
            case 0: {
                // The argument must be a SQLiteConnection, otherwise the cast throws
                // ClassCastException.
                SQLiteConnection db = (SQLiteConnection) arg;
                owner.dispatcher.upsert(db, state);
                break;
            }
            case 1: {
                SQLiteConnection db = (SQLiteConnection) arg;
                owner.fallbackLoader.handle(db, state);
                break;
            }
            // Every action other than 0 and 1 goes to mainLoader.
            default: {
                SQLiteConnection db = (SQLiteConnection) arg;
                owner.mainLoader.handle(db, state);
                break;
            }
        }
        // Always returns the shared unit instance, whatever branch ran.
        return UnitValue.instance;
    }
}
