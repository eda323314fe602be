/*
 * Holds an ID3 attached-picture frame, with id "APIC": its MIME type, optional description,
 * picture type and image bytes. populateMediaMetadata hands the type and bytes to the given
 * holder. equals and hashCode agree on all four fields and compare the bytes by content, not by
 * reference.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Objects;

public final class ApicFrame extends Id3Frame {

    public final String mimeType;
    public final String description;
    public final int pictureType;
    public final byte[] pictureData;

    public ApicFrame(@NonNull String name, @Nullable String tag, int type, @NonNull byte[] data) {
        super("APIC");
        this.mimeType = name;
        this.description = tag;
        this.pictureType = type;
        this.pictureData = data;
    }

    @Override
    public void populateMediaMetadata(@NonNull SentPhotoViewHolder metadata) {
        metadata.setMedia(this.pictureType, this.pictureData);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Starts true so that the same reference returns true; it becomes false when other is null
        // or of another class.
        boolean super_equal = true;
        if (this != other) {
            if (other != null) {
                Class c = other.getClass();
                if (ApicFrame.class == c) {
                    ApicFrame other_cast = (ApicFrame) other;
                    // The int and MIME checks run before the possibly long byte comparison;
                    // description may be null, which is why Objects.equals is used.
                    if (this.pictureType != other_cast.pictureType ||
                        !this.mimeType.equals(other_cast.mimeType)) return false;
                    if (!Objects.equals(this.description, other_cast.description) ||
                        !Arrays.equals(this.pictureData, other_cast.pictureData)) return false;
                    return super_equal;
                }
            }

            super_equal = false;
        }

        return super_equal;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain in which 527 = 17 * 31 seeds pictureType. HashCodes.mix is then
        // given mimeType, a null description adds 0, and Arrays.hashCode hashes the bytes by
        // content.
        int result_t1 = HashCodes.mix((527 + this.pictureType) * 31, 31, this.mimeType);
        String desc = this.description;
        int result = (result_t1 + (desc != null ? desc.hashCode() : 0)) * 31;
        byte[] payload = this.pictureData;
        return Arrays.hashCode(payload) + result;
    }

    @NonNull
    @Override
    public String toString() {
        CharSequence descriptionString = this.description;
        // value is not declared here, so it comes from Id3Frame; the picture bytes are left out of
        // the string.
        return value + ": mimeType=" + this.mimeType + ", description=" + descriptionString;
    }

}
