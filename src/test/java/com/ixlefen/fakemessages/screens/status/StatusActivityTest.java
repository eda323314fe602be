/*
 * Seeds one status row, opens the status screen with it, edits its text through the dialog that
 * the text view opens, and checks both the view and the stored row. The row is inserted inside a
 * blocking coroutine, so it exists before the activity starts. After the dialog is confirmed, the
 * test joins the view model's pending job before querying, so the save has finished when the row
 * is read.
 */
package com.ixlefen.fakemessages.screens.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.room.util.DBUtil;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.Privacy;

import java.util.ArrayList;
import java.util.Date;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ForwardingCollector;
import unnamed.Message3;
import unnamed.StoreHolder;
import unnamed.StoryViewModel;
import unnamed.WhatsAppStatusFragment;

/** A status opened from the statuses tab (STATUS_ID_KEY, as ActionAdapter 21 starts it). */
@RunWith(RobolectricTestRunner.class)
public class StatusActivityTest {

    /**
     * Depth-first search of a view tree: the view itself is checked first, then each child in
     * index order. The first EditText found is returned, or null if there is none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void statusTextTypedIsShownAndStored() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        StoreHolder dao = app.getStatusDao();
        Date now = new Date();
        // The row that the statuses tab's add button stores for a new WhatsApp status.
        Message3 status = new Message3(
                31, now, now, MessageApp.WHATSAPP.name(), null, "New status", now, null, "", "0", 1, 31, 5000L, null,
                "CENTER_CROP", true, true, false, new ArrayList<String>(), false, null, Privacy.PUBLIC, false, "",
                false, true, null, null, false, null, null);
        // runBlocking keeps the test thread waiting until the database work with the
        // ForwardingCollector has completed, so the row is stored before the activity loads it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> DBUtil.performSuspending(dao.database, false, true, new ForwardingCollector(dao, status, 1), c));

        Bundle extras = new Bundle();
        // The whole status row is passed as a parcelable under STATUS_ID_KEY.
        extras.putParcelable("STATUS_ID_KEY", status);
        Intent intent = new Intent(app, StatusActivity.class).putExtras(extras);
        try (ActivityController<StatusActivity> controller = Robolectric.buildActivity(StatusActivity.class, intent).setup()) {
            StatusActivity activity = controller.get();
            // Idling lets fragment transactions and other posted work finish before the hosted
            // fragment is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof WhatsAppStatusFragment);

            TextView statusText = activity.findViewById(R.id.status_text_view);
            statusText.performClick();
            // The click on the status text opened this dialog, so it is the latest one shown.
            Dialog dialog = ShadowDialog.getLatestDialog();
            findEditText(dialog.getWindow().getDecorView()).setText("Out for lunch");
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Out for lunch", statusText.getText().toString());

            // viewModel holds a lazy value; getValue yields the StoryViewModel whose pendingJob
            // does the save.
            StoryViewModel viewModel = (StoryViewModel) activity.viewModel.getValue();
            // Joining the pending job waits for the write, without which the query could run
            // before the new text is stored.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> viewModel.pendingJob.join(c));
            try (Cursor c = app.database().getOpenHelper().getReadableDatabase().query(
                    "SELECT status FROM fake_entity_status WHERE status_id = ?", new Object[]{31})) {
                assertTrue(c.moveToFirst());
                assertEquals("Out for lunch", c.getString(0));
            }
        }
    }
}
