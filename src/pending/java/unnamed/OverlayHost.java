/*
 * Creates an OverlayView for a host ViewGroup, initially hidden and not drawing, attaches a
 * window-insets listener and an insets-animation callback to it, and records the host's background
 * color. The overlay is added at index 0 right away unless some child's attached state differs
 * from the host's; in that case an OverlayAttachListener on the last such child receives the host
 * and the overlay.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class OverlayHost {

  public final OverlayView overlay;
  public final ArrayList listeners = new ArrayList<>();
  public int backgroundColor;

  public Interpolator2 state = Interpolator2.DEFAULT;
  public Interpolator2 lastState = state;

  public OverlayHost(ViewGroup hostView) {
    // Cache the current background color of the host.
    Drawable background = hostView.getBackground();
    // A background that is not a ColorDrawable, or no background at all, counts as transparent.
    backgroundColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : Color.TRANSPARENT;

    overlay = new OverlayView(this, hostView.getContext(), hostView);
    overlay.setVisibility(View.GONE);
    overlay.setWillNotDraw(true);

    ResultBridge insetsListener = new ResultBridge(4, this);
    WindowInsetsHelper.setListener(overlay, insetsListener);

    InsetsAnimationHelper.setCallback(
        overlay,
        new OverlayInsetsCallback(this));

    // Find the last child whose attach state differs from the host's.
    View root = null;
    // Children are scanned from last to first, so the highest-indexed mismatching child is chosen.
    for (int i = hostView.getChildCount() - 1; i >= 0; i--) {
      View child = hostView.getChildAt(i);
      if (child.isAttachedToWindow() == hostView.isAttachedToWindow()) {
        continue;
      }
      root = child;
      break;
    }
    if (root == null) {
      hostView.addView(overlay, 0);
    } else {
      root.addOnAttachStateChangeListener(
          new OverlayAttachListener(hostView, overlay));
    }
  }

}
