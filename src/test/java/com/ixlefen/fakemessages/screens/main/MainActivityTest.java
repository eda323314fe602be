/*
 * Launches the main screen under Robolectric and checks, in one pass, four things: the running
 * application is MyApplication, the container holds a MainFragment whose tab layout has tabs, the
 * drawer's version item reads "Version 1.0 (1)", and choosing the drawer's settings item starts
 * SettingsActivity.
 */
package com.ixlefen.fakemessages.screens.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.MainFragment;

/** The start: the manifest's application and launcher, the home tabs and the drawer. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheHomeTabsAndTheDrawerOpensSettings() {
        // setup() takes the activity through create, start and resume; try-with-resources closes
        // the controller when the test ends, whether it passes or fails.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            // Runs the tasks posted to the main looper, so any work queued during start-up has run
            // before the fragment is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.getApplication() instanceof MyApplication);

            Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            assertTrue(home instanceof MainFragment);
            TabLayout tabs = home.requireView().findViewById(R.id.tab_layout);
            assertTrue(tabs.getTabCount() > 0);

            assertEquals("Version 1.0 (1)", activity.getNavigationView().getMenu().findItem(R.id.version_item).getTitle().toString());
            // The settings item is dispatched through the menu directly, as a tap would dispatch
            // it, so the drawer never has to be opened.
            activity.getNavigationView().getMenu().performIdentifierAction(R.id.settings_item, 0);
            // getNextStartedActivity returns null when nothing was started; assertNotNull reports
            // that before the component is read.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
