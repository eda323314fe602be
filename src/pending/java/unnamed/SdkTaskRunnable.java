/*
 * A Runnable that calls one of three static methods of the m class on its target, chosen by
 * taskType. Type 0 calls d and type 1 calls e. Every other value calls b, negative values
 * included.
 */
package unnamed;

public final class SdkTaskRunnable implements Runnable {
    public final int taskType;
    public final com.applovin.impl.sdk.m target;

    public SdkTaskRunnable(final com.applovin.impl.sdk.m target, final int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                com.applovin.impl.sdk.m.d(this.target);
                break;
            case 1:
                com.applovin.impl.sdk.m.e(this.target);
                break;
            default:
                com.applovin.impl.sdk.m.b(this.target);
        }
    }
}
