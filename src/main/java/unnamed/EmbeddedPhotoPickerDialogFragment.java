/*
 * Hosts an embedded photo picker inside a bottom-sheet dialog. The picker is limited to a single
 * image, and the dialog reports the outcome exactly once to the parent fragment manager.
 * onCreateView inflates the layout and stores the picker in binding. onViewCreated registers
 * attachListener with the picker and sets the picker's feature info, either immediately or through
 * PhotoPickerAttachListener once the view is attached. Picks, configuration failures and cancels
 * all go through finishWithResult, which posts the bundle and dismisses the sheet. onDestroyView
 * undoes the registration and clears the view-bound state.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.photopicker.EmbeddedPhotoPickerFeatureInfo;
import android.widget.photopicker.EmbeddedPhotoPickerSession;

import androidx.photopicker.EmbeddedPhotoPickerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixlefen.fakemessages.R;

import java.util.ArrayList;

import timber.log.Timber;

public final class EmbeddedPhotoPickerDialogFragment extends BottomSheetDialogFragment implements PhotoPickerHost {
    /**
     * Receives configuration changes in onConfigurationChanged, and onDestroyView resets it to
     * null, so it must be null-checked before use.
     */
    public EmbeddedPhotoPickerSession pickerSession;
    public PhotoPickerBinding binding;
    /**
     * Once-only latch for finishWithResult, because a pick, an error and a cancel can each try to
     * report a result.
     */
    public boolean resultSent;

    /**
     * A single instance is kept so that the contains checks in onViewCreated and onDestroyView
     * compare the same object; adding and removing therefore stay symmetric.
     */
    public final PhotoPickerCallback attachListener = new PhotoPickerCallback(this);

    // --- Result helper ------------------------------------------------------

    public final void finishWithResult(Uri uri, boolean error)
    {
        // A second call is ignored, for example a cancel arriving after an error result has
        // already been sent.
        if (this.resultSent) {
            return;
        }
        this.resultSent = true;

        Bundle result = new Bundle();
        result.putParcelable("uri", uri);
        result.putBoolean("error", error);

        // A listener registered on the parent fragment manager for this key receives "uri", which
        // is null on cancel or error, and the "error" flag.
        this.getParentFragmentManager()
                .setFragmentResult("embedded_photo_picker_result", result);

        // dismiss() fails once the fragment state is saved, so dismissAllowingStateLoss is used in
        // that case and when the fragment is not added.
        if (this.isAdded() && !this.isStateSaved()) {
            this.dismiss();
        } else {
            this.dismissAllowingStateLoss();
        }
    }

    // --- Dialog control -----------------------------------------------------

    @Override
    public void onCancel(DialogInterface dialog)
    {
        // A cancel is reported as no photo with error false, which distinguishes it from a setup
        // failure that reports error true.
        super.onCancel(dialog);
        // cancel = "no photo"
        this.finishWithResult(null, /* error = */ false);
    }

    // --- Config changes -----------------------------------------------------

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        // Copied to a local so the null check and the call see the same reference.
        EmbeddedPhotoPickerSession session = this.pickerSession;
        if (session != null) {
            session.notifyConfigurationChanged(newConfig);
        }
    }

    // --- Lifecycle ----------------------------------------------------------

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The view is not attached here because the fragment manager attaches the returned view
        // itself.
        View root = inflater.inflate(
                R.layout.dialog_embedded_photo_picker,
                container,
                /* attachToRoot = */ false
        );

        // Binding-like lookup of the picker view by ID
        EmbeddedPhotoPickerView photoPicker =
                (EmbeddedPhotoPickerView) ViewBinder.findChild(R.id.photo_picker, root);

        // When the layout lacks the picker, the failure helper receives the resource name, and no
        // binding is created.
        if (photoPicker == null) {
            Preconditions2.fail(
                    "Missing required view with ID: " +
                            root.getResources().getResourceName(R.id.photo_picker)
            );
            return null;
        }

        // The root must be a FrameLayout; any other root type throws ClassCastException here.
        FrameLayout layout = (FrameLayout) root;
        PhotoPickerBinding holder = new PhotoPickerBinding();
        holder.delegate = photoPicker;
        this.binding = holder;

        return layout; // return the root FrameLayout
    }

    @Override
    public void onDestroyView()
    {
        // Removes the listener from the same list onViewCreated added it to, so a destroyed view
        // no longer calls back into this fragment.
        PhotoPickerBinding holder = this.binding;
        if (holder != null) {
            // Remove the picker callback first
            EmbeddedPhotoPickerView picker = (EmbeddedPhotoPickerView) holder.delegate;
            ArrayList callbacks = picker.a;
            if (callbacks.contains(this.attachListener)) {
                callbacks.remove(this.attachListener);
            }
        }

        // Both are cleared so that later configuration changes skip the session and no reference
        // to the destroyed view remains.
        this.pickerSession = null;
        this.binding = null;

        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog may return another Dialog type or null, and in either case no sheet callback
        // is added.
        Dialog dialog = this.getDialog();
        BottomSheetDialog bottomSheet = (dialog instanceof BottomSheetDialog)
                ? (BottomSheetDialog) dialog
                : null;
        if (bottomSheet != null) {
            BottomSheetBehavior<FrameLayout> behavior = bottomSheet.getBehavior();
            if (behavior != null) {
                behavior.addBottomSheetCallback(new PhotoPickerSheetCallback(this));
            }
        }
    }

    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);

        // Non-null here because onCreateView sets binding before it returns a view.
        PhotoPickerBinding holder = this.binding;
        EmbeddedPhotoPickerView photoPicker = (EmbeddedPhotoPickerView) holder.delegate;
        // Register the picker callback
        PhotoPickerCallback listener = this.attachListener;
        ArrayList callbacks = photoPicker.a;
        // The contains check keeps the listener registered only once if the view is created again.
        if (!callbacks.contains(listener)) {
            callbacks.add(listener);
        }

        // If the picker is already attached, configure it right away
        if (photoPicker.isAttachedToWindow()) {
            try {
                PhotoPickerCompat.checkSupport();
                EmbeddedPhotoPickerFeatureInfo info = PhotoPickerCompat.newFeatureInfoBuilder()
                        .setMaxSelectionLimit(1)
                        .setMimeTypes(SingleListFactory.listOf("image/*"))
                        .build();

                photoPicker.setEmbeddedPhotoPickerFeatureInfo(info);
            }
            catch (Exception e) {
                Timber.Forest.e((String) null, new Object[0]);
                FirebaseCrashlytics.getInstance().recordException(e);
                this.finishWithResult(null, /* error = */ true);
            }
        }
        else {
            photoPicker.addOnAttachStateChangeListener(
                    new PhotoPickerAttachListener(photoPicker, photoPicker, this)
            );
        }
    }

    /**
     * Picker callbacks arrive here and share the same once-only guard as cancel and setup errors.
     */
    @Override
    public final void onPickerResult(Uri uri, boolean error) {
        finishWithResult(uri, error);
    }
}
