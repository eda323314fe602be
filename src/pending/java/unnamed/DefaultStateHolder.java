package unnamed;

/**
 * Only passes the Feed key to DelegateHolder.
 */
public final class DefaultStateHolder extends DelegateHolder {
    public DefaultStateHolder(Feed key) {
        super(key);
    }
}
