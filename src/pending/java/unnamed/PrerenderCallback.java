/*
 * WebView value callback whose event code decides how the value is read. Code 0 expects a Void
 * result; any other code treats the value as a Throwable and builds a PrerenderException from it.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class PrerenderCallback implements ValueCallback {
    public final int event;

    @Override
    public final void onReceiveValue(Object t) {
        switch (event) {
            case 0:
                Void nothing = (Void) t;
                break;
            default:
                Throwable error = (Throwable) t;
                new PrerenderException("Prerender operation failed", error);
                break;
        }
    }

    public PrerenderCallback(TextStyleConverter helper, int event) {
        this.event = event;
    }
}
