/*
 * Ties SDK startup to app launch through a content provider that serves no data: its query,
 * insert, update, delete and getType only null-check the uri and return null or 0. When the system
 * attaches it, attachInfo reads an optional manifest flag for WebView prewarming, gets the
 * initializer from the object returned by d21.a, and launches that initializer's
 * early-initialization coroutine unless it was started before.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;

public abstract class SdkInitProvider extends ContentProvider {
    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        // Each getClass call throws NullPointerException on a null uri; the provider serves no
        // data.
        uri.getClass();
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        uri.getClass();
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        uri.getClass();
        return null;
    }

    @Override
    public final boolean onCreate() {
        // Returning true lets the provider load; all work happens in attachInfo.
        return true;
    }

    @Override
    public final void attachInfo(Context context, ProviderInfo info) {
        // A null context or info fails here with NullPointerException, before super.attachInfo
        // runs.
        context.getClass();
        info.getClass();
        super.attachInfo(context, info);
        BaseBundle metaData = info.metaData;
        boolean prewarmWebView;
        if (metaData != null) {
            // Prewarming is off unless the manifest meta-data turns it on.
            prewarmWebView = metaData.getBoolean("com.google.android.libraries.ads.mobile.sdk.PREWARM_WEBVIEW", false);
        } else {
            prewarmWebView = false;
        }

        // Any Exception from the lookup or the launch is logged rather than thrown, so attaching
        // the provider still completes.
        try {
            dramerex.dp1 initializer = (dramerex.dp1) ((dramerex.vh0) dramerex.d21.a(context, null, prewarmWebView)).D3
                    .get();
            // Start early initialization only once.
            if (initializer.B.compareAndSet(false, true)) {
                CoroutineBuilders.launch(initializer.b, null, new dramerex.lo1(initializer, prewarmWebView, null), 3);
            }
            // Logged on every attach, including when the launch was skipped because it had already
            // been started.
            dramerex.j21.b("SDK early initialization triggered from ContentProvider.", null);
        } catch (Exception e) {
            dramerex.j21.a("Failed to initialize SDK from ContentProvider.", e);
        }
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        uri.getClass();
        return null;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        uri.getClass();
        return 0;
    }
}
