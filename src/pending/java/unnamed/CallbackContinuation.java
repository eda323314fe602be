/*
 * Resumes a suspended submitItem call on RequestDispatcher: invokeSuspend stores the delivered
 * result, sets the sign bit of resumeFlags, then calls submitItem(null, this) again with this same
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CallbackContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Notification collector;
   public Object result;

   public int resumeFlags;

   public final RequestDispatcher source;


   public CallbackContinuation(RequestDispatcher source, Continuation completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.source.submitItem(null, this);
   }
}
