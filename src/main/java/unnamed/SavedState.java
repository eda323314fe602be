/*
 * AbsSavedState subclass with no fields of its own; it wraps a parent or empty state and is
 * rebuilt from a Parcel by its CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public class SavedState extends AbsSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelableCreator(11);

    public SavedState(Parcel parcel) {
        super(parcel);
    }

    /**
     * The int argument is ignored; this reads the same as the one-argument form.
     */
    public SavedState(Parcel parcel, int i) {
        this(parcel);
    }

    public SavedState() {
        super(AbsSavedState.EMPTY_STATE);
    }

    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
