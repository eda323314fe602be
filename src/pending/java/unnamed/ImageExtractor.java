/*
 * Detects and reads still images in one of two containers chosen by an int kind: the constructor
 * makes 1 WebP, and sniff treats 0 as AVIF. sniff checks four-byte header fields through a
 * four-byte scratch buffer. read, seek and init pass straight to a FormatExtractor built with the
 * matching MIME type, and both switch branches do the same thing. The scratch buffer is shared
 * across sniff calls, so one instance should not be sniffed from two threads at once.
 */
package unnamed;

public final class ImageExtractor implements Extractor {
    public final int kind;
    public final ParsableByteArray scratch;
    public final FormatExtractor delegate;

    public ImageExtractor(int type) {
        this.kind = type;
        // Only 1 picks WebP here; every other value, 0 included, builds the AVIF delegate.
        switch (type) {
            case 1:
                this.scratch = new ParsableByteArray(4);
                this.delegate = new FormatExtractor(-1, -1, "image/webp");
                return;
            default:
                this.scratch = new ParsableByteArray(4);
                this.delegate = new FormatExtractor(-1, -1, "image/avif");
                return;
        }
    }

    private final void resetState() {
    }

    private final void releaseResources() {
    }

    @Override // unnamed.Extractor
    public final int read(ExtractorInput extractorInput, TimestampHolder timestampHolder) {
        switch (this.kind) {
            case 0:
                return this.delegate.read(extractorInput, timestampHolder);
            default:
                return this.delegate.read(extractorInput, timestampHolder);
        }
    }

    @Override // unnamed.Extractor
    public final boolean sniff(ExtractorInput extractorInput) {
        ParsableByteArray parsableByteArray = this.scratch;
        switch (this.kind) {
            case 0:
                // skips the box size, then expects "ftyp" followed by the "avif" brand
                extractorInput.advancePeekPosition(4);
                // Each check resets the scratch to four bytes and peeks exactly four into its data
                // before reading them as one unsigned int.
                parsableByteArray.reset(4);
                extractorInput.peekFully(parsableByteArray.data, 0, 4);
                // A mismatch on the first field returns false at once, so the second field is
                // never peeked.
                if (parsableByteArray.readUnsignedInt() == 1718909296L) {
                    parsableByteArray.reset(4);
                    extractorInput.peekFully(parsableByteArray.data, 0, 4);
                    // Traced for AVIF: bytes 0 to 3 are skipped, bytes 4 to 7 are compared, then
                    // bytes 8 to 11.
                    if (parsableByteArray.readUnsignedInt() == 1635150182L) {
                        return true;
                    }
                }
                return false;
            default:
                // expects "RIFF", skips the chunk size, then expects "WEBP"
                parsableByteArray.reset(4);
                extractorInput.peekFully(parsableByteArray.data, 0, 4);
                // Traced for WebP: bytes 0 to 3 are compared, bytes 4 to 7 are skipped, then bytes
                // 8 to 11 are compared.
                if (parsableByteArray.readUnsignedInt() == 1380533830L) {
                    extractorInput.advancePeekPosition(4);
                    parsableByteArray.reset(4);
                    extractorInput.peekFully(parsableByteArray.data, 0, 4);
                    if (parsableByteArray.readUnsignedInt() == 1464156752L) {
                        return true;
                    }
                }
                return false;
        }
    }

    @Override // unnamed.Extractor
    public final void seek(long position, long timeUs) {
        switch (this.kind) {
            case 0:
                this.delegate.seek(position, timeUs);
                return;
            default:
                this.delegate.seek(position, timeUs);
                return;
        }
    }

    @Override // unnamed.Extractor
    public final void init(RenderCallback extractorOutput) {
        switch (this.kind) {
            case 0:
                this.delegate.init(extractorOutput);
                return;
            default:
                this.delegate.init(extractorOutput);
                return;
        }
    }

    @Override // unnamed.Extractor
    public final void release() {
        int i = this.kind;
    }
}
