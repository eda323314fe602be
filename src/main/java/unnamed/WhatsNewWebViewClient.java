/*
 * Intercepts every navigation in the sheet's WebView and hands the URL to an ACTION_VIEW intent.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/**
 * The changelog sheet's web view client: a tapped link opens in the browser, not in the sheet.
 */
public final class WhatsNewWebViewClient extends WebViewClient {
    public final int kind;
    public final Fragment fragment;

    public WhatsNewWebViewClient(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        // Returning true stops the WebView from loading the link, so with no context the tap does
        // nothing. When no app can open the link, false lets the WebView load it itself.
        if (fragment.getContext() != null) {
            try {
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                return false;
            }
        }
        return true;
    }
}
