/*
 * Turns a click on a call-type menu item into a CallType and stores it in the CallMessageFragment
 * held as payload by setting that fragment's callTypeState.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.SharedElementCallback;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ClosingFuture;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.CallType;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;



public final class DelegatingCallback implements MenuItemClickListener {

    public final int tag;
    public final Object payload;

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The payload must be a CallMessageFragment, or this cast throws ClassCastException on
        // every click.
        CallMessageFragment callMessageFragment = (CallMessageFragment)this.payload;
        int n = menuItem.getItemId();
        // VIDEO is the default, so both video_item and any unrecognised item id select a video
        // call; only audio_item selects AUDIO.
        CallType callType = CallType.VIDEO;
        if (n == R.id.video_item) {
            callType = CallType.VIDEO;
        } else if (n == R.id.audio_item) {
            callType = CallType.AUDIO;
        }
        callMessageFragment.callTypeState.setValue(callType);
        // Always returns false, whichever item was clicked.
        return false;
    }

    /**
     * Both values are stored as given; the payload's type is checked only by the cast when a click
     * arrives.
     */
    public DelegatingCallback(int n, Object object) {
        this.tag = n;
        this.payload = object;
    }

}
