/*
 * Draws a lazily created drawable inline with text, vertically centered on the line. getSize
 * reports the icon width and, when metrics are requested, resizes the line's ascent and descent so
 * that an icon of a different height is centered on the text's middle. draw then translates the
 * canvas so the icon's middle sits on that same middle.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

public final class CenteredDrawableSpan extends DynamicDrawableSpan {
  public final Context context;
  public final DrawableSource drawableSource;
  public final float size;
  public final ValueHolder lazyDrawable;

  public CenteredDrawableSpan(Context context, DrawableSource drawableSource, float size) {
    this.context = context;
    this.drawableSource = drawableSource;
    this.size = size;
    // The drawable is not built here but on the first getDrawable call.
    DrawableProvider provider = new DrawableProvider(10, this);
    this.lazyDrawable = LazyFactory.lazy(LazyMode.NONE, provider);
  }

  @Override
  public final void draw(Canvas canvas, CharSequence sequence, int start, int end, float x, int top, int baseline, int bottom, Paint paint) {
    Drawable drawable = getDrawable();
    Paint.FontMetrics metrics = paint.getFontMetrics();
    
    float descent = metrics.descent;
    float lineHeight = descent - metrics.ascent;
    float baselineOffset = baseline + descent;
    
    // Example: with ascent -20, descent 5, baseline 100 and size 16, baselineOffset is 105 and
    // lineHeight is 25. The icon top is then 105 - 12.5 - 8 = 84.5, so the icon spans 84.5 to
    // 100.5 around the text middle at 92.5.
    float centeredY = baselineOffset - (lineHeight / 2.0f) - (this.size / 2.0f);
    
    // save and restore keep the translation from shifting later text drawing.
    canvas.save();
    canvas.translate(x, centeredY);
    drawable.draw(canvas);
    canvas.restore();
  }

  @Override
  public final Drawable getDrawable() {
    return (Drawable) this.lazyDrawable.getValue();
  }

  @Override
  public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fmi) {
    float iconSize = this.size;
    if (fmi != null) {
      Paint.FontMetrics metrics = paint.getFontMetrics();
      
      float textHeight = Math.abs(metrics.descent) + Math.abs(metrics.ascent);
      // When the icon height rounds to the text height, the font's own metrics are kept unchanged.
      if (Math.round(iconSize) == Math.round(textHeight)) {
        fmi.ascent = (int) metrics.ascent;
        fmi.descent = (int) metrics.descent;
        fmi.top = (int) metrics.top;
        fmi.bottom = (int) metrics.bottom;
      } else {
        // centerY is the text's middle relative to the baseline. With ascent -20 and descent 5 it
        // is -7.5, and a 30-pixel icon sets top and ascent to -22 and descent and bottom to 7,
        // because the int casts truncate toward zero.
        float centerY = (metrics.descent - metrics.ascent) / 2 + metrics.ascent;
        fmi.top = fmi.ascent = (int) (centerY - (iconSize / 2.0f));
        fmi.descent = fmi.bottom = (int) (centerY + (iconSize / 2.0f));
      }
    }
    // Width in pixels, truncated from the float size.
    return (int) iconSize;
  }
}
