/*
 * Starts on a StandaloneClock with default playback settings. onRendererEnabled adopts at most one
 * renderer's media clock and pushes the current settings to it. Settings reads and writes go to
 * the renderer clock when there is one, and writes are mirrored into the standalone clock.
 * Position and skipped silence follow useStandaloneClock.
 */
package unnamed;

import com.google.common.base.Preconditions;

/** Selects between the clock of an enabled renderer and a standalone clock. */
public final class RendererClockSelector implements PlaybackClock {

  public final ProfileContainer playbackInfo;
  public final StandaloneClock standaloneClock;

  public boolean useStandaloneClock;
  public boolean isReady;
  public MediaRenderer renderer;
  public PlaybackClock rendererClock;

  public RendererClockSelector(ProfileContainer playbackInfo) {
    this.playbackInfo = playbackInfo;
    StandaloneClock clock = new StandaloneClock();
    clock.playbackSettings = PlaybackSettings.DEFAULT;
    standaloneClock = clock;
    // The standalone clock is in use until that flag is cleared.
    useStandaloneClock = true;
  }

  public final void onRendererEnabled(MediaRenderer renderer) {
    try {
      PlaybackClock mediaClock = renderer.getMediaClock();
      // A renderer without a clock, or one whose clock is already adopted, is ignored; a second,
      // different clock fails with a PlaybackError.
      if (mediaClock != null && mediaClock != rendererClock) {
        if (rendererClock != null) {
          throw new PlaybackError(
              2, new IllegalStateException("Multiple renderer media clocks enabled."), 1000);
        }
        // The adopted clock takes the settings in effect so far, so settings made before enabling
        // carry over.
        rendererClock = mediaClock;
        this.renderer = renderer;
        ((ClockRenderer) mediaClock).setPlaybackSettings(standaloneClock.playbackSettings);
      }
    } catch (Throwable thrown) {
      // Rethrows any Throwable unchanged, letting a checked error pass without a throws clause.
      throw sneakyThrow(thrown);
    }
  }

  // PlaybackClock implementation.

  @Override
  public final PlaybackSettings getPlaybackSettings() {
    // The renderer clock takes priority for reads as soon as one is adopted.
    return rendererClock != null ? rendererClock.getPlaybackSettings() : standaloneClock.playbackSettings;
  }

  @Override
  public final void setPlaybackSettings(PlaybackSettings playbackParameters) {
    if (rendererClock != null) {
      rendererClock.setPlaybackSettings(playbackParameters);
      // The renderer clock may adjust the settings, so they are read back and the standalone clock
      // stores what was actually applied.
      playbackParameters = rendererClock.getPlaybackSettings();
    }
    standaloneClock.setPlaybackSettings(playbackParameters);
  }

  @Override
  public final long getPositionUs() {
    // When the standalone clock is off, a renderer clock must exist; checkNotNull throws
    // otherwise.
    return useStandaloneClock
        ? standaloneClock.getPositionUs()
        : Preconditions.checkNotNull(rendererClock).getPositionUs();
  }

  @Override
  public final boolean hasSkippedSilence() {
    if (useStandaloneClock) {
      return false;
    }
    return Preconditions.checkNotNull(rendererClock).hasSkippedSilence();
  }

  // Rethrows a checked error without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
