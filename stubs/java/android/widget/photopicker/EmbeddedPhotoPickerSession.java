// Stand-in for the embedded photo picker (androidx.photopicker is not served; android.widget.photopicker
// is API 36+, newer than the SDK this builds against): the view shows nothing and never opens a
// session. The app opens it only on devices that report SDK extension 15.
package android.widget.photopicker;

import android.content.res.Configuration;

/** An open picker session; the stand-in view never opens one. */
public interface EmbeddedPhotoPickerSession {
    void notifyConfigurationChanged(Configuration configuration);

    void notifyPhotoPickerExpanded(boolean expanded);
}
