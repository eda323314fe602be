/*
 * A DelegateHolder subclass that only passes the feed entity key to its superclass.
 */
package unnamed;

public final class DefaultStateHolder extends DelegateHolder {
    public DefaultStateHolder(FakeFeedEntity key) {
        super(key);
    }
}
