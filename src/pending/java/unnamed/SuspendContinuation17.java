/*
 * Resumes ItemRepository.getNextPosition: invokeSuspend stores the delivered result, marks the
 * label, and calls getNextPosition again with this same continuation as its state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation17 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
        public Object loadPaggedData;
        public int label;
        public final ItemRepository owner;

        public SuspendContinuation17(ItemRepository repo, Continuation cont) {
            super(cont);
            this.owner = repo;

        }

        @Override
        public final Object invokeSuspend(Object object) {
            this.loadPaggedData = object;
            // the sign bit marks a resumed call
            this.label |= Integer.MIN_VALUE;
            return this.owner.getNextPosition(this);
        }
}
