/*
 * Thread factory whose newThread depends on the index fixed at construction. Index 0 hands the
 * runnable to MessagingServiceImpl.e, and any other value creates a plain thread with a fixed
 * name.
 */
package unnamed;

import com.applovin.impl.communicator.MessagingServiceImpl;

import java.util.concurrent.ThreadFactory;

/** Thread factory whose kind of thread is chosen by the constructor index. */
public final class NamedThreadFactory implements ThreadFactory {
    public final int index;

    public NamedThreadFactory(int index) {
        this.index = index;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (index) {
            case 0: {
                return MessagingServiceImpl.e(runnable);
            }
            default:
                // Every index other than 0, negatives included, lands here.
                return new Thread(runnable, "ExoPlayer:AudioTrackReleaseThread");
        }
    }
}
