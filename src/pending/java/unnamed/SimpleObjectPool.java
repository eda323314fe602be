/*
 * Fixed-capacity stack of reusable objects. matches pushes an object after rejecting identity
 * duplicates, value pops the most recent one, and pushUnchecked pushes without the duplicate scan.
 * Pushes beyond capacity are dropped.
 */
package unnamed;

public class SimpleObjectPool implements ConditionalSupplier {
    public final Object[] pool;
    public int size;

    public SimpleObjectPool(int i) {
        // A capacity of 0 or less is rejected before the array is allocated.
        if (i <= 0) {
            MixedFunctionAdapter.throwIllegalArgument("The max pool size must be > 0");
            throw null;
        }
        this.pool = new Object[i];
    }

    @Override // unnamed.ConditionalSupplier
    public boolean matches(Object obj) {
        // getClass() dereferences obj, so a null argument throws NullPointerException before
        // anything is stored.
        obj.getClass();
        for (int i = 0; i < this.size; i++) {
            // Duplicates are checked by identity over the filled slots only; a repeat is reported
            // as an illegal state and is not stored.
            if (this.pool[i] == obj) {
                CoroutineErrors.reportIllegalState("Already in the pool!");
                return false;
            }
        }
        int i2 = this.size;
        Object[] objArr = this.pool;
        // Returns false once full; for example, with capacity 2 and two items stored, a third is
        // not kept.
        if (i2 < objArr.length) {
            objArr[i2] = obj;
            this.size = i2 + 1;
            return true;
        }
        return false;
    }

    @Override // unnamed.ConditionalSupplier
    public Object value() {
        int i = this.size;
        if (i > 0) {
            int i2 = i - 1;
            Object obj = this.pool[i2];
            obj.getClass();
            // The slot is cleared so the pool no longer references the object it hands out.
            this.pool[i2] = null;
            this.size--;
            return obj;
        }
        // An empty pool yields null, leaving callers to create a fresh instance.
        return null;
    }

    public SimpleObjectPool() {
        this.pool = new Object[256];
    }

    /**
     * Skips the duplicate and null checks of matches; when the pool is full, the object is
     * silently ignored.
     */
    public void pushUnchecked(Object obj) {
        int i = this.size;
        Object[] objArr = this.pool;
        if (i < objArr.length) {
            objArr[i] = obj;
            this.size = i + 1;
        }
    }
}
