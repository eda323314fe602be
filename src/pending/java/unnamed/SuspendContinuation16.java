package unnamed;

public final class SuspendContinuation16 extends Continuation4 {
	public int label;
	public final CoroutineUtils owner;
	public Object result;

	public SuspendContinuation16(CoroutineUtils owner, Continuation4 continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the high bit of label before calling execute with this continuation.
		this.label = label|Integer.MIN_VALUE;
		return this.owner.execute(0, this);
	}
}
