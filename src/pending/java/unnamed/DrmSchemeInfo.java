/*
 * Describes one DRM scheme entry: a UUID, an optional MIME type, a scheme data string and optional
 * init bytes, which can travel through a Parcel. The public constructor requires uuid and data and
 * normalizes the data string. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, without normalizing. equals and hashCode cover all four fields, and
 * the hash is cached after its first computation.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class DrmSchemeInfo implements Parcelable {

    public static final Creator<DrmSchemeInfo> CREATOR = new SwitchingParcelCreator(12);
    public int hashCache;
    public final UUID uuid;
    public final String mimeType;
    public final String schemeData;
    public final byte[] data;

    public DrmSchemeInfo(UUID uuid, String mimeType, String data, byte[] drmInitData) {
        this.uuid = Preconditions.checkNotNull(uuid);
        this.mimeType = mimeType;
        this.schemeData = TypeStrings.normalize(Preconditions.checkNotNull(data));
        this.data = drmInitData;
    }

    public DrmSchemeInfo(Parcel in) {
        // The most significant half is read first, matching writeToParcel, so swapping the reads
        // would rebuild a different UUID.
        this.uuid = new UUID(in.readLong(), in.readLong());
        this.mimeType = in.readString();
        String str = in.readString();
        String defaultString = StringDefaults.DEFAULT;
        this.schemeData = str;
        this.data = in.createByteArray();
    }

    public final boolean supportsUuid(UUID uuid) {
        UUID anyUuid = DrmUuids.ANY;
        // An entry holding DrmUuids.ANY matches every requested UUID; otherwise only an exact
        // match counts.
        return anyUuid.equals(this.uuid) || uuid.equals(this.uuid);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument fails the instanceof test and returns false before any field is read.
        if (!(obj instanceof DrmSchemeInfo)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        DrmSchemeInfo other = (DrmSchemeInfo) obj;
        return Objects.equals(this.mimeType, other.mimeType) && Objects.equals(this.schemeData, other.schemeData) && Objects.equals(this.uuid, other.uuid) && Arrays.equals(this.data, other.data);
    }

    @Override
    public final int hashCode() {
        int cached = this.hashCache;
        // Zero means not yet computed, so an object whose real hash is 0 recomputes it on each
        // call.
        if (cached != 0) {
            return cached;
        }
        int uuidHash = this.uuid.hashCode() * 31;
        String str = this.mimeType;
        // The uuid hash and the mimeType hash (0 when null) are each folded with a factor of 31,
        // mixed with schemeData, and then the byte array hash is added.
        int result = Arrays.hashCode(this.data) + DateLabelUtils.mixHash((uuidHash + (str == null ? 0 : str.hashCode())) * 31, 31, this.schemeData);
        this.hashCache = result;
        return result;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        UUID uuid = this.uuid;
        dest.writeLong(uuid.getMostSignificantBits());
        dest.writeLong(uuid.getLeastSignificantBits());
        dest.writeString(this.mimeType);
        dest.writeString(this.schemeData);
        dest.writeByteArray(this.data);
    }
}
