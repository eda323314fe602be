package unnamed;

/**
 * Invokable that passes a SqlDatabase and the stored state to one of the owner's handlers; action
 * selects which.
 */
public final class ForwardingLambda implements Invokable {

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
                // The argument must be a SqlDatabase, otherwise the cast throws
                // ClassCastException.
                SqlDatabase db = (SqlDatabase) arg;
                owner.dispatcher.dispatch(db, state);
                break;
            }
            case 1: {
                SqlDatabase db = (SqlDatabase) arg;
                owner.fallbackLoader.load(db, state);
                break;
            }
            // Every action other than 0 and 1 goes to mainLoader.
            default: {
                SqlDatabase db = (SqlDatabase) arg;
                owner.mainLoader.load(db, state);
                break;
            }
        }
        // Always returns the shared unit instance, whatever branch ran.
        return UnitValue.instance;
    }
}
