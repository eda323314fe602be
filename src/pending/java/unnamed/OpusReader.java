/*
 * Reads Opus headers from Ogg packets. An identification packet creates the stream Format, a
 * comment packet adds its tags as metadata once, and any other packet makes readHeaders return
 * false. Signatures are checked without moving the read position, and a flush re-arms tag reading.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;

public final class OpusReader extends OggStreamReader {

    public static final byte[] OPUS_HEAD = {79, 112, 117, 115, 72, 101, 97, 100};
    public static final byte[] OPUS_TAGS = {79, 112, 117, 115, 84, 97, 103, 115};

    public boolean tagsRead;

    /**
     * Returns false when fewer bytes remain than the signature length; otherwise it reads,
     * restores the position and compares, leaving the packet unconsumed.
     */
    public static boolean startsWithOpusHeader(ParsableBuffer data, byte[] expected) {
        if (data.bytesLeft() < expected.length) {
            return false;
        }
        int position = data.position;
        byte[] actual = new byte[expected.length];
        data.readBytes(actual, 0, expected.length);
        data.setPosition(position);
        return Arrays.equals(actual, expected);
    }

    @Override
    public final long getDurationUs(ParsableBuffer buffer) {
        byte[] data = buffer.data;
        // A one-byte packet passes 0 as the second byte; the result is multiplied by sampleRate
        // and divided by 1,000,000, so 20000 at 48000 gives 960.
        long granule = ImageSizeFactory.packetDurationUs(data[0], data.length > 1 ? data[1] : (byte) 0);
        return (sampleRate * granule) / 1000000L;
    }

    @Override
    public final boolean readHeaders(final ParsableBuffer data, final long granulePosition, SetupData setupData) throws MediaParseException {

        if (startsWithOpusHeader(data, OPUS_HEAD)) {
            byte[] header = Arrays.copyOf(data.data, data.limit);
            // Byte 9 of the identification header holds the channel count, read unsigned through
            // the 0xff mask.
            int channelCount = header[9] & 0xff;
            ArrayList initializationData = ImageSizeFactory.buildInitializationData(header);
            // An existing Format is kept, so a repeated identification packet changes nothing.
            if (((Format) setupData.target) != null) {
                return true;
            }
            FormatBuilder formatBuilder = new FormatBuilder();
            formatBuilder.containerMimeType = MimeTypeHelper.normalize("audio/ogg");
            formatBuilder.sampleMimeType = MimeTypeHelper.normalize("audio/opus");
            formatBuilder.channelCount = channelCount;
            // The sample rate is fixed at 48000 whatever the header contains.
            formatBuilder.sampleRate = 48000;
            formatBuilder.initializationData = initializationData;
            setupData.target = new Format(formatBuilder);
            return true;
        }

        boolean isTags = startsWithOpusHeader(data, OPUS_TAGS);
        Format format = (Format) setupData.target;
        if (!isTags) {
            // A packet matching neither signature still needs an existing Format, or checkNotNull
            // throws NullPointerException.
            com.google.common.base.Preconditions.checkNotNull(format);
            return false;
        }
        com.google.common.base.Preconditions.checkNotNull(format);
        if (this.tagsRead) {
            return true;
        }
        this.tagsRead = true;
        // Skips the eight signature bytes before the comment header is read.
        data.skipBytes(8);
        com.google.common.collect.ImmutableList tags = com.google.common.collect.ImmutableList.copyOf((String[]) ImageSizeFactory.readCommentHeader(data, false, false).comments);


        MetadataEntries metadata = VorbisCommentParser.parse(tags);

        // Without parsed metadata, the Format stays unchanged.
        if (metadata == null) {
            return true;
        }

        FormatBuilder builder = ((Format) setupData.target).buildUpon();
        // The parsed entries are combined with the Format's existing metadata through
        // copyWithAppended, and a rebuilt Format replaces the old one.
        builder.metadata = metadata.copyWithAppended(((Format) setupData.target).metadata);
        setupData.target = new Format(builder);
        return true;

    }

    @Override
    public final void onFlush(boolean flush) {
        super.onFlush(flush);
        // Only a flush clears tagsRead, so the next comment packet after it is read again.
        if(flush){
            this.tagsRead=false;
        }
    }
}
