/*
 * Immutable crop settings that can travel in a Parcel: aspect ratio, a circular flag and a maximum
 * output size. DEFAULT describes a 1:1 circular crop capped at 256 by 256. writeToParcel fixes the
 * field order (aspectX, aspectY, circle, maxWidth, maxHeight), and whatever reads the parcel must
 * follow that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProfileDialogTag implements Parcelable {
    public static final Parcelable.Creator<ProfileDialogTag> CREATOR = new SwitchingParcelCreator(8);
    public static final ProfileDialogTag DEFAULT = new ProfileDialogTag(1.0f, 1.0f, true, 256, 256);
    public final float aspectX;
    public final float aspectY;
    public final boolean circle;
    public final int maxHeight;
    public final int maxWidth;

    public ProfileDialogTag(float aspectX, float aspectY, boolean circle, int maxWidth, int maxHeight) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.circle = circle;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileDialogTag)) {
            return false;
        }
        ProfileDialogTag profileDialogTag = (ProfileDialogTag) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
        // the Float.hashCode values used in hashCode, so equal objects get equal hashes.
        if (Float.compare(this.aspectX, profileDialogTag.aspectX) != 0 || Float.compare(this.aspectY, profileDialogTag.aspectY) != 0 || this.circle != profileDialogTag.circle || this.maxWidth != profileDialogTag.maxWidth || this.maxHeight != profileDialogTag.maxHeight) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from aspectX's hash times 31, then folds in aspectY, circle and maxWidth through
        // helper combiners that are each given 31, and finally adds maxHeight's hash.
        int combineHash = HashUtils.combineHash(MixedUtils.combineFloatHash(Float.hashCode(this.aspectX) * 31, this.aspectY, 31), 31, this.circle);
        return Integer.hashCode(this.maxHeight) + DateLabelUtils.combineIntHash(this.maxWidth, combineHash, 31);
    }

    @Override
    public final String toString() {
        // The text is labelled CropConfig and shows the circle flag as isCircle, which differ from
        // the class and field names.
        StringBuilder sb = new StringBuilder("CropConfig(aspectX=");
        sb.append(this.aspectX);
        sb.append(", aspectY=");
        sb.append(this.aspectY);
        sb.append(", isCircle=");
        sb.append(this.circle);
        sb.append(", maxWidth=");
        sb.append(this.maxWidth);
        sb.append(", maxHeight=");
        return DateLabelUtils.appendAndClose(this.maxHeight, ")", sb);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeFloat(this.aspectX);
        parcel.writeFloat(this.aspectY);
        // The boolean is stored as an int: 1 for true, 0 for false.
        parcel.writeInt(this.circle ? 1 : 0);
        parcel.writeInt(this.maxWidth);
        parcel.writeInt(this.maxHeight);
    }
}
