// Cases of unnamed.MigrationFactory.invoke left out of the build: each constructs a migration class that no
// file of the tree holds, and no class of the tree does exactly that step (README).
package unnamed;

public final class MigrationFactory {
   /**
    * Each case builds one migration step whose two arguments are the start and end schema
    * versions, always one apart.
    */
   public final Object invoke() {
      // Indices do not follow version order: index 12 gives 100 to 101 and index 23 gives 101 to
      // 102, while index 10 gives 116 to 117, so each caller must use the exact index of the step
      // it needs.
      switch (index) {
            case 0:
                return new Migration97To98(97, 98);
            case 1:
                return new Migration98To99(98, 99);
            case 6:
                return new Migration112To113(112, 113);
            case 7:
                return new Migration113To114(113, 114);
            case 9:
                return new Migration115To116(115, 116);
            case 10:
                return new Migration116To117(116, 117);
            case 12:
                return new Migration100To101(100, 101);
            case 13:
                return new Migration118To119(118, 119);
            case 16:
                return new Migration120To121(120, 121);
            case 19:
                return new Migration123To124(123, 124);
            case 20:
                return new Migration124To125(124, 125);
            case 21:
                return new Migration125To126(125, 126);
            case 22:
                return new Migration126To127(126, 127);
            case 23:
                return new Migration101To102(101, 102);
            case 24:
                return new Migration127To128(127, 128);
            // Index 25 gives the highest step here, 128 to 129.
            case 25:
                return new Migration128To129(128, 129);
      }
   }
}
