/*
 * Keyframe animation whose value type depends on mode. Mode 0 blends two Integer values through
 * ColorEvaluator with progress clamped to 0 to 1. Mode 1 interpolates Integers linearly, caching
 * the unboxed start and end on the keyframe. Any other mode returns AnimatedValue objects,
 * stepping from start to end. In every mode, a non-null valueCallback is asked first through
 * resolveValue with the frames, values and progress figures. Modes 0 and 1 fall back to their own
 * math when the callback returns null.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class MultiTypeKeyframeAnimation extends KeyframeAnimationBase {
    /**
     * Chosen at construction. It fixes which value type the keyframes must hold.
     */
    public final int mode;

    public MultiTypeKeyframeAnimation(List list, int mode) {
        super(list);
        this.mode = mode;
    }

    @Override
    public final Object getValue(AnimationKeyframe keyframe, float progress) {
        switch (mode) {
            case 0:
                return getIntValue(keyframe, progress);
            case 1:
                {
                    // A null start value makes this mode warn and return null.
                    Object startValue = keyframe.startValue;
                    Integer result;
                    if (startValue != null) {
                        Object endValue = keyframe.endValue;
                        int cache;
                        // With no end value, the end is taken as the start, so the result stays
                        // constant. The value 784923401 marks a cache slot that has not yet been
                        // filled from the boxed value.
                        if (endValue == null) {
                            cache = keyframe.startValueInt;
                            if (cache == 784923401) {
                                cache = (Integer) startValue;
                                keyframe.startValueInt = cache;
                            }
                        } else {
                            cache = keyframe.endValueInt;
                            if (cache == 784923401) {
                                cache = (Integer) endValue;
                                keyframe.endValueInt = cache;
                            }
                        }
                        ViewHolder callback = this.valueCallback;
                        Integer interpolated;
                        int value;
                        // Here keyframe.endFrame goes to the callback as is, even when it is null.
                        if (callback != null && (interpolated = (Integer) callback.resolveValue(keyframe.startFrame, keyframe.endFrame, (Integer) startValue, cache, progress, getLinearKeyframeProgress(), animationProgress)) != null) {
                            value = interpolated;
                        } else {
                            int startCache = keyframe.startValueInt;
                            if (startCache == 784923401) {
                                startCache = (Integer) startValue;
                                keyframe.startValueInt = startCache;
                            }
                            PointF tmpPoint = GeometryUtils.tmpPoint;
                            // Linear and truncated toward zero, without clamping progress. For
                            // example, start 10, end 20 and progress 0.25 give 12.5, which becomes
                            // 12.
                            value = (int) (progress * (cache - startCache) + startCache);
                        }
                        result = value;
                    } else {
                        CoroutineErrors.warn("Missing values for keyframe.");
                        result = null;
                    }
                    return result;
                }
            default:
                {
                    Object startValue = keyframe.startValue;
                    ViewHolder callback = this.valueCallback;
                    AnimatedValue value;
                    if (callback != null) {
                        float startProgress = keyframe.startFrame;
                        Float endProgress = keyframe.endFrame;
                        // A missing end frame is passed to the callback as Float.MAX_VALUE.
                        float endProgressOrMax = endProgress == null ? Float.MAX_VALUE : endProgress.floatValue();
                        AnimatedValue startXr = (AnimatedValue) startValue;
                        Object endValue = keyframe.endValue;
                        value = (AnimatedValue) callback.resolveValue(startProgress, endProgressOrMax, startXr, endValue == null ? startXr : (AnimatedValue) endValue, progress, getInterpolatedKeyframeProgress(), animationProgress);
                    } else {
                        // Without a callback the value holds at the start until progress is
                        // exactly 1.0. It then switches to the end value, if there is one.
                        if (progress == 1.0F) {
                            Object endValue = keyframe.endValue;
                            if (endValue != null) {
                                return (AnimatedValue) endValue;
                            }
                        }
                        value = (AnimatedValue) startValue;
                    }
                    return value;
                }
        }
    }

    /**
     * Returns 0 after a warning when either value is missing. The callback is only consulted when
     * the end frame is known, and its null answer falls through to the blend.
     */
    public int getIntValue(AnimationKeyframe keyframe, float progress) {
        Object startValue = keyframe.startValue;
        Object startObject = keyframe.startValue;
        if (startValue != null && keyframe.endValue != null) {
            ViewHolder callback = this.valueCallback;
            if (callback != null) {
                Float endProgress = keyframe.endFrame;
                if (endProgress != null) {
                    Integer interpolated = (Integer) callback.resolveValue(keyframe.startFrame, endProgress, (Integer) startObject, (Integer) keyframe.endValue, progress, getLinearKeyframeProgress(), animationProgress);
                    if (interpolated != null) {
                        return interpolated;
                    }
                }
            }
            // Progress is clamped first, so 1.3 blends as 1.0 and -0.2 as 0.0.
            float clamped = GeometryUtils.clamp(progress, 0.0F, 1.0F);
            return ColorEvaluator.evaluate((Integer) startObject, clamped, (Integer) keyframe.endValue);
        }
        CoroutineErrors.warn("Missing values for keyframe.");
        return 0;
    }
}
