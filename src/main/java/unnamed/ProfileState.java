/*
 * Immutable, parcelable bundle of inputs for a profile screen: an optional TwitterUser, an
 * optional new user id, a request code, a string resource id for the positive button, and eight
 * display flags. equals, hashCode and toString cover all twelve fields, so instances built from
 * the same values compare equal and hash alike. writeToParcel flattens the fields in constructor
 * order, and whatever reads the parcel back must consume them in that same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

public final class ProfileState implements Parcelable {
    public static final Parcelable.Creator<ProfileState> CREATOR = new ParcelableCreator(14);
    public final boolean hideAccountType;
    public final boolean hideBio;
    public final boolean hideRightSideUser;
    public final boolean hideUsername;
    public final boolean hideUsernameColor;
    /**
     * Nullable, so the parcel marks its presence with a leading 0 or 1.
     */
    public final Integer newUserId;
    public final int positiveButtonTextId;
    public final int requestCode;
    public final boolean rightSideUser;
    public final boolean showDeleteButton;
    public final boolean showRecentsIfPossible;
    public final TwitterUser user;

    public ProfileState(TwitterUser user, Integer newUserId, int requestCode, int positiveButtonTextId, boolean hideAccountType, boolean hideUsername, boolean hideUsernameColor, boolean hideBio, boolean hideRightSideUser, boolean rightSideUser, boolean showDeleteButton, boolean showRecentsIfPossible) {
        this.user = user;
        this.newUserId = newUserId;
        this.requestCode = requestCode;
        this.positiveButtonTextId = positiveButtonTextId;
        this.hideAccountType = hideAccountType;
        this.hideUsername = hideUsername;
        this.hideUsernameColor = hideUsernameColor;
        this.hideBio = hideBio;
        this.hideRightSideUser = hideRightSideUser;
        this.rightSideUser = rightSideUser;
        this.showDeleteButton = showDeleteButton;
        this.showRecentsIfPossible = showRecentsIfPossible;
    }

    public final int describeContents() {
        // Returns 0 because no field is a file descriptor, as the Parcelable contract expects.
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileState)) {
            return false;
        }
        ProfileState profileState = (ProfileState) obj;
        // Object fields go through Intrinsics.areEqual, which treats two nulls as equal, and
        // primitives compare with !=. A mismatch in any one of the twelve fields gives false.
        if (!Intrinsics.areEqual(this.user, profileState.user) || !Intrinsics.areEqual(this.newUserId, profileState.newUserId) || this.requestCode != profileState.requestCode || this.positiveButtonTextId != profileState.positiveButtonTextId || this.hideAccountType != profileState.hideAccountType || this.hideUsername != profileState.hideUsername || this.hideUsernameColor != profileState.hideUsernameColor || this.hideBio != profileState.hideBio || this.hideRightSideUser != profileState.hideRightSideUser || this.rightSideUser != profileState.rightSideUser || this.showDeleteButton != profileState.showDeleteButton || this.showRecentsIfPossible != profileState.showRecentsIfPossible) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        TwitterUser twitterUser = this.user;
        // A null user or newUserId contributes 0 in place of its hash, and each partial result is
        // multiplied by 31 before the next field joins. Example: user null and newUserId 7 give 0,
        // then (0 + 7) * 31 = 217.
        int userHash = (twitterUser == null ? 0 : twitterUser.hashCode()) * 31;
        Integer userId = this.newUserId;
        int idHash = (userHash + (userId != null ? userId.hashCode() : 0)) * 31;
        int requestHash = DateLabelUtils.combine(this.requestCode, idHash, 31);
        // The remaining ints and booleans are folded in one at a time, in constructor order.
        // showRecentsIfPossible is added last with no further multiply, so reordering these calls
        // changes every hash.
        int combined = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(DateLabelUtils.combine(this.positiveButtonTextId, requestHash, 31), 31, this.hideAccountType), 31, this.hideUsername), 31, this.hideUsernameColor), 31, this.hideBio), 31,
                this.hideRightSideUser), 31, this.rightSideUser), 31, this.showDeleteButton);
        return Boolean.hashCode(this.showRecentsIfPossible) + combined;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Input(user=");
        stringBuilder.append(this.user);
        stringBuilder.append(", newUserID=");
        stringBuilder.append(this.newUserId);
        stringBuilder.append(", requestCode=");
        MixedUtils.appendQuadFields(stringBuilder, this.requestCode, ", positiveButtonTextId=", this.positiveButtonTextId, ", hideAccountType=");
        AppendUtils.appendBooleanFields(stringBuilder, this.hideAccountType, ", hideUsername=", this.hideUsername, ", hideUsernameColor=");
        AppendUtils.appendBooleanFields(stringBuilder, this.hideUsernameColor, ", hideBio=", this.hideBio, ", hideRightSideUser=");
        AppendUtils.appendBooleanFields(stringBuilder, this.hideRightSideUser, ", rightRideUser=", this.rightSideUser, ", showDeleteButton=");
        return stringBuilder.append(this.showDeleteButton).append(", showRecentsIfPossible=").append(this.showRecentsIfPossible).append(")").toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        TwitterUser twitterUser = this.user;
        // A presence marker comes before each nullable field: a lone 0 means null, and 1 is
        // followed by the value, so the reader knows whether to read a value at all.
        if (twitterUser == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            twitterUser.writeToParcel(parcel, flags);
        }
        Integer userId = this.newUserId;
        if (userId == null) {
            parcel.writeInt(0);
        } else {
            // For a present id, the marker 1 and the value are both handed to
            // ParcelUtils.writeIntValue.
            ParcelUtils.writeIntValue(parcel, 1, userId);
        }
        parcel.writeInt(this.requestCode);
        parcel.writeInt(this.positiveButtonTextId);
        // Booleans go out as ints, 1 for true and 0 for false, one int per flag in constructor
        // order.
        parcel.writeInt(this.hideAccountType ? 1 : 0);
        parcel.writeInt(this.hideUsername ? 1 : 0);
        parcel.writeInt(this.hideUsernameColor ? 1 : 0);
        parcel.writeInt(this.hideBio ? 1 : 0);
        parcel.writeInt(this.hideRightSideUser ? 1 : 0);
        parcel.writeInt(this.rightSideUser ? 1 : 0);
        parcel.writeInt(this.showDeleteButton ? 1 : 0);
        parcel.writeInt(this.showRecentsIfPossible ? 1 : 0);
    }
}
