package unnamed;

/**
 * Selects one of two database writes for a fixed caption by action code; 0 updates, every other
 * value inserts.
 */
public final class BoundDispatcher implements Invokable {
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
        switch (this.action) {
            case 0:
                SqlDatabase db = (SqlDatabase) obj;
                // Fails fast with a NullPointerException if no database was passed, before the
                // adapter sees it.
                db.getClass();
                this.presenter.updateAdapter.handle(db, this.state);
                return UnitValue.instance;
            default:
                SqlDatabase db2 = (SqlDatabase) obj;
                db2.getClass();
                this.presenter.insertAdapter.insert(db2, this.state);
                return UnitValue.instance;
        }
    }
}
