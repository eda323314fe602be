package unnamed;

/**
 * Runnable that makes one of four static calls on the held target, chosen by the kind fixed at
 * construction. Any kind other than 0, 1 or 2 takes the last branch.
 */
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final com.applovin.impl.j0 target;

    public SwitchRunnable(com.applovin.impl.j0 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.j0.l(this.target);
                return;
            case 1:
                com.applovin.impl.j0.j(this.target);
                return;
            case 2:
                com.applovin.impl.j0.m(this.target);
                return;
            default:
                com.applovin.impl.j0.k(this.target);
                return;
        }
    }
}
