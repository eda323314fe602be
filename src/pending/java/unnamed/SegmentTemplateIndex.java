/*
 * Segment index that builds initialization and media URLs from templates, filling each with the
 * format's id and bitrate plus a segment number and start time. The segment count comes from the
 * explicit timeline, else from startNumber through endNumber, else from period duration divided by
 * segment duration.
 */
package unnamed;

import com.google.common.math.BigIntegerMath;

import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;

public final class SegmentTemplateIndex extends SegmentBase2 {
    public final SlotHolder initTemplate;
    public final SlotHolder mediaTemplate;
    public final long endNumber;

    public SegmentTemplateIndex(Clock initialization, long timescale, long presentationTimeOffset, long startNumber, long endNumber, long duration, List list, long availabilityTimeOffsetUs, SlotHolder initTemplate, SlotHolder mediaTemplate, long timeShiftBufferDepthUs, long periodStartUnixTimeUs) {
        super(initialization, timescale, presentationTimeOffset, startNumber, duration, list, availabilityTimeOffsetUs, timeShiftBufferDepthUs, periodStartUnixTimeUs);
        this.initTemplate = initTemplate;
        this.mediaTemplate = mediaTemplate;
        this.endNumber = endNumber;
    }

    @Override
    public final Clock getInitialization(Representation representation) {
        // With an init template, the URL is formatted from format id and bitrate with zero for the
        // other two arguments; otherwise the base class's fixed initialization is returned.
        SlotHolder template = this.initTemplate;
        if (template != null) {
            Format format = representation.format;
            String formatMessage = template.formatMessage(format.id, 0L, format.bitrate, 0L);
            return new Clock(formatMessage, 0L, -1L);
        }
        return this.initialization;
    }

    @Override
    public final long getSegmentCount(long periodDurationUs) {
        List list = this.segmentTimeline;
        if (list != null) {
            return list.size();
        }
        long lastNumber = this.endNumber;
        // An end number of -1 means none is set; for example, start 1 and end 10 give 10 segments.
        if (lastNumber != -1) {
            return (lastNumber - this.startNumber) + 1;
        }
        // -9223372036854775807L marks an unset time
        if (periodDurationUs != -9223372036854775807L) {
            // Count is ceil(periodDurationUs * timescale / (duration * 1,000,000)), computed in
            // BigInteger so the products cannot overflow long; for example, 10,000,000 us at
            // timescale 1000 with duration 4000 gives ceil(2.5) = 3.
            BigInteger multiply = BigInteger.valueOf(periodDurationUs).multiply(BigInteger.valueOf(this.timescale));
            BigInteger divisor = BigInteger.valueOf(this.duration).multiply(BigInteger.valueOf(1000000L));
            RoundingMode roundingMode = RoundingMode.CEILING;
            return BigIntegerMath.divide(multiply, divisor, roundingMode).longValue();
        }
        return -1L;
    }

    @Override
    public final Clock getSegmentUrl(MultiSegmentRepresentation representation, long segmentNumber) {
        long longValue;
        List list = this.segmentTimeline;
        long firstNumber = this.startNumber;
        if (list != null) {
            // The timeline is indexed from startNumber, so segment startNumber maps to entry 0;
            // without a timeline, start time is the offset times duration in timescale units, so
            // start 1, number 4 and duration 2000 give 6000.
            longValue = ((TimelineElement) list.get((int) (segmentNumber - firstNumber))).startTime;
        } else {
            longValue = (segmentNumber - firstNumber) * this.duration;
        }
        Format format = representation.format;
        return new Clock(this.mediaTemplate.formatMessage(format.id, segmentNumber, format.bitrate, longValue), 0L, -1L);
    }

    @Override
    public final SegmentBase copy() {
        SlotHolder template = this.initTemplate;
        long timeShift = this.timeShiftBufferDepthUs;
        long periodStart = this.periodStartUnixTimeUs;
        return new SegmentTemplateIndex(this.initialization, this.timescale, 0L, this.startNumber, this.endNumber, this.duration, this.segmentTimeline, this.availabilityTimeOffsetUs, template, this.mediaTemplate, timeShift, periodStart);
    }
}
