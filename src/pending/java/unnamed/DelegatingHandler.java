package unnamed;

public final class DelegatingHandler implements SegmentListener {
  public final ScreenshotContinuation delegate;

  public DelegatingHandler(
      ScreenshotContinuation delegate
  ) {
    this.delegate = delegate;
  }

  @Override
  public final void onSegment(SegmentBase segment, int index) {
    // Forwards every segment to the delegate unchanged.
    delegate.onSegment(segment, index);
  }
}
