/*
 * Tests NotificationsActivity, opened with the intent that MultiTypeResultContract(17) builds from
 * a lock screen id. Each test stores a lock screen with submitRequest and its notifications with
 * submitItem, both under runBlocking, then works through the list in the activity's
 * ConversationFragment. The tests cover the notification rows, the clock row's time picking, the
 * add button and the preview button. Results are read either from the next activity the shadow
 * recorded as started or from the database through queryFirst. Each test uses its own lock screen
 * and notification ids, so rows seeded by one test never match another's queries.
 */
package com.ixlefen.fakemessages.screens.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.queryFirst;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.notification.NotificationEditorActivity;
import com.ixlefen.fakemessages.screens.preview_notifications.PreviewNotificationActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ConversationFragment;
import unnamed.LockScreenEntity;
import unnamed.MultiTypeResultContract;
import unnamed.Notification;
import unnamed.RequestDispatcher;
import unnamed.UiUtils;

/** A lock screen's notifications, opened from the lock-screens tab (KEY_LOCK_SCREEN_ID). */
@RunWith(RobolectricTestRunner.class)
public class NotificationsActivityTest {

    @Test
    public void listsTheStoredNotificationsAndOpensOneInItsEditor() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        RequestDispatcher dispatcher = new RequestDispatcher(app.getLockScreenDao());
        LockScreenEntity lockScreen = new LockScreenEntity(12, new Date());
        Notification notification = new Notification(120, 0);
        notification.lockScreenId = 12;
        notification.title = "Mom";
        notification.body = "Call me back";
        // The lock screen is stored before the notification that refers to it by lockScreenId 12.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dispatcher.submitRequest(lockScreen, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dispatcher.submitItem(notification, c));

        // This contract takes the bare lock screen id, not an entity.
        Intent intent = new MultiTypeResultContract(17).createIntent(app, 12);
        try (ActivityController<NotificationsActivity> controller =
                     Robolectric.buildActivity(NotificationsActivity.class, intent).setup()) {
            NotificationsActivity activity = controller.get();
            ConversationFragment fragment = (ConversationFragment)
                    activity.getSupportFragmentManager().findFragmentByTag("ConversationFragment");
            // The fragment fills its adapter asynchronously. The loop pumps the looper until the
            // adapter exists and holds at least three items, giving up after 300 rounds, and the
            // assertion below then reports a timeout.
            for (int i = 0; i < 300 && (fragment.getAdapter() == null || fragment.getAdapter().getItemCount() < 3); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // One stored notification gives three items. As the add-button test confirms (2, then
            // 3, then 4 items), the list holds two rows that are not notifications ahead of the
            // notifications, so the only notification sits at position 2.
            assertEquals(3, fragment.getAdapter().getItemCount());
            RecyclerView list = fragment.binding.recyclerView;
            // findViewHolderForAdapterPosition returns null for a position that has not been laid
            // out. The scroll and the idle make sure row 2 is bound before it is read.
            list.scrollToPosition(2);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(2);
            assertNotNull(row);
            assertEquals("Mom", ((TextView) row.itemView.findViewById(R.id.title_text_view)).getText().toString());

            row.itemView.findViewById(R.id.clickable_view).performClick();
            // getNextStartedActivityForResult takes the recorded start off the shadow's queue.
            // This shows the row opens the editor for a result rather than with a plain start.
            Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(NotificationEditorActivity.class.getName(), next.getComponent().getClassName());
            // The editor receives the whole Notification as a parcelable under "NOTIFICATION_KEY",
            // not just its id.
            Notification opened = (Notification) UiUtils.getParcelableExtraCompat(next, "NOTIFICATION_KEY", Notification.class);
            assertEquals("Mom", opened.title);
        }
    }

