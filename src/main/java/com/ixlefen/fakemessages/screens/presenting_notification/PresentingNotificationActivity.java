/*
 * Hosts PresentingNotificationFragment in R.id.container and routes picked images to it. On first
 * creation the fragment gets the intent extras, both ids included, as its arguments.
 * onImagePicked, which EditorLauncher calls after a pick, hands the URI to that fragment or, when
 * the container holds anything else, to the base class.
 */
package com.ixlefen.fakemessages.screens.presenting_notification;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixlefen.fakemessages.R;

import unnamed.EditorLauncher;
import unnamed.PresentingNotificationFragment;

/**
 * Shows one notification (KEY_NOTIFICATION_ID) arriving on its lock screen (KEY_LOCK_SCREEN_ID)
 * full screen, in PresentingNotificationFragment. The caller is only told that it closed.
 */
public final class PresentingNotificationActivity extends EditorLauncher {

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

    /** A picked background goes to the fragment (after the profile dialog's check). */
    @Override
    public boolean onImagePicked(Uri uri) {
        // The lookup goes by container id, so it also finds the instance that the fragment manager
        // restored after recreation.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        return fragment instanceof PresentingNotificationFragment
                ? ((PresentingNotificationFragment) fragment).deliverAvatarResult(uri) : super.onImagePicked(uri);
    }
}
