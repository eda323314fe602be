/*
 * Extractor for audio that an Ac3Reader set up with the MIME type "audio/ac4" can parse. sniff
 * skips leading ID3 tags and accepts the stream once four frames in a row start with a valid sync
 * word. init creates the track and declares the stream unseekable. read passes chunks of up to
 * 16384 bytes to the reader. seek resets the reader and the started flag, so the next read
 * restarts timestamps at 0.
 */
package unnamed;

public final class AdtsExtractor2 implements Extractor {
    public final Ac3Reader format;

    public final ParsableByteArray buffer;

    public boolean started;

    public AdtsExtractor2() {
        // One buffer is reused for every read, sized to match the 16384-byte read request.
        ParsableByteArray parsableByteArray = new ParsableByteArray(16384);
        this.format = new Ac3Reader(0, 1, null, "audio/ac4");
        this.buffer = parsableByteArray;
    }

    @Override
    public final int read(ExtractorInput extractorInput, TimestampHolder positionHolder) {
        ParsableByteArray parsableByteArray = this.buffer;
        int i = extractorInput.read(parsableByteArray.data, 0, 16384);
        // End of input is passed on as -1.
        if (i == -1) {
            return -1;
        }
        parsableByteArray.setPosition(0);
        parsableByteArray.setLimit(i);
        // The first read after construction or a seek starts the reader's time at 0.
        if (!this.started) {
            this.format.timeUs = 0L;
            this.started = true;
        }
        this.format.consume(parsableByteArray);
        // 0 asks the caller to keep reading.
        return 0;
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) {
        ParsableByteArray parsableByteArray = new ParsableByteArray(10);
        int startPosition = 0;
        // Skip any ID3 headers in front of the stream.
        while (true) {
            extractorInput.peekFully(parsableByteArray.data, 0, 10);
            parsableByteArray.setPosition(0);
            if (parsableByteArray.readUnsignedInt24() != 4801587) {
                break;
            }
            parsableByteArray.skipBytes(3);
            int length = parsableByteArray.readSynchSafeInt();
            // The synch-safe length excludes the 10-byte tag header, so a length of 100 moves the
            // start by 110.
            startPosition += length + 10;
            extractorInput.advancePeekPosition(length);
        }
        extractorInput.resetPeekPosition();
        // Frame search begins right after the last tag.
        extractorInput.advancePeekPosition(startPosition);
        int validFrames = 0;
        int headerPosition = startPosition;
        while (true) {
            byte[] bArr = parsableByteArray.data;
            int headerSize = 7;
            extractorInput.peekFully(bArr, 0, 7);
            parsableByteArray.setPosition(0);
            int syncWord = parsableByteArray.readUnsignedShort();
            // These are the only two accepted sync words; the second adds 2 bytes to the header
            // size below.
            if (syncWord != 44096 && syncWord != 44097) {
                // No sync word here: retry one byte further, within a limited search window.
                extractorInput.resetPeekPosition();
                headerPosition++;
                // The search gives up after 8192 byte positions without a sync word.
                if (headerPosition - startPosition >= 8192) {
                    return false;
                }
                extractorInput.advancePeekPosition(headerPosition);
                // Frames must be consecutive, so a miss resets the count.
                validFrames = 0;
                continue;
            }
            // The fourth valid sync word succeeds before its frame size is read.
            if (++validFrames >= 4) {
                return true;
            }
            byte[] data = parsableByteArray.data;
            int frameSize;
            if (data.length < 7) {
                frameSize = -1;
            } else {
                // Bytes 2 and 3 give a 16-bit size with a 4-byte header; 65535 switches to a
                // 24-bit size in bytes 4 to 6 with a 7-byte header. For example, a first sync word
                // with size 256 gives a 260-byte frame.
                int payloadSize = (data[2] & 0xff) << 8 | data[3] & 0xff;
                if (payloadSize == 65535) {
                    payloadSize = (data[4] & 0xff) << 16 | (data[5] & 0xff) << 8 | data[6] & 0xff;
                } else {
                    headerSize = 4;
                }
                if (syncWord == 44097) {
                    headerSize += 2;
                }
                frameSize = payloadSize + headerSize;
            }
            if (frameSize == -1) {
                return false;
            }
            // The 7 header bytes were already peeked, so the 260-byte frame advances 253 further.
            extractorInput.advancePeekPosition(frameSize - 7);
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        this.started = false;
        this.format.seek();
    }

    @Override
    public final void init(RenderCallback output) {
        TrackOutputSpec trackIdGenerator = new TrackOutputSpec(0, 1);
        this.format.createTracks(output, trackIdGenerator);
        output.reset();
        // Declares the stream unseekable, passing the same time value the timeline code treats as
        // unset.
        output.apply(new UnseekableSeekMap(-9223372036854775807L));
    }

    @Override
    public final void release() {
    }
}
