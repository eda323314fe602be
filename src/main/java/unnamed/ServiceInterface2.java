/*
 * Binder interface exposing a DESCRIPTOR built by replacing each '$' with '.'.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceInterface2 extends IInterface {
    String DESCRIPTOR = "org$chromium$android_webview$js_sandbox$common$IJsSandboxIsolateClient".replace('$', '.');
}
