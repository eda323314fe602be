/*
 * Concrete final subclass that only forwards a Context to ContextBoundBase.
 */
package unnamed;

import android.content.Context;

public final class ContextAwareBase extends ContextBoundBase {
    public ContextAwareBase(Context ctx) {
        super(ctx);
    }
}
