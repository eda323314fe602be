/*
 * Immutable holder for two non-null strings, read through its public final fields.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class LabelPair {
   @NonNull
   public final String first;

   @NonNull
   public final String second;

   public LabelPair(@NonNull String first, @NonNull String second) {
      this.first = first;
      this.second = second;
   }
}
