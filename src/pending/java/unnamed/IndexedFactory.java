package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds a database migration chosen by index; each maps one schema version to the next.
 */
public final class IndexedFactory implements Function0 {
   public final int index;

   public IndexedFactory(int index) {
      this.index = index;
   }

   /**
    * Indexes are not in version order, e.g. 7 gives 105 to 106 and 11 gives 4 to 5; any index
    * above 28 gives 107 to 108.
    */
   @Override
   public final Object invoke() {
      switch (index) {
         case 0:
            return new Migration40To41(40, 41);
         case 1:
            return new Migration41To42(41, 42);
         case 2:
            return new Migration42To43(42, 43);
         case 3:
            return new AddUserIdToPostMigration(43, 44);
         case 4:
            return new Migration44To45(44, 45);
         case 5:
            return new Migration45To46(45, 46);
         case 6:
            return new AddMultiInteractionLinesMigration(46, 47);
         case 7:
            return new AddTextStyleMigration(105, 106);
         case 8:
            return new Migration47To48(47, 48);
         case 9:
            return new AddYourStatusColumnMigration(48, 49);
         case 10:
            return new Migration49To50(49, 50);
         case 11:
            return new MigrationCreateCommonSettings(4, 5);
         case 12:
            return new AddThreadTypeMigration(50, 51);
         case 13:
            return new Migration51To52(51, 52);
         case 14:
            return new Migration52To53(52, 53);
         case 15:
            return new PostHideReplyingMigration(53, 54);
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
         case 23:
            return new StoryNoteMigration(5, 6);
         case 24:
            return new AddReactionColumnsMigration(60, 61);
         case 25:
            return new AddReactionColumnMigration(61, 62);
         case 26:
            return new AddHideBookmarksMigration(62, 63);
         case 27:
            return new FakeEntityPostTwitterMigration(63, 64);
         case 28:
            return new Migration64To65(64, 65);
         default:
            return new Migration107To108(107, 108);
      }
   }
}
