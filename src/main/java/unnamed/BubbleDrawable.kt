/*
 * Paints a bubble background. On every draw it rebuilds one rounded-rectangle path from the
 * current bounds and a BubbleDrawableConfig, so changes to the config show on the next redraw. The
 * two aliases give the same config class other names. Alpha and colour filter go straight to the
 * shared paint.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/** The rows' names for a bubble's look. */
typealias BubbleBackgroundBuilder = BubbleDrawableConfig
/**
 * Both aliases name the same class, so a value of one is a value of the other.
 */
typealias CornerConfig = BubbleDrawableConfig

/**
 * A message bubble's background: a rectangle in the config's colour with each corner rounded by
 * its own radius. Without a config it draws nothing.
 */
class BubbleDrawable(private val config: BubbleDrawableConfig = BubbleDrawableConfig()) : Drawable() {

    /**
     * The paint, path and rect are allocated once and reused, so draw creates no objects.
     * Anti-aliasing smooths the curved corners.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        paint.color = config.color
        rect.set(bounds)
        path.reset()
        // The array holds x,y radius pairs clockwise from top-left: top-left, top-right,
        // bottom-right, bottom-left. Each pair repeats one value, so every corner is a circular
        // arc.
        path.addRoundRect(
            rect,
            floatArrayOf(
                config.topLeftRadius, config.topLeftRadius,
                config.topRightRadius, config.topRightRadius,
                config.bottomRightRadius, config.bottomRightRadius,
                config.bottomLeftRadius, config.bottomLeftRadius,
            ),
            Path.Direction.CW,
        )
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
