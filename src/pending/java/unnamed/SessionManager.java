/*
 * Tracks playback sessions under random string ids. Each session is tied to a window index and,
 * once known, to a window sequence number and an ad position. getOrAddSession finds the best
 * matching SessionData or creates one. updateSessions and updateCurrentSession use it to move the
 * current session along as SessionMessages arrive, marking sessions finished and started and
 * notifying currentTimeline. lastRemovedSessionId and the current session's sequence set the
 * lowest sequence still accepted. getSessionId and both update methods are synchronized;
 * finishSession and getOrAddSession are not.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.HashMap;
import java.util.Random;

public final class SessionManager {
    public static final TokenFactory RANDOM_TOKEN_FACTORY = new TokenFactory(1);
    public static final Random random = new Random();
    /**
     * Map from session id to SessionData.
     */
    public final HashMap sessions;
    public TimelineListener currentTimeline;
    public String currentSessionId;
    /**
     * Sequence of the last finished session, or -1. When the current session has no sequence, the
     * lowest accepted sequence is this value plus one.
     */
    public long lastRemovedSessionId;
    public final Window2 window;
    public final AdPlaybackWrapper period;
    public Timeline timeline;

    /**
     * Records the session's sequence only when it has one and the session is finished, and in
     * every case clears the current session id.
     */
    public final void finishSession(SessionData sessionData) {
        long seq = sessionData.sequence;
        if (seq != -1 && sessionData.finished) {
            this.lastRemovedSessionId = seq;
        }
        this.currentSessionId = null;
    }

    /**
     * Scans every session and returns the match with the lowest sequence, or creates a new one
     * when none matches.
     */
    public final SessionData getOrAddSession(int windowIndex, Reporter no) {
        long sequence;
        long minSequence = Long.MAX_VALUE;
        Reporter eventId;
        SessionData data = null;
        for (SessionData candidate : (Collection<SessionData>) this.sessions.values()) {
            sequence = candidate.sequence;
            eventId = candidate.eventId;
            // A session with no sequence in the same window adopts the reporter's window sequence.
            // This happens only when that sequence is not below the current session's sequence, or
            // lastRemovedSessionId + 1 if that is unknown. Example: with lastRemovedSessionId 4
            // and no current sequence, 5 or more is adopted.
            if (sequence == -1 && windowIndex == candidate.windowIndex && no != null) {
                long d = no.windowSequenceNumber;
                SessionManager mgr = candidate.manager;
                SessionData currentOrRemoved = (SessionData)mgr.sessions.get(mgr.currentSessionId);
                long sequenceToCheck = (currentOrRemoved != null && currentOrRemoved.sequence != -1) ? currentOrRemoved.sequence : mgr.lastRemovedSessionId + 1;
                if (d >= sequenceToCheck) {
                    candidate.sequence = d;
                }
            }
            // With a known window sequence, a session without an eventId matches only non-ad
            // reporters with the same sequence. A session with an eventId must match the sequence,
            // ad group and ad index. Without a sequence, sessions match by window index alone.
            if (no != null && no.windowSequenceNumber != -1) {
                long windowSeq = no.windowSequenceNumber;
                if (eventId == null) {
                    if (no.isAd() || windowSeq != candidate.sequence) {
                        continue;
                    }
                } else if (windowSeq != eventId.windowSequenceNumber || no.adGroupIndex != eventId.adGroupIndex || no.adIndexInAdGroup != eventId.adIndexInAdGroup) {
                    continue;
                }
            } else if (windowIndex != candidate.windowIndex) {
                continue;
            }
            // Keeps the smallest sequence. A session still at -1 always takes over the pick, and
            // on a tie a later candidate wins only when both it and the kept session have
            // eventIds.
            sequence = candidate.sequence;
            if (sequence != -1 && sequence >= minSequence) {
                if (sequence == minSequence && data.eventId != null && eventId != null) {
                    data = candidate;
                }
                continue;
            }
            data = candidate;
            minSequence = sequence;
        }
        if (data == null) {
            // A new session gets an id from the random token factory and is stored in the map
            // under it.
            String sessionId = (String)RANDOM_TOKEN_FACTORY.get();
            data = new SessionData(this, sessionId, windowIndex, no);
            this.sessions.put(sessionId, data);
        }
        return data;
    }

    /**
     * Maps the reporter's period to its window index through the timeline, then finds or creates
     * the session for that window.
     */
    public final synchronized String getSessionId(Timeline tl, Reporter no) {
        return getOrAddSession(
            tl.getPeriodByUid(no.periodUid, this.period).windowIndex,
            no
        ).sessionId;
    }

    public final synchronized void updateCurrentSession(SessionMessage msg) {
        Timeline t = msg.timeline;
        int windowIndex = msg.windowIndex;
        Reporter eventId = msg.reporter;
        // An empty timeline ends the current session, if there is one, instead of matching;
        // checkNotNull requires the current id to be in the map.
        if (t.isEmpty()) {
            if (this.currentSessionId != null) {
                finishSession((SessionData)Preconditions.checkNotNull((SessionData)this.sessions.get(this.currentSessionId)));
                return;
            }
            return;
        }
        // The previous current session is read before the id is replaced, so the ad check below
        // can compare against it.
        SessionData prevData = (SessionData)this.sessions.get(this.currentSessionId);
        this.currentSessionId = getOrAddSession(windowIndex, eventId).sessionId;
        updateSessions(msg);
        if (eventId != null) {
            long nextWindowSeq = eventId.windowSequenceNumber;
            // For an ad, a session for a Reporter built from the period uid and window sequence is
            // also found or created. This is skipped when the previous session had the same
            // sequence, ad group and ad index.
            if (eventId.isAd()) {
                boolean shouldCreateSession;
                if (prevData != null && prevData.sequence == nextWindowSeq) {
                    Reporter lastEvent = prevData.eventId;
                    if (lastEvent != null) {
                        if (lastEvent.adGroupIndex == eventId.adGroupIndex && lastEvent.adIndexInAdGroup == eventId.adIndexInAdGroup) {
                            shouldCreateSession = false;
                        } else {
                            shouldCreateSession = true;
                        }
                    } else {
                        shouldCreateSession = true;
                    }
                } else {
                    shouldCreateSession = true;
                }
                if (shouldCreateSession) {
                    Reporter newEventId = new Reporter(eventId.periodUid, nextWindowSeq);
                    getOrAddSession(windowIndex, newEventId);
                    this.currentTimeline.getClass();
                }
            }
        }
    }

    public final synchronized void updateSessions(SessionMessage msg) {
        // currentTimeline must be set before any update; messages with an empty timeline are
        // ignored.
        Preconditions.checkNotNull(this.currentTimeline);
        if (msg.timeline.isEmpty()) {
            return;
        }
        boolean isPastWindow;
        Reporter eventId = msg.reporter;
        if (eventId != null) {
            long seq = eventId.windowSequenceNumber;
            if (seq != -1) {
                SessionData currentSessionData = (SessionData)this.sessions.get(this.currentSessionId);
                long lastWindow = (currentSessionData != null && currentSessionData.sequence != -1) ? currentSessionData.sequence : this.lastRemovedSessionId + 1;
                // Reporters below the current session's sequence, or below lastRemovedSessionId +
                // 1, are ignored; for example, sequence 3 is ignored when the current session is
                // at 5.
                if (seq < lastWindow) {
                    isPastWindow = true;
                } else {
                    isPastWindow = false;
                }
                if (isPastWindow) {
                    return;
                }
            }
            SessionData currentSessionData = (SessionData)this.sessions.get(this.currentSessionId);
            // Also ignored while the current session has no sequence yet and belongs to a
            // different window.
            if (currentSessionData != null && currentSessionData.sequence == -1 && currentSessionData.windowIndex != msg.windowIndex) {
                return;
            }
        }
        SessionData sessionData = getOrAddSession(msg.windowIndex, msg.reporter);
        // When there is no current session, the matched session becomes current.
        if (this.currentSessionId == null) {
            this.currentSessionId = sessionData.sessionId;
        }
        Reporter eventIdFromMsg = msg.reporter;
        // For an ad, the session for a Reporter built from the window sequence, ad group and
        // period uid is marked finished once, and the period marks that ad group finished.
        if (eventIdFromMsg != null && eventIdFromMsg.isAd()) {
            Reporter finishedEventId = new Reporter(
                    msg.reporter.windowSequenceNumber,
                    msg.reporter.adGroupIndex,
                    msg.reporter.periodUid
                );
            SessionData adSessionData = getOrAddSession(msg.windowIndex, finishedEventId);
            if (!adSessionData.finished) {
                adSessionData.finished = true;
                msg.timeline.getPeriodByUid(
                    msg.reporter.periodUid,
                    this.period
                );
                this.period.setFinished(msg.reporter.adGroupIndex);
                long startTimeMs = Math.max(
                    0L,
                    Dispatcher.usToMs(0L) + Dispatcher.usToMs(this.period.totalDurationUs)
                );
                this.currentTimeline.getClass();
            }
        }
        // Each session is marked finished once; started is set only on the current session, and
        // setting it calls onSessionStarted a single time.
        if (!sessionData.finished) {
            sessionData.finished = true;
            this.currentTimeline.getClass();
        }
        if (sessionData.sessionId.equals(this.currentSessionId) && !sessionData.started) {
            sessionData.started = true;
            this.currentTimeline.onSessionStarted(msg, sessionData.sessionId);
        }
    }

    public SessionManager() {
        Window2 window = new Window2();
        this.window = window;
        AdPlaybackWrapper wrapper = new AdPlaybackWrapper();
        this.period = wrapper;
        this.sessions = new HashMap();
        this.timeline = Timeline.EMPTY;
        // -1 means no session has finished yet, so the first accepted sequence is 0.
        this.lastRemovedSessionId = -1;
    }
}
