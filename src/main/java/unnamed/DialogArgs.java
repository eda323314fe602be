/*
 * Immutable, parcelable arguments for a text-input dialog: title and hint resource ids, an input
 * type, and whether a touch outside the dialog cancels it. equals and hashCode compare all four
 * fields. writeToParcel fixes the field order that CREATOR has to read back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DialogArgs implements Parcelable {
   public static final Parcelable.Creator<DialogArgs> CREATOR = new ParcelableCreator(27);
   public final int titleResId;
   public final int hintResId;
   public final int inputType;
   public final boolean canceledOnTouchOutside;

   public DialogArgs(
      int titleResId, int hintResId, int inputType, boolean canceledOnTouchOutside
   ) {
      this.titleResId = titleResId;
      this.hintResId = hintResId;
      this.inputType = inputType;
      this.canceledOnTouchOutside = canceledOnTouchOutside;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DialogArgs)) {
         return false;
      } else {
         DialogArgs args = (DialogArgs)other;
         if (this.titleResId != args.titleResId) {
            return false;
         } else if (this.hintResId != args.hintResId) {
            return false;
         } else if (this.inputType != args.inputType) {
            return false;
         } else {
            return this.canceledOnTouchOutside == args.canceledOnTouchOutside;
         }
      }
   }

   @Override
   public final int hashCode() {
      int titleHash = Integer.hashCode(this.titleResId);
      int hintHash = Integer.hashCode(this.hintResId);
      int inputTypeHash = Integer.hashCode(this.inputType);
      // Uses the usual 31-multiplier combination. For example, title 1, hint 2, inputType 3 and
      // false give ((1*31+2)*31+3)*31 + 1237 = 33043, because Boolean.hashCode(false) is 1237
      // (true gives 1231).
      return Boolean.hashCode(this.canceledOnTouchOutside) + ((titleHash * 31 + hintHash) * 31 + inputTypeHash) * 31;
   }

   @Override
   public final String toString() {
      // The text is labelled Args rather than with the class name.
      StringBuilder builder = new StringBuilder("Args(title=");
      builder.append(this.titleResId);
      builder.append(", hint=");
      builder.append(this.hintResId);
      builder.append(", inputType=");
      builder.append(this.inputType);
      builder.append(", canceledOnTouchOutside=");
      return builder.append(this.canceledOnTouchOutside).append(")").toString();
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(this.titleResId);
      dest.writeInt(this.hintResId);
      dest.writeInt(this.inputType);
      // The flag is written as the int 1 or 0. A reader must take the four ints in the order
      // title, hint, input type, flag, and turn the last one back into a boolean.
      dest.writeInt(this.canceledOnTouchOutside ? 1 : 0);
   }
}
