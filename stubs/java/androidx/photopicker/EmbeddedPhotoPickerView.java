// Stand-in for the embedded photo picker (androidx.photopicker is not served; android.widget.photopicker
// is API 36+, newer than the SDK this builds against): the view shows nothing and never opens a
// session. The app opens it only on devices that report SDK extension 15.
package androidx.photopicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.photopicker.EmbeddedPhotoPickerFeatureInfo;

import java.util.ArrayList;

/** An empty picker view: it keeps the registered state listeners and the feature info it is given. */
public class EmbeddedPhotoPickerView extends FrameLayout {
    /** The registered state listeners. */
    public final ArrayList a = new ArrayList();
    private EmbeddedPhotoPickerFeatureInfo featureInfo;

    public EmbeddedPhotoPickerView(Context context) {
        super(context);
    }

    public EmbeddedPhotoPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmbeddedPhotoPickerFeatureInfo(EmbeddedPhotoPickerFeatureInfo info) {
        this.featureInfo = info;
    }
}
