/*
 * Tracks which segment of an ordered keyframe list covers a given progress. updateProgress keeps
 * the current segment while progress stays inside its start-to-end span, and otherwise searches
 * again with findKeyframe. isSameProgress remembers the last keyframe and progress pair, so an
 * unchanged repeat can be detected. The list must be non-empty, because the constructor already
 * looks up progress 0.
 */
package unnamed;

import java.util.List;

public final class KeyframesInterpolator implements KeyframeSource {
    public final List keyframes;
    public SegmentCheck lastKeyframe = null;
    public float lastProgress = -1.0f;
    public SegmentCheck currentKeyframe;

    public KeyframesInterpolator(List list) {
        this.keyframes = list;
        // currentKeyframe is still null during this first lookup, so findKeyframe excludes no
        // candidate.
        this.currentKeyframe = findKeyframe(0.0f);
    }

    public final SegmentCheck findKeyframe(float f) {
        List list = this.keyframes;
        // Progress at or beyond the start of the segment that getFromEnd(1, list) returns resolves
        // to that segment at once, with no scan.
        SegmentCheck segmentcheck = (SegmentCheck) HashUtils.getFromEnd(1, list);
        if (f >= segmentcheck.getStartProgress()) {
            return segmentcheck;
        }
        // Scans the inner segments backward and skips the current one, which updateProgress has
        // already ruled out. Anything unmatched, including progress below every start, falls back
        // to the first segment.
        for (int size = list.size() - 2; size >= 1; size--) {
            SegmentCheck segmentcheck2 = (SegmentCheck) list.get(size);
            if (this.currentKeyframe != segmentcheck2 && f >= segmentcheck2.getStartProgress() && f < segmentcheck2.getEndProgress()) {
                return segmentcheck2;
            }
        }
        return (SegmentCheck) list.get(0);
    }

    @Override // unnamed.KeyframeSource
    public final boolean isEmpty() {
        return false;
    }

    @Override // unnamed.KeyframeSource
    public final boolean isSameProgress(float f) {
        SegmentCheck segmentcheck = this.lastKeyframe;
        SegmentCheck segmentcheck2 = this.currentKeyframe;
        // Returns true only when both the keyframe and the progress repeat. Otherwise it records
        // the new pair, so an immediate identical call then returns true.
        if (segmentcheck == segmentcheck2 && this.lastProgress == f) {
            return true;
        }
        this.lastKeyframe = segmentcheck2;
        this.lastProgress = f;
        return false;
    }

    @Override // unnamed.KeyframeSource
    public final SegmentCheck getCurrentKeyframe() {
        return this.currentKeyframe;
    }

    @Override // unnamed.KeyframeSource
    public final float getEndProgress() {
        // The end bound comes from the segment that getFromEnd(1, …) returns, and the start bound
        // from the first segment.
        return ((SegmentCheck) HashUtils.getFromEnd(1, this.keyframes)).getEndProgress();
    }

    @Override // unnamed.KeyframeSource
    public final float getStartProgress() {
        return ((SegmentCheck) this.keyframes.get(0)).getStartProgress();
    }

    @Override // unnamed.KeyframeSource
    public final boolean updateProgress(float f) {
        SegmentCheck segmentcheck = this.currentKeyframe;
        // Inside the current segment, a change is reported only when the segment is not static;
        // leaving the segment always reports true after the switch.
        if (f >= segmentcheck.getStartProgress() && f < segmentcheck.getEndProgress()) {
            return !this.currentKeyframe.isStatic();
        }
        this.currentKeyframe = findKeyframe(f);
        return true;
    }
}
