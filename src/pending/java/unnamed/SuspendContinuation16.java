/*
 * Continuation for a suspending call inside owner.execute: on resume it keeps the result, sets the
 * sign bit of label, and re-enters execute with 0 and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation16 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public int label;
	public final CoroutineUtils owner;
	public Object result;

	public SuspendContinuation16(CoroutineUtils owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label = label|Integer.MIN_VALUE;
		return this.owner.execute(0, this);
	}
}
