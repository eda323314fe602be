/*
 * Supplies the banner-specific part of the base factory dramerex.g33: an override that builds a
 * dramerex.ra3 from a context and a banner AdSize, plus a constructor that hands its dependencies
 * up unchanged.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest;
import kotlin.coroutines.CoroutineContext;

/**
 * Banner variant of the base ad factory. The constructor passes every dependency to the superclass
 * in the same order.
 */
public final class BannerAdFactory extends dramerex.g33 {
    @Override
    public final dramerex.ra3 a(Context context, AdSize adSize) {
        // The getClass calls serve only as null checks, so a null adSize or context throws
        // NullPointerException before any dramerex.ra3 is built, with adSize checked first.
        adSize.getClass();
        context.getClass();
        return new dramerex.ra3(context, adSize);
    }

    /**
     * The adSize parameter here is a dramerex.ma3, not the SDK AdSize that method a receives.
     */
    public BannerAdFactory(Context context, CoroutineContext coroutineContext, CoroutineContext coroutineContext2, ScopeHandle scope, ScopeHandle scope2, ValueProvider adBuilder, dramerex.h83 gma, dramerex.dq0 signalsDispatcher, BannerAdRequest adConfig, dramerex.s24 settingsProvider, dramerex.iz0 dispatchers, dramerex.jd3 adOptionsState, String sessionId, dramerex.ma3 adSize, dramerex.yc1 isAIGCEnabledState, boolean isTestAllowed, dramerex.fg1 adTemplates, LoadedAdDispatcher loadedAdDispatcher, dramerex.lo gmaResponseProcessor) {
        super(context, coroutineContext, coroutineContext2, scope, scope2, adBuilder, gma, signalsDispatcher, adConfig, settingsProvider, dispatchers, adOptionsState, sessionId, adSize, isAIGCEnabledState, isTestAllowed, adTemplates, loadedAdDispatcher, gmaResponseProcessor);
    }
}
