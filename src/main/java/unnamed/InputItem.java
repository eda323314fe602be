/*
 * Carries one picker row across a Parcel. writeToParcel flattens the weight, an optional
 * FontEntity and the selected flag, and the package-private constructor reads them back in the
 * same sequence. CREATOR routes unparcelling through InputCreator kind 0, and InputCreator's list
 * reading builds rows through the same constructor. Any change to the write order must be mirrored
 * in both readers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * One row of the font picker's input (FontInput.list): a weight, the font chosen for it (null when
 * none) and whether it is selected. Written in field order; InputCreator reads it back.
 */
public final class InputItem implements Parcelable {
    public static final Parcelable.Creator<InputItem> CREATOR = new InputCreator(0);
    public final FontWeight weight;
    public final FontEntity font;
    public final boolean selected;

    public InputItem(FontWeight weight, FontEntity font, boolean selected) {
        this.weight = weight;
        this.font = font;
        this.selected = selected;
    }

    InputItem(Parcel parcel) {
        this.weight = FontWeight.valueOf(parcel.readString());
        // The reads follow writeToParcel: a presence int, then fontId, family, path, the usedAt
        // Date, the import flag and a presence-prefixed captionId. Java evaluates arguments left
        // to right, which keeps the reads in that order.
        this.font = parcel.readInt() == 0 ? null : new FontEntity(parcel.readInt(), parcel.readString(), parcel.readString(),
                (Date) parcel.readSerializable(), parcel.readInt() != 0, parcel.readInt() == 0 ? null : parcel.readInt());
        this.selected = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The weight is written by enum name with no null marker, so weight must be non-null when
        // parcelling.
        parcel.writeString(weight.name());
        if (font == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(font.fontId);
            parcel.writeString(font.family);
            parcel.writeString(font.path);
            parcel.writeSerializable(font.usedAt);
            parcel.writeInt(font.isUserImport ? 1 : 0);
            // captionId is a nullable Integer. A 0 marks null, and a 1 comes before the unboxed
            // value, as the constructor's nested read expects.
            if (font.captionId == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(font.captionId);
            }
        }
        parcel.writeInt(selected ? 1 : 0);
    }
}
