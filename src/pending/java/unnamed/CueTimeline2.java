/*
 * Keeps timed cue groups in a list sorted by start time and answers timeline queries over it:
 * which cues apply at a time, the next and previous times the shown set changes, and pruning of
 * groups already past. An end time equal to -9223372036854775807L marks a group with no end, which
 * stays current until a later group starts; every query scans the list linearly.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.ArrayList;

public final class CueTimeline2 implements CueTimeline {
    public final ArrayList cues = new ArrayList();

    @Override
    public final void clear() {
        cues.clear();
    }

    @Override
    public final boolean addCue(TimedCues cue, long currentPositionUs) {
        long startTimeUs = cue.startTimeUs;
        // A start equal to the no-end marker is rejected with IllegalArgumentException, since
        // ordering needs a real start.
        Preconditions.checkArgument(startTimeUs != -9223372036854775807L);
        boolean verifyCueExistence;
        // Starts true only when the new group covers currentPositionUs.
        verifyCueExistence = startTimeUs <= currentPositionUs && (cue.endTimeUs == -9223372036854775807L || currentPositionUs < cue.endTimeUs);
        // Scans from the end and inserts after the last group starting no later, so equal starts
        // keep insertion order. Passing a later group that has begun by currentPositionUs clears
        // the flag: with groups at 0 and 500, position 600 and a new group at 100, it lands at
        // index 1 and false is returned.
        for (int size = cues.size() - 1; size >= 0; size--) {
            if (startTimeUs >= ((TimedCues) cues.get(size)).startTimeUs) {
                cues.add(size + 1, cue);
                return verifyCueExistence;
            }
            if (((TimedCues) cues.get(size)).startTimeUs <= currentPositionUs) {
                verifyCueExistence = false;
            }
        }
        cues.add(0, cue);
        return verifyCueExistence;
    }

    @Override
    public final long getNextEventTime(long timeStampUs) {
        // Existence checks
        if (cues.isEmpty()) return Long.MIN_VALUE;

        // Early exit
        long startTimeUs = ((TimedCues) cues.get(0)).startTimeUs;

        if (timeStampUs < startTimeUs) return startTimeUs;

        // Linear search for range containing timeStamp
        for (int i = 1; i < cues.size();  i++) {
            startTimeUs = ((TimedCues) cues.get(i)).startTimeUs;

            if (timeStampUs >= startTimeUs) continue;

            // With groups 0–300 and 500–open at time 100, the next start is 500, but the earlier
            // group ends at 300 first, so 300 is returned.
            long endTimeUs = ((TimedCues) cues.get(i - 1)).endTimeUs;

            if (endTimeUs != -9223372036854775807L && endTimeUs > timeStampUs && endTimeUs < startTimeUs) {
                return endTimeUs;
            }

            return startTimeUs;
        }

        // Check for end time
        TimedCues lastCue = (TimedCues) Iterables.getLast(cues);
        long endTimeUs = lastCue.endTimeUs;

        return (endTimeUs == -9223372036854775807L || timeStampUs >= endTimeUs) ? Long.MIN_VALUE : endTimeUs;
    }

    @Override
    public final long getPreviousEventTime(long timeStampUs) {
        // Existence checks
        if (cues.isEmpty()) return -9223372036854775807L;
        if (timeStampUs < ((TimedCues) cues.get(0)).startTimeUs) return -9223372036854775807L;

        // Linear search for range containing timeStamp
        for (int i = 1; i < cues.size(); i++) {
            long startTimeUs = ((TimedCues) cues.get(i)).startTimeUs;

            if (timeStampUs == startTimeUs) return startTimeUs;
            if (timeStampUs < startTimeUs) {
                TimedCues previousCue = (TimedCues) cues.get(i - 1);
                long endTimeUs = previousCue.endTimeUs;

                return (endTimeUs == -9223372036854775807L || endTimeUs > timeStampUs) ? previousCue.startTimeUs : endTimeUs;
            }
        }

        // Check for end time
        TimedCues lastCue = (TimedCues) Iterables.getLast(cues);
        long endTimeUs = lastCue.endTimeUs;

        return (endTimeUs == -9223372036854775807L || endTimeUs > timeStampUs) ? lastCue.startTimeUs : endTimeUs;
    }

    @Override
    public final ImmutableList getCues(long timeStampUs) {
        // i is the first group starting after timeStampUs, so i - 1 is the latest group already
        // begun.
        int i = findFirstCueAfter(timeStampUs);

        if (i == 0) {
            return ImmutableList.of();
        }

        TimedCues cue = (TimedCues) cues.get(i - 1);
        long endTimeUs = cue.endTimeUs;

        // End times are exclusive: a group ending at 300 yields nothing at 300.
        if (endTimeUs != -9223372036854775807L && timeStampUs >= endTimeUs) {
            return ImmutableList.of();
        }

        return cue.cues;
    }

    @Override
    public final void removeCuesBefore(long timeStampUs) {
        int i = findFirstCueAfter(timeStampUs);

        if (i == 0) return;

        int to = i;
        long endTimeUs = ((TimedCues) cues.get(i - 1)).endTimeUs;

        // The latest begun group is kept if it has no end or ends at or after timeStampUs; with
        // 0–300, 500–open and time 600, only the first group is dropped.
        if (endTimeUs == -9223372036854775807L || endTimeUs >= timeStampUs) to = i - 1;

        cues.subList(0, to).clear();
    }

    public final int findFirstCueAfter(long timeStamp) {
        // Returns cues.size() when no group starts after timeStamp.
        for (int i = 0; i < cues.size(); i++) {
            if (timeStamp < ((TimedCues) cues.get(i)).startTimeUs) {
                return i;
            }
        }

        return cues.size();
    }
}
