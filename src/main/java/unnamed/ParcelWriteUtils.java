/*
 * Writes two ints in order, the marker first, and the reader must read them back in that order.
 * value must be non-null, because it is unboxed.
 */
package unnamed;

import android.os.Parcel;

/** Parcel helpers of the parcelable models. */
public final class ParcelWriteUtils {
    private ParcelWriteUtils() {
    }

    /** Writes a present nullable value: the marker (1), then the value itself. */
    public static void writeMarkedInt(Parcel parcel, int marker, Integer value) {
        parcel.writeInt(marker);
        parcel.writeInt(value.intValue());
    }
}
