/*
 * ID3 chapter frame holding an ID, start and end times, byte offsets and its nested frames. The
 * constructor rejects a start after the end, then scans the sub-frames for the first TIT2 text
 * frame that has a value and builds a TitleEntry from it. equals compares every field, and
 * compares the sub-frames element by element; hashCode uses every field except the sub-frames.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;

public final class ChapterFrame extends Id3Frame implements Id3Entry {
    public final String chapterId;
    public final int startTime;
    public final int endTime;
    public final long startOffset;
    public final long endOffset;
    public final Id3Frame[] subFrames;

    public ChapterFrame(String chapterId, int startTime, int endTime, long startOffset, long endOffset, Id3Frame[] subFrames) {
        super("CHAP");
        // Throws IllegalArgumentException when startTime is greater than endTime; equal times are
        // allowed.
        Preconditions.checkArgument(startTime <= endTime);
        this.chapterId = chapterId;
        this.startTime = startTime;
        this.endTime = endTime;
        int length = subFrames.length;
        String title = null;
        // Stops at the first TIT2 frame with at least one value; a TIT2 frame with no values is
        // skipped and the search goes on.
        for (int index = 0; index < length; index++) {
            Id3Frame id3Frame = subFrames[index];
            if (id3Frame instanceof TextInfoFrame) {
                TextInfoFrame textFrame = (TextInfoFrame) id3Frame;
                ImmutableList values = textFrame.values;
                if (textFrame.id.equals("TIT2") && !values.isEmpty()) {
                    title = (String) values.get(0);
                    break;
                }
            }
        }
        if (title != null) {
            new TitleEntry(null, title);
        }
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        // The array is stored as given, so later changes to the caller's array show up in this
        // frame.
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ChapterFrame.class != obj.getClass()) {
            return false;
        }
        ChapterFrame chapterFrame = (ChapterFrame) obj;
        return this.startTime == chapterFrame.startTime && this.endTime == chapterFrame.endTime && this.startOffset == chapterFrame.startOffset && this.endOffset == chapterFrame.endOffset && this.chapterId.equals(chapterFrame.chapterId) && Arrays.equals(this.subFrames, chapterFrame.subFrames);
    }

    @Override
    public final int hashCode() {
        // Offsets are cast to int, which keeps only their low 32 bits. With all four numbers 0 the
        // hash is 15699857, which is then multiplied by 31 and added to the ID's hash. Leaving
        // sub-frames out still gives equal frames equal hashes, because equals is stricter.
        int hash = ((((((this.startTime + 527) * 31) + this.endTime) * 31) + ((int) this.startOffset)) * 31) + ((int) this.endOffset);
        return this.chapterId.hashCode() + (hash * 31);
    }
}
