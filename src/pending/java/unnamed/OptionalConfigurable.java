/*
 * Optional hooks whose defaults do nothing and return null for the payload and the fallback entry.
 */
package unnamed;

public interface OptionalConfigurable {
    default void configure(SentPhotoViewHolder target) {}

    default byte[] getPayload() { return null; }

    default Format getFallbackEntry() { return null; }
}
