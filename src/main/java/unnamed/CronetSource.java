/*
 * Enumerates where a Cronet engine implementation comes from; each constant carries a display
 * label, and toString returns that label instead of the constant name.
 */
package unnamed;

public enum CronetSource {
    CRONET_SOURCE_UNSPECIFIED("Unspecified"),
    CRONET_SOURCE_STATICALLY_LINKED("Statically Linked"),
    CRONET_SOURCE_PLAY_SERVICES("Play Services"),
    CRONET_SOURCE_FALLBACK("Fallback"),
    CRONET_SOURCE_PLATFORM("HttpEngine"),
    CRONET_SOURCE_FAKE("Fake");

    public final String source;

    CronetSource(String source) {
        this.source = source;
    }

    @Override
    public final String toString() {
        return this.source;
    }
}
