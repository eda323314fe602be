/*
 * Keeps, for one kind of constraint, the ids of the tasks it applies to and reports whether those
 * tasks may run. setSpecs rebuilds the id list and then registers or unregisters this object with
 * the shared ConditionContext, whose first registrant reads the initial state and starts tracking.
 * notifyConstraints turns a state value into a met or not-met callback through the listener, while
 * holding that listener's lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseCondition {
    /**
     * Raw list of the String ids for which constrains returned true in the last setSpecs call.
     */
    public final ArrayList matchingIds = new ArrayList();
    public final ConditionContext tracker;
    public ConstraintsListener listener;
    /**
     * Holds the context's currentState as copied when this object was added to the context, and is
     * null until then.
     */
    public Object state;

    public BaseCondition(ConditionContext tracker) {
        this.tracker = tracker;
    }

    public abstract boolean constrains(ViewState viewState);

    public abstract boolean matchesState(Object state);

    public final void setSpecs(Iterable tasks) {
        this.matchingIds.clear();
        Iterator taskIterator = tasks.iterator();

        while(taskIterator.hasNext()) {
            ViewState task = (ViewState)taskIterator.next();
            if (this.constrains(task)) {
                this.matchingIds.add(task.id);
            }
        }

        // With no matching tasks the condition has nothing to watch, so it leaves the context.
        if (this.matchingIds.isEmpty()) {
            this.tracker.removeListener(this);
        } else {
            ConditionContext context = this.tracker;
            synchronized(context.lock) {
                if (context.listeners.add(this)) {
                    // Only the first listener added triggers the initial read and the start of
                    // tracking, and later ones reuse currentState.
                    if (context.listeners.size() == 1) {
                        context.currentState = context.readInitialState();
                        Logger.get().log(ConditionContext.TAG, String.format("%s: initial state = %s", context.getClass().getSimpleName(), context.currentState));
                        context.startTracking();
                    }

                    this.state = context.currentState;
                    this.notifyConstraints(this.listener, this.state);
                }
            }
        }

        this.notifyConstraints(this.listener, this.state);
    }

    public final void notifyConstraints(ConstraintsListener constraintsListener, Object value) {
        if (!this.matchingIds.isEmpty() && constraintsListener != null) {
            // A null value, or one for which matchesState returns true, reports every id as not
            // met; otherwise only the ids the listener confirms are passed on as met.
            if (value != null && !this.matchesState(value)) {
                ArrayList ids = this.matchingIds;
                synchronized(constraintsListener.lock) {
                    List workSpecIds = new ArrayList();
                    Iterator idIterator = ids.iterator();

                    while(idIterator.hasNext()) {
                        String workSpecId = (String)idIterator.next();
                        if (constraintsListener.areAllConstraintsMet(workSpecId)) {
                            Logger.get().log(ConstraintsListener.TAG, "Constraints met for " + workSpecId);
                            workSpecIds.add(workSpecId);
                        }
                    }

                    ConstraintsCallback callback = constraintsListener.callback;
                    if (callback != null) {
                        callback.onAllConstraintsMet(workSpecIds);
                    }
                }
            } else {
                ArrayList ids = this.matchingIds;
                synchronized(constraintsListener.lock) {
                    ConstraintsCallback callback = constraintsListener.callback;
                    if (callback != null) {
                        callback.onAllConstraintsNotMet(ids);
                    }
                }
            }

        }
    }
}
