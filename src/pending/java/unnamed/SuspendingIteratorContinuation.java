/*
 * Keeps the iterator, list and result of StoryChatViewModel.resolveImages between suspensions and
 * re-enters that method on resume.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class SuspendingIteratorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	
	public Iterator iterator;
	public List items;
	public Object result;
	public int state;
	
	public final StoryChatViewModel owner;
	
	public SuspendingIteratorContinuation(StoryChatViewModel owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}
	
	/**
	 * The sign bit of state is set on each resume before resolveImages is called again with this
	 * object.
	 */
	@Override
	public final Object invokeSuspend(Object object) {
		result = object;
		state |= Integer.MIN_VALUE;
		return owner.resolveImages(null, this);
	}
	
}
