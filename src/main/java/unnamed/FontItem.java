/*
 * Parcelable value that pairs an optional font name with a required FontFamily model. Equality and
 * the hash both use both fields. toString prints them in an indented block. writeToParcel writes
 * the name and then lets the model append its own fields, so the CREATOR built from
 * ParcelableCreator(19) must read them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FontItem implements Parcelable {
    public final String fontName;
    public final FontFamily model;
    public static final Parcelable.Creator<FontItem> CREATOR = new ParcelableCreator(19);

    public FontItem(String fontName, FontFamily model) {
        // getClass() throws NullPointerException on a null model, while fontName may be null.
        model.getClass();
        this.fontName = fontName;
        this.model = model;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontItem)) {
            return false;
        }
        FontItem font = (FontItem)other;
        if (!Intrinsics.areEqual(this.fontName, font.fontName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, font.model)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String name = this.fontName;
        int result;
        // A null name counts as 0, so a nameless item's hash is just the model's hash, for example
        // 0 * 31 + h = h.
        if (name == null) {
            result = 0;
        } else {
            result = name.hashCode();
        }
        return result * 31 + this.model.hashCode();
    }

    @Override
    public final String toString() {
        return StringsKt.trimIndent(
            "\n            registeredFontName: " + this.fontName + ";\n            model: {\n                " + this.model + "\n            }\n        "
        );
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.getClass();
        out.writeString(this.fontName);
        // The model writes after the name, and the read side depends on that order to split the
        // stream.
        this.model.writeToParcel(out, flags);
    }
}
