/*
 * StateHolderBase subclass adding nothing; it hands its StateHolder to the base.
 */
package unnamed;

public final class StateHolderWrapper extends StateHolderBase {
    public StateHolderWrapper(StateHolder state) {
        super(state);
    }
}
