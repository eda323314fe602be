/*
 * Bundles a session's config and clock with a BitReader over a new 64-byte array, plus started,
 * paused and closed flags that begin false.
 */
package unnamed;

public final class ChatSession {
    public final SessionConfig config;
    public final SessionClock clock;
    public final BitReader buffer;
    public boolean started;
    public boolean paused;
    public boolean closed;

    public ChatSession(SessionConfig config, SessionClock clock) {
        this.config = config;
        this.clock = clock;
        this.buffer = new BitReader(new byte[64], 64);
    }
}
