/*
 * Turns a list of timed cues into a subtitle track that answers time queries. The constructor
 * copies the cues into an unmodifiable list, flattens their start and end times into timeBounds,
 * and sorts a copy into sortedTimes. getNextCueIndex, getEventTime and size work on sortedTimes,
 * while getCuesAt scans timeBounds alongside the cue list.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A {@link SubtitleTrack} built from a list of {@link TimedCue timed cues}.
 */
public final class CueSubtitle implements SubtitleTrack {

    public final List cues;
    // (start, end) time pairs for each of the cues, in cue order.
    public final long[] timeBounds;
    /**
     * Every start and end time in ascending order, duplicates kept; its indices are event indices,
     * not cue indices, so its length is twice the cue count.
     */
    public final long[] sortedTimes;

    /**
     * Input order is kept in timeBounds, so entries i*2 and i*2+1 belong to cue i: cues (0,5) and
     * (2,3) give timeBounds [0,5,2,3] and sortedTimes [0,2,3,5].
     */
    public CueSubtitle(ArrayList<TimedCue> cues) {
        this.cues = Collections.unmodifiableList(new ArrayList<>(cues));
        timeBounds = new long[2 * cues.size()];
        for (int i = 0; i < cues.size(); i++) {
            TimedCue cue = cues.get(i);
            int index = i * 2;
            timeBounds[index] = cue.startTime;
            timeBounds[index + 1] = cue.endTime;
        }
        sortedTimes = Arrays.copyOf(timeBounds, timeBounds.length);
        Arrays.sort(sortedTimes);
    }

    @Override
    public final int getNextCueIndex(long timeUs) {
        // An index at or past the end of sortedTimes is reported as -1.
        int index = ArraySearch.ceilIndex(sortedTimes, timeUs, false);
        return index < sortedTimes.length ? index : -1;
    }

    @Override
    public final List getCuesAt(long timeUs) {
        ArrayList<CueData> cuesAtTimeUs = new ArrayList<>();
        ArrayList<TimedCue> negativeLinePositionCues = new ArrayList<>();
        for (int i = 0; i < cues.size(); i++) {
            // A cue is active on a half-open interval, so a cue from 1000 to 2000 is included at
            // 1000 but not at 2000.
            if ((timeBounds[i * 2] <= timeUs) && (timeUs < timeBounds[i * 2 + 1])) {
                TimedCue cue = (TimedCue) cues.get(i);
                CueData cueInfo = cue.cue;
                // This value is -Float.MAX_VALUE; cues carrying it are set aside and given line
                // numbers below instead of being added directly.
                if (cueInfo.line == -3.4028235E38F) {
                    negativeLinePositionCues.add(cue);
                } else {
                    cuesAtTimeUs.add(cueInfo);
                }
            }
        }

        // Sorting before numbering decides which set-aside cue gets line -1, which gets -2, and so
        // on.
        Collections.sort(negativeLinePositionCues, new CandidateComparator(23));

        for (int i = 0; i < negativeLinePositionCues.size(); i++) {
            CueDataBuilder cue =
                    negativeLinePositionCues
                            .get(i)
                            .cue
                            .buildUpon();
            // Cues without a line position get consecutive negative line numbers, in sorted order.
            cue.line = -1 - i;
            cue.lineType = 1;
            cuesAtTimeUs.add(cue.build());
        }
        return cuesAtTimeUs;
    }

    @Override
    public final long getEventTime(int eventTimeIndex) {
        // Both checks throw IllegalArgumentException for any index outside 0 to size() - 1.
        Preconditions.checkArgument(eventTimeIndex >= 0);
        Preconditions.checkArgument(eventTimeIndex < sortedTimes.length);
        return sortedTimes[eventTimeIndex];
    }

    @Override
    public final int size() {
        return sortedTimes.length;
    }
}
