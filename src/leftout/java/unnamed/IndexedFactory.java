// Cases of unnamed.IndexedFactory.invoke left out of the build: each constructs a migration class that no
// file of the tree holds, and no class of the tree does exactly that step (README).
package unnamed;

public final class IndexedFactory {
   /**
    * Each call builds a new migration object; nothing is cached between calls.
    */
   public final Object invoke() {
      // The index is not the from-version. Index 0 builds the 40 to 41 step and index 18 builds
      // the 106 to 107 step.
      switch (index) {
         case 0:
            return new Migration40To41(40, 41);
         case 1:
            return new Migration41To42(41, 42);
         case 2:
            return new Migration42To43(42, 43);
         case 4:
            return new Migration44To45(44, 45);
         case 5:
            return new Migration45To46(45, 46);
         case 8:
            return new Migration47To48(47, 48);
         case 10:
            return new Migration49To50(49, 50);
         case 13:
            return new Migration51To52(51, 52);
         case 14:
            return new Migration52To53(52, 53);
         case 16:
            return new Migration54To55(54, 55);
         case 17:
            return new Migration55To56(55, 56);
         case 18:
            return new Migration106To107(106, 107);
         case 19:
            return new Migration56To57(56, 57);
         case 20:
            return new Migration57To58(57, 58);
         case 21:
            return new Migration58To59(58, 59);
         case 22:
            return new Migration59To60(59, 60);
         case 28:
            return new Migration64To65(64, 65);
         // Any index without a case, such as 3, 6 or a negative one, builds the 107 to 108
         // migration.
         default:
            return new Migration107To108(107, 108);
      }
   }
}
