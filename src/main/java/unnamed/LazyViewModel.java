package unnamed;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Holder of views that callers read by role name. Only the ad-free screen's role is here: its
 * watch button, progress bar, "not ready" text and cooldown timer (AdStateUpdater reads them
 * through AdFreeActivity.binding). Other callers of this name (LineFooterView,
 * NotificationSettingsAdapter, AdLoaderContext's executor holder) build it with other shapes.
 */
public final class LazyViewModel {
    public final Object btnWatchAd;
    public final Object progressBarAd;
    public final Object txtAdNotReady;
    public final Object txtAdsCoolDownTimer;

    public LazyViewModel(Button btnWatchAd, ProgressBar progressBarAd, TextView txtAdNotReady, TextView txtAdsCoolDownTimer) {
        this.btnWatchAd = btnWatchAd;
        this.progressBarAd = progressBarAd;
        this.txtAdNotReady = txtAdNotReady;
        this.txtAdsCoolDownTimer = txtAdsCoolDownTimer;
    }
}
