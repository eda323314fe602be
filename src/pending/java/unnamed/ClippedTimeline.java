/*
 * Wraps a timeline with exactly one window and rewrites that window and its period, so playback
 * sees only the clipped span. The constructor checks and clamps the bounds once; getWindow and
 * getPeriod apply the stored values on each query. The value -9223372036854775807L is treated as
 * unset throughout and passed through rather than used in arithmetic.
 */
package unnamed;

/** A timeline whose single window is clipped to a start and an end position. */
public final class ClippedTimeline extends ForwardingTimeline {

  public final long clippedStartUs;
  public final long clippedEndUs;
  public final long clippedDurationUs;
  public final boolean isLastWindow;

  public ClippedTimeline(Timeline timeline, long startUs, long endUs) throws ClippingException {
    super(timeline);
    // An end of Long.MIN_VALUE means the end of the window; an end before the start fails with
    // reason code 2.
    if (endUs != Long.MIN_VALUE && endUs < startUs) {
      throw new ClippingException(startUs, 2, endUs);
    }
    // Any window count other than one fails with reason code 0.
    if (timeline.getWindowCount() != 1) {
      throw new ClippingException(0);
    }

    Window2 window = timeline.getWindow(0, new Window2(), 0L);
    long startUs2 = Math.max(0L, startUs);
    // Negative starts become 0 first; a nonzero start on a window that is neither a placeholder
    // nor seekable fails with reason code 1.
    if (!window.isPlaceholder && startUs2 != 0 && !window.isSeekable) {
      throw new ClippingException(1);
    }
    long endUs2 = endUs == Long.MIN_VALUE ? window.durationUs : Math.max(0L, endUs);
    // With a known duration, the end is clamped to it and the start to the end. For example, a 10
    // s window clipped from 12 s to the end becomes 10 s to 10 s, with duration 0.
    if (window.durationUs != -9223372036854775807L) {
      if (endUs2 > window.durationUs) {
        endUs2 = window.durationUs;
      }
      if (startUs2 > endUs2) {
        startUs2 = endUs2;
      }
    }
    clippedStartUs = startUs2;
    clippedEndUs = endUs2;
    clippedDurationUs =
        endUs2 == -9223372036854775807L ? -9223372036854775807L : (endUs2 - clippedStartUs);
    // The clip stays dynamic only if the window was dynamic and the clip reaches the window's end
    // or has no end.
    isLastWindow =
        window.isDynamic
            && (endUs2 == -9223372036854775807L
                || (window.durationUs != -9223372036854775807L && endUs2 == window.durationUs));
  }

  @Override
  public final AdPlaybackWrapper getPeriod(int periodIndex, AdPlaybackWrapper period, boolean setIds) {
    timeline.getPeriod(/* periodIndex= */ 0, period, setIds);
    // The period position is shifted by the clip start. For example, position 0 with a 2 s start
    // gives -2 s.
    long positionInWindowUs = period.positionUs - clippedStartUs;
    long periodDurationUs =
        clippedDurationUs != -9223372036854775807L
            ? clippedDurationUs - positionInWindowUs
            : -9223372036854775807L;
    period.setAdState(
        period.adsId,
        period.adGroupUid,
        /* windowIndex= */ 0,
        periodDurationUs,
        positionInWindowUs,
        period.prepared);
    return period;
  }

  @Override
  public final Window2 getWindow(int windowIndex, Window2 window, long defaultPositionProjectionUs) {
    // The requested index and projection are ignored; window 0 is always read with projection 0.
    timeline.getWindow(0, window, 0L);
    window.positionInFirstPeriodUs += clippedStartUs;
    window.durationUs = clippedDurationUs;
    window.isDynamic = isLastWindow;
    // The default position is clamped into the clip and made relative to its start. For example, 1
    // s in a 3 s to 8 s clip becomes 3 s, then 0.
    if (window.defaultPositionUs != -9223372036854775807L) {
      window.defaultPositionUs = Math.max(window.defaultPositionUs, clippedStartUs);
      window.defaultPositionUs =
          clippedEndUs == -9223372036854775807L
              ? window.defaultPositionUs
              : Math.min(window.defaultPositionUs, clippedEndUs);
      window.defaultPositionUs -= clippedStartUs;
    }
    // When they are set, both start times move later by the clip start, converted to milliseconds.
    long offsetUs = Dispatcher.usToMs(clippedStartUs);
    if (window.presentationStartTimeMs != -9223372036854775807L) {
      window.presentationStartTimeMs += offsetUs;
    }
    if (window.windowStartTimeMs != -9223372036854775807L) {
      window.windowStartTimeMs += offsetUs;
    }
    return window;
  }

}
