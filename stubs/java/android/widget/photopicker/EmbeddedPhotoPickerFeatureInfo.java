// Stand-in for the embedded photo picker (androidx.photopicker is not served; android.widget.photopicker
// is API 36+, newer than the SDK this builds against): the view shows nothing and never opens a
// session. The app opens it only on devices that report SDK extension 15.
package android.widget.photopicker;

import java.util.ArrayList;
import java.util.List;

/** What the picker offers: how many items may be picked, of which MIME types. */
public final class EmbeddedPhotoPickerFeatureInfo {
    public final int maxSelectionLimit;
    public final List<String> mimeTypes;

    private EmbeddedPhotoPickerFeatureInfo(int maxSelectionLimit, List<String> mimeTypes) {
        this.maxSelectionLimit = maxSelectionLimit;
        this.mimeTypes = mimeTypes;
    }

    public static final class Builder {
        private int maxSelectionLimit = 1;
        private List<String> mimeTypes = new ArrayList<>();

        public Builder setMaxSelectionLimit(int limit) {
            this.maxSelectionLimit = limit;
            return this;
        }

        public Builder setMimeTypes(List<String> mimeTypes) {
            this.mimeTypes = new ArrayList<>(mimeTypes);
            return this;
        }

        public EmbeddedPhotoPickerFeatureInfo build() {
            return new EmbeddedPhotoPickerFeatureInfo(maxSelectionLimit, mimeTypes);
        }
    }
}
