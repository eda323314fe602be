/*
 * Activatable that never carries a task: getTask returns null, and isActive reports the flag fixed
 * at construction.
 */
package unnamed;

public final class EmptyState implements Activatable {
   public final boolean active;

   @Override
   public final String toString() {
      // The flag picks the label: Active when set, New otherwise.
      return BuilderUtils.appendClosing(new StringBuilder("Empty{"), active ? "Active" : "New", '}');
   }

   public EmptyState(boolean active) {
      this.active = active;
   }

   @Override
   public final TaskNode getTask() {
      return null;
   }

   @Override
   public final boolean isActive() {
      return active;
   }
}
