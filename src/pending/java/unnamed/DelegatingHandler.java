/*
 * Adapts segment-listener callbacks to a cancellable continuation by passing each segment and its
 * index to that continuation's invokeOnCancellation method.
 */
package unnamed;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class DelegatingHandler implements SegmentListener {
  /**
   * Set once in the constructor, and the target of every onSegment call.
   */
  public final CancellableContinuationImpl delegate;

  public DelegatingHandler(
      CancellableContinuationImpl delegate
  ) {
    this.delegate = delegate;
  }

  @Override
  public final void onSegment(SegmentBase segment, int index) {
    // Forwards every segment to the delegate unchanged.
    delegate.invokeOnCancellation(segment, index);
  }
}
