/*
 * Detects a stalled player. Each track call made during playback state 2, with play-when-ready set
 * and no suppression, takes a snapshot of the period, the two indices and two positions. A changed
 * snapshot is stored with its time and re-arms delayed message 1 on the player's handler. If the
 * same snapshot stays unchanged for 600000 ms, a PlaybackException is queued on the listener set.
 * Leaving that state cancels the pending message and forgets the snapshot.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class ExoPlaybackTracker {
    public final HeaderViews player;
    public boolean hasReported;
    public long reportTimeMs;
    public Object periodUid;
    public int windowIndex;
    public int periodIndex;
    public long positionMs;
    public long bufferedPositionMs;

    public ExoPlaybackTracker(HeaderViews player) {
        this.player = player;
    }

    public final void track() {
        if (((ExoPlayerImpl)this.player.exoPlayer).getPlaybackState() == 2 && ((ExoPlayerImpl)this.player.exoPlayer).getPlayWhenReady() && ((ExoPlayerImpl)this.player.exoPlayer).getSuppressionReason() == 0) {
            Timeline timeline = ((ExoPlayerImpl)this.player.exoPlayer).getCurrentTimeline();
            Object uid;
            if (timeline.isEmpty()) {
                uid = null;
            } else {
                uid = timeline.getUidOfPeriod(((ExoPlayerImpl)this.player.exoPlayer).getCurrentPeriodIndex());
            }

            int windowIndex = ((ExoPlayerImpl)this.player.exoPlayer).getCurrentWindowIndex();
            int periodIndex = ((ExoPlayerImpl)this.player.exoPlayer).getCurrentAdIndexInAdGroup();
            ExoPlayerImpl exoPlayer = (ExoPlayerImpl) this.player.exoPlayer;
            exoPlayer.verifyApplicationThread();
            long positionMs;
            if (exoPlayer.isPlayingAd()) {
                PlaybackInfo playbackInfo = exoPlayer.playbackInfo;
                // During an ad, the buffered position is used only when the loading period is the
                // playing period. Otherwise the full duration is used.
                if (playbackInfo.loadingMediaPeriodId.equals(playbackInfo.periodId)) {
                    positionMs = Dispatcher.usToMs(exoPlayer.playbackInfo.bufferedPositionUs);
                } else {
                    positionMs = exoPlayer.getDuration();
                }
            } else {
                positionMs = exoPlayer.getContentBufferedPosition();
            }
            // For example, a position of 5000 ms and a content position of 3000 ms give 2000,
            // which is then subtracted from the total buffered duration. Results below zero are
            // clamped to 0.
            long absAdPosMs = Math.max(0L, positionMs - ((ExoPlayerImpl)this.player.exoPlayer).getContentPosition());
            ExoPlayerImpl bufferingPlayer = (ExoPlayerImpl) this.player.exoPlayer;
            bufferingPlayer.verifyApplicationThread();
            long bufferedPositionMs = Math.max(0L, Dispatcher.usToMs(bufferingPlayer.playbackInfo.totalBufferedDurationUs) - absAdPosMs);
            // When a period uid is known and the window index is -1, the position is reduced by
            // that period's positionUs, converted to ms.
            if (uid != null && windowIndex == -1) {
                positionMs -= Dispatcher.usToMs(timeline.getPeriodByUid(uid, (AdPlaybackWrapper) this.player.periodHolder).positionUs);
            }
            ((Clock) this.player.clock).getClass();
            long currentTimeMs = SystemClock.elapsedRealtime();
            // A call counts as a repeat only if every field matches the stored snapshot.
            boolean isRepeat = this.hasReported && Objects.equals(uid, this.periodUid) && windowIndex == this.windowIndex && periodIndex == this.periodIndex && positionMs == this.positionMs && bufferedPositionMs == this.bufferedPositionMs;
            if (isRepeat) {
                // reportTimeMs does not move here, so once 600000 ms have passed, every later
                // repeat queues another event. For example, with a snapshot stored at 1000 ms, a
                // repeat at 601000 ms already qualifies.
                if (currentTimeMs - this.reportTimeMs >= 600000L) {
                    ((ListenerSet) this.player.listener).listeners.queueEvent(new PlaybackException(2, new ErrorInfo(1, 600000), 1003));
                }

            } else {
                this.hasReported = true;
                this.reportTimeMs = currentTimeMs;
                this.periodUid = uid;
                this.windowIndex = windowIndex;
                this.periodIndex = periodIndex;
                this.positionMs = positionMs;
                this.bufferedPositionMs = bufferedPositionMs;
                ((ProgressHandler) this.player.handler).cancelMessages(1);
                ((ProgressHandler) this.player.handler).handler.sendEmptyMessageDelayed(1, 600000L);
            }
        } else {
            if (this.hasReported) {
                ((ProgressHandler) this.player.handler).cancelMessages(1);
            }

            this.hasReported = false;
        }
    }
}
