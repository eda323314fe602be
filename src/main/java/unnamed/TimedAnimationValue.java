/*
 * Abstract base for an animated value identified by an int id. It holds a duration, an optional
 * interpolator and a mutable raw progress. getInterpolatedProgress passes progress through the
 * interpolator, or returns it unchanged when the interpolator is null.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class TimedAnimationValue {
    public final long duration;
    public final Interpolator interpolator;
    public final int id;
    /**
     * Raw progress set through setProgress; it is 0 until first set.
     */
    public float progress;

    public TimedAnimationValue(int i, Interpolator interpolator, long j) {
        this.id = i;
        this.interpolator = interpolator;
        this.duration = j;
    }

    /**
     * Default scale of 1 for subclasses that do not override it.
     */
    public float getScale() {
        return 1.0f;
    }

    public long getDuration() {
        return this.duration;
    }

    public float getInterpolatedProgress() {
        float f = this.progress;
        TimeInterpolator timeinterpolator = this.interpolator;
        return timeinterpolator != null ? timeinterpolator.getInterpolation(f) : f;
    }

    public int getId() {
        return this.id;
    }

    public void setProgress(float f) {
        this.progress = f;
    }
}
