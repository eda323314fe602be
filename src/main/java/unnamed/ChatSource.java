/*
 * Carries one profile highlight between screens as a Parcel: its id, position, update time, owner
 * id, photo paths and name. writeToParcel and CREATOR walk the fields in one fixed order. The
 * photo list is preceded by a 0 or 1 marker, so a null list comes back as null rather than as an
 * empty list. getCover derives the cover from the first photo instead of storing it separately.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

/**
 * One row of fake_entity_ig_profile_highlight: a story highlight circle on an Instagram profile
 * (owner userId, position index, cover and story photos, name). Parcelable so the highlight editor
 * receives it under "HIGHLIGHT_KEY".
 */
public final class ChatSource implements Parcelable {
    public static final Parcelable.Creator<ChatSource> CREATOR = new Parcelable.Creator<ChatSource>() {
        @Override
        public ChatSource createFromParcel(Parcel in) {
            int igProfileHighlightId = in.readInt();
            int index = in.readInt();
            Date updatedAt = new Date(in.readLong());
            int userId = in.readInt();
            // Reads the marker first: 0 restores a null list, and any other value reads the list
            // that follows. For example, a marker of 1 followed by two paths gives a two-element
            // list.
            ArrayList<String> photos = in.readInt() != 0 ? in.createStringArrayList() : null;
            String name = in.readString();
            return new ChatSource(igProfileHighlightId, index, updatedAt, userId, photos, name);
        }

        @Override
        public ChatSource[] newArray(int size) {
            return new ChatSource[size];
        }
    };

    public int igProfileHighlightId;
    public int index;
    public Date updatedAt;
    public int userId;
    /**
     * Order matters here, because the first entry is the cover, so prepending a photo changes the
     * cover.
     */
    public ArrayList<String> photos;
    public String name;

    public ChatSource(int igProfileHighlightId, int index, Date updatedAt, int userId, ArrayList<String> photos, String name) {
        this.igProfileHighlightId = igProfileHighlightId;
        this.index = index;
        this.updatedAt = updatedAt;
        this.userId = userId;
        this.photos = photos;
        this.name = name;
    }

    /** The highlight's cover: its first photo, or null while it has none. */
    public String getCover() {
        // Null and empty lists both give null; for [a.jpg, b.jpg] the cover is a.jpg.
        return photos == null || photos.isEmpty() ? null : photos.get(0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Same order as CREATOR reads; a null photo list is marked by a leading 0.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(igProfileHighlightId);
        dest.writeInt(index);
        // updatedAt must be non-null here, and it is written as epoch milliseconds.
        dest.writeLong(updatedAt.getTime());
        dest.writeInt(userId);
        if (photos == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeStringList(photos);
        }
        dest.writeString(name);
    }
}
