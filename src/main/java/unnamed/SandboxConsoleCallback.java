/*
 * A binder interface whose descriptor string is built at class load by turning each dollar sign
 * into a dot.
 */
package unnamed;

import android.os.IInterface;

public interface SandboxConsoleCallback extends IInterface {
    public static final String descriptor = "org$chromium$android_webview$js_sandbox$common$IJsSandboxConsoleCallback".replace('$', '.');
}
