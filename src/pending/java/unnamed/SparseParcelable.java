/*
 * Saves a SparseArray of Parcelables together with the parent saved state. The parcel constructor
 * and writeToParcel must use the same order: parent state, count, key array, then Parcelable
 * array. CREATOR rebuilds instances from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class SparseParcelable extends SavedStateBase2 {

    public static final Parcelable.Creator<SparseParcelable> CREATOR = new StateCreator(1);

    public SparseArray values;

    public SparseParcelable(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        // Reads in the order writeToParcel writes. The key array is preallocated to the count
        // because readIntArray fills an existing array of matching length.
        int size = parcel.readInt();
        int[] keys = new int[size];
        parcel.readIntArray(keys);
        Parcelable[] parcelables = parcel.readParcelableArray(loader);
        this.values = new SparseArray(size);
        for (int i = 0; i < size; i++) {
            // append is fastest when keys ascend, and they do here because they were written in
            // keyAt order.
            this.values.append(keys[i], parcelables[i]);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelableFlags) {
        super.writeToParcel(parcel, parcelableFlags);
        SparseArray sparseArray = this.values;
        // A null map is written with count 0, so it reads back as an empty SparseArray rather than
        // null.
        int size = sparseArray != null ? sparseArray.size() : 0;
        parcel.writeInt(size);
        int[] ints = new int[size];
        Parcelable[] parcelables = new Parcelable[size];
        for (int i = 0; i < size; i++) {
            ints[i] = this.values.keyAt(i);
            // Each value must be a Parcelable, or this cast throws ClassCastException.
            parcelables[i] = (Parcelable) this.values.valueAt(i);
        }
        parcel.writeIntArray(ints);
        parcel.writeParcelableArray(parcelables, parcelableFlags);
    }

    public SparseParcelable(Parcelable superState) {
        super(superState);
    }
}
