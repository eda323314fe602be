/*
 * Predicate over in-progress upload metadata, pairing a string with a kind that picks the
 * ResumableUploadMetadataStore check: kind 0 uses f, kind 1 uses c, and any other kind uses d.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.ResumableUploadMetadataStore;

import java.util.function.Predicate;

public final class UploadMetadataPredicate implements Predicate {
   public final int kind;
   public final String value;

   public UploadMetadataPredicate(String value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final boolean test(Object item) {
      int currentKind = this.kind;
      String currentValue = this.value;
      // Unchecked cast: an item of another type throws ClassCastException.
      ResumableUploadMetadataStore.InProgressUploadMetadata metadata = (ResumableUploadMetadataStore.InProgressUploadMetadata)item;
      switch(currentKind) {
      case 0:
         return ResumableUploadMetadataStore.f(currentValue, metadata);
      case 1:
         return ResumableUploadMetadataStore.c(currentValue, metadata);
      default:
         return ResumableUploadMetadataStore.d(currentValue, metadata);
      }
   }
}
