/*
 * EventLogAdapter subclass whose snapshot constructor calls consumeImpl after super. onStart does
 * nothing, and onInsetsEvent defers to super.
 */
package unnamed;

public class SavedStateBase extends EventLogAdapter {

    public SavedStateBase(InsetsSnapshot savedState) {
        super(savedState);

        savedState.impl.consumeImpl();
    }

    @Override
    public void onStart(InsetsSnapshot savedState) {
    }

    @Override
    public void onInsetsEvent(int id, InsetValues key) {
        super.onInsetsEvent(id, key);
    }

    public SavedStateBase() {}

}
