/*
 * Holds a manifest's timing values in milliseconds, an ordered list of periods and a
 * program-information list. It derives each period's length from the start times of neighbouring
 * periods, using durationMs for the last one. getPeriodDurationMs builds on getPeriodDurationUs,
 * so both follow the same last-period rule.
 */
package unnamed;

import android.net.Uri;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.List;

public final class Manifest {

    public final long availabilityStartTimeMs;
    public final long durationMs;
    public final long minBufferTimeMs;
    public final boolean dynamic;
    public final long minUpdatePeriodMs;
    public final long timeShiftBufferDepthMs;
    public final long suggestedPresentationDelayMs;
    public final long publishTimeMs;
    public final UtcTimingElement utcTiming;
    public final ParseValue serviceDescription;
    public final ManifestLocation location;
    public final List periods;
    public final ImmutableList programInformation;

    public Manifest(
            long availabilityStartTimeMs,
            long durationMs,
            long minBufferTimeMs,
            boolean dynamic,
            long minUpdatePeriodMs,
            long timeShiftBufferDepthMs,
            long suggestedPresentationDelayMs,
            long publishTimeMs,
            UtcTimingElement utcTiming,
            ParseValue serviceDescription,
            ManifestLocation location,
            ArrayList periods,
            List programInformation) {
        this.availabilityStartTimeMs = availabilityStartTimeMs;
        this.durationMs = durationMs;
        this.minBufferTimeMs = minBufferTimeMs;
        this.dynamic = dynamic;
        this.minUpdatePeriodMs = minUpdatePeriodMs;
        this.timeShiftBufferDepthMs = timeShiftBufferDepthMs;
        this.suggestedPresentationDelayMs = suggestedPresentationDelayMs;
        this.publishTimeMs = publishTimeMs;
        this.utcTiming = utcTiming;
        this.serviceDescription = serviceDescription;
        this.location = location;
        // The periods list is stored as passed, not copied, so later changes to the caller's list
        // show through getPeriod and the duration methods.
        this.periods = periods;
        // A null list becomes an empty ImmutableList; otherwise the elements are copied into a new
        // immutable list.
        this.programInformation =
                programInformation == null
                        ? ImmutableList.of()
                        : ImmutableList.copyOf(programInformation);
        Uri firstBaseUrl;
        if (programInformation == null || programInformation.isEmpty()) {
            firstBaseUrl = null;
        } else {
            firstBaseUrl = ((UriKey) Iterables.getLast(programInformation)).uri;
        }
    }

    /**
     * index must be between 0 and periods.size() - 1, or List.get throws
     * IndexOutOfBoundsException.
     */
    public final ManifestPeriod getPeriod(int index) {
        return (ManifestPeriod) this.periods.get(index);
    }

    /**
     * A period lasts from its start to the next period's start, and the last period runs to
     * durationMs. With periods starting at 0 and 30000 and durationMs 90000, this gives 30000 and
     * 60000 ms, returned in microseconds.
     */
    public final long getPeriodDurationUs(int index) {
        long periodDurationMs;
        // Only the last period is measured against durationMs. If durationMs holds the sentinel
        // -9223372036854775807, that same sentinel is returned with no subtraction or conversion.
        if (index == this.periods.size() - 1) {
            if (this.durationMs == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            periodDurationMs =
                    this.durationMs;
        } else {
            periodDurationMs =
                    ((ManifestPeriod) this.periods.get(index + 1)).startMs;
        }
        // Subtracts this period's own start. For example, a last period starting at 45000 with
        // durationMs 100000 gives 55000 ms before conversion.
        periodDurationMs -= ((ManifestPeriod) this.periods.get(index)).startMs;
        return Dispatcher.msToUs(periodDurationMs);
    }

    /**
     * Computes the microsecond value first and passes it to Dispatcher.convertDuration, so the
     * sentinel case also goes through that conversion.
     */
    public final long getPeriodDurationMs(int index) {
        return Dispatcher.convertDuration(
                getPeriodDurationUs(index)
        );
    }
}
