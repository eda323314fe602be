/*
 * Defers photo picker setup until the host view is attached, then configures the embedded picker
 * once for a single image of any image type. If the support check, building or applying the
 * settings throws, the error is logged and recorded in Crashlytics, and the host receives
 * onPickerResult(null, true).
 */
package unnamed;

import android.view.View;
import android.widget.photopicker.EmbeddedPhotoPickerFeatureInfo;

import androidx.photopicker.EmbeddedPhotoPickerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public final class PhotoPickerAttachListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final EmbeddedPhotoPickerView photoPicker;
    public final PhotoPickerHost host;

    public PhotoPickerAttachListener(View view, EmbeddedPhotoPickerView photoPicker, PhotoPickerHost host) {
        this.view = view;
        this.photoPicker = photoPicker;
        this.host = host;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        view.getClass();
        // Unregistering first makes this a one-shot setup, so a later re-attach does not configure
        // the picker again.
        this.view.removeOnAttachStateChangeListener(this);
        try {
            EmbeddedPhotoPickerView photoPickerView = this.photoPicker;
            PhotoPickerCompat.checkSupport();
            EmbeddedPhotoPickerFeatureInfo embeddedPhotoPickerFeatureInfo = PhotoPickerCompat.newFeatureInfoBuilder().setMaxSelectionLimit(1).setMimeTypes(SingleListFactory.listOf("image/*")).build();
            embeddedPhotoPickerFeatureInfo.getClass();
            photoPickerView.setEmbeddedPhotoPickerFeatureInfo(embeddedPhotoPickerFeatureInfo);
        } catch (Exception e) {
            Timber.Forest log = Timber.Forest;
            Object[] args = new Object[0];
            log.getClass();
            Timber.Forest.d((String) null, args);
            FirebaseCrashlytics.getInstance().recordException(e);
            this.host.onPickerResult(null, true);
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // Only checks the argument for null; detaching does nothing.
        view.getClass();
    }
}
