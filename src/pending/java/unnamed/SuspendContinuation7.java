/*
 * Resumption state for MessageActionHandler.runAction: invokeSuspend stores the result, sets the
 * sign bit of label and re-enters runAction with this continuation.
 */
package unnamed;

public final class SuspendContinuation7 extends Continuation3 {

   public Comment callbackTarget;
   public Object result;
   public int label;
   public final MessageActionHandler owner;

   public SuspendContinuation7(MessageActionHandler owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.runAction(null, this);
   }
}
