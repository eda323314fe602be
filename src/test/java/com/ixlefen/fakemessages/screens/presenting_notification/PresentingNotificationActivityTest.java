/*
 * Tests PresentingNotificationActivity, opened with the intent MultiTypeResultContract(22) builds
 * from a PresentingNotificationInput. Before each start a sticky battery broadcast is sent,
 * because the status bar reads one. The first test sets the status-bar clock through a
 * MaterialTimePicker, which is found by its "time_picker" tag after each opening click, and then
 * resets it. The second test stores two notifications and checks that the card shows the one the
 * input names.
 */
package com.ixlefen.fakemessages.screens.presenting_notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.MultiTypeResultContract;
import unnamed.Notification;
import unnamed.PresentingNotificationInput;
import unnamed.RequestDispatcher;

/** A notification presented on its lock screen (result contract 22, a row's play button). */
@RunWith(RobolectricTestRunner.class)
public class PresentingNotificationActivityTest {

    /**
     * Clicks the opener and idles so the picker's fragment transaction commits before the tag
     * lookup. If nothing was shown, the lookup yields null and the caller's next call throws.
     */
    private static MaterialTimePicker pickTime(PresentingNotificationActivity activity, View opener) {
        opener.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (MaterialTimePicker) activity.getSupportFragmentManager().findFragmentByTag("time_picker");
    }

    @Test
    public void aTimePickedShowsOnTheStatusBarAndACancelledPickKeepsIt() {
        // A device always holds the sticky battery broadcast that the status bar reads.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
                new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 80).putExtra("scale", 100));
        // Nothing is stored for these ids in this test, so the test covers the status bar without
        // any card data.
        Intent intent = new MultiTypeResultContract(22).createIntent(RuntimeEnvironment.getApplication(),
                new PresentingNotificationInput(2, 20));
        try (ActivityController<PresentingNotificationActivity> controller =
                     Robolectric.buildActivity(PresentingNotificationActivity.class, intent).setup()) {
            PresentingNotificationActivity activity = controller.get();
            // Idles so any work the activity posted during setup runs before the status bar is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            View statusBar = activity.findViewById(R.id.status_bar);
            TextView time = statusBar.findViewById(R.id.time_text_view);

            MaterialTimePicker picker = pickTime(activity, activity.findViewById(R.id.time_button));
            picker.setHour(4);
            picker.setMinute(7);
            // Clicking the dialog's own OK button applies the picked hour and minute. Hour 4,
            // minute 7 is shown zero-padded as "04:07".
            picker.requireDialog().findViewById(R.id.material_timepicker_ok_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("04:07", time.getText().toString());

            // Tapping the status bar opens the same picker; cancelling it leaves the time shown.
            picker = pickTime(activity, statusBar);
            // Hour 11 is set but then cancelled, so the assertion below expects the earlier
            // "04:07" to remain.
            picker.setHour(11);
            picker.requireDialog().findViewById(R.id.material_timepicker_cancel_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("04:07", time.getText().toString());

            // Reset: the status bar shows the current time again.
            SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
            // The time is formatted before the tap and again after it. Either value is accepted,
            // because the minute may change between the two readings.
            String before = format.format(new Date());
            activity.findViewById(R.id.reset_time_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            String shown = time.getText().toString();
            assertTrue(shown.equals(before) || shown.equals(format.format(new Date())));
        }
    }

    @Test
    public void theChosenNotificationFillsTheCard() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 80).putExtra("scale", 100));
        RequestDispatcher dispatcher = new RequestDispatcher(app.getLockScreenDao());
        for (int i = 0; i < 2; i++) {
            // Creates rows 170 and 171 with indices 0 and 1, each with subtitles turned on. Their
            // times are "9:40" and "9:41" and their texts end in 0 and 1.
            Notification notification = new Notification(170 + i, i);
            notification.lockScreenId = 17;
            notification.title = "Title " + i;
            notification.subtitle = "Subtitle " + i;
            notification.containSubtitle = true;
            notification.body = "Body " + i;
            notification.time = "9:4" + i;
            notification.appName = "TELEGRAM";
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dispatcher.submitItem(notification, c));
        }

        // The input names notification 171, so the card must show the second row ("Title 1" and so
        // on), not the first one stored for lock screen 17.
        Intent intent = new MultiTypeResultContract(22).createIntent(app, new PresentingNotificationInput(17, 171));
        try (ActivityController<PresentingNotificationActivity> controller =
                     Robolectric.buildActivity(PresentingNotificationActivity.class, intent).setup()) {
            PresentingNotificationActivity activity = controller.get();
            TextView title = activity.findViewById(R.id.title_text_view);
            // The card is filled asynchronously from the database, so the test waits for the title
            // before checking the other fields.
            waitUntil(() -> "Title 1".contentEquals(title.getText()));
            assertEquals("Subtitle 1", ((TextView) activity.findViewById(R.id.subtitle_text_view)).getText().toString());
            assertEquals("Body 1", ((TextView) activity.findViewById(R.id.message_text_view)).getText().toString());
            assertEquals("9:41", ((TextView) activity.findViewById(R.id.notification_time_text_view)).getText().toString());
            ImageView icon = activity.findViewById(R.id.app_icon_image_view);
            // The icon must be loaded from the resource that the stored app name's MessageApp
            // entry returns from getImage.
            assertEquals(MessageApp.TELEGRAM.getImage(), shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }
}
