/*
 * Runnable that performs one of two calls on its target when run: action 0 disables it, and any
 * other value dismisses it.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
   public final int action;
   public final ActionTarget target;

   public ActionRunnable(ActionTarget target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0:
         this.target.setEnabled(false);
         break;
      default:
         this.target.dismiss();
      }

   }
}
