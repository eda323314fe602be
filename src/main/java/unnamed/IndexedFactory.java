/*
 * Produces one schema migration object per call, picked by the index fixed at construction. Each
 * case builds a fresh migration with its start and end version numbers, so the same factory can be
 * invoked repeatedly. Because it implements Function0, callers can hold it as a lazy producer and
 * build the object only when invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IndexedFactory implements Function0 {
   /**
    * Chooses the branch in invoke; only the listed case values build anything.
    */
   public final int index;

   public IndexedFactory(int index) {
      this.index = index;
   }

   /**
    * Indexes are not in version order, e.g. 7 gives 105 to 106 and 11 gives 4 to 5. The indexes
    * left out (src/leftout/java/unnamed/IndexedFactory.java) name steps that no file holds.
    */
   @Override
   public final Object invoke() {
      // An index with no case, such as 4, throws IllegalArgumentException("No migration class for
      // index 4").
      switch (index) {
         case 3:
            return new AddUserIdToPostMigration(43, 44);
         case 6:
            return new AddMultiInteractionLinesMigration(46, 47);
         case 7:
            return new AddTextStyleMigration(105, 106);
         case 9:
            return new AddYourStatusColumnMigration(48, 49);
         case 11:
            return new MigrationCreateCommonSettings(4, 5);
         case 12:
            return new AddThreadTypeMigration(50, 51);
         case 15:
            return new PostHideReplyingMigration(53, 54);
         case 23:
            return new StoryNoteMigration(5, 6);
         case 24:
            // Cases 24 to 27 form one run of consecutive steps, from 60 to 61 through 63 to 64.
            return new AddReactionColumnsMigration(60, 61);
         case 25:
            return new AddReactionColumnMigration(61, 62);
         case 26:
            return new AddHideBookmarksMigration(62, 63);
         case 27:
            return new FakeEntityPostTwitterMigration(63, 64);
         default:
            throw new IllegalArgumentException("No migration class for index " + index);
      }
   }
}
