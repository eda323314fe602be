/*
 * Saved state that adds one string to its parent's parcel data. The parcel constructor reads the
 * fields in the order writeToParcel writes them, parent data first, and the two must stay matched.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelable extends SavedState {
    public static final Parcelable.Creator<StringParcelable> CREATOR = new SwitchingParcelCreator(25);
    public String text;

    public StringParcelable(Parcel parcel) {
        super(parcel, 0);
        this.text = parcel.readString();
    }

    @Override 
    public final void writeToParcel(Parcel parcel, int n) {
        super.writeToParcel(parcel, n);
        parcel.writeString(this.text);
    }

    public StringParcelable() {}
}
