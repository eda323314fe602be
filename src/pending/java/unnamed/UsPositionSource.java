/*
 * Wraps a SeekMap and overrides only the duration, which is read from owner.durationUs on each
 * call so later changes show through.
 */
package unnamed;

public final class UsPositionSource extends DelegatingSeekMap {
    public final PositionOwner owner;

    public UsPositionSource(PositionOwner positionOwner, SeekMap seekMap) {
        super(seekMap);
        this.owner = positionOwner;
    }

    @Override
    public final long getDurationUs() {
        return this.owner.durationUs;
    }
}
