/*
 * Runs one of three static methods of x on the stored owner and WebView, chosen by opcode: 0 calls
 * b, 1 calls c, and any other value calls a.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewRunnable implements Runnable {
    public final int opcode;
    public final com.vungle.ads.internal.ui.x owner;
    public final WebView webView;

    public WebViewRunnable(com.vungle.ads.internal.ui.x owner, WebView webView, int opcode) {
        this.opcode = opcode;
        this.owner = owner;
        this.webView = webView;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                com.vungle.ads.internal.ui.x.b(this.owner, this.webView);
                return;
            case 1:
                com.vungle.ads.internal.ui.x.c(this.owner, this.webView);
                return;
            // Reached for every opcode other than 0 and 1, including negative ones.
            default:
                com.vungle.ads.internal.ui.x.a(this.owner, this.webView);
        }
    }
}
