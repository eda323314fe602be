package com.ixlefen.fakemessages.screens.preview_notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.main.MainActivity;
import com.ixlefen.fakemessages.screens.notifications.NotificationsActivity;
import com.ixlefen.fakemessages.screens.settings.SettingsActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Date;

import unnamed.ConversationFragment;
import unnamed.LockScreenEntity;
import unnamed.LockScreenListFragment;
import unnamed.MultiTypeResultContract;
import unnamed.Notification;
import unnamed.PreviewBinding;
import unnamed.PreviewTextTarget;
import unnamed.RequestDispatcher;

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

    @Test
    public void aStoredLockScreenShowsItsNotifications() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        RequestDispatcher dispatcher = new RequestDispatcher(app.getLockScreenDao());
        LockScreenEntity lockScreen = new LockScreenEntity(31, new Date());
        Notification notification = new Notification(310, 0);
        notification.lockScreenId = 31;
        notification.title = "Dad";
        notification.body = "Dinner at eight";
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dispatcher.submitRequest(lockScreen, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dispatcher.submitItem(notification, c));

        Intent intent = new MultiTypeResultContract(19).createIntent(app, lockScreen);
        try (ActivityController<PreviewNotificationActivity> controller =
                     Robolectric.buildActivity(PreviewNotificationActivity.class, intent).setup()) {
            RecyclerView list = controller.get().findViewById(R.id.recycler_view);
            for (int i = 0; i < 300 && (list.getAdapter().getItemCount() < 1 || list.getChildCount() < 1); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals(1, list.getAdapter().getItemCount());
            TextView body = list.getChildAt(0).findViewById(R.id.message_text_view);
            assertEquals("Dinner at eight", body.getText().toString());
        }
    }

    @Test
    public void aTapOnTheClockOrTheDateOpensTheStyleSheetForThatText() {
        Intent intent = new MultiTypeResultContract(19).createIntent(RuntimeEnvironment.getApplication(), new LockScreenEntity(6, new Date()));
        try (ActivityController<PreviewNotificationActivity> controller =
                     Robolectric.buildActivity(PreviewNotificationActivity.class, intent).setup()) {
            PreviewNotificationActivity activity = controller.get();
            activity.findViewById(R.id.primary_text_view).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            PreviewBinding sheet = (PreviewBinding) activity.getSupportFragmentManager().findFragmentByTag("PreviewBinding");
            assertTrue(sheet.isAdded());
            assertEquals(PreviewTextTarget.PRIMARY, activity.getViewModel().textTarget);
            sheet.dismissNow();

            activity.findViewById(R.id.secondary_text_view).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.getSupportFragmentManager().findFragmentByTag("PreviewBinding").isAdded());
            assertEquals(PreviewTextTarget.SECONDARY, activity.getViewModel().textTarget);
        }
    }

    @Test
    public void fromTheLockScreensTabThePreviewsSettingsControlOpensSettings() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RequestDispatcher dispatcher = new RequestDispatcher(((MyApplication) main.getApplication()).getLockScreenDao());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dispatcher.submitRequest(new LockScreenEntity(41, new Date()), c));
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.container);
        ((ViewPager2) home.requireView().findViewById(R.id.view_pager)).setCurrentItem(1, false);
        waitUntil(() -> home.getChildFragmentManager().findFragmentByTag("f1") instanceof LockScreenListFragment
                && home.getChildFragmentManager().findFragmentByTag("f1").isResumed());
        RecyclerView lockScreens = ((LockScreenListFragment) home.getChildFragmentManager().findFragmentByTag("f1")).getRecyclerView();
        waitUntil(() -> lockScreens.findViewHolderForAdapterPosition(0) != null);
        lockScreens.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent notifications = shadowOf(main).getNextStartedActivity();
        assertEquals(NotificationsActivity.class.getName(), notifications.getComponent().getClassName());

        Intent preview;
        try (ActivityController<NotificationsActivity> controller =
                     Robolectric.buildActivity(NotificationsActivity.class, notifications).setup()) {
            ConversationFragment fragment = (ConversationFragment)
                    controller.get().getSupportFragmentManager().findFragmentByTag("ConversationFragment");
            waitUntil(() -> fragment.getAdapter() != null);
            fragment.requireView().findViewById(R.id.preview_button).performClick();
            preview = shadowOf(controller.get()).getNextStartedActivity();
        }
        try (ActivityController<PreviewNotificationActivity> controller =
                     Robolectric.buildActivity(PreviewNotificationActivity.class, preview).setup()) {
            controller.get().findViewById(R.id.settings_button).performClick();
            Intent settings = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        }
    }
}
