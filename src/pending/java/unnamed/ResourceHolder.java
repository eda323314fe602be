/*
 * Holds one Format and one Releasable, each fixed at construction.
 */
package unnamed;

public final class ResourceHolder {
    public final Format sample;
    public final Releasable format;

    public ResourceHolder(Format sample, Releasable format) {
        this.sample = sample;
        this.format = format;
    }
}
