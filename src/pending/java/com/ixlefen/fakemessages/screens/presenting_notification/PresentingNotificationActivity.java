package com.ixlefen.fakemessages.screens.presenting_notification;

import android.os.Bundle;

import com.ixlefen.fakemessages.R;

import unnamed.BaseActivity;
import unnamed.PresentingNotificationFragment;

/**
 * Shows one notification (KEY_NOTIFICATION_ID) arriving on its lock screen (KEY_LOCK_SCREEN_ID)
 * full screen, in PresentingNotificationFragment. The caller is only told that it closed.
 */
public final class PresentingNotificationActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_presenting_notification);
        // After recreation the fragment manager restores the fragment itself.
        if (bundle == null) {
            PresentingNotificationFragment fragment = new PresentingNotificationFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment, "PresentingNotificationFragment")
                    .commit();
        }
    }
}
