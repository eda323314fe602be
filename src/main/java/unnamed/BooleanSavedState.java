/*
 * Saved view state carrying one boolean, parcelled as an int where 1 means true; the flag follows
 * the parent state, so reading must keep that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanSavedState extends SavedState {
	public static final Parcelable.Creator<BooleanSavedState> CREATOR = new ParcelableCreator(28);
	public boolean enabled;

	public BooleanSavedState() {
	}

	public BooleanSavedState(Parcel parcel) {
		super(parcel, 0);
		enabled = parcel.readInt() == 1;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		super.writeToParcel(parcel, flags);
		parcel.writeInt(enabled ? 1 : 0);
	}
}
