package unnamed;

/**
 * Decoder that reports the input's own size and starts each status with limit 0, not visible and
 * not enabled.
 */
public final class SingleValueDecoder extends BaseDecoder {

    public SingleValueDecoder(DecoderConfig mConfig, CompletableCallback mCallback,
            ScrollEvent mFields) {
        super(mConfig, mCallback, mFields);
    }

    @Override
    public final int getSize(DecoderInput input) {
        return input.getSize();
    }

    @Override
    public final SampleFlags createInitialStatus() {
        SampleFlags status = new SampleFlags();
        status.limit = 0;
        status.visible = false;
        status.enabled = false;
        return status;
    }

    @Override
    public final synchronized boolean isSupported(DecoderInput input, int flags) {
        boolean result = false;
        if ((flags & ((1 << 0))) == (1 << 0)) {
            result = validator.isValid(input, flags);
        }
        return result;
    }

}
