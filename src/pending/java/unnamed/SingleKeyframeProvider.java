/*
 * Serves animation progress from exactly one keyframe, the first of the list given.
 */
package unnamed;

import java.util.List;

public final class SingleKeyframeProvider implements KeyframeProvider
{
    public final SegmentCheck keyframe;
    public float lastProgress = -1.0f;

    /**
     * An empty list makes get(0) throw.
     */
    public SingleKeyframeProvider(List<SegmentCheck> _list) {
        keyframe = _list.get(0);
    }

    @Override
    public float getEndProgress() {
        return keyframe.getEndProgress();
    }

    @Override
    public SegmentCheck getKeyframe() {
        return keyframe;
    }

    @Override
    public float getStartProgress() {
        return keyframe.getStartProgress();
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean isUnusable(float _progress) {
        // Ignores the progress: the result is just the keyframe's isUsable negated.
        return keyframe.isUsable() ^ true;
    }

    @Override
    public boolean updateProgress(float _progress) {
        // True only if progress equals the previous call's value; lastProgress starts at -1, so
        // 0.5 then 0.5 gives false then true.
        if (lastProgress == _progress) {
            return true;
        }
        else {
            lastProgress = _progress;
            return false;
        }
    }
}
