package unnamed;

import kotlin.text.StringsKt;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixlefen.fakemessages.models.Privacy;
import com.ixlefen.fakemessages.models.Tag;

import java.util.ArrayList;
import java.util.Date;

/**
 * Parcelable message record; the fields written to the parcel must stay in the same order as the
 * creator reads them.
 */
public final class Message3 implements Parcelable {
    public static final Parcelable.Creator<Message3> CREATOR = new ParcelableCreator(24);
    public final int id;
    public Date createDate;
    public Date editDate;
    public final String avatarUrl;
    public final String displayName;
    public Integer sortOrder;
    public Date readDate;
    public String imageUrl;
    public String text;
    public String subtitle;
    public int width;
    public int height;
    public long timestamp;
    public String name;
    public String note;
    public boolean isDeleted;
    public boolean isForwarded;
    public boolean isSelected;
    public ArrayList reactions;
    public boolean isHidden;
    public String replyText;
    public Privacy privacy;
    public boolean isMuted;
    public String author;
    public boolean isVerified;
    public Tag tag;
    public String reference;
    public boolean isPinned;
    public Integer colorIndex;
    public TwitterUser avatarFile;
    public TwitterUser backgroundFile;
    public String senderName;
    public final boolean isLocked;

    public Message3(int id, Date createDate, Date editDate, String senderName, String avatarUrl, String displayName, Date readDate, String imageUrl, String text, String subtitle, int width, int height, long timestamp, String name, String note, boolean isDeleted, boolean isForwarded, boolean isSelected, ArrayList reactions, boolean isHidden, String replyText, Privacy privacy, boolean isMuted, String author, boolean isVerified, boolean isLocked, Tag tag, String reference, boolean isPinned, Integer colorIndex, Integer sortOrder) {
        // These calls throw a null pointer exception early, so the required fields are never
        // stored as null.
        createDate.getClass();
        senderName.getClass();
        displayName.getClass();
        text.getClass();
        subtitle.getClass();
        note.getClass();
        privacy.getClass();
        author.getClass();
        this.id = id;
        this.createDate = createDate;
        this.editDate = editDate;
        this.senderName = senderName;
        this.avatarUrl = avatarUrl;
        this.displayName = displayName;
        this.readDate = readDate;
        this.imageUrl = imageUrl;
        this.text = text;
        this.subtitle = subtitle;
        this.width = width;
        this.height = height;
        this.timestamp = timestamp;
        this.name = name;
        this.note = note;
        this.isDeleted = isDeleted;
        this.isForwarded = isForwarded;
        this.isSelected = isSelected;
        this.reactions = reactions;
        this.isHidden = isHidden;
        this.replyText = replyText;
        this.privacy = privacy;
        this.isMuted = isMuted;
        this.author = author;
        this.isVerified = isVerified;
        this.isLocked = isLocked;
        this.tag = tag;
        this.reference = reference;
        this.isPinned = isPinned;
        this.colorIndex = colorIndex;
        this.sortOrder = sortOrder;
    }

    public final String statusBackgroundFileName() {
        // Names the file after the message id, for example id 7 gives status_background_7.png.
        return MixedUtils.joinIntWithTwoStrings(this.id, "status_background_", ".png");
    }

    /**
     * Returns null when there is no image; otherwise a direct image file path or a directory path
     * plus the default file name.
     */
    public final String imagePath() {
        String imageUrl = this.imageUrl;
        if (imageUrl == null) {
            return null;
        }
        // a path without an image extension is a directory holding the default file
        if (!StringsKt.endsWith(imageUrl, ".png", false) && !StringsKt.endsWith(imageUrl, ".jpg", false) && !StringsKt.endsWith(imageUrl, ".jpeg", false)) {
            return MixedUtils.joinThreeStrings(imageUrl, "/", this.statusBackgroundFileName());
        }
        return imageUrl;
    }

    /**
     * Prefers the attached avatar file's path and falls back to a name built from the id, such as
     * status_avatar_7.png.
     */
    public final String avatarFileName() {
        TwitterUser avatarFile = this.avatarFile;
        if (avatarFile != null) {
            String avatarPath = avatarFile.getAvatarPath();
            if (avatarPath != null) {
                return avatarPath;
            }
        }
        return MixedUtils.joinIntWithTwoStrings(this.id, "status_avatar_", ".png");
    }

    public final String avatarPath() {
        String avatarUrl = this.avatarUrl;
        if (avatarUrl == null) {
            return null;
        }
        // a path without an image extension is a directory holding the avatar file
        if (!StringsKt.endsWith(avatarUrl, ".png", false) && !StringsKt.endsWith(avatarUrl, ".jpg", false) && !StringsKt.endsWith(avatarUrl, ".jpeg", false)) {
            return MixedUtils.joinThreeStrings(avatarUrl, "/", this.avatarFileName());
        }
        return avatarUrl;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fails fast on a null parcel before anything is written.
        parcel.getClass();
        parcel.writeInt(this.id);
        parcel.writeSerializable(this.createDate);
        parcel.writeSerializable(this.editDate);
        parcel.writeString(this.senderName);
        parcel.writeString(this.avatarUrl);
        parcel.writeString(this.displayName);
        parcel.writeSerializable(this.readDate);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.text);
        parcel.writeString(this.subtitle);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeLong(this.timestamp);
        parcel.writeString(this.name);
        parcel.writeString(this.note);
        // Booleans are written as 1 or 0 ints, so the reader must decode each with the same order.
        parcel.writeInt((int)(this.isDeleted ? 1 : 0));
        parcel.writeInt((int)(this.isForwarded ? 1 : 0));
        parcel.writeInt((int)(this.isSelected ? 1 : 0));
        parcel.writeStringList(this.reactions);
        parcel.writeInt((int)(this.isHidden ? 1 : 0));
        parcel.writeString(this.replyText);
        // Privacy is written by enum name, so renaming a constant breaks reading older parcels.
        parcel.writeString(this.privacy.name());
        parcel.writeInt((int)(this.isMuted ? 1 : 0));
        parcel.writeString(this.author);
        parcel.writeInt((int)(this.isVerified ? 1 : 0));
        parcel.writeInt((int)(this.isLocked ? 1 : 0));
        // A 0 or 1 marker comes before the optional tag name so the reader knows whether a string
        // follows.
        if (this.tag == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.tag.name());
        }
        parcel.writeString(this.reference);
        parcel.writeInt((int)(this.isPinned ? 1 : 0));
        Integer value = this.colorIndex;
        // Nullable integers use the same marker scheme: 0 for null, otherwise a present flag and
        // the value.
        if (value == null) {
            parcel.writeInt(0);
        } else {
            ParcelUtils.writeNullableInteger(parcel, 1, value);
        }
        // Sort order is written last and must be read last.
        value = this.sortOrder;
        if (value == null) {
            parcel.writeInt(0);
        } else {
            ParcelUtils.writeNullableInteger(parcel, 1, value);
        }
    }
}
