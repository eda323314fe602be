/*
 * Media extractor for raw AC-3 audio. sniff accepts input only if, after any ID3 tags, four sync
 * words sit at back-to-back frame positions within the first 8192 candidate offsets. init
 * publishes one track with no seeking, and each read pulls up to 2786 bytes into a reused buffer
 * and passes them to the Ac3Reader, which keeps parsing state between calls. seek resets that
 * reader.
 */
package unnamed;

public final class Ac3Extractor implements Extractor {

    public final Ac3Reader reader = new Ac3Reader("audio/ac3");
    public final ParsableByteArray sampleData =
            new ParsableByteArray(2786);

    public boolean startedPacket;

    @Override
    public boolean sniff(ExtractorInput extractorInput) {
        ParsableByteArray scratch = new ParsableByteArray(10);
        int startPosition = 0;
        // Skip leading ID3 tags (4801587 is "ID3").
        while (true) {
            extractorInput.peekFully(scratch.data, 0, 10);
            scratch.setPosition(0);
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            scratch.skipBytes(3);
            // The synchsafe size leaves out the 10-byte header, hence the extra 10. The peek
            // cursor is already past those 10 bytes, so only length is skipped.
            int length = scratch.readSynchSafeInt();
            startPosition += 10 + length;
            extractorInput.advancePeekPosition(length);
        }
        extractorInput.resetPeekPosition();
        extractorInput.advancePeekPosition(startPosition);
        int headerPosition = startPosition;
        int validFramesCount = 0;
        while (true) {
            extractorInput.peekFully(scratch.data, 0, 6);
            scratch.setPosition(0);
            // 2935 is the AC-3 sync word 0x0B77.
            if (scratch.readUnsignedShort() != 2935) {
                extractorInput.resetPeekPosition();
                headerPosition++;
                // Each miss moves the candidate start one byte on and clears the frame count, so
                // the four sync words must come from consecutive frames. A first sync 8192 bytes
                // past the tags means rejection.
                if (headerPosition - startPosition >= 8192) {
                    return false;
                }
                extractorInput.advancePeekPosition(headerPosition);
                validFramesCount = 0;
            } else {
                validFramesCount++;
                if (validFramesCount >= 4) {
                    return true;
                }
                byte[] data = scratch.data;
                int frameSize;
                // Example for the header-size branch: data[2] & 7 = 1 and data[3] = 0x20 give ((1
                // << 8 | 32) + 1) * 2 = 578 bytes.
                if (data.length < 6) {
                    frameSize = -1;
                } else if ((data[5] & 0xf8) >> 3 > 10) {
                    // Frames with a bitstream id above 10 carry their size in the header.
                    frameSize = (((data[2] & 7) << 8 | data[3] & 0xff) + 1) * 2;
                } else {
                    byte sizeCode = data[4];
                    frameSize = AnimationListenerAdapter.getAc3SyncframeSize((sizeCode & 0xc0) >> 6, sizeCode & 0x3f);
                }
                if (frameSize == -1) {
                    return false;
                }
                // Six header bytes were already peeked, so skipping frameSize - 6 lands on the
                // next expected sync word.
                extractorInput.advancePeekPosition(frameSize - 6);
            }
        }
    }

    @Override
    public void init(RenderCallback output) {
        TrackOutputSpec trackOutput = new TrackOutputSpec(0, 1);
        reader.createTracks(output, trackOutput);
        output.endTracks();
        output.seekMap(new UnseekableSeekMap(-9223372036854775807L));
    }

    @Override
    public void seek(long position, long timeUs) {
        startedPacket = false;
        reader.seek();
    }

    @Override
    public int read(ExtractorInput extractorInput, TimestampHolder holder) {
        int bytesRead = extractorInput.read(sampleData.data, 0, 2786);
        if (bytesRead == -1) {
            return -1;
        }
        sampleData.setPosition(0);
        sampleData.setLimit(bytesRead);
        // The first read after construction or seek restarts the reader's timestamps at 0.
        if (!startedPacket) {
            reader.timeUs = 0;
            startedPacket = true;
        }
        reader.consume(sampleData);
        return 0;
    }
    @Override
    public void release() {
        // Do nothing
    }
}
