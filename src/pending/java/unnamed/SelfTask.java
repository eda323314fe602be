/*
 * A list node that reports itself as always active and never closed.
 */
package unnamed;

public final class SelfTask extends ListNodeBase implements Activatable {
    @Override
    public final SelfTask self() {
        return this;
    }

    @Override
    public final boolean isClosed() {
        return false;
    }

    @Override
    public final boolean isActive() {
        return true;
    }
}
