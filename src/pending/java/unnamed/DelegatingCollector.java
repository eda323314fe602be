/*
 * Composite source that wraps a single owner and passes owner state, status and activity queries
 * straight to it. Subscribing creates a dispatcher and calls start, which registers the owner as
 * the one child. Time, index and state pass through unchanged except for the transformResult hook,
 * and every child emission hands its timeline to the abstract onCollect.
 */
package unnamed;

public abstract class DelegatingCollector extends CompositeSourceBase {
    public final Response2 owner;

    public DelegatingCollector(Response2 owner) {
        this.owner = owner;
    }

    /**
     * Registers the owner as the only child, under a null id.
     */
    public final void startFromOwner() {
        prepareChild(null, this.owner);
    }

    public void start() {
        startFromOwner();
    }

    @Override // unnamed.CompositeSourceBase
    public final Reporter transformState(Object obj, Reporter state) {
        Void value = (Void) obj;
        return transformResult(state);
    }

    /**
     * Subclasses may override this to alter the child's result; the default returns it unchanged.
     */
    public Reporter transformResult(Reporter result) {
        return result;
    }

    @Override // unnamed.CompositeSourceBase
    public final PlaybackTimeline getOwnerState() {
        return this.owner.getOwnerState();
    }

    @Override // unnamed.CompositeSourceBase
    public final MediaEntry getOwnerStatus() {
        return this.owner.getOwnerStatus();
    }

    @Override // unnamed.CompositeSourceBase
    public final boolean isOwnerActive() {
        return this.owner.isOwnerActive();
    }

    @Override // unnamed.CompositeSourceBase
    public final void onSubscribe(TransferCallback listener) {
        // The dispatcher must exist before start runs, since start prepares the child.
        this.eventHandler = Dispatcher.create(null);
        start();
    }

    @Override // unnamed.CompositeSourceBase
    public final long transformTime(long j, Object obj) {
        Void value = (Void) obj;
        return j;
    }

    @Override // unnamed.CompositeSourceBase
    public final int transformIndex(int index, Object obj) {
        Void value = (Void) obj;
        return index;
    }

    @Override // unnamed.CompositeSourceBase
    public final void onEmit(Object obj, Response2 response, PlaybackTimeline timeline) {
        Void value = (Void) obj;
        onCollect(timeline);
    }

    public abstract void onCollect(PlaybackTimeline timeline);
}
