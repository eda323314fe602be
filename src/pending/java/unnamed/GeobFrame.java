/*
 * ID3 GEOB frame holding a MIME type, filename, description and raw bytes; equals and hashCode
 * compare the byte contents, not array identity.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class GeobFrame extends Id3Frame {

    public final byte[] data;
    public final String description;
    public final String filename;
    public final String mimeType;

    public GeobFrame(String mimeType, byte[] data, String filename, String description) {
        super("GEOB");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so an object of any other class, even another
        // Id3Frame, is unequal.
        if (obj == null || GeobFrame.class != obj.getClass()) {
            return false;
        }
        GeobFrame geobFrame = (GeobFrame) obj;
        // Only mimeType may be null here; a null filename or description throws
        // NullPointerException.
        return Objects.equals(this.mimeType, geobFrame.mimeType)
                && this.filename.equals(geobFrame.filename)
                && this.description.equals(geobFrame.description)
                && Arrays.equals(this.data, geobFrame.data);
    }

    @Override
    public final int hashCode() {
        // 527 is 17 times 31, the seed; a null mimeType adds 0.
        int iCombineStringHash = DateLabelUtils.combineStringHash(
                DateLabelUtils.combineStringHash(
                        (527
                                + (this.mimeType != null ? this.mimeType.hashCode() : 0)) * 31,
                        31,
                        this.filename),
                31,
                this.description);
        // Arrays.hashCode hashes the contents, matching Arrays.equals above, so equal frames hash
        // equally.
        return Arrays.hashCode(this.data) + iCombineStringHash;
    }

    @Override
    public final String toString() {
        // The data bytes are left out of the text.
        return new StringBuilder(this.value)
                .append(": mimeType=")
                .append(this.mimeType)
                .append(", filename=")
                .append(this.filename)
                .append(", description=")
                .append(this.description)
                .toString();
    }
}
