/*
 * An AdLoadState for a failed load, with a single flag and no error details.
 */
package unnamed;

/** A load failed; retrying tells whether another try is under way. */
public final class CustomResult extends AdLoadState {
    public final boolean retrying;

    public CustomResult(boolean retrying) {
        this.retrying = retrying;
    }
}
