/*
 * Protobuf-lite builder whose setFlags turns an int code into calls on the built message: codes 1
 * to 3 become 0 to 2, and each also ORs 8 into a value read back from it.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class FlagUpdater extends GeneratedMessageLite.Builder {

   public final void setFlags(int flag) {
      // copyOnWrite runs first so the builder's instance can be changed before it is cast and
      // written to.
      this.copyOnWrite();
      dramerex.q9 target = (dramerex.q9)super.instance;
      if (flag == 4) {
         MixedFunctionAdapter.throwIllegalArgument("Can't get the number of an unknown enum value.");
         throw null;
      }
      // For example, code 2 passes 1 to g, then ORs 8 into the value from d and hands that to e.
      switch(flag) {
      case 1:
         dramerex.q9.g(0, target);
         flag = dramerex.q9.d(target) | 8;
         dramerex.q9.e(flag, target);
         break;
      case 2:
         dramerex.q9.g(1, target);
         flag = dramerex.q9.d(target) | 8;
         dramerex.q9.e(flag, target);
         break;
      case 3:
         dramerex.q9.g(2, target);
         flag = dramerex.q9.d(target) | 8;
         dramerex.q9.e(flag, target);
         break;
      case 4:
         dramerex.q9.g(-1, target);
         flag = dramerex.q9.d(target) | 8;
         dramerex.q9.e(flag, target);
         break;
      // Any code outside 1 to 4 ends in throw null, which throws a NullPointerException.
      default:
         throw null;
      }

   }

   public FlagUpdater(GeneratedMessageLite builder) {
      super(builder);
   }
}
