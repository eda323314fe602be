/*
 * Ad listener contract for attaching and binding ad views, preparing and reporting ad requests,
 * and resolving ad data.
 */
package unnamed;

import android.view.View;
import kotlin.coroutines.Continuation;

public interface AdViewListener extends AdListenerBase {
    Object attachAdView(View view, Continuation continuation);

    Object bindAdView(View view, dramerex.xz0 options, AdRenderOptions renderOptions);

    Object prepareAd(dramerex.eb4 request);

    Object reportAdEvent(dramerex.eb4 request);

    Object resolveAdData(dramerex.f11 data);
}
