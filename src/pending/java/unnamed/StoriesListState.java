/*
 * Saved-state holder that adds nothing to SavedStateBase beyond its two constructors.
 */
package unnamed;

public final class StoriesListState extends SavedStateBase {
    public StoriesListState() {
        super();
    }

    public StoriesListState(EntryContext ec) {
        super(ec);
    }

}
