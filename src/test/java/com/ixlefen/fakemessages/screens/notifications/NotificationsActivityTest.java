package com.ixlefen.fakemessages.screens.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.notification.NotificationEditorActivity;

import java.util.Date;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dispatcher.submitRequest(lockScreen, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dispatcher.submitItem(notification, c));

        Intent intent = new MultiTypeResultContract(17).createIntent(app, 12);
        try (ActivityController<NotificationsActivity> controller =
                     Robolectric.buildActivity(NotificationsActivity.class, intent).setup()) {
            NotificationsActivity activity = controller.get();
            ConversationFragment fragment = (ConversationFragment)
                    activity.getSupportFragmentManager().findFragmentByTag("ConversationFragment");
            for (int i = 0; i < 300 && (fragment.getAdapter() == null || fragment.getAdapter().getItemCount() < 3); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals(3, fragment.getAdapter().getItemCount());
            RecyclerView list = fragment.binding.recyclerView;
            list.scrollToPosition(2);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(2);
            assertNotNull(row);
            assertEquals("Mom", ((TextView) row.itemView.findViewById(R.id.title_text_view)).getText().toString());

            row.itemView.findViewById(R.id.clickable_view).performClick();
            Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(NotificationEditorActivity.class.getName(), next.getComponent().getClassName());
            Notification opened = (Notification) UiUtils.getParcelableExtraCompat(next, "NOTIFICATION_KEY", Notification.class);
            assertEquals("Mom", opened.title);
        }
    }
}
