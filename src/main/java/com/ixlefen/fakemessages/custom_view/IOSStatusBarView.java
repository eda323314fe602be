/*
 * Inflates a status-bar layout into this constraint layout and keeps references to its inner
 * container, icons and text views for callers to fill in. The constructor resolves every child
 * once and throws a NullPointerException if an id is missing from the layout. Background colour is
 * redirected to the inner container, so callers colour the drawn bar rather than this wrapper.
 */
package com.ixlefen.fakemessages.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlefen.fakemessages.R;

import kotlin.jvm.internal.Intrinsics;

public final class IOSStatusBarView extends ConstraintLayout {
  /**
   * Root view of the inflated layout. setBackgroundColor paints this view instead of this object.
   */
  public final ConstraintLayout container;
  public final ImageView signalImageView;
  public final TextView carrierTextView;
  public final ImageView wifiImageView;
  public final TextView timeTextView;
  public final TextView batteryPresentTextView;
  public final ImageView batteryImageView;

  public IOSStatusBarView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    // The lookups that follow depend on this inflation having already attached the children.
    inflate(context, R.layout.layout_ios_status_bar, this);

    View findViewById = findViewById(R.id.container);
    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.container)");
    this.container = (ConstraintLayout)findViewById;

    findViewById = findViewById(R.id.signal_image_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.signal_image_view)");
    this.signalImageView = (ImageView)findViewById;

    findViewById = findViewById(R.id.carry_text_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.carry_text_view)");
    this.carrierTextView = (TextView)findViewById;

    findViewById = findViewById(R.id.wifi_image_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.wifi_image_view)");
    this.wifiImageView = (ImageView)findViewById;

    findViewById = findViewById(R.id.time_text_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.time_text_view)");
    this.timeTextView = (TextView)findViewById;

    findViewById = findViewById(R.id.battery_present_text_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.battery_present_text_view)");
    this.batteryPresentTextView = (TextView)findViewById;

    findViewById = findViewById(R.id.battery_image_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.battery_image_view)");
    this.batteryImageView = (ImageView)findViewById;
  }

  /**
   * This view's own background is left untouched. The colour goes to the inner container, which
   * covers the area the layout draws.
   */
  @Override
  public void setBackgroundColor(int color) {
    this.container.setBackgroundColor(color);
  }
}
