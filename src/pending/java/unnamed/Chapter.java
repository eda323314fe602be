/*
 * Media metadata entry for a chapter: start and end times in milliseconds, a hidden flag and an
 * optional localized title. The constant -9223372036854775807 marks a time as unset, as toString
 * shows. equals, hashCode and toString cover all four fields.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.primitives.Longs;

import java.util.Objects;

public final class Chapter implements MetadataEntry {
    public final long startTimeMs;
    public final long endTimeMs;
    public final boolean hidden;
    public final LocalizedText title;

    public Chapter(long startTimeMs, long endTimeMs, boolean hidden, LocalizedText title) {
        // Order is checked only when both times are set: start 5000 with end 2000 throws
        // IllegalArgumentException, while start 5000 with an unset end passes.
        Preconditions.checkArgument(startTimeMs == -9223372036854775807L || endTimeMs == -9223372036854775807L || startTimeMs <= endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.hidden = hidden;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class and compares the title null-safely.
        if (obj != null && Chapter.class == obj.getClass()) {
            Chapter chapter = (Chapter) obj;
            return this.startTimeMs == chapter.startTimeMs && this.endTimeMs == chapter.endTimeMs && this.hidden == chapter.hidden && Objects.equals(this.title, chapter.title);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 times 31, a seed of 17 times the multiplier; the fields then fold in as start,
        // end, hidden (1 or 0) and title (0 when null).
        int startHash = (Longs.hashCode(this.startTimeMs) + 527) * 31;
        int result = ((Longs.hashCode(this.endTimeMs) + startHash) * 31 + (this.hidden ? 1 : 0)) * 31;
        LocalizedText localizedText = this.title;
        return result + (localizedText != null ? localizedText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Chapter: startTimeMs=");
        long start = this.startTimeMs;
        // An unset start prints as UNSET, never as the raw marker value.
        builder.append(start == -9223372036854775807L ? "UNSET" : Long.valueOf(start));
        long end = this.endTimeMs;
        // The end, hidden and title appear only when set, for example "Chapter: startTimeMs=0,
        // endTimeMs=1000, hidden".
        builder.append(end != -9223372036854775807L ? ", endTimeMs=" + end : "");
        builder.append(this.hidden ? ", hidden" : "");
        Object titleValue = this.title;
        builder.append(titleValue != null ? ", title=".concat(String.valueOf(titleValue)) : "");
        return builder.toString();
    }
}
