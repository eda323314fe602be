/*
 * Reads a raw stream of length-prefixed audio frames. sniff skips any leading ID3 tags and accepts
 * the input only when frame headers chain through their length fields. init creates the reader's
 * track on the output, and read feeds chunks of up to 2048 bytes to the reader. init must run
 * before read, and seek resets the timestamp given to the next chunk.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class AdtsExtractor implements Extractor {
    public final BitReader bitReader;
    public final ParsableByteArray buffer = new ParsableByteArray(2048);
    public long firstSampleTimestampUs;
    public long firstSyncPosition = -1;
    public boolean foundFirstSample;
    public boolean foundId3;
    public final AdtsReader reader = new AdtsReader(0, null, "audio/mp4a-latm", true);
    public final ParsableByteArray scratch = new ParsableByteArray(10);
    public RenderCallback output;

    public AdtsExtractor() {
        byte[] data = this.scratch.data;
        // The bit reader wraps scratch's own array, so bytes peeked into scratch are what readBits
        // parses.
        this.bitReader = new BitReader(data, data.length);
    }

    @Override
    public final void init(RenderCallback extractorOutput) {
        this.output = extractorOutput;
        TrackOutputSpec trackOutputProvider = new TrackOutputSpec(0, 1);
        this.reader.createTracks(extractorOutput, trackOutputProvider);
        extractorOutput.reset();
    }

    @Override
    public final void seek(long j, long j2) {
        this.foundFirstSample = false;
        this.reader.seek();
        // Only the second argument is kept; the next read hands it to the reader as its starting
        // time.
        this.firstSampleTimestampUs = j2;
    }

    @Override
    public final void release() {
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) {
        ParsableByteArray parsableByteArray = this.scratch;
        int i = 0;
        while (true) {
            extractorInput.peekFully(parsableByteArray.data, 0, 10);
            parsableByteArray.setPosition(0);
            // 4801587 is the "ID3" tag header
            if (parsableByteArray.readUnsignedInt24() != 4801587) {
                break;
            }
            parsableByteArray.skipBytes(3);
            int tagLength = parsableByteArray.readSynchSafeInt();
            // Each tag adds its body length plus the 10-byte header to the skip count: one tag of
            // length 1000 gives i = 1010.
            i += tagLength + 10;
            extractorInput.advancePeekPosition(tagLength);
        }
        extractorInput.resetPeekPosition();
        extractorInput.advancePeekPosition(i);
        if (this.firstSyncPosition == -1) {
            this.firstSyncPosition = (long) i;
        }
        int i2 = 0;
        int i3 = i;
        int i4 = 0;
        while (true) {
            extractorInput.peekFully(parsableByteArray.data, 0, 2);
            parsableByteArray.setPosition(0);
            // The masked 16-bit value must equal 65520: the top twelve bits set, and the two lower
            // bits kept by the 65526 mask clear.
            if ((parsableByteArray.readUnsignedShort() & 65526) == 65520) {
                i4++;
                // Success needs at least four consecutive matching headers whose lengths sum past
                // 188 bytes.
                if (i4 >= 4 && i2 > 188) {
                    break;
                }
                extractorInput.peekFully(parsableByteArray.data, 0, 4);
                this.bitReader.setPosition(14);
                // Reads the 13-bit length starting at bit 14 of the four peeked bytes.
                int frameLength = this.bitReader.readBits(13);
                if (frameLength <= 6) {
                    i3++;
                    extractorInput.resetPeekPosition();
                    extractorInput.advancePeekPosition(i3);
                    i4 = 0;
                    i2 = 0;
                } else {
                    // Six bytes of this frame are already peeked (2 then 4), so a 200-byte frame
                    // advances 194 more to land on the next header.
                    extractorInput.advancePeekPosition(frameLength - 6);
                    i2 += frameLength;
                }
            } else {
                i3++;
                extractorInput.resetPeekPosition();
                extractorInput.advancePeekPosition(i3);
                i2 = 0;
                i4 = 0;
            }
            // Gives up once the scan start has moved 8192 bytes past the tags without a run of
            // matching frames.
            if (i3 - i >= 8192) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int read(ExtractorInput extractorInput, TimestampHolder positionHolder) throws ParserException {
        Preconditions.checkNotNull(this.output);
        extractorInput.getLength();
        ParsableByteArray parsableByteArray = this.buffer;
        int read = extractorInput.read(parsableByteArray.data, 0, 2048);
        boolean endOfInput = read == -1;
        if (!this.foundId3) {
            // The seek map is published on the first read, even when that read finds end of input;
            // foundId3 only marks that it was sent.
            this.output.seekMap(new UnseekableSeekMap(-9223372036854775807L));
            this.foundId3 = true;
        }
        if (endOfInput) {
            return -1;
        }
        parsableByteArray.setPosition(0);
        parsableByteArray.setLimit(read);
        if (!this.foundFirstSample) {
            this.reader.timeUs = this.firstSampleTimestampUs;
            this.foundFirstSample = true;
        }
        this.reader.consume(parsableByteArray);
        return 0;
    }
}
