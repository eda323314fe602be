/*
 * Draws a simulated phone status bar with carrier name, signal, wifi, clock, battery percentage
 * and battery icon, filled from a StatusBarModel by update. setStyle, reset and applyLightContent
 * tint all six views together, so any view added to the bar needs tinting in both applyTheme and
 * tint to follow style changes. Taps on the whole bar go to a shared click router, and the
 * listener is kept as a plain field. Background changes are mirrored onto the inner container.
 */
package com.ixlefen.fakemessages.util.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.StatusBarModel;
import com.ixlefen.fakemessages.models.StatusBarStyle;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.ClickRouter;
import unnamed.StatusBarListener;
import unnamed.UiUtils;

public final class StatusBar extends ConstraintLayout
{
    public final FrameLayout container;
    public final TextView carrierTextView;
    public final ImageView signalImageView;
    public final ImageView wifiImageView;
    public final TextView timeTextView;
    public final ImageView batteryImageView;
    public final TextView batteryPercentTextView;
    /**
     * A strong reference, unlike RabbitStatusBar's weak one; null until setStatusBarListener is
     * called, so getListener returns null before that.
     */
    public StatusBarListener listener;

    public StatusBar(final Context context, final AttributeSet set) {
        super(context, set);
        // Inflated with this as parent, so the lookups below search that layout; each cast assumes
        // the view's type there.
        inflate(context, R.layout.layout_status_bar, this);
        final View viewById = findViewById(R.id.container);
        container = (FrameLayout)viewById;
        final View viewById2 = findViewById(R.id.signal_image_view);
        signalImageView = (ImageView)viewById2;
        final View viewById3 = findViewById(R.id.carry_text_view);
        carrierTextView = (TextView)viewById3;
        final View viewById4 = findViewById(R.id.wifi_image_view);
        wifiImageView = (ImageView)viewById4;
        final View viewById5 = findViewById(R.id.time_text_view);
        timeTextView = (TextView)viewById5;
        final View viewById6 = findViewById(R.id.battery_present_text_view);
        batteryPercentTextView = (TextView)viewById6;
        final View viewById7 = findViewById(R.id.battery_image_view);
        batteryImageView = (ImageView)viewById7;
        // Taps go to the listener through the shared click router (branch 16).
        setOnClickListener(new ClickRouter(16, this));
    }

    /**
     * Carrier text and clock come from the model; the percentage text and icon come from the level
     * UiUtils.getBatteryPercentage reads at call time, for example 37 shows 37% with
     * ic_battery_38.
     */
    public final void update(final StatusBarModel statusBarModel) {
        carrierTextView.setText((CharSequence)statusBarModel.getCarry());
        timeTextView.setText((CharSequence)new SimpleDateFormat("HH:mm", Locale.getDefault()).format(statusBarModel.getDate()));
        batteryPercentTextView.setText((CharSequence)(UiUtils.getBatteryPercentage(getContext()) + "%"));
        final Context context = this.getContext();
        // Runs after the texts are set, so a missing context skips only the battery icon.
        if (context == null) {
            return;
        }
        final int battery = UiUtils.getBatteryPercentage(getContext());
        // Odd levels are rounded up to the next even battery drawable
        final int parity = UiUtils.getBatteryPercentage(getContext()) % 2;
        final String drawableName = "ic_battery_" + (parity + battery);
        // With no drawable for that name getIdentifier returns 0, and getDrawable then throws
        // Resources.NotFoundException.
        final int identifier = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
        final Resources resources = context.getResources();
        final Drawable drawable = resources.getDrawable(identifier, (Resources.Theme)null);
        batteryImageView.setImageDrawable(drawable);
    }

    /**
     * Night label colour on all six views: icons take the colour state list, the carrier, clock
     * and percentage texts its default colour.
     */
    public final void applyTheme() {
        final ColorStateList colorStateList = ContextCompat.getColorStateList(this.getContext(), R.color.labelNight);
        final int color = this.getContext().getResources().getColor(R.color.labelNight, (Resources.Theme)null);
        signalImageView.setImageTintList(colorStateList);
        carrierTextView.setTextColor(color);
        wifiImageView.setImageTintList(colorStateList);
        timeTextView.setTextColor(color);
        batteryPercentTextView.setTextColor(color);
        batteryImageView.setImageTintList(colorStateList);
    }

    @Override
    public void setBackgroundColor(final int backgroundColor) {
        super.setBackgroundColor(backgroundColor);
        // Applies the same colour to the inner container, not only to this view.
        container.setBackgroundColor(backgroundColor);
    }

    @Override
    public void setBackgroundResource(final int backgroundResource) {
        super.setBackgroundResource(backgroundResource);
        container.setBackgroundResource(backgroundResource);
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
        // Example: with checkFormat true on a 12-hour system 09:30 shows as 9:30; in every other
        // case it shows as 09:30.
        final String pattern = checkFormat && !android.text.format.DateFormat.is24HourFormat(getContext()) ? "h:mm" : "HH:mm";
        timeTextView.setText((CharSequence) new SimpleDateFormat(pattern, Locale.getDefault()).format(date));
    }

    public final StatusBarListener getListener() {
        return listener;
    }

    public final void setStatusBarListener(final StatusBarListener listener) {
        // Replaces any earlier listener; passing null clears it.
        this.listener = listener;
    }

    /**
     * Same steps as applyTheme but for any colour resource; setStyle uses it with label.
     */
    private void tint(final int colorRes) {
        final ColorStateList colorStateList = ContextCompat.getColorStateList(this.getContext(), colorRes);
        final int color = this.getContext().getColor(colorRes);
        signalImageView.setImageTintList(colorStateList);
        carrierTextView.setTextColor(color);
        wifiImageView.setImageTintList(colorStateList);
        timeTextView.setTextColor(color);
        batteryPercentTextView.setTextColor(color);
        batteryImageView.setImageTintList(colorStateList);
    }
}
