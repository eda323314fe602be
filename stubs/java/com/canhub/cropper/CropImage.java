// Stand-in for the canhub cropper's CropImage results (com.canhub.cropper.CropImage): what the
// crop screen hands back under "CROP_IMAGE_EXTRA_RESULT", and the cancelled result.
package com.canhub.cropper;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The stub's ActivityResult keeps uris, error, crop window, rotation and sample size, but lacks
 * the library's bitmaps and crop points.
 */
public final class CropImage {
    private CropImage() {
    }

    /** A finished crop: the cropped image's address, or the error that stopped it. */
    public static class ActivityResult implements Parcelable {
        public final Uri originalUri;
        public final Uri uriContent;
        public final Exception error;
        public final Rect cropRect;
        public final int rotation;
        public final int sampleSize;

        public ActivityResult(Uri originalUri, Uri uriContent, Exception error, Rect cropRect, int rotation, int sampleSize) {
            this.originalUri = originalUri;
            this.uriContent = uriContent;
            this.error = error;
            this.cropRect = cropRect;
            this.rotation = rotation;
            this.sampleSize = sampleSize;
        }

        protected ActivityResult(Parcel in) {
            originalUri = in.readParcelable(Uri.class.getClassLoader());
            uriContent = in.readParcelable(Uri.class.getClassLoader());
            error = (Exception) in.readSerializable();
            cropRect = in.readParcelable(Rect.class.getClassLoader());
            rotation = in.readInt();
            sampleSize = in.readInt();
        }

        public boolean isSuccessful() {
            return error == null;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(originalUri, flags);
            dest.writeParcelable(uriContent, flags);
            dest.writeSerializable(error);
            dest.writeParcelable(cropRect, flags);
            dest.writeInt(rotation);
            dest.writeInt(sampleSize);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
            @Override
            public ActivityResult createFromParcel(Parcel in) {
                return new ActivityResult(in);
            }

            @Override
            public ActivityResult[] newArray(int size) {
                return new ActivityResult[size];
            }
        };
    }

    /** The crop was cancelled: no image, no error. */
    public static final class CancelledResult extends ActivityResult {
        public static final CancelledResult INSTANCE = new CancelledResult();

        private CancelledResult() {
            // Error is null here, so isSuccessful() is true when cancelled, unlike the library,
            // whose CancelledResult carries an exception.
            super(null, null, null, null, 0, 0);
        }
    }
}
