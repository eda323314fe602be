/*
 * Value record describing a font family: name, category, variant and subset lists, and a map of
 * file entries. Instances come either from kotlinx.serialization decoding, through the constructor
 * that takes a seen-fields bitmask, or from the plain constructor. They travel between Android
 * components via writeToParcel and CREATOR, compare and hash by all five fields, and print as a
 * multi-line summary. CHILD_SERIALIZERS hands the decoder its per-field serializers lazily, in
 * field order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Serializable
public final class FontFamily implements Parcelable {
   public final String family;
   public final String category;
   /**
    * Written with writeStringList, so variants and subsets are expected to hold strings.
    */
   public final List variants;
   public final List subsets;
   /**
    * writeToParcel casts both keys and values to String, so a non-string entry ends in
    * ClassCastException when parcelled.
    */
   public final Map files;
   public static final FontFamilyCompanion Companion;
   public static final Parcelable.Creator<FontFamily> CREATOR;
   /**
    * One slot per field in constructor order; the two String fields need no child serializer and
    * hold null. PUBLICATION mode lets racing threads each run an initializer but keeps only the
    * first finished result.
    */
   public static final Lazy[] CHILD_SERIALIZERS;

   /**
    * Bit i of seenFields is set when the decoder filled field i. With all five present the low
    * bits are 0b11111 = 31. With category missing, seenFields is 0b11101 = 29; 29 & 0x1f is 29,
    * not 31, so the missing-field exception is raised. The mask ignores bits above the low five.
    */
   public FontFamily(int seenFields, String family, String category, List variants, List subsets, Map files) {
      // all five fields are required
      if (31 != (seenFields & 0x1f)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 31, GoogleFontSerializer.INSTANCE.getDescriptor());
         // throwMissingFieldException always throws, so this line is never reached; it keeps
         // control from falling through to the assignments.
         throw null;
      }
      this.family = family;
      this.category = category;
      this.variants = variants;
      this.subsets = subsets;
      this.files = files;
   }

   @Override
   public final String toString() {
      Map files = this.files;
      // Presized to the map's size; each entry becomes "key : value", e.g. "regular : a.ttf".
      ArrayList list = new ArrayList<>(files.size());
      for (Map.Entry entry : (Set<Map.Entry>) files.entrySet()) {
         Object key = entry.getKey();
         Object value = entry.getValue();
         list.add(key + " : " + value);
      }
      // Joins the rendered entries with newline separators, one file per line.
      String joined = ListUtils.joinToString(list, "\n", null, null, 0, null, 62);
      // trimIndent drops the blank first and last lines and removes the smallest shared
      // indentation. When files has two or more entries, the later entry lines start at column 0,
      // so the shared indentation is zero and the template lines keep their leading spaces.
      return StringsKt.trimIndent(
         DateLabelUtils.builderOf("\n                family: ", this.family, ";\n                category: ", this.category,
               ";\n                variants: ")
            .append(this.variants)
            .append(";\n                subsets: ")
            .append(this.subsets)
            .append(";\n                files: ")
            .append(joined)
            .append("\n            ")
            .toString()
      );
   }

   @Override
   public final int describeContents() {
      // 0 means the parcel carries no file descriptors.
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // This order is the wire format: family, category, variants, subsets, then the file count
      // followed by that many key/value string pairs. The reader behind CREATOR must consume
      // fields in the same order.
      dest.writeString(this.family);
      dest.writeString(this.category);
      dest.writeStringList(this.variants);
      dest.writeStringList(this.subsets);
      Map files = this.files;
      dest.writeInt(files.size());
      for (Map.Entry entry : (Set<Map.Entry>) files.entrySet()) {
         dest.writeString((String) entry.getKey());
         dest.writeString((String) entry.getValue());
      }

   }

   @Override
   public final int hashCode() {
      // Chains family, category, variants and subsets through DateLabelUtils.combine with 31 as
      // the multiplier argument, then adds the files map's hash. It reads the same five fields
      // that equals compares, and it calls hashCode on family and files, so a null in either
      // throws.
      int result = DateLabelUtils.combine(DateLabelUtils.combine(DateLabelUtils.combine(this.family.hashCode() * 31, 31, this.category), 31, this.variants), 31, this.subsets);
      return this.files.hashCode() + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FontFamily)) {
         return false;
      } else {
         FontFamily daysAfter = (FontFamily) other;
         // Intrinsics.areEqual is null-safe, so two null fields count as equal.
         if (!Intrinsics.areEqual(this.family, (daysAfter).family)) {
            return false;
         } else if (!Intrinsics.areEqual(this.category, (daysAfter).category)) {
            return false;
         } else if (!Intrinsics.areEqual(this.variants, (daysAfter).variants)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subsets, (daysAfter).subsets)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.files, (daysAfter).files);
         }
      }
   }

   /**
    * Stores the collections as given, with no presence check. LinkedHashMap keeps insertion order,
    * so toString and the parcel list files in the order they were added.
    */
   public FontFamily(
      String family,
      String category,
      ArrayList variants,
      ArrayList subsets,
      LinkedHashMap files
   ) {
      this.family = family;
      this.category = category;
      this.variants = variants;
      this.subsets = subsets;
      this.files = files;
   }

   static {
      // Runs once at class load, before any instance or CREATOR use.
      Companion = new FontFamilyCompanion();
      CREATOR = new ParcelableCreator(18);
      ViewModelInitializer initializer = new ViewModelInitializer(7);
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      // Slots 2, 3 and 4 match variants, subsets and files.
      CHILD_SERIALIZERS = new Lazy[]{
         null,
         null,
         LazyKt.lazy(mode, initializer),
         LazyKt.lazy(mode, new ViewModelInitializer(8)),
         LazyKt.lazy(mode, new ViewModelInitializer(9))
      };
   }

   /** The companion object that the serialization plugin gives the class. */
   public static final class FontFamilyCompanion {
   }
}
