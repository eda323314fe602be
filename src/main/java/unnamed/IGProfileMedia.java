/*
 * Value object for one profile media item: its id, position, owner, photo paths, media type and
 * view-count text. savePhotos writes each photo through TextUtils2.saveImage under a file name
 * built from id, index and list position. equals and hashCode use all six of these fields and
 * allow photos and views to be null. isSaved takes no part in equals, hashCode or toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.ixlefen.fakemessages.models.IGProfileMediaType;

import java.util.ArrayList;
import java.util.Arrays;

public final class IGProfileMedia {
    public final int id;
    /**
     * index and mediaType can be changed, yet both feed equals and hashCode, so changing either
     * also changes the object's hash.
     */
    public int index;
    public IGProfileMediaType mediaType;
    public final ArrayList<String> photos;
    public boolean isSaved;
    public String views;
    public final int userId;

    public IGProfileMedia(int id, int index, int userId, ArrayList<String> photos, IGProfileMediaType mediaType, String views) {
        this.id = id;
        this.index = index;
        this.userId = userId;
        this.photos = photos;
        this.mediaType = mediaType;
        this.views = views;
    }

    public final void savePhotos() {
        ArrayList<String> arrayList = this.photos;
        // A null list saves nothing, and an empty list runs no iterations.
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                String str = arrayList.get(i);
                Object[] objArr = {Integer.valueOf(this.id), Integer.valueOf(this.index), Integer.valueOf(i)};
                // The name uses id, index and the photo's place in the list, so each photo has its
                // own. For example, id 3 and index 1 give ig_profile_media_3_1_0.png for the first.
                String fileName = String.format("ig_profile_media_%d_%d_%d.png", Arrays.copyOf(objArr, objArr.length));
                TextUtils2.saveImage(str, fileName);
            }
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IGProfileMedia)) {
            return false;
        }
        IGProfileMedia iGProfileMedia = (IGProfileMedia) other;
        if (this.id != iGProfileMedia.id) {
            return false;
        }
        if (this.index != iGProfileMedia.index) {
            return false;
        }
        if (this.userId != iGProfileMedia.userId) {
            return false;
        }
        // Intrinsics.areEqual accepts null, so two null lists count as equal; two non-null lists
        // are compared element by element in order.
        if (!Intrinsics.areEqual(this.photos, iGProfileMedia.photos)) {
            return false;
        }
        // Enum constants compare by identity, so != is enough here.
        if (this.mediaType != iGProfileMedia.mediaType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.views, iGProfileMedia.views)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashing starts from id times 31; index and userId then go through DateLabelUtils.mixHash
        // together with the running hash and 31, and the later fields are added and multiplied by
        // 31 in turn.
        int hashCode = Integer.hashCode(this.id) * 31;
        int indexHash = DateLabelUtils.mixHash(this.index, hashCode, 31);
        int userIdHash = DateLabelUtils.mixHash(this.userId, indexHash, 31);
        ArrayList<String> arrayList = this.photos;
        int photosHash = (userIdHash + (arrayList == null ? 0 : arrayList.hashCode())) * 31;
        // mediaType is called without a null check, so it must not be null when the object is
        // hashed.
        int mediaTypeHash = (this.mediaType.hashCode() + photosHash) * 31;
        String str = this.views;
        return mediaTypeHash + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        int id = this.id;
        int index = this.index;
        int userId = this.userId;
        ArrayList<String> arrayList = this.photos;
        IGProfileMediaType iGProfileMediaType = this.mediaType;
        String str = this.views;
        // The builder from appendCaptionFields receives the remaining fields as name=value pairs
        // and is closed with a parenthesis.
        StringBuilder sb = MixedUtils.appendCaptionFields(id, index, "IGProfileMedia(id=", ", index=", ", userId=");
        sb.append(userId);
        sb.append(", photos=");
        sb.append(arrayList);
        sb.append(", mediaType=");
        sb.append(iGProfileMediaType);
        sb.append(", views=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }
}
