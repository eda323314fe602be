/*
 * Keyframe animation that produces float values. For a keyframe and progress it returns the value
 * callback's answer when a callback is set and answers non-null. Otherwise it interpolates between
 * the keyframe's start and end floats, which are cached on the keyframe the first time they are
 * needed.
 */
package unnamed;

import java.util.List;

public final class ListResult extends BaseKeyframeAnimation {
    public ListResult(List list) {
        super(list);
    }

    @Override // unnamed.BaseKeyframeAnimation
    public final Object getValue(Keyframe keyframe, float f) {
        return computeValue(keyframe, f);
    }

    public final float getCurrentValue() {
        // Uses the current keyframe with its interpolated progress.
        return computeValue(this.keyframes.getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }

    public final float computeValue(Keyframe keyframe, float f) {
        Float endValue;
        Float startValue = (Float) keyframe.startValue;
        // A keyframe missing either value is reported through the helper instead of being
        // interpolated.
        if (startValue == null || (endValue = (Float) keyframe.endValue) == null) {
            CoroutineErrors.throwIllegalState("Missing values for keyframe.");
            return 0.0f;
        }
        ViewHolder callback = this.valueCallback;
        if (callback != null) {
            // The callback receives the frame range, both values, interpolated and linear
            // progress, and overall progress. A null answer falls through to interpolation.
            Float callbackValue = (Float) callback.getValueInternal(keyframe.startFrame, keyframe.endFrame, startValue, endValue, f, getLinearCurrentKeyframeProgress(), this.progress);
            if (callbackValue != null) {
                return callbackValue.floatValue();
            }
        }
        // -3987645.8f marks a cached float that has not been filled in yet
        if (keyframe.startValueFloat == -3987645.8f) {
            keyframe.startValueFloat = startValue.floatValue();
        }
        float start = keyframe.startValueFloat;
        if (keyframe.endValueFloat == -3987645.8f) {
            keyframe.endValueFloat = endValue.floatValue();
        }
        // The cached floats are used from here on, so later changes to the boxed values do not
        // reach an already filled cache.
        return GeometryUtils.lerp(start, keyframe.endValueFloat, f);
    }
}
