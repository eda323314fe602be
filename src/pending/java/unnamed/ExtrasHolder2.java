/*
 * Holder that returns its HashMap as the ExtrasProvider extras; the same map object is handed out,
 * so changes callers make show through.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ExtrasHolder2 implements ExtrasProvider {

    public final HashMap extras;

    public ExtrasHolder2(HashMap extras) {
        this.extras = extras;
    }

    @Override
    public final Map getExtras() {
        return this.extras;
    }
}
