/*
 * Defers one of seven calls, chosen by kind, with up to five untyped arguments captured at
 * construction and cast in run. Kind 0 works out a light-appearance flag for each of two bar
 * styles from the decor view's resources. It then applies both styles to a UCropActivity window.
 * Kinds 1 to 5 forward their arguments to static helpers on AppLovin classes, and any other kind
 * forwards to a Vungle UI helper. A kind paired with arguments of the wrong types fails only when
 * run executes, with ClassCastException.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import android.app.Activity;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.sdk.AppLovinAd;
import com.yalantis.ucrop.UCropActivity;

import java.util.Map;

public final class TaskDispatcher implements Runnable {
    public final Object owner;
    public final Object target;
    public final Object payload;
    public final Object extra;
    public final Object view;
    public final int kind;

    /**
     * Kind 3 constructor that places each argument in the slot case 3 reads: innerView in target,
     * outerView in payload, the observer in extra and the callback in view.
     */
    public TaskDispatcher(com.applovin.impl.f1 helper,
                          View innerView,
                          FrameLayout outerView,
                          ViewTreeObserver viewTreeObserver,
                          LayoutCallback out) {
        this.kind = 3;
        this.owner = helper;
        this.target = innerView;
        this.payload = outerView;
        this.extra = viewTreeObserver;
        this.view = out;
    }

    /**
     * Parameter order is owner, payload, extra, view, target, then kind, so target comes last here
     * even though it is unpacked separately per case.
     */
    public TaskDispatcher(Object owner,
                          Object payload,
                          Object extra,
                          Object view,
                          Object target,
                          int id) {
        this.kind = id;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
        this.view = view;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object target = this.target;
        Object view = this.view;
        Object extra = this.extra;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                SystemBarStyler updatedHost = (SystemBarStyler) owner;
                BarStyle systemBar = (BarStyle) payload;
                BarStyle inset = (BarStyle) extra;
                View decorView = (View) target;
                Window window = ((UCropActivity) view).getWindow();
                // getClass is used as a null check on the window and on each Resources value.
                window.getClass();
                Block lightDecider = systemBar.appearanceResolver;
                Resources res1 = decorView.getResources();
                res1.getClass();
                // Each style's resolver receives the resources and returns a Boolean, which is
                // evaluated separately for the bar style and the inset style before apply runs.
                boolean isLight1 = ((Boolean) lightDecider.invoke(res1)).booleanValue();
                Block lightDecider2 = inset.appearanceResolver;
                Resources res2 = decorView.getResources();
                res2.getClass();
                boolean isLight2 = ((Boolean) lightDecider2.invoke(res2)).booleanValue();
                updatedHost.apply(systemBar, inset, window, decorView, isLight1, isLight2);
                return;
            case 1:
                EventServiceImpl svc = (EventServiceImpl) owner;
                String url = (String) payload;
                Map params = (Map) extra;
                Map data = (Map) view;
                Map headers = (Map) target;
                // The arguments go to b in the order payload, extra, view, target.
                EventServiceImpl.b(svc, url, params, data, headers);
                return;
            case 2:
                MediationServiceImpl mediation = (MediationServiceImpl) owner;
                com.applovin.impl.g3 adapter = (com.applovin.impl.g3) payload;
                Map callbacks = (Map) extra;
                Map extras = (Map) view;
                Activity activity = (Activity) target;
                MediationServiceImpl.c(mediation, adapter, callbacks, extras, activity);
                return;
            case 3:
                // Forwards exactly the slots that the kind 3 constructor filled.
                com.applovin.impl.f1.a((com.applovin.impl.f1) owner, (View) target, (FrameLayout) payload,
                                       (ViewTreeObserver) extra, (LayoutCallback) view);
                return;
            case 4:
                com.applovin.impl.m6 customAds = (com.applovin.impl.m6) owner;
                String placement = (String) payload;
                com.applovin.impl.c3 request = (com.applovin.impl.c3) extra;
                Activity act = (Activity) view;
                MaxAdFormat format = (MaxAdFormat) target;
                com.applovin.impl.m6.q(customAds, placement, request, act, format);
                return;
            case 5:
                com.applovin.impl.r2 interstitial = (com.applovin.impl.r2) owner;
                Lifecycle session = (Lifecycle) payload;
                AppLovinAd ad = (AppLovinAd) extra;
                ViewGroup vg = (ViewGroup) view;
                Activity activity2 = (Activity) target;
                com.applovin.impl.r2.f(interstitial, session, ad, vg, activity2);
                return;
            // Covers kind 6 and any other value that no earlier case matches.
            default:
                com.vungle.ads.internal.ui.view.n adView = (com.vungle.ads.internal.ui.view.n) owner;
                String uriString = (String) payload;
                com.vungle.ads.internal.ui.x type = (com.vungle.ads.internal.ui.x) extra;
                WebView webView = (WebView) view;
                Uri uri = (Uri) target;
                com.vungle.ads.internal.ui.x.a(adView, uriString, type, webView, uri);
        }
    }
}
