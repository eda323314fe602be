/*
 * Rebuilds parcelled objects and allocates typed arrays for the Parcelable framework, with the
 * kind chosen at construction deciding the type. Only kind 8 is handled, producing
 * ProfileDialogTag; every other kind makes both methods throw IllegalArgumentException.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.giphy.sdk.core.models.GPHAgeGroup;
import com.giphy.sdk.core.models.GPHGender;
import com.giphy.sdk.core.models.enums.RatingType;
import com.giphy.sdk.core.models.enums.RenditionType;


/**
 * Parcelable creator shared by several types; {@code kind} selects which type is read or allocated.
 */
public final class SwitchingParcelCreator implements Parcelable.Creator {
    public final int kind;

    public SwitchingParcelCreator(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        boolean flag;
        int kind = this.kind;
        flag = false;
        switch (kind) {
            default:
                throw new IllegalArgumentException("No Parcelable of kind " + kind);
            case 8: {
                // Fields must be read in the same order and types the writer used, because reading
                // out of order shifts every later value.
                float aspectRatio = parcel.readFloat();
                float textureSize = parcel.readFloat();
                // The boolean travels as an int, so any nonzero value such as 1 reads as true and
                // 0 reads as false.
                boolean useTextureView = parcel.readInt() != 0;
                int numberOfTopBarButtons = parcel.readInt();
                int numberOfBottomBarButtons = parcel.readInt();
                return new ProfileDialogTag(aspectRatio, textureSize, useTextureView, numberOfTopBarButtons,
                        numberOfBottomBarButtons);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            default: throw new IllegalArgumentException("No Parcelable of kind " + this.kind);
            case 8: return new ProfileDialogTag[size];
        }
    }
}
