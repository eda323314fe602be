package unnamed;

public final class SuspendContinuation6 extends Continuation4 {
   public ContinuationOwner owner;
   public Object Result;
   public int Label;
   public final SourceEmitter emitter;

   public SuspendContinuation6(SourceEmitter emitter, Continuation4 completion) {
      super(completion);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.Result = result;
      // Setting the sign bit marks this continuation as resumed, so emitSource continues from
      // Label instead of starting over.
      this.Label |= Integer.MIN_VALUE;
      return this.emitter.emitSource(this);
   }
}
