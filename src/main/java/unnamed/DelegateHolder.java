/*
 * Base class holding one FakeFeedEntity, fixed at construction.
 */
package unnamed;

public abstract class DelegateHolder {
    public final FakeFeedEntity delegate;

    public DelegateHolder(FakeFeedEntity feed) {
        this.delegate = feed;
    }
}
