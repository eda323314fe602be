package unnamed;

/**
 * A {@link RenderCallback} that forwards to another {@link RenderCallback}, wrapping each
 * {@link PositionMap} it receives in an {@link OffsetListener}.
 */
public final class OffsetTrackOutputProvider implements RenderCallback {

  public final long offsetUs;
  public final RenderCallback trackOutputProvider;

  public OffsetTrackOutputProvider(long offsetUs, RenderCallback trackOutputProvider) {
    this.offsetUs = offsetUs;
    this.trackOutputProvider = trackOutputProvider;
  }

  @Override
  public final void reset() {
    trackOutputProvider.reset();
  }

  @Override
  public final void apply(PositionMap seekMap) {
    // Every position map is wrapped before it is forwarded, so the downstream callback only
    // receives the wrapper.
    OffsetListener offsetPreviewListener = new OffsetListener(this, seekMap, seekMap);
    trackOutputProvider.apply(offsetPreviewListener);
  }

  @Override
  public final TrackSampleOutput createFrame(int groupIndex, int attributeIndex) {
    // Frame creation and reset pass through unchanged; only apply is wrapped.
    return trackOutputProvider.createFrame(groupIndex, attributeIndex);
  }
}
