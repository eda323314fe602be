/*
 * SavedState subclass that carries one extra string, label, through a parcel after the
 * superclass's own state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedParcelable extends SavedState {
    public static final Parcelable.Creator<NamedParcelable> CREATOR = new SwitchingParcelCreator(13);
    public String label;

    public NamedParcelable(Parcel parcel) {
        super(parcel, 0);
        // The label is read only after super has consumed its part, matching writeToParcel, which
        // writes label after super.
        this.label = parcel.readString();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.label);
    }

    public NamedParcelable() {
    }
}
