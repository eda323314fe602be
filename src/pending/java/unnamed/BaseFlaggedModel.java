package unnamed;

/**
 * Concrete flagged model that adds no behaviour of its own.
 */
public final class BaseFlaggedModel extends AbstractFlaggedModel {

    public BaseFlaggedModel(int id, boolean enabled, boolean local) {
        super(id, enabled, local);
    }
}
