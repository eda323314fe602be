/*
 * Draws a solid-color rectangle of the model's solidWidth by solidHeight as one animated layer.
 * applyValueCallback installs optional fill-color and color-filter callbacks, which draw reads on
 * every frame. draw maps the rectangle's corners through the parent matrix and fills the result,
 * while getBounds reports the same rectangle mapped through boundsMatrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Layer that fills its rectangle with a single color.
 */
public final class ShadowShapeLayer extends BaseLayer {
  /**
   * getBounds reuses this rectangle on each call instead of allocating a new one.
   */
  public final RectF bounds = new RectF();
  public final AlphaCompatPaint paint = new AlphaCompatPaint();
  /**
   * Holds the rectangle's corners as x,y pairs, in the order top-left, top-right, bottom-right,
   * bottom-left, before they are mapped.
   */
  public final float[] points = new float[8];
  public final Path path = new Path();
  public final ShapeLayerModel layer;

  public ValueAnimatorHolder fillColor;
  public ValueAnimatorHolder colorFilter;

  public ShadowShapeLayer(AnimationTarget animationTarget, ShapeLayerModel model) {
    super(animationTarget, model);
    layer = model;
    paint.setAlpha(0);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(model.solidColor);
  }

  @Override
  public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.getBounds(outBounds, parentMatrix, applyParents);
    bounds.set(0, 0, layer.solidWidth, layer.solidHeight);
    // Maps the rectangle through boundsMatrix, inherited from BaseLayer, only after the super call
    // has run.
    boundsMatrix.mapRect(bounds);
    outBounds.set(bounds);
  }

  @Override
  public final void applyValueCallback(ViewHolder callback, Object property) {
    super.applyValueCallback(callback, property);
    if (property == PropertyKeys.COLOR_FILTER) {
      colorFilter = new ValueAnimatorHolder(callback, null);
    } else if (property == Integer.valueOf(1)) {
      fillColor = new ValueAnimatorHolder(callback, null);
    }
  }

  @Override
  public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, ShadowConfig parentShadowConfig) {
    int alpha = Color.alpha(layer.solidColor);
    // A fully transparent model color skips drawing, even when a fill-color callback would supply
    // an opaque color.
    if (alpha == 0) {
      return;
    }
    Integer color = fillColor == null ? null : (Integer) fillColor.getValue();
    if (color == null) {
      paint.setColor(layer.solidColor);
    } else {
      paint.setColor(color);
    }

    AnimatedValue opacityAnimation = transform.opacity;
    // Example: model alpha 128, opacity 50 and parentAlpha 255 give 128/255 × 50/100 × 1 × 255 =
    // 64. Without an opacity animation, 100 is used.
    int opacity = (int) ((alpha / 255f) * (opacityAnimation == null ? 100 : ((Integer) opacityAnimation.getValue()).intValue()) / 100f * (parentAlpha / 255f) * 255f);
    paint.setAlpha(opacity);
    if (parentShadowConfig != null) {
      if (Color.alpha(parentShadowConfig.color) > 0) {
        // Math.max keeps the radius above zero, because a zero radius passed to
        // Paint.setShadowLayer removes the shadow.
        paint.setShadowLayer(
                Math.max(parentShadowConfig.radius, Float.MIN_VALUE),
                parentShadowConfig.dx,
                parentShadowConfig.dy,
                parentShadowConfig.color);
      } else {
        paint.clearShadowLayer();
      }
    } else {
      paint.clearShadowLayer();
    }
    if (colorFilter != null) {
      paint.setColorFilter((ColorFilter) colorFilter.getValue());
    }
    // The int cast truncates, so a very small combined alpha skips drawing. For example, model
    // alpha 1 with opacity 50 gives 0.5, which becomes 0.
    if (opacity > 0) {
      points[0] = 0;
      points[1] = 0;
      points[2] = layer.solidWidth;
      points[3] = 0;
      points[4] = layer.solidWidth;
      points[5] = layer.solidHeight;
      points[6] = 0;
      points[7] = layer.solidHeight;
      parentMatrix.mapPoints(points);
      path.reset();
      path.moveTo(points[0], points[1]);
      path.lineTo(points[2], points[3]);
      path.lineTo(points[4], points[5]);
      path.lineTo(points[6], points[7]);
      path.lineTo(points[0], points[1]);
      path.close();

      canvas.drawPath(path, paint);
    }
  }
}
