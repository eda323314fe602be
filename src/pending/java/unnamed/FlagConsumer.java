package unnamed;

import java.util.function.Consumer;

/**
 * Consumer that turns the target's screen blur view on for each value it accepts. Every mode runs
 * the same steps, so mode does not change the outcome.
 */
public final class FlagConsumer implements Consumer {
   public final int mode;
   public final ChatScreenListener target;

   public FlagConsumer(ChatScreenListener target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      int mode = this.mode;
      ChatScreenListener target = this.target;
      // The cast throws ClassCastException unless the value is a UnitValue, and the getClass()
      // call below throws on null, so it acts as a null check.
      UnitValue unitValue = (UnitValue) value;
      switch (mode) {
         case 0:
            unitValue.getClass();
            target.updateScreenBlurView(true);
            break;
         case 1:
            unitValue.getClass();
            target.updateScreenBlurView(true);
            break;
         default:
            unitValue.getClass();
            target.updateScreenBlurView(true);
      }

   }

}
