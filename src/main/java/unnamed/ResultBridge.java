/*
 * Routes a picker result to one of two targets, chosen by variant. With variant 1 the target is a
 * fragment and the result is a UserPickerOutputData. Its first int picks a story, and its type
 * picks which of two coroutines runs in the story view model's scope. With any other variant the
 * result is a content Uri. The font bytes are copied into a private folder under the file's
 * display name, and an import coroutine then runs in the activity's lifecycle scope.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.StaticLayout;
import android.view.MenuItem;
import android.view.View;

import com.google.common.collect.ImmutableList;
import com.google.gson.JsonObject;
import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.UserPickerOutputData;
import com.ixlefen.fakemessages.models.UserPickerType;
import com.ixlefen.fakemessages.screens.font.imported.UserImportedFontActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LifecycleOwnerKt;

public final class ResultBridge implements
        PickResultCallback {

    /**
     * Selects the branch in onPicked: 1 casts target to BaseBindingFragment, and every other value
     * casts it to UserImportedFontActivity, so variant and target must match or the cast throws.
     */
    public final int variant;
    public final Object target;

    public ResultBridge(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public void onPicked(Object result) {
        switch (variant) {
            case 1:
                BaseBindingFragment fragment = (BaseBindingFragment) target;

                UserPickerOutputData output = (UserPickerOutputData) result;
                // A null output, a null int list or an empty list, which gives no first element,
                // each end the call silently.
                if (output != null) {
                    List<Integer> intArray = output.getIntArray();
                    if (intArray != null) {
                        Integer first = (Integer) ListUtils.firstOrNull(intArray);
                        if (first != null) {
                            // Only the first id is used; for a list of [7, 3] the story id is 7.
                            int storyId = first.intValue();
                            UserPickerType type = output.getType();
                            // Types other than STATUS and STATUS_REPOST are ignored.
                            switch (type) {
                                case STATUS:
                                    StoryViewModel vm = fragment.getStoryViewModel();
                                    // The callback is built with 0 here and with 1 for reposts,
                                    // and each branch launches a different suspend lambda in the
                                    // view model scope.
                                    StatusResultCallback callback = new StatusResultCallback(fragment, 0);
                                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(vm), null, new LoadMessageSuspendLambda(vm, storyId, callback, null, 1), 3);
                                    break;
                                case STATUS_REPOST:
                                    vm = fragment.getStoryViewModel();
                                    callback = new StatusResultCallback(fragment, 1);
                                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(vm), null, new AccountSyncJob(vm, storyId, callback, null, 1), 3);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
                return;

            default:
                UserImportedFontActivity activity = (UserImportedFontActivity) target;

                Uri sourceUri = (Uri) result;

                int requestCode = UserImportedFontActivity.requestCode;

                // A null Uri skips the import entirely, with no toast.
                if (sourceUri != null) {
                    try {
                        InputStream inputStream = activity.getContentResolver().openInputStream(sourceUri);

                        File fontDir = new File(activity.getFilesDir(), "custom_fonts");
                        // Fallback name, kept when the provider returns no cursor, no row or no
                        // display-name column.
                        String fileName = "custom_font.ttf";

                        Cursor cursor = activity.getContentResolver().query(sourceUri, null, null, null, null);
                        if (cursor != null) {
                            try {
                                int nameIndex = cursor.getColumnIndex("_display_name");
                                if (cursor.moveToFirst() && nameIndex >= 0) {
                                    // Only the last path segment is used, so the name cannot leave the fonts folder
                                    fileName = new File(cursor.getString(nameIndex)).getName();
                                }
                            } catch (Throwable th) {
                                // Closes the cursor with the pending error attached, then lets the
                                // error propagate; the normal path closes it below instead.
                                try {
                                    throw th;
                                } catch (Throwable th2) {
                                    CloseUtils.closeFinally(cursor, th);
                                    throw th2;
                                }
                            }
                            cursor.close();
                        }

                        // For a display name of Roboto.ttf the font lands at
                        // filesDir/custom_fonts/Roboto.ttf, overwriting any earlier file of that
                        // name.
                        File fontFile = new File(fontDir, fileName);
                        // The folder must exist before FileOutputStream opens, or the open fails
                        // with FileNotFoundException.
                        if (!fontDir.exists()) {
                            fontDir.mkdirs();
                        }

                        // When openInputStream returns null nothing is written, yet the import
                        // coroutine below still runs with fontFile.
                        if (inputStream != null) {
                            try {
                                FileOutputStream outputStream = new FileOutputStream(fontFile);
                                try {
                                    // Copies the whole stream in 8192-byte chunks.
                                    kotlin.io.ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
                                } catch (Throwable th4) {
                                    // A copy failure closes the output stream, then the outer
                                    // handler closes the input stream, each with the error
                                    // attached, before it is rethrown.
                                    try {
                                        throw th4;
                                    } catch (Throwable th5) {
                                        CloseUtils.closeFinally(outputStream, th4);
                                        throw th5;
                                    }
                                }
                                outputStream.close();
                            } catch (Throwable th6) {
                                try {
                                    throw th6;
                                } catch (Throwable th7) {
                                    CloseUtils.closeFinally(inputStream, th6);
                                    throw th7;
                                }
                            }
                            inputStream.close();
                        }

                        // Runs only after both streams are closed, so the coroutine sees the
                        // complete file.
                        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, new ImportFontFileCoroutine(activity, fileName, fontFile, null, 1), 3);
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastHelper.show(activity, R.string.something_went_wrong);
                    }
                }

                return;
        }
    }
}
