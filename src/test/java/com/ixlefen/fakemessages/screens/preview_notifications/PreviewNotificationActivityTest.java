package com.ixlefen.fakemessages.screens.preview_notifications;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Date;

import unnamed.LockScreenEntity;
import unnamed.MultiTypeResultContract;

/** The preview of a lock screen (result contract 19, "lock_screen"). */
@RunWith(RobolectricTestRunner.class)
public class PreviewNotificationActivityTest {

    private static boolean shownAndReported(Intent intent) {
        try (ActivityController<PreviewNotificationActivity> controller =
                     Robolectric.buildActivity(PreviewNotificationActivity.class, intent).setup()) {
            ShadowActivity shadow = shadowOf(controller.get());
            if (!controller.get().isFinishing()) {
                controller.get().findViewById(com.ixlefen.fakemessages.R.id.back_button).performClick();
            }
            assertTrue(controller.get().isFinishing());
            return (Boolean) new MultiTypeResultContract(19).parseResult(shadow.getResultCode(), shadow.getResultIntent());
        }
    }

    @Test
    public void aLockScreenIsPreviewedAndAMissingOneClosesCancelled() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new MultiTypeResultContract(19).createIntent(context, new LockScreenEntity(5, new Date()));
        assertTrue(shownAndReported(intent));
        assertFalse(shownAndReported(new Intent(context, PreviewNotificationActivity.class)));
    }
}
