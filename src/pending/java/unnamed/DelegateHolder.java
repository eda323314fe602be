package unnamed;

/**
 * Base for types that wrap a Feed; the delegate is fixed at construction and may be null.
 */
public abstract class DelegateHolder {
    public final Feed delegate;

    public DelegateHolder(Feed feed) {
        this.delegate = feed;
    }
}
