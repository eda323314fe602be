/*
 * Continuation for a suspended load: on resume it stores the result, sets the top bit of label,
 * calls owner.loadValueAt(0, this) again and returns whatever that returns.
 */
package unnamed;

public final class SuspendedAccessContinuation extends Continuation3 {
   public Object result;
   public int label;
   public final ItemRepository owner;

   public SuspendedAccessContinuation(ItemRepository owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadValueAt(0, this);
   }
}
