// Stand-in for the canhub cropper's CropImageOptions (com.canhub.cropper; the library is not
// served by the registry): the options the crop screen reads. Only the members the app uses.
package com.canhub.cropper;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class CropImageOptions implements Parcelable {
    /** Crop window to start with, in image pixels; null starts with the whole image. */
    public Rect initialCropRect;
    /** Rotation to start with, in degrees. */
    public int initialRotation;
    /** Crop at once with the initial window, without showing the editor. */
    public boolean skipEditing;
    /** Keep the crop window at aspectRatioX:aspectRatioY. */
    public boolean fixAspectRatio;
    public int aspectRatioX = 1;
    public int aspectRatioY = 1;
    /** The crop window's shape (the image is still cut to its rectangle). */
    public CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
    /** The cropped image is scaled down to fit inside these (RESIZE_INSIDE); 0 keeps its size. */
    public int outputRequestWidth;
    public int outputRequestHeight;
    /** Where the cropped image is written; null writes it in the cache folder. */
    public Uri customOutputUri;

    public CropImageOptions() {
    }

    protected CropImageOptions(Parcel in) {
        initialCropRect = in.readParcelable(Rect.class.getClassLoader());
        initialRotation = in.readInt();
        skipEditing = in.readInt() != 0;
        fixAspectRatio = in.readInt() != 0;
        aspectRatioX = in.readInt();
        aspectRatioY = in.readInt();
        cropShape = CropImageView.CropShape.values()[in.readInt()];
        outputRequestWidth = in.readInt();
        outputRequestHeight = in.readInt();
        customOutputUri = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(initialCropRect, flags);
        dest.writeInt(initialRotation);
        dest.writeInt(skipEditing ? 1 : 0);
        dest.writeInt(fixAspectRatio ? 1 : 0);
        dest.writeInt(aspectRatioX);
        dest.writeInt(aspectRatioY);
        dest.writeInt(cropShape.ordinal());
        dest.writeInt(outputRequestWidth);
        dest.writeInt(outputRequestHeight);
        dest.writeParcelable(customOutputUri, flags);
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
