/*
 * Wraps another ExtractorInput so position, peek position and length are reported relative to a
 * fixed offset, while every read, peek, skip and reset passes straight through. Only absolute
 * positions need shifting, since the delegated calls take counts and buffer ranges rather than
 * positions. Both objects share the wrapped input's state, so reading through either moves both.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class OffsetExtractorInput implements ExtractorInput {
    public final ExtractorInput input;
    public final long offset;

    public OffsetExtractorInput(ExtractorInput input, long offset) {
        this.input = input;
        // Guava throws IllegalArgumentException unless the wrapped input is already at or past
        // offset, so getPosition starts at zero or above.
        Preconditions.checkArgument(input.getPosition() >= offset);
        this.offset = offset;
    }

    @Override
    public final boolean advancePeekPosition(int length, boolean allowEndOfInput) {
        return this.input.advancePeekPosition(length, allowEndOfInput);
    }

    @Override
    public final boolean readFullyOrEnd(byte[] buffer, int start, int length, boolean allowEndOfInput) {
        return this.input.readFullyOrEnd(buffer, start, length, allowEndOfInput);
    }

    @Override
    public final void resetPeekPosition() {
        this.input.resetPeekPosition();
    }

    @Override
    public final boolean peekFullyOrEnd(byte[] buffer, int start, int length, boolean allowEndOfInput) {
        return this.input.peekFullyOrEnd(buffer, start, length, allowEndOfInput);
    }

    @Override
    public final long getPeekPosition() {
        // With offset 100 and the wrapped input at 150, positions report 50, and a wrapped length
        // of 1000 reports 900.
        return this.input.getPeekPosition() - this.offset;
    }

    @Override
    public final long getLength() {
        return this.input.getLength() - this.offset;
    }

    @Override
    public final long getPosition() {
        return this.input.getPosition() - this.offset;
    }

    @Override
    public final void skipIfPossible(int length) {
        this.input.skipIfPossible(length);
    }

    @Override
    public final int skipBytes(int length) {
        return this.input.skipBytes(length);
    }

    @Override
    public final int peek(byte[] buffer, int start, int length) {
        return this.input.peek(buffer, start, length);
    }

    @Override
    public final void skipFully(int length) {
        this.input.skipFully(length);
    }

    @Override
    public final void peekFully(byte[] buffer, int start, int length) {
        this.input.peekFully(buffer, start, length);
    }

    @Override
    public final int read(byte[] buffer, int start, int length) {
        return this.input.read(buffer, start, length);
    }

    @Override
    public final void readFully(byte[] buffer, int start, int length) {
        this.input.readFully(buffer, start, length);
    }
}
