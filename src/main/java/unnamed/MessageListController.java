/*
 * Bundles a Room database with the adapters that write to it: a standalone update/delete adapter,
 * and an upsert adapter built from an insertion adapter plus an update adapter. Both of those are
 * handed this controller.
 */
package unnamed;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;

public final class MessageListController {
   public final DateConverter cache = new DateConverter(11);
   public final RoomDatabase database;
   public final EntityUpdateDeleteAdapter renderer;
   public final EntityUpsertAdapter scheduler;

   public MessageListController(RoomDatabase database) {
      this.database = database;
      renderer = new EntityUpdateDeleteAdapter(2);
      // These two receive this while scheduler is still unassigned, so scheduler is null at that
      // point.
      FakeEntityInsertionAdapter placeholderExecutor = new FakeEntityInsertionAdapter(1, this);
      EntityUpdateDeleteAdapter resultCallback = new EntityUpdateDeleteAdapter(3, this);
      scheduler = new EntityUpsertAdapter(placeholderExecutor, resultCallback);
   }

}
