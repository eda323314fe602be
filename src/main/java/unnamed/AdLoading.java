/*
 * A singleton that ActionPresenter.load compares adEvents against by identity to skip overlapping
 * loads.
 */
package unnamed;

/** A load is under way. */
public final class AdLoading extends AdLoadState {
    public static final AdLoading INSTANCE = new AdLoading();

    private AdLoading() {
    }
}
