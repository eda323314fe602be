/*
 * Pulls two hexadecimal offsets out of audio metadata text and keeps them in startOffset and
 * endOffset. readGaplessInfo tries comment frames with a fixed description first, then text frames
 * accepted by a predicate, each in list order, and stops at the first text parseOffsets accepts.
 * If none is accepted, the fields keep their earlier values.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessHeaderParser {

    /**
     * Anchored at the start: a space and eight hex digits that are skipped, then two eight-digit
     * hex groups captured as start and end.
     */
    public static final Pattern HEADER_PATTERN =
            Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");

    /**
     * -1 until a parse succeeds.
     */
    public int startOffset = -1;
    public int endOffset = -1;

    public final boolean parseOffsets(String tagValue) {
        Matcher matcher = HEADER_PATTERN.matcher(tagValue);
        if (matcher.find()) {
            try {
                String startGroup = matcher.group(1);
                String deviceInfo = MediaUtil.deviceInfo;
                // A group above 7FFFFFFF overflows int, so parseInt throws and the text is
                // rejected.
                int startOffset = Integer.parseInt(startGroup, 16);
                int endOffset = Integer.parseInt(matcher.group(2), 16);
                // Two zero values count as no data: false is returned and the fields stay as they
                // were. E.g. " 00000000 00000210 00000A34" gives 528 and 2612.
                if (startOffset > 0 || endOffset > 0) {
                    this.startOffset = startOffset;
                    this.endOffset = endOffset;
                    return true;
                }
            } catch (NumberFormatException e) {
                // Malformed values are ignored.
            }
        }
        return false;
    }

    public final void readGaplessInfo(TimedMetadata id3Metadata) {
        // Check for an ID3 comment frame containing iTunSMPB tag
        ImmutableList.Builder<CommentFrame> commentFrames = ImmutableList.builder();
        for (OptionalConfigurable frame : id3Metadata.entries) {
            if (CommentFrame.class.isAssignableFrom(frame.getClass())) {
                CommentFrame commentFrame = CommentFrame.class.cast(frame);
                if (commentFrame.description.equals("iTunSMPB")) {
                    commentFrames.add(commentFrame);
                }
            }
        }
        for (CommentFrame commentFrame : commentFrames.build()) {
            if (parseOffsets(commentFrame.text)) {
                return;
            }
        }

        // Otherwise try the text frames accepted by the predicate
        Predicate predicate = new MetadataPredicate(3);
        ImmutableList.Builder<TaggedTextFrame> textFrames = ImmutableList.builder();
        for (OptionalConfigurable frame : id3Metadata.entries) {
            if (TaggedTextFrame.class.isAssignableFrom(frame.getClass())) {
                TaggedTextFrame textFrame = TaggedTextFrame.class.cast(frame);
                if (predicate.apply(textFrame)) {
                    textFrames.add(textFrame);
                }
            }
        }
        for (TaggedTextFrame textInformationFrame : textFrames.build()) {
            if (parseOffsets(textInformationFrame.text)) {
                return;
            }
        }
    }
}
