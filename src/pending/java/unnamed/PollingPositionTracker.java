/*
 * Watches for playback that reaches the end of its content without moving on. Each update reads
 * the current period or ad from the player and derives a position and duration. While the end is
 * still ahead, it schedules message 3 for when the end should arrive. Once the end is reached, it
 * opens a timeout window. If the same period and ad are still at their end after timeoutMs, a
 * PlaybackError goes to the listener. The waiting, waitStartMs and last* fields carry that window
 * from one call to the next.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class PollingPositionTracker {

    public final int timeoutMs;
    public final PlaybackComponents components;
    public boolean waiting;
    public long waitStartMs;
    public Object lastPeriodUid;
    public int lastAdGroupIndex;
    public int lastAdIndex;

    public PollingPositionTracker(PlaybackComponents components, int timeoutMs) {
        this.components = components;
        this.timeoutMs = timeoutMs;
    }

    public final void update() {
        Object periodUid;
        long duration;
        PlaybackComponents components = this.components;
        TimelinePeriod period = (TimelinePeriod) components.period;
        DelayedHandler messageHandler = (DelayedHandler) components.handler;
        PlayerEngine player = (PlayerEngine) components.player;
        MediaTimeline timeline = player.getTimeline();
        boolean empty = timeline.isEmpty();
        if (empty) {
            periodUid = null;
        } else {
            periodUid = timeline.getPeriodUid(player.getPeriodIndex());
        }
        int adGroupIndex = player.getAdGroupIndex();
        int adIndex = player.getAdIndex();
        long position = player.getPosition();
        // For content, the position is made relative to the period by subtracting the period's
        // offset, and the duration is the period's own; during an ad, the player's duration is
        // used.
        if (periodUid != null && adGroupIndex == -1) {
            timeline.getPeriod(periodUid, period);
            long offsetMs = TimeUtils.usToMs(period.offsetUs);
            position -= offsetMs;
            duration = TimeUtils.usToMs(period.durationUs);
        } else if (adGroupIndex != -1) {
            duration = player.getDuration();
        } else {
            // With neither a period nor an ad, the duration becomes the sentinel that turns off
            // both the stuck check and the rescheduling below.
            duration = -9223372036854775807L;
        }
        boolean active = player.isActive();
        if (active && duration != -9223372036854775807L && position >= duration) {
            ((ClockSource) components.clock).getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The player is still on the same period and ad as when waiting began. An error is
            // reported only once timeoutMs has passed: with timeoutMs 5000 and a wait that began
            // at 10000, a call at 14999 returns quietly and a call at 15000 reports.
            if (this.waiting && Objects.equals(periodUid, this.lastPeriodUid) && adGroupIndex == this.lastAdGroupIndex && adIndex == this.lastAdIndex) {
                if (elapsedRealtime - this.waitStartMs >= this.timeoutMs) {
                    PlayerListenerBridge listener = (PlayerListenerBridge) components.listener;
                    PlaybackError error = new PlaybackError(2, new PlaybackStuckException(3, this.timeoutMs), 1003);
                    listener.target.onPlayerError(error);
                    return;
                }
                return;
            }
            // The end was reached for the first time, or the period or ad changed, so the window
            // restarts and a recheck after timeoutMs replaces any pending message 3.
            this.waiting = true;
            this.waitStartMs = elapsedRealtime;
            this.lastPeriodUid = periodUid;
            this.lastAdGroupIndex = adGroupIndex;
            this.lastAdIndex = adIndex;
            messageHandler.removeMessages(3);
            messageHandler.handler.sendEmptyMessageDelayed(3, this.timeoutMs);
            return;
        }
        messageHandler.removeMessages(3);
        if (active && duration != -9223372036854775807L) {
            player.verifyState();
            // The next check is timed for the expected end: remaining media time divided by
            // playback speed, rounded up. With 3000 ms left at speed 2.0 it fires after 1500 ms.
            messageHandler.handler.sendEmptyMessageDelayed(3, (int) Math.ceil(((duration - position) / player.playbackInfo.parameters.speed)));
        }
        // Not at the end, so any open wait window is cleared.
        this.waiting = false;
    }
}
