/*
 * Runs one step of a fold over a coroutine context's elements, checking each element against a map
 * of expected ones. context holds the map, object1 the running count and object2 the element. A
 * plain element counts when it is the identical object stored under its key. A job counts when it
 * is the stored job or sits below it in a chain of scope coroutines. A job from any other chain
 * throws IllegalStateException at once, so only plain mismatches show up in the returned count.
 */
package unnamed;

// Members of unnamed.FunctionDispatcher2 left out of the build (README): case 1 of FunctionDispatcher2, a copy of kotlinx.coroutines'
// SafeCollector context check (flow invariant), which reads the library's internals (ScopeCoroutine,
// the job's parent field). Nothing creates FunctionDispatcher2 with kind 1; the served
// kotlinx.coroutines.flow does this check itself.

import kotlin.coroutines.CoroutineContext;

final class FunctionDispatcher2LibraryCopies {
    static Object invoke(Object context, Object object1, Object object2) {
        Object result = null;
        switch (1) {
            case 1:
                // This is a fold step over context elements. Each element identical to the map's
                // entry for its key adds 1. Any mismatch outside the job key resets the count to
                // Integer.MIN_VALUE, so the total stays negative unless every element matched.
                EntryMap map = (EntryMap) context;
                // The count arrives boxed in object1 and leaves boxed in the return value, so each
                // step's result feeds the next step.
                int n = ((Integer) object1).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) object2;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element prevElement = map.entries.get(key);
                // For the job key, the element only needs to be the stored job itself or reachable
                // from it through ScopeCoroutine parents.
                if (key != SettingsHelper.JOB_KEY) {
                    if (element != prevElement) {
                        // Example: a count of 3 meeting a mismatched element returns
                        // Integer.MIN_VALUE. A later matching step gives MIN_VALUE + 1, which is
                        // still negative.
                        n = Integer.MIN_VALUE;
                    } else {
                        n++;
                    }
                    return Integer.valueOf(n);
                }
                JobHandle originalJob = (JobHandle) prevElement;
                JobHandle job = (JobHandle) element;
                // Walk up the parents until the collector's job or a non-scope job is reached
                while (true) {
                    if (job == null) {
                        break;
                    }
                    // A job that is not a ScopeCoroutine ends the walk as the result, and the
                    // comparison below then decides whether it is the stored job.
                    if (job == originalJob || !(job instanceof ScopeCoroutine)) {
                        result = job;
                        break;
                    }
                    ScopeCoroutine scopeCoroutine = (ScopeCoroutine) job;
                    // The parent link is read as a volatile field at Job.parentOffset. A missing
                    // link ends the walk with null.
                    CancellableJob cancellableJob = (CancellableJob) UnsafeHolder.unsafe.getObjectVolatile(scopeCoroutine, Job.parentOffset);
                    if (cancellableJob != null) {
                        job = cancellableJob.getParent();
                    } else {
                        job = null;
                    }
                }
                // A chain that ends in null passes only when the stored job is also null.
                if (result != originalJob) {
                    // The message names both the job the walk reached and the job that was
                    // expected.
                    throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + result + ", expected child of " + originalJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                }
                // When there is no job on either side, the job key adds nothing to the count.
                if (originalJob != null) {
                    n++;
                }
                return Integer.valueOf(n);
        }
        return result;
    }
}
