/*
 * Immutable value holding the start positions and sizes of a photo part and a video part plus the
 * photo's presentation timestamp, with equality, hashing and text form over all five longs.
 */
package unnamed;

import com.google.common.primitives.Longs;

public final class MotionPhotoMetadata implements OptionalConfigurable {
    public final long photoStartPosition;
    public final long photoSize;
    public final long photoPresentationTimestampUs;
    public final long videoStartPosition;
    public final long videoSize;

    public MotionPhotoMetadata(long photoStartPosition, long photoSize,
                               long photoPresentationTimestampUs, long videoStartPosition, long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison rejects every other type, and because the class is final no
        // subclass can match either.
        if (o == null || getClass() != o.getClass()) return false;
        MotionPhotoMetadata metadata = (MotionPhotoMetadata) o;

        return this.photoStartPosition == metadata.photoStartPosition &&
                this.photoSize == metadata.photoSize &&
                this.photoPresentationTimestampUs == metadata.photoPresentationTimestampUs &&
                this.videoStartPosition == metadata.videoStartPosition &&
                this.videoSize == metadata.videoSize;
    }

    public int hashCode() {
        // Seeds with 17 and folds each field as 31 times the result plus Longs.hashCode, which
        // XORs a long's high and low halves; all fields zero gives 17 times 31 to the fifth,
        // 486695567, and swapping two different field values changes the hash.
        int result = 17;
        result = 31 * result + Longs.hashCode(this.photoStartPosition);
        result = 31 * result + Longs.hashCode(this.photoSize);
        result = 31 * result + Longs.hashCode(this.photoPresentationTimestampUs);
        result = 31 * result + Longs.hashCode(this.videoStartPosition);
        result = 31 * result + Longs.hashCode(this.videoSize);
        return result;
    }

    public String toString() {
        // Lists all five fields in declaration order, matching the fields equals compares.
        return "Motion photo metadata: photoStartPosition=" + this.photoStartPosition +
                ", photoSize=" + this.photoSize +
                ", photoPresentationTimestampUs=" + this.photoPresentationTimestampUs +
                ", videoStartPosition=" + this.videoStartPosition +
                ", videoSize=" + this.videoSize;
    }
}
