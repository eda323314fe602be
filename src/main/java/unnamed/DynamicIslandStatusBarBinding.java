/*
 * A plain holder of the status bar's views, filled once through the constructor. Every field is
 * final, so a different view tree needs a new binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The views of layout_dynamic_island_status_bar that DynamicIslandStatusBar binds. */
public final class DynamicIslandStatusBarBinding {
    /**
     * Fields follow the constructor's parameter order. Swapping two arguments of the same type,
     * such as the ImageViews, would still compile but bind the wrong views.
     */
    public final ImageView batteryImageView;
    /**
     * Two battery views of type View sit beside batteryImageView; the binding only holds them and
     * does not choose which one is shown.
     */
    public final View batteryiOS17View;
    public final View batteryiOS18View;
    public final TextView cellularTextView;
    public final LinearLayout dynamicIslandLayout;
    public final ImageView leadingImageView;
    public final ImageView signalImageView;
    public final TextView timeTextView;
    public final ImageView trailingImageView;
    public final LinearLayout trailingLayout;
    public final ImageView wifiImageView;

    /**
     * Each argument is stored exactly as given, with no null checks.
     */
    public DynamicIslandStatusBarBinding(ImageView batteryImageView, View batteryiOS17View, View batteryiOS18View, TextView cellularTextView, LinearLayout dynamicIslandLayout, ImageView leadingImageView, ImageView signalImageView, TextView timeTextView, ImageView trailingImageView, LinearLayout trailingLayout, ImageView wifiImageView) {
        this.batteryImageView = batteryImageView;
        this.batteryiOS17View = batteryiOS17View;
        this.batteryiOS18View = batteryiOS18View;
        this.cellularTextView = cellularTextView;
        this.dynamicIslandLayout = dynamicIslandLayout;
        this.leadingImageView = leadingImageView;
        this.signalImageView = signalImageView;
        this.timeTextView = timeTextView;
        this.trailingImageView = trailingImageView;
        this.trailingLayout = trailingLayout;
        this.wifiImageView = wifiImageView;
    }
}
