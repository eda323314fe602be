/*
 * Zero-argument function object that, when invoked, passes false to its BooleanCallback and
 * returns the shared UnitValue instance.
 */
package unnamed;

public final class FalseResultFunction implements Function0 {

   public final int kind;
   public final BooleanCallback callback;

   public FalseResultFunction(BooleanCallback callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      UnitValue unit = UnitValue.instance;
      BooleanCallback callback = this.callback;
      // Kind 0 and all other values take identical branches, so the result never depends on kind.
      switch(kind) {
      case 0:
         callback.invoke(Boolean.valueOf(false));
         return unit;
      default:
         callback.invoke(Boolean.valueOf(false));
         return unit;
      }
   }
}
