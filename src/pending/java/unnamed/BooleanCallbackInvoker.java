/*
 * A no-argument function that reports false to a BooleanCallback and returns the unit value. Both
 * branches of invoke do the same thing, so kind does not change the call or its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BooleanCallbackInvoker implements Function0 {

    public final int kind;
    public final BooleanCallback callback;

    public BooleanCallbackInvoker(final BooleanCallback callback, final int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                this.callback.invoke(Boolean.FALSE);
                return UnitValue.instance;
            case 0:
                this.callback.invoke(Boolean.FALSE);
                return UnitValue.instance;
        }
    }
}
