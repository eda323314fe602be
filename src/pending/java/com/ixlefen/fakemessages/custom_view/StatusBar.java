package com.ixlefen.fakemessages.custom_view;

import a7.ResourceNames;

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

import b0.DrawableCache;
import b0.DrawableUtils;

import cg.DateUtils;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.StatusBarModel;

import va.StatusBarUpdater;

import y.ColorUtils;

public final class StatusBar extends ConstraintLayout implements StatusBarUpdater
{
    public final FrameLayout container;
    public final TextView carrierTextView;
    public final ImageView signalImageView;
    public final ImageView wifiImageView;
    public final TextView timeTextView;
    public final ImageView batteryImageView;
    public final TextView batteryPercentTextView;

    public StatusBar(final Context context, final AttributeSet set) {
        super(context, set);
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
    }

    @Override
    public final void update(final StatusBarModel statusBarModel) {
        // Text fields update before the context check, so they still change when the icon cannot
        // be loaded.
        carrierTextView.setText((CharSequence)statusBarModel.getCarry());
        timeTextView.setText((CharSequence)DateUtils.formatDate(statusBarModel.getDate(), "HH:mm"));
        batteryPercentTextView.setText((CharSequence)(statusBarModel.getBattery() + "%"));
        final Context context = this.getContext();
        // Without a context the battery icon keeps its previous drawable.
        if (context == null) {
            return;
        }
        final int battery = statusBarModel.getBattery();
        // Odd levels are rounded up to the next even battery drawable
        final int parity = statusBarModel.getBattery() % 2;
        final String drawableName = ResourceNames.buildName("ic_battery_", parity + battery);
        // A missing name yields identifier 0 and the drawable lookup fails rather than showing a
        // blank icon.
        final int identifier = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
        final Resources resources = context.getResources();
        final ThreadLocal tempValue = DrawableCache.tempValue;
        final Drawable drawable = DrawableUtils.getDrawable(resources, identifier, (Resources.Theme)null);
        batteryImageView.setImageDrawable(drawable);
    }

    @Override
    public final void applyTheme() {
        // Uses one night label colour for every text and icon, including the battery percentage.
        final ColorStateList colorStateList = ColorUtils.getColorStateList(R.color.labelNight, this.getContext());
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
        // Forwarded to the container because it paints over this view's own background.
        super.setBackgroundColor(backgroundColor);
        container.setBackgroundColor(backgroundColor);
    }

    @Override
    public void setBackgroundResource(final int backgroundResource) {
        super.setBackgroundResource(backgroundResource);
        container.setBackgroundResource(backgroundResource);
    }
}
