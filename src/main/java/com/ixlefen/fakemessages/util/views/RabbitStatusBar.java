/*
 * Draws a simulated phone status bar from an inflated layout: signal, wifi and battery icons, a
 * clock and a hidden separator. update sets the clock from a StatusBarModel's date and picks a
 * battery icon from the current level. setStyle, reset and applyLightContent all tint the same
 * four views. A listener passed to setStatusBarListener is held only weakly and read back by
 * getListener. Background changes are mirrored onto the inner container, which the constructor
 * paints in the secondary system background colour.
 */
package com.ixlefen.fakemessages.util.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.StatusBarModel;
import com.ixlefen.fakemessages.models.StatusBarStyle;

import java.lang.ref.WeakReference;
import java.util.Date;

import java.text.SimpleDateFormat;
import java.util.Locale;

import unnamed.RabbitStatusListener;
import unnamed.StatusBarClickListener2;
import unnamed.UiUtils;

public final class RabbitStatusBar extends ConstraintLayout
{
    public static final int DEFAULT_VALUE = 0;
    public final ConstraintLayout container;
    public final View separatorView;
    public final ImageView signalImageView;
    public final ImageView wifiImageView;
    public final TextView timeTextView;
    public final ImageView batteryImageView;
    /**
     * Held as a WeakReference, so the bar does not keep the listener alive; getListener returns
     * null if none was set or once it has been collected.
     */
    public WeakReference statusBarListener;

    public RabbitStatusBar(final Context context, final AttributeSet set) {
        super(context, set);
        // Inflating with this as parent attaches the layout, so the findViewById calls below
        // search it; each cast assumes the view's type in that layout.
        inflate(context, R.layout.layout_status_bar_new, this);
        final View viewById = findViewById(R.id.container);
        container = (ConstraintLayout)viewById;
        container.setBackgroundColor(context.getResources().getColor(R.color.secondarySystemBackground, (Resources.Theme)null));
        final View viewById2 = findViewById(R.id.signal_image_view);
        signalImageView = (ImageView)viewById2;
        final View viewById3 = findViewById(R.id.wifi_image_view);
        wifiImageView = (ImageView)viewById3;
        final View viewById4 = findViewById(R.id.time_text_view);
        timeTextView = (TextView)viewById4;
        final View viewById5 = findViewById(R.id.battery_image_view);
        batteryImageView = (ImageView)viewById5;
        final View viewById6 = findViewById(R.id.separator_view);
        separatorView = viewById6;
        // 4 is View.INVISIBLE: the separator is hidden but keeps its space in the constraint
        // layout.
        separatorView.setVisibility(4);
        // Clock taps go to the listener's first button.
        timeTextView.setOnClickListener(new StatusBarClickListener2(this, 0));
    }

    public final void update(final StatusBarModel statusBarModel) {
        this.updateTime(statusBarModel.getDate());
        // The battery icon comes from the level UiUtils.getBatteryPercentage reads at call time,
        // not from the model.
        this.setBatteryLevel(UiUtils.getBatteryPercentage(getContext()));
    }

    /**
     * Tints the three icons with the night label colour list and sets the clock text to that
     * list's default colour.
     */
    public final void applyTheme() {
        final ColorStateList colorStateList = ContextCompat.getColorStateList(this.getContext(), R.color.labelNight);
        final int color = this.getContext().getResources().getColor(R.color.labelNight, (Resources.Theme)null);
        signalImageView.setImageTintList(colorStateList);
        wifiImageView.setImageTintList(colorStateList);
        timeTextView.setTextColor(color);
        batteryImageView.setImageTintList(colorStateList);
    }

    public final void setBatteryLevel(int battery) {
        final Context context = this.getContext();
        if (context != null) {
            // Odd levels are rounded up to the next even battery drawable
            final String s = "ic_battery_" + (battery % 2 + battery);
            // getIdentifier looks the drawable up by name at run time; with no drawable for that
            // level it returns 0 and getDrawable then throws Resources.NotFoundException. Example:
            // 37 gives ic_battery_38, while 40 stays ic_battery_40.
            final int identifier = context.getResources().getIdentifier(s, "drawable", context.getPackageName());
            final Resources resources = context.getResources();
                final Drawable drawable = resources.getDrawable(identifier, (Resources.Theme)null);
            batteryImageView.setImageDrawable(drawable);
        }
    }

    public final void updateTime(final Date date) {
        // Always 24-hour HH:mm in the default locale; setTime is the variant that can follow the
        // system's 12-hour setting.
        timeTextView.setText((CharSequence)new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date));
    }

    @Override
    public void setBackgroundColor(final int backgroundColor) {
        super.setBackgroundColor(backgroundColor);
        // Repaints the container as well, which otherwise keeps the colour the constructor gave
        // it.
        container.setBackgroundColor(backgroundColor);
    }

    @Override
    public void setBackgroundResource(final int backgroundResource) {
        super.setBackgroundResource(backgroundResource);
        container.setBackgroundResource(backgroundResource);
    }

    public final void setStatusBarListener(final RabbitStatusListener statusBarListener) {
        this.statusBarListener = new WeakReference(statusBarListener);
    }

    /** Light content: the night label colour on every text and icon. */
    public final void reset() {
        applyTheme();
    }

    public final void applyLightContent() {
        applyTheme();
    }

    /** Default and DarkContent use the theme's label colour, LightContent the night one. */
    public final void setStyle(final StatusBarStyle style) {
        if (style == StatusBarStyle.LightContent) {
            applyTheme();
        } else {
            tint(R.color.label);
        }
    }

    /** Shows the time as HH:mm, or in the system's 12/24-hour format when checkFormat is set. */
    public final void setTime(final Date date, final boolean checkFormat) {
        // Example: 14:05 shows as 2:05 when checkFormat is true and the system uses 12-hour time,
        // and as 14:05 in every other case.
        final String pattern = checkFormat && !android.text.format.DateFormat.is24HourFormat(getContext()) ? "h:mm" : "HH:mm";
        timeTextView.setText((CharSequence) new SimpleDateFormat(pattern, Locale.getDefault()).format(date));
    }

    public final RabbitStatusListener getListener() {
        return statusBarListener == null ? null : (RabbitStatusListener) statusBarListener.get();
    }

    /**
     * Applies one colour resource to all four views: the icons get its colour state list, the
     * clock its plain colour.
     */
    private void tint(final int colorRes) {
        final ColorStateList colorStateList = ContextCompat.getColorStateList(this.getContext(), colorRes);
        signalImageView.setImageTintList(colorStateList);
        wifiImageView.setImageTintList(colorStateList);
        timeTextView.setTextColor(this.getContext().getColor(colorRes));
        batteryImageView.setImageTintList(colorStateList);
    }
}
