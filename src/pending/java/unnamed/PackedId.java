/*
 * Parcelable wrapper around one int, compared and hashed by that int and parcelled as that int
 * alone. toString renders it as a '#'-prefixed uppercase hex string, using a sixteen-entry digit
 * table built once in the static initializer.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

@SerializableWith(with = PackedIdSerializer.class)
public final class PackedId implements Parcelable {
    public final int value;

    public static final PackedIdCompanion Companion = new PackedIdCompanion();
    /**
     * Empty when created and filled by the static block, so its sixteen digits are in place before
     * any toString runs.
     */
    public static final List hexDigits = new ArrayList(16);

    public static final Parcelable.Creator<PackedId> CREATOR = new SwitchingParcelCreator(6);

    public PackedId(int value) {
        this.value = value;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedId) && this.value == ((PackedId) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    // Prints six hex digits when the top byte equals the opaque alpha, eight otherwise.
    @Override
    public final String toString() {
        int i = this.value;
        int i2 = ((i >> 24) & 255) == ColorAlpha.OPAQUE.value ? 6 : 8;
        String str = "";
        // Each pass appends the lowest nibble, then shifts it out without sign, so digits collect
        // least significant first. The reverse restores the order: eight digits of 0x12345678
        // collect as 87654321 and print as #12345678.
        for (int i3 = 0; i3 < i2; i3++) {
            str = str + hexDigits.get(i & 15);
            i >>>= 4;
        }
        return "#" + new StringBuilder(str).reverse();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.value);
    }

    static {
        for (int i = 0; i < "0123456789ABCDEF".length(); i++) {
            hexDigits.add(Character.valueOf("0123456789ABCDEF".charAt(i)));
        }
    }
}
