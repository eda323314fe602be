/*
 * Listens for the ad inspector closing and, only when the close carries an error, launches a
 * coroutine on the holder's b field that receives both the holder and that error.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.AdInspectorError;
import com.google.android.libraries.ads.mobile.sdk.common.OnAdInspectorClosedListener;

public final class AdInspectorClosedForwarder implements OnAdInspectorClosedListener {
    /**
     * Set once at construction; it supplies the coroutine's b argument and is passed into y8 with
     * the error.
     */
    public final dramerex.qm0 holder;

    public AdInspectorClosedForwarder(dramerex.qm0 adInspectorHolder) {
        this.holder = adInspectorHolder;
    }

    @Override
    public final void onAdInspectorClosed(AdInspectorError adInspectorError) {
        dramerex.qm0 adInspectorHolder = this.holder;
        // A null error means the inspector closed without an error, and nothing is forwarded.
        if (adInspectorError != null) {
            CoroutineBuilders.launch(adInspectorHolder.b, null, new dramerex.y8(adInspectorHolder, adInspectorError, null, 2), 3);
        }
    }
}
