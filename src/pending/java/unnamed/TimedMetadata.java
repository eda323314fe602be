/*
 * Pairs a presentation time with an array of entries, and treats Long.MIN_VALUE + 1 as "no time".
 * appendEntries and concat leave the existing array unchanged and build a new instance that holds
 * the combined entries and this instance's time.
 */
package unnamed;

import com.google.common.primitives.Longs;

import java.util.Arrays;
import java.util.List;

public final class TimedMetadata {
    public final long presentationTimeUs;
    public final OptionalConfigurable[] entries;

    public TimedMetadata(List list) {
        // toArray with a zero-length typed array returns a new OptionalConfigurable[] of the
        // list's size.
        this((OptionalConfigurable[]) list.toArray(new OptionalConfigurable[0]));
    }

    public final TimedMetadata appendEntries(OptionalConfigurable... optionalConfigurableArr) {
        // With no arguments this instance is returned without copying; otherwise the result keeps
        // this.presentationTimeUs. Example: entries [a] plus (b, c) become [a, b, c].
        if (optionalConfigurableArr.length == 0) {
            return this;
        }
        OptionalConfigurable[] optionalConfigurableArr2 = this.entries;
        // Arrays.copyOf keeps the runtime type OptionalConfigurable[], which is why the cast below
        // holds; arraycopy then fills the tail from the arguments.
        Object[] copy = Arrays.copyOf(optionalConfigurableArr2, optionalConfigurableArr2.length + optionalConfigurableArr.length);
        System.arraycopy(optionalConfigurableArr, 0, copy, optionalConfigurableArr2.length, optionalConfigurableArr.length);
        return new TimedMetadata(this.presentationTimeUs, (OptionalConfigurable[]) copy);
    }

    public final TimedMetadata concat(TimedMetadata timedMetadata) {
        // Only the other instance's entries are appended; its presentationTimeUs is dropped.
        return timedMetadata == null ? this : appendEntries(timedMetadata.entries);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && TimedMetadata.class == obj.getClass()) {
                TimedMetadata timedMetadata = (TimedMetadata) obj;
                // Entries are compared element by element, so two instances with equal entries and
                // times are equal even when they hold different arrays.
                if (Arrays.equals(this.entries, timedMetadata.entries) && this.presentationTimeUs == timedMetadata.presentationTimeUs) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Longs.hashCode(this.presentationTimeUs) + (Arrays.hashCode(this.entries) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("entries=");
        builder.append(Arrays.toString(this.entries));
        long j = this.presentationTimeUs;
        // For the no-time marker only the entries are printed, e.g. "entries=[a]".
        builder.append(j == -9223372036854775807L ? "" : ", presentationTimeUs=" + j);
        return builder.toString();
    }

    public TimedMetadata(long j, OptionalConfigurable... optionalConfigurableArr) {
        this.presentationTimeUs = j;
        this.entries = optionalConfigurableArr;
    }

    public TimedMetadata(OptionalConfigurable... optionalConfigurableArr) {
        this(-9223372036854775807L, optionalConfigurableArr);
    }
}
