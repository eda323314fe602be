/*
 * Carries a screen's views in untyped fields that callers read by role, and which fields hold
 * views depends on the constructor used. The four-view constructor fills the ad fields and leaves
 * the footer fields null. The footer constructor chains to it with nulls, so there the ad fields
 * are null.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.FrameLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Holder of views that callers read by role name. The ad-free screen's role: its
 * watch button, progress bar, "not ready" text and cooldown timer (AdStateUpdater reads them
 * through AdFreeActivity.binding), and LineFooterView's input bar. Other callers of this name (
 * NotificationSettingsAdapter, AdLoaderContext's executor holder) build it with other shapes.
 */
public final class LazyViewModel {
    /**
     * Fields are typed Object, so every reader casts back to the view type it expects. Casting a
     * field this instance left null yields null rather than failing.
     */
    public final Object btnWatchAd;
    public final Object progressBarAd;
    public final Object txtAdNotReady;
    public final Object txtAdsCoolDownTimer;
    /* LineFooterView's input bar (layout_line_footer). */
    public Object backImageView;
    public Object borderView;
    public Object plusImageView;
    public Object textView;
    public Object typingIndicator;

    public LazyViewModel(Button btnWatchAd, ProgressBar progressBarAd, TextView txtAdNotReady, TextView txtAdsCoolDownTimer) {
        this.btnWatchAd = btnWatchAd;
        this.progressBarAd = progressBarAd;
        this.txtAdNotReady = txtAdNotReady;
        this.txtAdsCoolDownTimer = txtAdsCoolDownTimer;
    }

    /** LineFooterView's input bar. */
    public LazyViewModel(ImageView backImageView, FrameLayout borderView, ImageView plusImageView, TextView textView, View typingIndicator) {
        // Chaining is required because the four ad fields are final and must each be assigned
        // exactly once; nulls mark them empty here.
        this(null, null, null, null);
        this.backImageView = backImageView;
        this.borderView = borderView;
        this.plusImageView = plusImageView;
        this.textView = textView;
        this.typingIndicator = typingIndicator;
    }
}