    @Test
    public void aPickedClockTimeStaysAndTheSaveStampsTheUpdateTime() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        RequestDispatcher dispatcher = new RequestDispatcher(app.getLockScreenDao());
        LockScreenEntity lockScreen = new LockScreenEntity(13, new Date(1000));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dispatcher.submitRequest(lockScreen, c));

        Intent intent = new MultiTypeResultContract(17).createIntent(app, 13);
        try (ActivityController<NotificationsActivity> controller =
                     Robolectric.buildActivity(NotificationsActivity.class, intent).setup()) {
            ConversationFragment fragment = (ConversationFragment)
                    controller.get().getSupportFragmentManager().findFragmentByTag("ConversationFragment");
            RecyclerView list = fragment.binding.recyclerView;
            waitUntil(() -> list.getAdapter() != null);
            list.scrollToPosition(1);
            waitUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
            // Position 1 is the clock row. Tapping its time_container first shows an AlertDialog,
            // and only its positive button leads on to the TimePickerDialog.
            list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.time_container).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling lets the TimePickerDialog be shown so that getLatestDialog returns it instead
            // of the AlertDialog.
            shadowOf(Looper.getMainLooper()).idle();
            TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
            // Sets 7 hours and 45 minutes, which the checks below expect to see formatted as
            // 07:45.
            picker.updateTime(7, 45);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            // The save stamps updated_at with a new time. Polling until it no longer reads "1000"
            // shows the save has run before the time column is read.
            waitUntil(() -> !"1000".equals(queryFirst("SELECT updated_at FROM fake_entity_lock_screen WHERE lock_screen_id = 13")));
            // The time column holds epoch milliseconds as text. Formatting them as HH:mm in the
            // default locale and zone gives back the picked 07:45.
            Date stored = new Date(Long.parseLong(queryFirst("SELECT time FROM fake_entity_lock_screen WHERE lock_screen_id = 13")));
            assertEquals("07:45", new SimpleDateFormat("HH:mm", Locale.getDefault()).format(stored));
            // The clock row is rebound after the save, so the test also polls for the new text to
            // appear on screen.
            waitUntil(() -> list.findViewHolderForAdapterPosition(1) != null && "07:45".contentEquals(
                    ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.time_text_view)).getText()));
        }
    }

    /**
     * Taps add, waits for the editor to be started (the start follows an asynchronous insert),
     * checks that the target is the editor, and returns the notification handed to it.
     */
    private static Notification added(NotificationsActivity activity, ConversationFragment fragment) {
        fragment.requireView().findViewById(R.id.add_button).performClick();
        ShadowActivity shadow = shadowOf(activity);
        waitUntil(() -> shadow.peekNextStartedActivityForResult() != null);
        Intent next = shadow.getNextStartedActivityForResult().intent;
        assertEquals(NotificationEditorActivity.class.getName(), next.getComponent().getClassName());
        return (Notification) UiUtils.getParcelableExtraCompat(next, "NOTIFICATION_KEY", Notification.class);
    }

    @Test
    public void theAddButtonStoresBlankNotificationsInTurnAndOpensEachInTheEditor() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        RequestDispatcher dispatcher = new RequestDispatcher(app.getLockScreenDao());
        LockScreenEntity lockScreen = new LockScreenEntity(14, new Date());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dispatcher.submitRequest(lockScreen, c));

        Intent intent = new MultiTypeResultContract(17).createIntent(app, 14);
        try (ActivityController<NotificationsActivity> controller =
                     Robolectric.buildActivity(NotificationsActivity.class, intent).setup()) {
            ConversationFragment fragment = (ConversationFragment)
                    controller.get().getSupportFragmentManager().findFragmentByTag("ConversationFragment");
            waitUntil(() -> fragment.getAdapter() != null);
            Notification first = added(controller.get(), fragment);
            // The first added notification belongs to lock screen 14 and gets index 0, because no
            // notification was stored before it.
            assertEquals(14, first.lockScreenId);
            assertEquals(0, first.index);
            // Waiting for the list to grow from 2 to 3 makes sure the first insert is visible
            // before the second tap. Without it, the second id and index might not follow on from
            // the first.
            waitUntil(() -> fragment.getAdapter().getItemCount() == 3);
            Notification second = added(controller.get(), fragment);
            assertEquals(first.id + 1, second.id);
            assertEquals(1, second.index);
            waitUntil(() -> fragment.getAdapter().getItemCount() == 4);
            // queryFirst binds second.id to the placeholder and returns the column as text, hence
            // "14".
            assertEquals("14", queryFirst("SELECT lock_screen_id FROM fake_entity_notification WHERE notification_id = ?", second.id));
        }
    }

    @Test
    public void thePreviewButtonShowsTheLockScreenWithItsClockAndNotifications() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        RequestDispatcher dispatcher = new RequestDispatcher(app.getLockScreenDao());
        LockScreenEntity lockScreen = new LockScreenEntity(15, new Date());
        // Only the clock time is set on this entity. The preview below is expected to show exactly
        // 07:45.
        lockScreen.time = new SimpleDateFormat("HH:mm", Locale.getDefault()).parse("07:45");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dispatcher.submitRequest(lockScreen, c));
        for (int i = 0; i < 2; i++) {
            // Notifications 150 and 151 get indices 0 and 1 and both belong to lock screen 15, so
            // the preview list should hold two rows.
            Notification notification = new Notification(150 + i, i);
            notification.lockScreenId = 15;
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dispatcher.submitItem(notification, c));
        }

        Intent intent = new MultiTypeResultContract(17).createIntent(app, 15);
        Intent preview;
        try (ActivityController<NotificationsActivity> controller =
                     Robolectric.buildActivity(NotificationsActivity.class, intent).setup()) {
            ConversationFragment fragment = (ConversationFragment)
                    controller.get().getSupportFragmentManager().findFragmentByTag("ConversationFragment");
            waitUntil(() -> fragment.getAdapter() != null);
            fragment.requireView().findViewById(R.id.preview_button).performClick();
            // The intent is captured inside the try, so the list activity is closed before the
            // preview activity is built from that intent.
            preview = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        }
        assertEquals(PreviewNotificationActivity.class.getName(), preview.getComponent().getClassName());
        try (ActivityController<PreviewNotificationActivity> controller =
                     Robolectric.buildActivity(PreviewNotificationActivity.class, preview).setup()) {
            RecyclerView list = controller.get().findViewById(R.id.recycler_view);
            // The preview loads asynchronously, so the test polls until both stored notifications
            // are listed.
            waitUntil(() -> list.getAdapter().getItemCount() == 2);
            assertEquals("07:45", ((TextView) controller.get().findViewById(R.id.primary_text_view)).getText().toString());
        }
    }
}
