/*
 * Tests NotificationEditorActivity under Robolectric. Each test first stores a notification row
 * through RequestDispatcher, then opens the editor with the intent that
 * MultiTypeResultContract(18) builds around that notification. It then drives the editor's views
 * on the main looper and checks two things: the Notification that the contract parses back from
 * the activity result, and the matching row in fake_entity_notification. The last test leaves the
 * notification extra out and expects the editor to finish cancelled. Each test seeds its own
 * notification id (41, 42), so one test's queries cannot match another test's row.
 */
package com.ixlefen.fakemessages.screens.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.NotificationStack;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;

import unnamed.MultiTypeResultContract;
import unnamed.NotificationAppsBottomSheet;
import unnamed.Notification;
import unnamed.RequestDispatcher;

/** The notification editor, opened from a lock screen's list (result contract 18). */
@RunWith(RobolectricTestRunner.class)
public class NotificationEditorActivityTest {

    /**
     * Pumps the main looper with a 10 ms sleep between pumps so work done off the main thread can
     * post back. It stops as soon as the activity is finishing, or after 300 rounds, roughly three
     * seconds plus idle time. On a timeout it returns without failing, and the caller's
     * isFinishing assertion reports the failure.
     */
    private static void idleUntil(Activity activity) throws InterruptedException {
        for (int i = 0; i < 300 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void typedTextAndPickedTimeAreStoredAndHandedBack() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Notification notification = new Notification(41, 0);
        notification.lockScreenId = 3;
        RequestDispatcher dispatcher = new RequestDispatcher(app.getLockScreenDao());
        // runBlocking makes the insert finish before the editor is built, so the editor can load
        // row 41 when it starts.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dispatcher.submitItem(notification, c));

        MultiTypeResultContract contract = new MultiTypeResultContract(18);
        Intent intent = contract.createIntent(app, notification);
        try (ActivityController<NotificationEditorActivity> controller =
                     Robolectric.buildActivity(NotificationEditorActivity.class, intent).setup()) {
            NotificationEditorActivity activity = controller.get();
            ((EditText) activity.findViewById(R.id.name_edit_text)).setText("  Alice ");
            ((EditText) activity.findViewById(R.id.content_edit_text)).setText("On my way");
            ((RadioGroup) activity.findViewById(R.id.stack_radio_group)).check(R.id.two_radio_button);
            // The click shows a popup menu. ShadowPopupMenu.getLatestPopupMenu only returns a menu
            // after one has been shown, so this click must come first.
            activity.findViewById(R.id.selected_time_view).performClick();
            // performIdentifierAction runs the handler of the yesterday item just as a user's pick
            // would.
            ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.yesterday, 0);
            // Idling lets any UI update posted by the menu handler land before time_text_view is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            String yesterday = activity.getString(R.string.yesterday);
            // The shown time is the localized yesterday string rather than a clock time. The same
            // string is expected later in the stored time column.
            assertEquals(yesterday, ((TextView) activity.findViewById(R.id.time_text_view)).getText().toString());

            // The back button is what saves and finishes. The save completes asynchronously, so
            // idleUntil waits for the finish.
            activity.findViewById(R.id.back_button).performClick();
            idleUntil(activity);
            assertTrue(activity.isFinishing());
            ShadowActivity shadow = shadowOf(activity);
            // The padded name typed above comes back as "Alice", with no spaces around it. The
            // editor therefore trims the name both in the result and, as the row check below
            // shows, in the stored title.
            Notification returned = (Notification) contract.parseResult(shadow.getResultCode(), shadow.getResultIntent());
            assertEquals("Alice", returned.title);

            try (Cursor c = app.database().getOpenHelper().getReadableDatabase().query(
                    "SELECT title, body, time, stack FROM fake_entity_notification WHERE notification_id = ?", new Object[]{41})) {
                assertTrue(c.moveToFirst());
                assertEquals("Alice", c.getString(0));
                assertEquals("On my way", c.getString(1));
                assertEquals(yesterday, c.getString(2));
                // The stack column holds the raw value of NotificationStack.TWO, which matches the
                // radio button checked earlier.
                assertEquals(NotificationStack.TWO.INSTANCE.getRawValue(), c.getInt(3));
            }
        }
    }

    /**
     * Returns the stored app_name, or null when no row has that id, so callers can poll it until a
     * save lands.
     */
    private static String storedAppName(MyApplication app, int id) {
        try (Cursor c = app.database().getOpenHelper().getReadableDatabase().query(
                "SELECT app_name FROM fake_entity_notification WHERE notification_id = ?", new Object[]{id})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Test
    public void anAppPickedInTheSheetIsStored() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Notification notification = new Notification(42, 0);
        notification.lockScreenId = 3;
        RequestDispatcher dispatcher = new RequestDispatcher(app.getLockScreenDao());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dispatcher.submitItem(notification, c));

        Intent intent = new MultiTypeResultContract(18).createIntent(app, notification);
        try (ActivityController<NotificationEditorActivity> controller =
                     Robolectric.buildActivity(NotificationEditorActivity.class, intent).setup()) {
            NotificationEditorActivity activity = controller.get();
            // Tapping the app icon card shows NotificationAppsBottomSheet under the tag looked up
            // below. The idle commits that fragment transaction, because findFragmentByTag sees
            // only committed fragments.
            activity.findViewById(R.id.app_icon_card_view).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            NotificationAppsBottomSheet sheet = (NotificationAppsBottomSheet)
                    activity.getSupportFragmentManager().findFragmentByTag("NotificationAppsFragment");
            RecyclerView apps = sheet.requireView().findViewById(R.id.recycler_view);
            // The test treats the adapter position as the enum ordinal. It therefore relies on the
            // sheet listing MessageApp values in declaration order.
            int telegram = MessageApp.TELEGRAM.ordinal();
            // The sheet's rows are bound after layout, and that happens later than the sheet
            // appears, so the test polls instead of reading the row at once.
            waitUntil(() -> apps.findViewHolderForAdapterPosition(telegram) != null);
            apps.findViewHolderForAdapterPosition(telegram).itemView.performClick();
            // The pick is written to row 42 without the back button being pressed. The write
            // completes asynchronously, so the test polls the stored name.
            waitUntil(() -> "TELEGRAM".equals(storedAppName(app, 42)));
        }
    }

    @Test
    public void withoutANotificationTheEditorClosesCancelled() {
        // The intent carries no notification extra. Only create() is run, and the assertions below
        // show the editor finishes during creation.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationEditorActivity.class);
        try (ActivityController<NotificationEditorActivity> controller =
                     Robolectric.buildActivity(NotificationEditorActivity.class, intent).create()) {
            assertTrue(controller.get().isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(controller.get()).getResultCode());
        }
    }
}
