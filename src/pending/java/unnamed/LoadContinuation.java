/*
 * Suspension state for RequestExecutor.execute. It holds the result delivered on resume, the label
 * bits, and slots for the source, pending value, request and four shared references. On resume,
 * invokeSuspend stores the result and calls execute again with this object, passing null for the
 * other four arguments.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class LoadContinuation extends ContinuationBase {
   public Object result;
   public int labelBits;
   public ConfigHelper source;
   public Object pendingValue;
   public ImageRequest request;
   public Ref.ObjectRef first;
   public Ref.ObjectRef second;
   public Ref.ObjectRef third;
   public Ref.ObjectRef fourth;
   public final RequestExecutor owner;

   public LoadContinuation(RequestExecutor owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sets the top bit of labelBits before re-entering, so execute can tell this call resumes
      // this same object.
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.execute(null, null, null, null, this);
   }
}
