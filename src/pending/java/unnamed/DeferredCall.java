/*
 * Runnable that stores a receiver, two arguments, a boolean flag and a type code, then hands them
 * to one static callback chosen by type when it runs. Type 0 goes to EventServiceImpl.a and type 1
 * to SessionReportingCoordinator.g. Type 2 goes to r.a, while types 3 to 7 and any other value go
 * to methods on x2, each with its own listener cast. The creator must store objects whose types
 * match that type's casts, or run throws ClassCastException.
 */
package unnamed;

import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.x2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.metadata.EventMetadata;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.vungle.ads.internal.network.q;
import com.vungle.ads.internal.network.r;

import java.util.Map;

public final class DeferredCall implements Runnable
{
    public final Object receiver;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int type;
    
    /**
     * Sets type 2 and takes the q argument before the String, in the order r.a receives them in
     * run.
     */
    public DeferredCall(final r receiver, final q second, final String first, final boolean flag) {
        this.type = 2;
        this.receiver = receiver;
        this.second = second;
        this.first = first;
        this.flag = flag;
    }
    
    public DeferredCall(final Object receiver, final Object first, final Object second, final boolean flag, final int type) {
        this.type = type;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }
    
    /**
     * Stores the same fields as the constructor above; the two differ only in whether flag comes
     * first or fourth.
     */
    public DeferredCall(final boolean flag, final Object receiver, final Object first, final Object second, final int type) {
        this.type = type;
        this.flag = flag;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final void run() {
        // Fields are copied into locals once, then each case casts them to the types its callback
        // needs and passes flag through unchanged.
        final int type = this.type;
        final Object second = this.second;
        final Object first = this.first;
        final Object receiver = this.receiver;
        final boolean flag = this.flag;
        switch (type) {
            // Cases 3 to 7 and the default pass flag as the first argument to an x2 method,
            // whereas cases 0 to 2 pass it last.
            case 7: {
                x2.K(flag, (MaxNativeAdListener)receiver, (MaxNativeAdView)first, (MaxAd)second);
                return;
            }
            case 6: {
                x2.G(flag, (MaxAdListener)receiver, (MaxAd)first, (MaxError)second);
                return;
            }
            case 5: {
                x2.J(flag, (MaxNativeAdListener)receiver, (String)first, (MaxError)second);
                return;
            }
            case 4: {
                x2.d(flag, (MaxRewardedAdListener)receiver, (MaxAd)first, (MaxReward)second);
                return;
            }
            case 3: {
                x2.H(flag, (MaxAdExpirationListener)receiver, (MaxAd)first, (MaxAd)second);
                return;
            }
            case 2: {
                r.a((r)receiver, (q)second, (String)first, flag);
                return;
            }
            case 1: {
                SessionReportingCoordinator.g((SessionReportingCoordinator)receiver, (CrashlyticsReport.Session.Event)first, (EventMetadata)second, flag);
                return;
            }
            case 0: {
                EventServiceImpl.a((EventServiceImpl)receiver, (String)first, (Map)second, flag);
                return;
            }
            // Reached for every type outside 0 to 7, negative values included, and expects a
            // String and a MaxError as its arguments.
            default: {
                x2.p(flag, (MaxAdListener)receiver, (String)first, (MaxError)second);
            }
        }
    }
}
