/*
 * Holds the data for one status entry and writes it to an Android Parcel. Eight constructor
 * arguments must be non-null, while the rest may be null. imagePath and avatarPath resolve a
 * stored path that may name either an image file or a folder; for a folder they append a file
 * name, which for the avatar comes from the attached avatarFile when it has a path and otherwise
 * is built from statusId. writeToParcel writes every field except avatarFile and backgroundFile in
 * one fixed order.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixlefen.fakemessages.models.Privacy;
import com.ixlefen.fakemessages.models.Tag;

import java.util.ArrayList;
import java.util.Date;

public final class Message3 implements Parcelable {
    public static final Parcelable.Creator<Message3> CREATOR = new ParcelableCreator(24);
    public final int statusId;
    public Date updatedAt;
    public Date statusBarTime;
    public final String avatarPath;
    public final String username;
    public Integer repostUserId;
    public Date statusTime;
    public String backgroundPath;
    public String status;
    public String views;
    public int statusCount;
    public int index;
    public long duration;
    public String note;
    public String backgroundScaleType;
    public boolean showEyeIcon;
    public boolean showMoreButton;
    public boolean didInsertFirstSuggestion;
    /**
     * Raw list, but writeToParcel writes it with writeStringList, so its elements must be Strings.
     */
    public ArrayList suggestions;
    public boolean showSuggestions;
    public String timeAgo;
    public Privacy privacy;
    public boolean hideSubtitle;
    public String subtitle;
    public boolean isLiked;
    public Tag tag;
    public String videoPath;
    public boolean isCloseFriend;
    public Integer userId;
    /**
     * avatarFile and backgroundFile are never written to the parcel; a non-null avatar path here
     * overrides the generated avatar file name.
     */
    public TwitterUser avatarFile;
    public TwitterUser backgroundFile;
    public String appName;
    public final boolean isYourStatus;

    public Message3(int statusId, Date updatedAt, Date statusBarTime, String appName, String avatarPath, String username, Date statusTime, String backgroundPath, String status, String views, int statusCount, int index, long duration, String note, String backgroundScaleType, boolean showEyeIcon, boolean showMoreButton, boolean didInsertFirstSuggestion, ArrayList suggestions, boolean showSuggestions, String timeAgo, Privacy privacy, boolean hideSubtitle, String subtitle, boolean isLiked, boolean isYourStatus, Tag tag, String videoPath, boolean isCloseFriend, Integer userId, Integer repostUserId) {
        // Each getClass() call throws NullPointerException at once when that argument is null, so
        // the eight required arguments are checked before any field is set.
        updatedAt.getClass();
        appName.getClass();
        username.getClass();
        status.getClass();
        views.getClass();
        backgroundScaleType.getClass();
        privacy.getClass();
        subtitle.getClass();
        this.statusId = statusId;
        this.updatedAt = updatedAt;
        this.statusBarTime = statusBarTime;
        this.appName = appName;
        this.avatarPath = avatarPath;
        this.username = username;
        this.statusTime = statusTime;
        this.backgroundPath = backgroundPath;
        this.status = status;
        this.views = views;
        this.statusCount = statusCount;
        this.index = index;
        this.duration = duration;
        this.note = note;
        this.backgroundScaleType = backgroundScaleType;
        this.showEyeIcon = showEyeIcon;
        this.showMoreButton = showMoreButton;
        this.didInsertFirstSuggestion = didInsertFirstSuggestion;
        this.suggestions = suggestions;
        this.showSuggestions = showSuggestions;
        this.timeAgo = timeAgo;
        this.privacy = privacy;
        this.hideSubtitle = hideSubtitle;
        this.subtitle = subtitle;
        this.isLiked = isLiked;
        this.isYourStatus = isYourStatus;
        this.tag = tag;
        this.videoPath = videoPath;
        this.isCloseFriend = isCloseFriend;
        this.userId = userId;
        this.repostUserId = repostUserId;
    }

    public final String statusBackgroundFileName() {
        // Built only from statusId and fixed text, so two entries sharing a statusId share a
        // background file name.
        return MixedUtils.joinIntWithTwoStrings(this.statusId, "status_background_", ".png");
    }

    public final String imagePath() {
        String backgroundPath = this.backgroundPath;
        if (backgroundPath == null) {
            return null;
        }
        // a path without an image extension is a directory holding the default file
        if (!StringsKt.endsWith(backgroundPath, ".png", false) && !StringsKt.endsWith(backgroundPath, ".jpg", false) && !StringsKt.endsWith(backgroundPath, ".jpeg", false)) {
            return MixedUtils.joinThreeStrings(backgroundPath, "/", this.statusBackgroundFileName());
        }
        return backgroundPath;
    }

    public final String avatarFileName() {
        TwitterUser avatarFile = this.avatarFile;
        // The avatarFile and its path must both be non-null to be used; otherwise the name falls
        // back to one built from statusId.
        if (avatarFile != null) {
            String avatarPath = avatarFile.getAvatarPath();
            if (avatarPath != null) {
                return avatarPath;
            }
        }
        return MixedUtils.joinIntWithTwoStrings(this.statusId, "status_avatar_", ".png");
    }

    public final String avatarPath() {
        String avatarPath = this.avatarPath;
        if (avatarPath == null) {
            return null;
        }
        // a path without an image extension is a directory holding the avatar file
        if (!StringsKt.endsWith(avatarPath, ".png", false) && !StringsKt.endsWith(avatarPath, ".jpg", false) && !StringsKt.endsWith(avatarPath, ".jpeg", false)) {
            return MixedUtils.joinThreeStrings(avatarPath, "/", this.avatarFileName());
        }
        return avatarPath;
    }

    @Override
    public final int describeContents() {
        // 0 declares that no file descriptors are among the written contents.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeInt(this.statusId);
        parcel.writeSerializable(this.updatedAt);
        parcel.writeSerializable(this.statusBarTime);
        parcel.writeString(this.appName);
        parcel.writeString(this.avatarPath);
        parcel.writeString(this.username);
        parcel.writeSerializable(this.statusTime);
        parcel.writeString(this.backgroundPath);
        parcel.writeString(this.status);
        parcel.writeString(this.views);
        parcel.writeInt(this.statusCount);
        parcel.writeInt(this.index);
        parcel.writeLong(this.duration);
        parcel.writeString(this.note);
        parcel.writeString(this.backgroundScaleType);
        // Booleans go out as ints, 1 for true and 0 for false.
        parcel.writeInt((int)(this.showEyeIcon ? 1 : 0));
        parcel.writeInt((int)(this.showMoreButton ? 1 : 0));
        parcel.writeInt((int)(this.didInsertFirstSuggestion ? 1 : 0));
        parcel.writeStringList(this.suggestions);
        parcel.writeInt((int)(this.showSuggestions ? 1 : 0));
        parcel.writeString(this.timeAgo);
        // Privacy is written by its constant name, so renaming a constant breaks reading parcels
        // written before the rename.
        parcel.writeString(this.privacy.name());
        parcel.writeInt((int)(this.hideSubtitle ? 1 : 0));
        parcel.writeString(this.subtitle);
        parcel.writeInt((int)(this.isLiked ? 1 : 0));
        parcel.writeInt((int)(this.isYourStatus ? 1 : 0));
        // tag may be null, so a 0 or 1 flag comes first and the name follows only after 1.
        if (this.tag == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.tag.name());
        }
        parcel.writeString(this.videoPath);
        parcel.writeInt((int)(this.isCloseFriend ? 1 : 0));
        Integer value = this.userId;
        // A null id is written as a lone 0; otherwise the marker 1 and the value are handed to
        // ParcelUtils.writeNullableInteger.
        if (value == null) {
            parcel.writeInt(0);
        } else {
            ParcelUtils.writeNullableInteger(parcel, 1, value);
        }
        // repostUserId uses the same null encoding as userId.
        value = this.repostUserId;
        if (value == null) {
            parcel.writeInt(0);
        } else {
            ParcelUtils.writeNullableInteger(parcel, 1, value);
        }
    }
}
