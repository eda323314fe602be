package unnamed;

import com.google.common.collect.Iterables;

/**
 * When run, builds a message from the owner's session state for the last reporter in its session
 * data, then sends it as event 1006 with a SessionEvent carrying this runnable's type and time
 * range.
 */
public final class SendMessageRunnable implements Runnable {
    public final long endTime;
    public final long startTime;
    public final SessionHolder owner;
    public final int type;

    public SendMessageRunnable(SessionHolder sessionHolder, int type, long startTime, long endTime) {
        this.owner = sessionHolder;
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        SessionState sessionState = this.owner.sessionState;
        SessionData2 sessionData2 = sessionState.sessionData;
        // An empty reporter collection yields null rather than calling Iterables.getLast, which
        // throws NoSuchElementException on empty input.
        Object last = sessionData2.reporters.isEmpty() ? null : Iterables.getLast(sessionData2.reporters);
        SessionMessage session = sessionState.createMessage((Reporter) last);
        sessionState.sendEvent(session, 1006, new SessionEvent(session, this.type, this.startTime, this.endTime));
    }
}
