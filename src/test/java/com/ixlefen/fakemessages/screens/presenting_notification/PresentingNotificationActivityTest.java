package com.ixlefen.fakemessages.screens.presenting_notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.ixlefen.fakemessages.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.MultiTypeResultContract;
import unnamed.PresentingNotificationInput;

/** A notification presented on its lock screen (result contract 22, a row's play button). */
@RunWith(RobolectricTestRunner.class)
public class PresentingNotificationActivityTest {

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
        Intent intent = new MultiTypeResultContract(22).createIntent(RuntimeEnvironment.getApplication(),
                new PresentingNotificationInput(2, 20));
        try (ActivityController<PresentingNotificationActivity> controller =
                     Robolectric.buildActivity(PresentingNotificationActivity.class, intent).setup()) {
            PresentingNotificationActivity activity = controller.get();
            shadowOf(Looper.getMainLooper()).idle();
            View statusBar = activity.findViewById(R.id.status_bar);
            TextView time = statusBar.findViewById(R.id.time_text_view);

            MaterialTimePicker picker = pickTime(activity, activity.findViewById(R.id.time_button));
            picker.setHour(4);
            picker.setMinute(7);
            picker.requireDialog().findViewById(R.id.material_timepicker_ok_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("04:07", time.getText().toString());

            // Tapping the status bar opens the same picker; cancelling it leaves the time shown.
            picker = pickTime(activity, statusBar);
            picker.setHour(11);
            picker.requireDialog().findViewById(R.id.material_timepicker_cancel_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("04:07", time.getText().toString());

            // Reset: the status bar shows the current time again.
            SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
            String before = format.format(new Date());
            activity.findViewById(R.id.reset_time_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            String shown = time.getText().toString();
            assertTrue(shown.equals(before) || shown.equals(format.format(new Date())));
        }
    }
}
