/*
 * Keeps timed events in a list sorted by start time and answers playback queries on it. It reports
 * which cues are active at a time, when the active set next changes and where to skip to, and
 * drops events that are fully past. Only add keeps that order, and every query relies on it to
 * stop scanning at the first event starting after the given time.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

import java.util.ArrayList;

public final class TimedEventTimeline implements EventTimeline {
    /**
     * Orders active events for output: ascending by the EventKeyFunction(16) key, with ties broken
     * by descending EventKeyFunction(17) key.
     */
    public static final Ordering ORDER_BY_START = Ordering.natural().onResultOf(new EventKeyFunction(16)).compound(Ordering.natural().reverse().onResultOf(new EventKeyFunction(17)));
    public final ArrayList events = new ArrayList();

    @Override // unnamed.EventTimeline
    public final boolean add(TimedEvent cue, long timeUs) {
        long j = cue.startTime;
        // An event whose start or duration equals this sentinel is rejected with
        // IllegalArgumentException.
        Preconditions.checkArgument(j != -9223372036854775807L);
        Preconditions.checkArgument(cue.duration != -9223372036854775807L);
        boolean z = false;
        // The return value tells whether the event is active at timeUs, with the start inclusive
        // and the end exclusive.
        if (j <= timeUs && timeUs < cue.endTime) {
            z = true;
        }
        ArrayList arrayList = this.events;
        // Scans from the end for the last event starting at or before this one and inserts after
        // it, so equal starts keep arrival order; starts [50, 100, 300] plus a new 100 put it at
        // index 2.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            if (j >= ((TimedEvent) arrayList.get(size)).startTime) {
                arrayList.add(size + 1, cue);
                return z;
            }
        }
        arrayList.add(0, cue);
        return z;
    }

    @Override // unnamed.EventTimeline
    public final ImmutableList getCuesAt(long timeUs) {
        ArrayList arrayList = this.events;
        if (!arrayList.isEmpty() && timeUs >= ((TimedEvent) arrayList.get(0)).startTime) {
            ArrayList arrayList2 = new ArrayList();
            for (int i = 0; i < arrayList.size(); i++) {
                TimedEvent timedEvent = (TimedEvent) arrayList.get(i);
                if (timeUs >= timedEvent.startTime && timeUs < timedEvent.endTime) {
                    arrayList2.add(timedEvent);
                }
                if (timeUs < timedEvent.startTime) {
                    break;
                }
            }
            // Active events are reordered by ORDER_BY_START, and their cue lists are joined in
            // that order.
            ImmutableList sortedCopyOf = ImmutableList.sortedCopyOf(ORDER_BY_START, arrayList2);
            ImmutableList.Builder builder = ImmutableList.builder();
            for (int i2 = 0; i2 < sortedCopyOf.size(); i2++) {
                builder.addAll(((TimedEvent) sortedCopyOf.get(i2)).cues);
            }
            return builder.build();
        }
        return ImmutableList.of();
    }

    @Override // unnamed.EventTimeline
    public final long getNextChange(long timeUs) {
        // Holds the earliest boundary after timeUs; the sentinel means none has been found yet.
        long j = -9223372036854775807L;
        int i = 0;
        while (true) {
            ArrayList arrayList = this.events;
            if (i >= arrayList.size()) {
                break;
            }
            long j2 = ((TimedEvent) arrayList.get(i)).startTime;
            long j3 = ((TimedEvent) arrayList.get(i)).endTime;
            // The first future start is the last candidate; events [0,100), [50,300) and [400,500)
            // at 60 give ends 100 and 300, then start 400, and return 100.
            if (timeUs < j2) {
                if (j == -9223372036854775807L) {
                    j = j2;
                } else {
                    j = Math.min(j, j2);
                }
                break;
            }
            if (timeUs < j3) {
                if (j == -9223372036854775807L) {
                    j = j3;
                } else {
                    j = Math.min(j, j3);
                }
            }
            i++;
        }
        // With no boundary left after timeUs, the result is Long.MIN_VALUE.
        return j == -9223372036854775807L ? Long.MIN_VALUE : j;
    }

    @Override // unnamed.EventTimeline
    public final void clear() {
        this.events.clear();
    }

    @Override // unnamed.EventTimeline
    public final void discardBefore(long timeUs) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.events;
            if (i < arrayList.size()) {
                long j = ((TimedEvent) arrayList.get(i)).startTime;
                // Removes events that started and ended before timeUs; an event ending exactly at
                // timeUs stays. The i-- then i++ keeps the index on the element that shifted into
                // the freed slot.
                if (timeUs <= j || timeUs <= ((TimedEvent) arrayList.get(i)).endTime) {
                    if (timeUs < j) {
                        return;
                    }
                    i++;
                } else {
                    arrayList.remove(i);
                    i--;
                    i++;
                }
            } else {
                return;
            }
        }
    }

    @Override // unnamed.EventTimeline
    public final long getSkipTo(long timeUs) {
        ArrayList arrayList = this.events;
        if (!arrayList.isEmpty()) {
            long j = ((TimedEvent) arrayList.get(0)).startTime;
            // Returns the latest of the ended events' end times and the active events' start
            // times, beginning from the first start; [0,100) and [80,300) at 150 give 100.
            if (timeUs >= j) {
                long j2 = ((TimedEvent) arrayList.get(0)).startTime;
                for (int i = 0; i < arrayList.size(); i++) {
                    long j3 = ((TimedEvent) arrayList.get(i)).startTime;
                    long j4 = ((TimedEvent) arrayList.get(i)).endTime;
                    if (j4 <= timeUs) {
                        j2 = Math.max(j2, j4);
                    } else {
                        if (j3 > timeUs) {
                            break;
                        }
                        j2 = Math.max(j2, j3);
                    }
                }
                return j2;
            }
        }
        return -9223372036854775807L;
    }
}
