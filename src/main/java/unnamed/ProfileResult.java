/*
 * Carries an edited profile between screens as a Parcelable. The constructor fills the fields,
 * writeToParcel flattens them in a fixed order, and CREATOR reads them back in that same order to
 * build a new instance. hasBadge is never written to the parcel: the constructor derives it from
 * badge every time, so after a round trip it always matches badge.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixlefen.fakemessages.models.TwitterAccount;

/**
 * What ProfileDialog hands back with its "save" action (under "data_result"): the edited profile.
 * id is null for a new profile; bio is null when the dialog hid its field.
 */
public final class ProfileResult implements Parcelable {
    /**
     * Written with writeValue rather than writeInt, so a null id for a new profile survives the
     * parcel.
     */
    public final Integer id;
    public final String name;
    public final String handle;
    public final String usernameColor;
    public final TwitterAccount badge;
    /** True when the account type was given, so that it replaces the stored one. */
    public final boolean hasBadge;
    public final boolean newAvatar;
    public final String avatar;
    public final String bio;
    public final boolean rightSide;
    public final int type;

    public ProfileResult(Integer id, String name, String handle, String usernameColor, TwitterAccount badge,
                         boolean newAvatar, String avatar, String bio, boolean rightSide, int type) {
        this.id = id;
        this.name = name;
        this.handle = handle;
        this.usernameColor = usernameColor;
        this.badge = badge;
        this.hasBadge = badge != null;
        this.newAvatar = newAvatar;
        this.avatar = avatar;
        this.bio = bio;
        this.rightSide = rightSide;
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in createFromParcel field for field. A
        // new field goes in at the same place in both, or every later field is read into the wrong
        // slot.
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(handle);
        dest.writeString(usernameColor);
        // The badge travels as its name(). Reading it back uses valueOf, so a name that
        // TwitterAccount does not have throws IllegalArgumentException.
        dest.writeString(badge == null ? null : badge.name());
        // Booleans go as the ints 1 or 0, and the reader takes any non-zero value as true.
        dest.writeInt(newAvatar ? 1 : 0);
        dest.writeString(avatar);
        dest.writeString(bio);
        dest.writeInt(rightSide ? 1 : 0);
        dest.writeInt(type);
    }

    public static final Creator<ProfileResult> CREATOR = new Creator<ProfileResult>() {
        @Override
        public ProfileResult createFromParcel(Parcel in) {
            Integer id = (Integer) in.readValue(Integer.class.getClassLoader());
            String name = in.readString();
            String handle = in.readString();
            String color = in.readString();
            String badge = in.readString();
            boolean newAvatar = in.readInt() != 0;
            String avatar = in.readString();
            String bio = in.readString();
            boolean rightSide = in.readInt() != 0;
            int type = in.readInt();
            return new ProfileResult(id, name, handle, color, badge == null ? null : TwitterAccount.valueOf(badge),
                    newAvatar, avatar, bio, rightSide, type);
        }

        @Override
        public ProfileResult[] newArray(int size) {
            return new ProfileResult[size];
        }
    };
}
