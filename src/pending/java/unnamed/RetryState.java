/*
 * ModifierSet subclass that only passes its UiStateData to the parent constructor.
 */
package unnamed;

public final class RetryState extends ModifierSet {
    public RetryState(UiStateData uiStateData) {
        super(uiStateData);
    }
}
