/*
 * The target is cast according to kind; kind 20 treats it as the PendingCounter that the load was
 * given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Main-thread steps that a background load hands back (run through CoroutineBuilders.withContext
 * on Dispatchers.Main). Kind 20 (LoadAndStoreCoroutine): one caption is loaded, so its
 * PendingCounter goes down, and the last one runs the counter's onComplete.
 */
public final class UiTask implements Function2 {
    public final Object target;
    public final int kind;

    public UiTask(Object target, Object completion, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (kind) {
            case 20: {
                PendingCounter counter = (PendingCounter) target;
                Function0 onComplete;
                // The decrement and the test share the counter's lock, so two loads ending
                // together cannot both read the same count. With 3 pending, only the third
                // completion sees 0.
                synchronized (counter) {
                    counter.pendingCount--;
                    onComplete = counter.pendingCount <= 0 ? counter.onComplete : null;
                }
                // onComplete runs after the lock is released, so the callback never holds the
                // counter's lock.
                if (onComplete != null) {
                    onComplete.invoke();
                }
                return Unit.INSTANCE;
            }
            default:
                Preconditions2.throwNoWhenBranchMatched();
                return null;
        }
    }
}
