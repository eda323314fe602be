/*
 * Wraps one of three reward-listener notifications in a Runnable. The constructor captures the
 * listener, the ad, a parameter map and a kind code. run then passes the same three values to one
 * of three static helpers on com.applovin.impl.x2, chosen by kind.
 */
package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class RewardDispatcher implements Runnable {

    /**
     * Kinds 0 and 1 select their own helpers, and any other value, negatives included, falls
     * through to the default helper.
     */
    public final int kind;
    public final AppLovinAdRewardListener listener;
    public final AppLovinAd ad;
    public final Map parameters;

    public RewardDispatcher(AppLovinAdRewardListener appLovinAdRewardListener, AppLovinAd appLovinAd, Map map, int i) {
        this.kind = i;
        this.listener = appLovinAdRewardListener;
        this.ad = appLovinAd;
        this.parameters = map;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Map map = this.parameters;
        AppLovinAd appLovinAd = this.ad;
        AppLovinAdRewardListener appLovinAdRewardListener = this.listener;
        switch (i) {
            case 0:
                com.applovin.impl.x2.k(appLovinAdRewardListener, appLovinAd, map);
                return;
            case 1:
                com.applovin.impl.x2.h(appLovinAdRewardListener, appLovinAd, map);
                return;
            default:
                com.applovin.impl.x2.g(appLovinAdRewardListener, appLovinAd, map);
                return;
        }
    }
}
