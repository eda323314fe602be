/*
 * A snapshot of player state: timeline, playing and loading period ids, positions, status code,
 * error, tracks, metadata and play settings. Each withX method copies every field into a new
 * instance and replaces only its own arguments, so callers swap whole snapshots rather than edit
 * one. The four position and timestamp fields are volatile and non-final, and are the only fields
 * that can change on an existing snapshot. getEstimatedPositionUs reads them as a pair and, when
 * isReadyToPlay holds, advances the position by elapsed real time scaled by playback speed.
 */
package unnamed;

import android.os.SystemClock;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class PlaybackState {

    /**
     * One id object used for both periodId and loadingPeriodId by createInitial, so in the
     * starting snapshot both fields hold the same instance.
     */
    public static final Reporter EMPTY_PERIOD_ID =
            new Reporter(new Object());

    /**
     * isReadyToPlay requires this to be 3; createInitial starts it at 1.
     */
    public final int playbackStateCode;

    /**
     * createInitial passes null here, and withPlaybackError stores whatever it gets, null
     * included.
     */
    public final PlaybackException playbackError;

    public final long durationUs;
    public final long positionUs;

    /**
     * Volatile and non-final, so these can be rewritten on a live snapshot and each write is seen
     * by other threads at once.
     */
    public volatile long bufferedPositionUs;
    public volatile long totalBufferedDurationUs;

    /**
     * Paired with positionUpdateTimeMs: this position is the one that held at that
     * elapsed-realtime millisecond, which getEstimatedPositionUs extrapolates from.
     */
    public volatile long currentPositionUs;

    public volatile long positionUpdateTimeMs;

    public final Timeline timeline;
    /**
     * periodId and loadingPeriodId change independently: withNewPeriod sets only the first and
     * withLoadingPeriodId only the second.
     */
    public final Reporter periodId;
    public final boolean isLoading;
    public final TrackGroupArray trackGroups;
    public final TrackSelectionResult trackSelectorResult;
    public final List staticMetadata;
    public final Reporter loadingPeriodId;
    public final boolean playWhenReady;
    public final int repeatMode;
    public final int suppressionReason;
    public final boolean isSeeking;
    public final PlaybackParameters playbackParameters;

    /**
     * Stores each argument as given, with no checks and no copy of the list. The parameter order
     * differs from the field order, so callers must match positions exactly; for example,
     * positionUs comes before durationUs.
     */
    public PlaybackState(
            Timeline timeline,
            Reporter periodId,
            long positionUs,
            long durationUs,
            int playbackState,
            PlaybackException playbackError,
            boolean isLoading,
            TrackGroupArray trackGroups,
            TrackSelectionResult trackSelectorResult,
            List staticMetadata,
            Reporter loadingPeriodId,
            boolean playWhenReady,
            int repeatMode,
            int suppressionReason,
            PlaybackParameters playbackParameters,
            long bufferedPositionUs,
            long totalBufferedDurationUs,
            long currentPositionUs,
            long positionUpdateTimeMs,
            boolean isSeeking) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.positionUs = positionUs;
        this.durationUs = durationUs;
        this.playbackStateCode = playbackState;
        this.playbackError = playbackError;
        this.isLoading = isLoading;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.staticMetadata = staticMetadata;
        this.loadingPeriodId = loadingPeriodId;
        this.playWhenReady = playWhenReady;
        this.repeatMode = repeatMode;
        this.suppressionReason = suppressionReason;
        this.playbackParameters = playbackParameters;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.currentPositionUs = currentPositionUs;
        this.positionUpdateTimeMs = positionUpdateTimeMs;
        this.isSeeking = isSeeking;
    }

    /**
     * Starting snapshot: empty timeline and track groups, EMPTY_PERIOD_ID for both ids, status
     * code 1, repeat mode 1, suppression 0, no error, not loading or seeking, default parameters,
     * an empty immutable metadata list and all four volatile fields at zero. Only the track
     * selection result comes from the caller.
     */
    public static PlaybackState createInitial(TrackSelectionResult emptyTrackSelectorResult) {
        return new PlaybackState(
                Timeline.EMPTY,
                EMPTY_PERIOD_ID,
                -9223372036854775807L,
                0,
                1,
                null,
                /* isLoading= */ false,
                TrackGroupArray.EMPTY,
                emptyTrackSelectorResult,
                ImmutableList.of(),
                EMPTY_PERIOD_ID,
                /* playWhenReady= */ false,
                1,
                0,
                PlaybackParameters.DEFAULT,
                /* bufferedPositionUs= */ 0,
                /* totalBufferedDurationUs= */ 0,
                /* currentPositionUs= */ 0,
                /* positionUpdateTimeMs= */ 0,
                /* isSeeking= */ false);
    }

    /**
     * Copy with only isLoading replaced. The volatile fields are read once here, so later writes
     * to this snapshot do not reach the copy.
     */
    public final PlaybackState withIsLoading(boolean isLoading) {
        return new PlaybackState(
                timeline,
                periodId,
                positionUs,
                durationUs,
                playbackStateCode,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                repeatMode,
                suppressionReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                currentPositionUs,
                positionUpdateTimeMs,
                isSeeking);
    }
    /**
     * Copy with a new loading period id while periodId stays, letting the loading and playing
     * periods differ.
     */
    public final PlaybackState withLoadingPeriodId(Reporter loadingPeriodId) {
        return new PlaybackState(
                timeline,
                periodId,
                positionUs,
                durationUs,
                playbackStateCode,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                repeatMode,
                suppressionReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                currentPositionUs,
                positionUpdateTimeMs,
                isSeeking);
    }

    /**
     * Copy for a period change: sets the period id, track groups, selection result and metadata,
     * and makes positionUs the new currentPositionUs.
     */
    public final PlaybackState withNewPeriod(
            Reporter mediaPeriodId,
            long positionUs,
            long contentPositionUs,
            long bufferedPositionUs,
            long totalBufferedDurationUs,
            TrackGroupArray trackGroups,
            TrackSelectionResult trackSelectorResult,
            List staticMetadata) {
        // Stamping positionUpdateTimeMs with SystemClock.elapsedRealtime() ties the new
        // currentPositionUs to this moment. Without it, getEstimatedPositionUs would add time
        // counted from the older timestamp.
        return new PlaybackState(
                timeline,
                mediaPeriodId,
                contentPositionUs,
                bufferedPositionUs,
                playbackStateCode,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                repeatMode,
                suppressionReason,
                playbackParameters,
                this.bufferedPositionUs,
                totalBufferedDurationUs,
                /* currentPositionUs= */ positionUs,
                /* positionUpdateTimeMs= */ SystemClock.elapsedRealtime(),
                isSeeking);
    }

    /**
     * Copy with playWhenReady, repeatMode and suppressionReason replaced together. The argument
     * order differs from the constructor's, which takes playWhenReady first. With status 3,
     * playWhenReady true and suppression 0 makes isReadyToPlay true.
     */
    public final PlaybackState withPlayWhenReady(
            int repeatMode, int suppressionReason, boolean playWhenReady) {
        return new PlaybackState(
                timeline,
                periodId,
                positionUs,
                durationUs,
                playbackStateCode,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                repeatMode,
                suppressionReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                currentPositionUs,
                positionUpdateTimeMs,
                isSeeking);
    }

    /**
     * Copy with the error replaced. The status code is left alone, so callers change it separately
     * with withPlaybackState.
     */
    public final PlaybackState withPlaybackError(PlaybackException playbackError) {
        return new PlaybackState(
                timeline,
                periodId,
                positionUs,
                durationUs,
                playbackStateCode,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                repeatMode,
                suppressionReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                currentPositionUs,
                positionUpdateTimeMs,
                isSeeking);
    }

    /**
     * Copy with new parameters. getEstimatedPositionUs multiplies elapsed time by their speed, so
     * this changes how fast the estimate advances.
     */
    public final PlaybackState withPlaybackParameters(PlaybackParameters playbackParameters) {
        return new PlaybackState(
                timeline,
                periodId,
                positionUs,
                durationUs,
                playbackStateCode,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                repeatMode,
                suppressionReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                currentPositionUs,
                positionUpdateTimeMs,
                isSeeking);
    }

    /**
     * Copy with only the status code replaced. Moving to or from 3 switches getEstimatedPositionUs
     * between extrapolating and returning the stored position.
     */
    public final PlaybackState withPlaybackState(int playbackState) {
        return new PlaybackState(
                timeline,
                periodId,
                positionUs,
                durationUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                repeatMode,
                suppressionReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                currentPositionUs,
                positionUpdateTimeMs,
                isSeeking);
    }

    /**
     * Copy with only isSeeking replaced; nothing in this class reads it.
     */
    public final PlaybackState withSeeking(boolean isSeeking) {
        return new PlaybackState(
                timeline,
                periodId,
                positionUs,
                durationUs,
                playbackStateCode,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                repeatMode,
                suppressionReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                currentPositionUs,
                positionUpdateTimeMs,
                isSeeking);
    }

    /**
     * Copy with a new timeline. The period ids are kept and are not checked against it.
     */
    public final PlaybackState withTimeline(Timeline timeline) {
        return new PlaybackState(
                timeline,
                periodId,
                positionUs,
                durationUs,
                playbackStateCode,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                repeatMode,
                suppressionReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                currentPositionUs,
                positionUpdateTimeMs,
                isSeeking);
    }

    /**
     * Gives the stored position, or a live estimate from it while playback can advance.
     */
    public final long getEstimatedPositionUs() {
        // When isReadyToPlay is false, no elapsed time is added and the stored value is returned
        // as is.
        if (!isReadyToPlay()) {
            return currentPositionUs;
        }

        // This local shadows the field, which is read below through this.currentPositionUs.
        long currentPositionUs;
        long updateTimeMs;
        // Reads the timestamp, then the position, and retries if the timestamp changed in between,
        // so both come from one update. The retry catches a concurrent update only when a writer
        // stores currentPositionUs before positionUpdateTimeMs.
        do {
            updateTimeMs = positionUpdateTimeMs;
            currentPositionUs = this.currentPositionUs;
        } while (updateTimeMs != positionUpdateTimeMs);

        // Derive estimated position.
        long elapsedTimeMs = SystemClock.elapsedRealtime() - updateTimeMs;
        // If usToMs yields 5000 for the stored position, 200 ms have elapsed and speed is 1.5,
        // then 300 is added (truncated by the long cast) and 5300 goes to msToUs.
        return Dispatcher.msToUs(
                Dispatcher.usToMs(currentPositionUs)
                        + (long) (elapsedTimeMs * playbackParameters.speed));
    }

    /**
     * Requires all three conditions; for example, code 3 with playWhenReady true but
     * suppressionReason 1 gives false.
     */
    public final boolean isReadyToPlay() {
        return playbackStateCode == 3
                && playWhenReady
                && suppressionReason == 0;
    }

}
