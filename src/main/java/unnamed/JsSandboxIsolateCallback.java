/*
 * Binder interface whose DESCRIPTOR is built at class load by turning every '$' in its literal
 * into '.'.
 */
package unnamed;

import android.os.IInterface;

public interface JsSandboxIsolateCallback extends IInterface {
   String DESCRIPTOR = "org$chromium$android_webview$js_sandbox$common$IJsSandboxIsolateCallback".replace('$', '.');

}
