/*
 * Concrete ad request type that adds nothing of its own. Its constructor forwards all sixteen
 * arguments, in the same order, to the superclass, which alone decides what they do.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

public final class AdRequestImpl extends dramerex.lr {
    /**
     * The arguments are forwarded by position, so any change to the superclass constructor
     * signature must be mirrored here.
     */
    public AdRequestImpl(
            ValueProvider provider,
            dramerex.kd0 adActivityTracker,
            dramerex.r94 adContainerProvider,
            ib0 scope,
            dramerex.ia1 adCoverageOverlayProvider,
            dramerex.fn openingClickListener,
            dramerex.s24 adSkippabilityMonitor,
            BaseRequest baseAdRequest,
            dramerex.ma3 adReportingMetrics,
            long oauthClientId,
            int creativeOrientation,
            dramerex.l2 adSystemFactory,
            dramerex.p00 adUrlProvider,
            dramerex.ik3 adRequestUrlParamsFactory,
            String requestAgent,
            dramerex.is2 pluginCapabilityProvider
    ) {
        super(
                provider,
                adActivityTracker,
                adContainerProvider,
                scope,
                adCoverageOverlayProvider,
                openingClickListener,
                adSkippabilityMonitor,
                baseAdRequest,
                adReportingMetrics,
                oauthClientId,
                creativeOrientation,
                adSystemFactory,
                adUrlProvider,
                adRequestUrlParamsFactory,
                requestAgent,
                pluginCapabilityProvider
        );
    }
}
