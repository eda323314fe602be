/*
 * Carries a message type and payload from a sender to a target on a given looper. send hands the
 * instance to the sender's playback thread exactly once; when that thread has ended, it instead
 * marks the message processed and wakes any waiters.
 */
package unnamed;

import android.os.Looper;

import com.google.common.base.Preconditions;

public final class PlayerMessage {
    public int messageType;
    public Object payload;
    public boolean messageSent;

    public final Sender sender;
    public final Target target;
    public final Looper looper;

    public PlayerMessage(
            Sender sender,
            Target target,
            Timeline timeline,
            int defaultMediaItemIndex,
            Looper looper) {
        this.sender = sender;
        this.target = target;
        this.looper = looper;
    }

    /**
     * Wakes every thread waiting on this message's monitor.
     */
    public final synchronized void markAsProcessed(boolean isDelivered) {

        notifyAll();
    }

    public final void send() {
        // A second send fails this state check, because messageSent is set before delivery.
        Preconditions.checkState(!messageSent);
        Preconditions.checkArgument(true);
        messageSent = true;
        // sender must be a ProfileContainer or this cast throws.
        ProfileContainer exoPlayerImpl = (ProfileContainer) sender;
        if (!exoPlayerImpl.playbackThread.getThread().isAlive()) {
            Logging.logWarning("ExoPlayerImplInternal", "Ignoring messages sent after release.");
            markAsProcessed(/* isDelivered= */ false);
            return;
        }
        // Posts this object as message code 14 through the sender's messenger.
        exoPlayerImpl.messenger.obtainMessage(14, this).sendToTarget();
    }
}
