// Stand-in for the canhub cropper's CropImageOptions (com.canhub.cropper; the library is not
// served by the registry): the options the crop screen reads. Only the members the app uses.
package com.canhub.cropper;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

public class CropImageOptions implements Parcelable {
    /** Crop window to start with, in image pixels; null starts with the whole image. */
    public Rect initialCropRect;
    /** Rotation to start with, in degrees. */
    public int initialRotation;
    /** Crop at once with the initial window, without showing the editor. */
    public boolean skipEditing;

    public CropImageOptions() {
    }

    protected CropImageOptions(Parcel in) {
        initialCropRect = in.readParcelable(Rect.class.getClassLoader());
        initialRotation = in.readInt();
        skipEditing = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(initialCropRect, flags);
        dest.writeInt(initialRotation);
        dest.writeInt(skipEditing ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            return new CropImageOptions(in);
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
