/*
 * Holds one reference on a ResourceEntry and gives it back on close. When the count reaches 0 and
 * the entry is marked pendingRelease, the owner releases it.
 */
package unnamed;

public final class ScopedRelease implements AutoCloseable {
    public boolean released;
    public final ResourceOwner owner;
    public final ResourceEntry entry;

    public ScopedRelease(ResourceOwner resourceOwner, ResourceEntry resourceEntry) {
        this.owner = resourceOwner;
        this.entry = resourceEntry;
    }

    @Override
    public final void close() {
        // The released flag makes a second close do nothing, so the count drops only once.
        if (!this.released) {
            this.released = true;
            ResourceOwner resourceOwner = this.owner;
            // The decrement and the release check run under the owner's lock, as one step with
            // respect to other code that takes that lock.
            synchronized (resourceOwner.lock) {
                ResourceEntry resourceEntry = this.entry;
                resourceEntry.refCount--;
                if (resourceEntry.refCount == 0 && this.entry.pendingRelease) {
                    resourceOwner.releaseEntry(this.entry);
                }
            }
        }
    }
}
