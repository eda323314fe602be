/*
 * Shows an already loaded mediation ad of one of three kinds, rewarded, app open or interstitial,
 * chosen by the adType given at construction. Each branch casts adHolder and activityHolder to the
 * types that kind expects, picks the Activity to show in, reads the ad from the holder and calls
 * showAd. Three branches read the ad while holding the holder's monitor, and three read it without
 * a lock. An ad field that is still null ends in KotlinChecks.throwUninitialized with the field's
 * name.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationRewardedAd;

public final class AdShower implements ShowableAd {
    /**
     * 0 and 1 mean rewarded, 2 app open, 3 and 4 interstitial, and 5 or any other value takes the
     * default app open branch. It must match the runtime types of adHolder and activityHolder, or
     * the casts in showAd throw ClassCastException.
     */
    public final int adType;

    public final dramerex.mf1 adHolder;

    /**
     * Supplies a fallback Activity when showAd is not given one.
     */
    public final ActivityHolder activityHolder;

    public AdShower(dramerex.mf1 holder, ActivityHolder source, int i) {
        this.adType = i;
        this.adHolder = holder;
        this.activityHolder = source;
    }

    @Override
    public final void showAd(Context activity) {
        switch (this.adType) {
            case 0:
                dramerex.dz1 rewardedHolder = (dramerex.dz1) this.adHolder;
                dramerex.ac3 rewardedSource = (dramerex.ac3) this.activityHolder;
                // A passed Activity is used as is. Otherwise the source's lookup is tried, and if
                // that also yields null, the original context is passed to showAd unchanged.
                Activity activity2 = activity instanceof Activity ? (Activity) activity : null;
                if (activity2 != null) {
                    activity = activity2;
                } else {
                    Activity activity3 = rewardedSource.e.g();
                    if (activity3 != null) {
                        activity = activity3;
                    }
                }
                // Read without locking, unlike cases 1 to 3.
                MediationRewardedAd mediationRewardedAd = rewardedHolder.e;
                if (mediationRewardedAd != null) {
                    mediationRewardedAd.showAd(activity);
                    break;
                } else {
                    KotlinChecks.throwUninitialized("rewardedAd");
                    throw null;
                }
            case 1:
                // Same holder type as cases 2 and 3, so all three lock the same kind of object.
                dramerex.xd3 syncRewardedHolder = (dramerex.xd3) this.adHolder;
                dramerex.hd3 syncRewardedSource = (dramerex.hd3) this.activityHolder;
                Activity activity4 = activity instanceof Activity ? (Activity) activity : null;
                if (activity4 != null) {
                    activity = activity4;
                } else {
                    Activity activity5 = syncRewardedSource.e.g();
                    if (activity5 != null) {
                        activity = activity5;
                    }
                }
                // The read and the show both run while holding the holder's monitor, so they are
                // serialized with any other code that synchronizes on the same holder. break
                // leaves the switch and releases the lock.
                synchronized (syncRewardedHolder) {
                    MediationRewardedAd mediationRewardedAd2 = syncRewardedHolder.f;
                    if (mediationRewardedAd2 != null) {
                        mediationRewardedAd2.showAd(activity);
                        break;
                    } else {
                        KotlinChecks.throwUninitialized("rewardedAd");
                        throw null;
                    }
                }
            case 2:
                dramerex.xd3 syncAppOpenHolder = (dramerex.xd3) this.adHolder;
                dramerex.km syncAppOpenSource = (dramerex.km) this.activityHolder;
                Activity activity6 = activity instanceof Activity ? (Activity) activity : null;
                if (activity6 != null) {
                    activity = activity6;
                } else {
                    Activity activity7 = syncAppOpenSource.d.g();
                    if (activity7 != null) {
                        activity = activity7;
                    }
                }
                // Same locking as case 1, reading the app open field g.
                synchronized (syncAppOpenHolder) {
                    MediationAppOpenAd mediationAppOpenAd = syncAppOpenHolder.g;
                    if (mediationAppOpenAd != null) {
                        mediationAppOpenAd.showAd(activity);
                        break;
                    } else {
                        KotlinChecks.throwUninitialized("appOpenAd");
                        throw null;
                    }
                }
            case 3:
                dramerex.xd3 syncInterstitialHolder = (dramerex.xd3) this.adHolder;
                dramerex.ls1 syncInterstitialSource = (dramerex.ls1) this.activityHolder;
                Activity activity8 = activity instanceof Activity ? (Activity) activity : null;
                if (activity8 != null) {
                    activity = activity8;
                } else {
                    Activity activity9 = syncInterstitialSource.d.g();
                    if (activity9 != null) {
                        activity = activity9;
                    }
                }
                synchronized (syncInterstitialHolder) {
                    MediationInterstitialAd mediationInterstitialAd = syncInterstitialHolder.e;
                    if (mediationInterstitialAd != null) {
                        mediationInterstitialAd.showAd(activity);
                        break;
                    } else {
                        KotlinChecks.throwUninitialized("interstitialAd");
                        throw null;
                    }
                }
            case 4:
                // This holder type is shared with case 0 and the default branch, which read other
                // fields of it, also without a lock.
                dramerex.dz1 interstitialHolder = (dramerex.dz1) this.adHolder;
                dramerex.rr1 interstitialSource = (dramerex.rr1) this.activityHolder;
                Activity activity10 = activity instanceof Activity ? (Activity) activity : null;
                if (activity10 != null) {
                    activity = activity10;
                } else {
                    Activity activity11 = interstitialSource.d.g();
                    if (activity11 != null) {
                        activity = activity11;
                    }
                }
                MediationInterstitialAd mediationInterstitialAd2 = interstitialHolder.d;
                if (mediationInterstitialAd2 != null) {
                    mediationInterstitialAd2.showAd(activity);
                    break;
                } else {
                    KotlinChecks.throwUninitialized("interstitialAd");
                    throw null;
                }
            default:
                // Unlike case 2, the app open ad is read here from field f without locking.
                dramerex.dz1 appOpenHolder = (dramerex.dz1) this.adHolder;
                dramerex.sl appOpenSource = (dramerex.sl) this.activityHolder;
                Activity activity12 = activity instanceof Activity ? (Activity) activity : null;
                if (activity12 != null) {
                    activity = activity12;
                } else {
                    Activity activity13 = appOpenSource.d.g();
                    if (activity13 != null) {
                        activity = activity13;
                    }
                }
                MediationAppOpenAd mediationAppOpenAd2 = appOpenHolder.f;
                if (mediationAppOpenAd2 != null) {
                    mediationAppOpenAd2.showAd(activity);
                    break;
                } else {
                    KotlinChecks.throwUninitialized("appOpenAd");
                    throw null;
                }
        }
    }
}
