/*
 * Base for completion nodes registered on a Job that can be removed again through dispose. Dispose
 * reads the job's state. When this node alone is that state, it is swapped for the shared
 * empty-active value. When the state is Activatable with a task, this node's own state reference
 * is replaced by a handle wrapping the node it referred to. Each change is a compare-and-swap on a
 * volatile field, retried when another thread changed the field in between.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import sun.misc.Unsafe;

public abstract class BaseCompletableObserver extends CompletionNode implements Disposable, Activatable {

    /**
     * Set after construction; getJob throws while it is still null.
     */
    public Job job;

    public abstract void onFailure(Throwable cause);

    public abstract boolean isSettled();

    @Override
    public final Task getTask() {
        return null;
    }

    // Clears this node from the job's state, or unlinks it from the job's node list
    @Override
    public final void dispose() {
        childAsInstance:
        while(true) {
            Job me = getJob();
            Object state = me.getState();
            // If the job state is an observer, only this exact node is swapped out; a different
            // observer is left in place.
            if (!(state instanceof BaseCompletableObserver)) {
                // Any state that is not Activatable with a non-null task returns without change.
                if (state instanceof Activatable && ((Activatable) state).getTask() != null) {
                    while (true) {
                        Object child = getState();
                        // A handle in this node's state means removal already happened, so a
                        // second dispose does nothing.
                        if (child instanceof ChildHandleNode) {
                            return;
                        }
                        if (child != this) {
                            CompletionNode node = (CompletionNode) child;
                            Unsafe instance = UnsafeHolder.unsafe;
                            long offset = CompletionNode.childOffset;
                            // Reuses the handle cached on the referenced node and creates and
                            // stores one if absent, so each node gets a single handle.
                            ChildHandleNode childHandle = (ChildHandleNode) instance.getObjectVolatile(node, offset);
                            if (childHandle == null) {
                                childHandle = new ChildHandleNode(node);
                                instance.putObjectVolatile(node, offset, childHandle);
                            }
                            Unsafe instance2;
                            while (true) {
                                instance2 = UnsafeHolder.unsafe;
                                offset = CompletionNode.stateOffset;
                                // On success the referenced node is notified and removal ends. If
                                // the field changed meanwhile, the outer loop rereads it;
                                // otherwise the swap is tried again.
                                if (instance2.compareAndSwapObject(this, offset, child, childHandle)) {
                                    node.notifyChild();
                                    return;
                                }
                                Object compareAgain = instance2.getObjectVolatile(this, offset);
                                if (compareAgain != child) {
                                    break;
                                }
                            }
                        } else {
                            CompletionNode node = (CompletionNode) child;
                            return;
                        }
                    }
                }
                return;
            } else {
                if (state == this) {
                    Null instance = MimeTypeHelper.emptyActive;
                    while (true) {
                        Unsafe instance2 = UnsafeHolder.unsafe;
                        long offset = Job.stateOffset;
                        // If the job state has changed since it was read, dispose restarts from
                        // the new state.
                        if (instance2.compareAndSwapObject(me, offset, state, instance)) {
                            return;
                        }
                        Object compareAgain = instance2.getObjectVolatile(me, offset);
                        if (compareAgain != state) {
                            continue childAsInstance;
                        }
                    }
                } else {
                    return;
                }
            }
        }
    }

    public JobHandle getParent() {
        return getJob();
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    public final Job getJob() {
        Job localJob = this.job;
        if (localJob == null) {
            Intrinsics.throwUninitializedPropertyAccessException("job");
            throw null;
        } else {
            return localJob;
        }
    }

    @Override
    public final String toString() {
        // Builds text such as ClassName@hex[job@hex]; it throws if the job is not yet set.
        return this.getClass().getSimpleName() + '@' + kotlinx.coroutines.DebugStringsKt.getHexAddress(this) + "[job@" + kotlinx.coroutines.DebugStringsKt.getHexAddress(this.getJob()) + ']';
    }
}
