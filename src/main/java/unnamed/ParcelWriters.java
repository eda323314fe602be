/*
 * The flag goes first, then the value, and reads must follow the same order.
 */
package unnamed;

import android.os.Parcel;

/** Writes a nullable int field as a presence flag followed by the value. */
public final class ParcelWriters {
    private ParcelWriters() {
    }

    public static void writeFlagged(Parcel parcel, int flag, Integer value) {
        parcel.writeInt(flag);
        // writeInt unboxes value, so a null Integer throws.
        parcel.writeInt(value);
    }
}
