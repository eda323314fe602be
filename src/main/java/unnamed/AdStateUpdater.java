/*
 * Turns two kinds of events from the ad-free screen into view changes on that screen's binding.
 * Kind 0 receives an ad load state. It sets the watch button's enabled flag and text, the progress
 * bar, the not-ready message and the cooldown timer, so each known state leaves all four in a set
 * condition. Any other kind receives a Boolean reward outcome, clears the activity's
 * waiting-for-reward flag and shows a toast. Both paths need the activity's binding to be set
 * before they run.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.ads.AdFreeActivity;

import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

/**
 * Acts as a one-argument callback; the kind given at construction fixes which branch of invoke
 * runs for the object's whole life.
 */
public final class AdStateUpdater implements Function1 {
    public final int kind;
    public final AdFreeActivity activity;

    public AdStateUpdater(AdFreeActivity activity, int i) {
        kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object data) {
        int kind = this.kind;
        UnitValue unit = UnitValue.instance;
        AdFreeActivity activity = this.activity;
        // Kind 0 expects an AdLoadState argument and every other kind a Boolean, so a mismatched
        // argument fails with ClassCastException at the cast.
        switch (kind) {
            case 0: {
                AdLoadState state = (AdLoadState) data;
                CacheCallbackHandler cacheCallbackHandler = activity.binding;
                // An unset binding throws before any view is touched, so this callback must not
                // fire before the activity has created its binding.
                if (cacheCallbackHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LazyViewModel delegate = (LazyViewModel) cacheCallbackHandler.delegate;
                // Idle, loading and ready are singleton states compared with equals; cooldown and
                // custom results carry data and are matched by type.
                if (state.equals(AdIdle.INSTANCE)) {
                    Button btnWatchAd = (Button) delegate.btnWatchAd;
                    btnWatchAd.setEnabled(false);
                    btnWatchAd.setText(R.string.ads_not_ready);
                    ProgressBar progressBarAd = (ProgressBar) delegate.progressBarAd;
                    // Visibility 8 is View.GONE and 0 is View.VISIBLE; idle hides all three
                    // indicator views and only disables the button with the not-ready text.
                    progressBarAd.setVisibility(8);
                    TextView txtAdNotReady = (TextView) delegate.txtAdNotReady;
                    txtAdNotReady.setVisibility(8);
                    TextView txtAdsCoolDownTimer = (TextView) delegate.txtAdsCoolDownTimer;
                    txtAdsCoolDownTimer.setVisibility(8);
                } else if (state.equals(AdLoading.INSTANCE)) {
                    Button btnWatchAd2 = (Button) delegate.btnWatchAd;
                    btnWatchAd2.setEnabled(false);
                    btnWatchAd2.setText(R.string.loading_ad);
                    ProgressBar progressBarAd2 = (ProgressBar) delegate.progressBarAd;
                    // Loading is the only singleton state that shows the progress bar.
                    progressBarAd2.setVisibility(0);
                    TextView txtAdNotReady2 = (TextView) delegate.txtAdNotReady;
                    txtAdNotReady2.setVisibility(8);
                    TextView txtAdsCoolDownTimer2 = (TextView) delegate.txtAdsCoolDownTimer;
                    txtAdsCoolDownTimer2.setVisibility(8);
                } else if (state.equals(AdReady.INSTANCE)) {
                    Button btnWatchAd3 = (Button) delegate.btnWatchAd;
                    btnWatchAd3.setEnabled(true);
                    btnWatchAd3.setText(R.string.watch_video_ad);
                    ProgressBar progressBarAd3 = (ProgressBar) delegate.progressBarAd;
                    progressBarAd3.setVisibility(8);
                    TextView txtAdNotReady3 = (TextView) delegate.txtAdNotReady;
                    txtAdNotReady3.setVisibility(8);
                    TextView txtAdsCoolDownTimer3 = (TextView) delegate.txtAdsCoolDownTimer;
                    txtAdsCoolDownTimer3.setVisibility(8);
                } else {
                    if (state instanceof CooldownState) {
                        Button btnWatchAd4 = (Button) delegate.btnWatchAd;
                        btnWatchAd4.setEnabled(false);
                        btnWatchAd4.setText(R.string.ads_currently_disabled);
                        ProgressBar progressBarAd4 = (ProgressBar) delegate.progressBarAd;
                        progressBarAd4.setVisibility(8);
                        TextView txtAdNotReady4 = (TextView) delegate.txtAdNotReady;
                        txtAdNotReady4.setVisibility(8);
                        TextView txtAdsCoolDownTimer4 = (TextView) delegate.txtAdsCoolDownTimer;
                        txtAdsCoolDownTimer4.setVisibility(0);
                        TextView txtAdsCoolDownTimer5 = (TextView) delegate.txtAdsCoolDownTimer;
                        // Remaining cooldown shown as hh:mm:ss
                        long remainingMillis = ((CooldownState) state).remainingMillis;
                        // Hours are not wrapped, so that field can exceed two digits. For example,
                        // 3,725,000 ms gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5
                        // seconds, shown as 01:02:05.
                        long hours = remainingMillis / 3600000;
                        long minutes = (remainingMillis / 60000) % 60;
                        long seconds = (remainingMillis / 1000) % 60;
                        Locale locale = Locale.getDefault();
                        Object[] args = {Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)};
                        // Formatting uses the default locale, so the digits follow that locale.
                        txtAdsCoolDownTimer5.setText(String.format(locale, "%02d:%02d:%02d", Arrays.copyOf(args, 3)));
                    } else {
                        if (state instanceof CustomResult) {
                            ProgressBar progressBarAd5 = (ProgressBar) delegate.progressBarAd;
                            int visibility;
                            // While retrying, the progress bar shows and the button stays
                            // disabled. Otherwise the button is enabled as a retry action and the
                            // try-later message appears.
                            if (((CustomResult) state).retrying) {
                                visibility = 0;
                            } else {
                                visibility = 8;
                            }
                            progressBarAd5.setVisibility(visibility);
                            if (((CustomResult) state).retrying) {
                                Button btnWatchAd5 = (Button) delegate.btnWatchAd;
                                btnWatchAd5.setEnabled(false);
                                btnWatchAd5.setText(R.string.retrying_ad);
                                TextView txtAdNotReady5 = (TextView) delegate.txtAdNotReady;
                                txtAdNotReady5.setVisibility(8);
                            } else {
                                Button btnWatchAd6 = (Button) delegate.btnWatchAd;
                                btnWatchAd6.setEnabled(true);
                                btnWatchAd6.setText(R.string.retry);
                                TextView txtAdNotReady6 = (TextView) delegate.txtAdNotReady;
                                txtAdNotReady6.setVisibility(0);
                                TextView txtAdNotReady7 = (TextView) delegate.txtAdNotReady;
                                txtAdNotReady7.setText(R.string.ad_unavailable_try_later);
                            }
                            // The cooldown timer is hidden for both retry outcomes.
                            TextView txtAdsCoolDownTimer6 = (TextView) delegate.txtAdsCoolDownTimer;
                            txtAdsCoolDownTimer6.setVisibility(8);
                        } else {
                            // For any other state type no view is changed, and if this call
                            // returns, invoke returns null instead of the unit value.
                            BranchErrors.noBranchMatched();
                            unit = null;
                        }
                    }

                }
                return unit;
            }
            default: {
                // Unboxing throws NullPointerException if the outcome is null.
                boolean rewarded = (Boolean) data;
                // The flag is cleared before the binding check, so it is reset even when that
                // check throws.
                activity.waitingForReward = false;
                CacheCallbackHandler cacheCallbackHandler2 = activity.binding;
                // This check makes the method throw when the binding was never set, before any
                // toast is shown.
                if (cacheCallbackHandler2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (rewarded) {
                    ToastHelper.showToast(activity, R.string.ads_rewarded);
                } else {
                    ToastHelper.showToast(activity, R.string.reward_not_earned);
                }
                return unit;
            }
        }
    }
}
