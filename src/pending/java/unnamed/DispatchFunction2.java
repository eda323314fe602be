/*
 * Runs one of two StoryEntityDaoImpl operations on a fixed Story using the SQLite connection it is
 * invoked with, then returns the shared unit value.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction2 implements Function1 {

   public final int kind;
   public final StoryEntityDaoImpl owner;
   public final Story target;

   public DispatchFunction2(StoryEntityDaoImpl owner, Story target, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.target = target;
   }

   @Override
   public final Object invoke(Object object) {
      int n;
      n = this.kind;
      SQLiteConnection sqlDatabase = (SQLiteConnection)object;
      UnitValue unitValue = UnitValue.instance;
      Story story = target;
      StoryEntityDaoImpl storyEntityDaoImpl = owner;
      // A kind of 0 hands the story to messageFlow.handle; any other value, e.g. 1 or 5, inserts
      // it with storyInserter.
      switch (n) {
         case 0: {
            // Fails with a NullPointerException on a null connection before the DAO is touched.
            sqlDatabase.getClass();
            storyEntityDaoImpl.messageFlow.handle(sqlDatabase, story);
            break;
         }
         default: {
            sqlDatabase.getClass();
            storyEntityDaoImpl.storyInserter.insert(sqlDatabase, story);
            break;
         }
      }
      return unitValue;
   }
}
