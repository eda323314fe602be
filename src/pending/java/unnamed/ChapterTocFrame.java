/*
 * ID3 chapter table-of-contents frame holding an element id, ordered and top-level flags, child
 * element ids and nested sub-frames, compared by value.
 */
package unnamed;

import java.util.Arrays;

public final class ChapterTocFrame extends Id3Frame {

    public final String elementId;
    public final boolean isOrdered;
    public final boolean isTopLevel;
    public final String[] childElementIds;
    public final Id3Frame[] subFrames;

    public ChapterTocFrame(String elementId, boolean isOrdered, boolean isTopLevel, String[] childElementIds, Id3Frame[] subFrames) {
        // CTOC is the ID3v2 frame id for a chapter table of contents.
        super("CTOC");
        this.elementId = elementId;
        this.isOrdered = isOrdered;
        this.isTopLevel = isTopLevel;
        this.childElementIds = childElementIds;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ChapterTocFrame.class != o.getClass()) return false;
        ChapterTocFrame chapterTocFrame = (ChapterTocFrame) o;
        // Arrays are compared element by element, so two frames with equal contents in distinct
        // arrays are equal.
        return isOrdered == chapterTocFrame.isOrdered && isTopLevel == chapterTocFrame.isTopLevel && elementId.equals(chapterTocFrame.elementId) && Arrays.equals(childElementIds, chapterTocFrame.childElementIds) && Arrays.equals(subFrames, chapterTocFrame.subFrames);
    }

    @Override
    public final int hashCode() {
        // The hash uses only the id and the two flags, not the arrays; for example isOrdered true
        // and isTopLevel false give (528*31+0)*31 = 507408, plus the hash of the id.
        return elementId.hashCode() + ((((((527 + (isOrdered ? 1 : 0)) * 31) + (isTopLevel ? 1 : 0)) * 31)));
    }
}
