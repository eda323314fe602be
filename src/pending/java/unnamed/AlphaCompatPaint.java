package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

/**
 * A [Paint] whose [variant] 0 emulates [setAlpha] prior to Android 11 (API 30) and ignores text locales;
 * other variants behave like a plain [Paint].
 */
public final class AlphaCompatPaint extends Paint {
  public final int variant;

  public AlphaCompatPaint(PorterDuff.Mode mode) {
    // variant is set before super() so that overrides called during construction see it.
    variant = 0;
    super(Paint.ANTI_ALIAS_FLAG);
    setXfermode(new PorterDuffXfermode(mode));
  }

  private final void ignoreTextLocales(LocaleList locales) {}

  @Override public void setAlpha(int alpha) {
    switch (variant) {
      case 0:
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
          int color = getColor();
          // Before API 30, alpha is written into the top byte of the color; e.g. alpha 128 with
          // color 0xFF112233 gives 0x80112233.
          setColor(GeometryUtils.clampColor(alpha) << 24 | color & 0x00ffffff);
        } else {
          super.setAlpha(GeometryUtils.clampColor(alpha));
        }
        return;
      default:
        super.setAlpha(alpha);
        return;
    }
  }

  @Override public void setTextLocales(LocaleList locales) {
    switch (variant) {
      case 0:
        // Locales are dropped on purpose for variant 0, so the text locale stays unchanged.
        break;
      default:
        super.setTextLocales(locales);
        break;
    }
  }

  /**
   * Any variant other than 0 behaves like a plain Paint.
   */
  public AlphaCompatPaint(int flags, int variant) {
    this.variant = variant;
    super(flags);
  }

  public AlphaCompatPaint() {
    variant = 0;
    super();
  }
}
