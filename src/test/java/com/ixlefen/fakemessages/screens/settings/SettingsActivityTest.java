/*
 * Drives the settings page as it is reached from the main drawer and checks two effects of its
 * preferences. Turning the 24-hour clock off makes a freshly built status bar show a 12-hour time.
 * Choosing another emoji set flips a stored change flag. Each test first opens MainActivity, fires
 * the drawer's settings item and reuses the Intent that started, so the settings activity gets the
 * same extras it gets in use. Preferences are changed by clicking their list rows, which needs
 * each row bound in the RecyclerView first.
 */
package com.ixlefen.fakemessages.screens.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.StatusBarModel;
import com.ixlefen.fakemessages.screens.main.MainActivity;
import com.ixlefen.fakemessages.util.views.DynamicIslandStatusBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AbstractValueEncoder;

/** The settings page (SettingsActivity), opened from the main drawer. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Builds MainActivity and idles the main looper so its posted setup work runs. It then
     * triggers the settings menu item and returns the Intent that started. The controller closes
     * on return, so only the Intent outlives it.
     */
    private static Intent openedFromTheDrawer() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            controller.get().getNavigationView().getMenu().performIdentifierAction(R.id.settings_item, 0);
            return shadowOf(controller.get()).getNextStartedActivity();
        }
    }

    /**
     * The page is whatever fragment sits in R.id.container; anything other than a SettingsFragment
     * there makes this cast throw.
     */
    private static SettingsFragment page(SettingsActivity activity) {
        return (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Taps the row of the preference with this key, as a user does. */
    private static void tap(SettingsFragment fragment, String key) {
        RecyclerView list = fragment.getListView();
        // The preference adapter maps a preference key to its row position in the list.
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(key);
        // A row off screen has no view holder until it is scrolled into view and laid out, so the
        // click waits until the holder exists.
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void turningThe24HourClockOffShowsA12HourClockInTheStatusBar() {
        Context context = RuntimeEnvironment.getApplication();
        try (ActivityController<SettingsActivity> controller =
                     Robolectric.buildActivity(SettingsActivity.class, openedFromTheDrawer()).setup()) {
            // Each tap toggles its preference as a click would, so its listeners run as they do
            // for a user. The name of the next test step assumes the 24-hour switch starts on, so
            // a single tap turns it off.
            tap(page(controller.get()), "apply_time_format_separator_for_all");
            tap(page(controller.get()), "time_format_24h");
        }
        // The sticky battery state (level 80 of scale 100) is sent before the bar and its model
        // are built, so a battery state already exists when they are created.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 80).putExtra("scale", 100));
        DynamicIslandStatusBar bar = new DynamicIslandStatusBar(context, null);
        // The expected time is formatted once before and once after the update, and either may
        // match. If the minute turns between the reads, for example 09:59 AM before and 10:00 AM
        // after, the test still passes.
        SimpleDateFormat format = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        String before = format.format(new Date());
        bar.updateModel(new StatusBarModel(context));
        String shown = ((TextView) bar.findViewById(R.id.time_text_view)).getText().toString();
        assertEquals(true, shown.equals(before) || shown.equals(format.format(new Date())));
    }

    @Test
    public void aNewEmojiSetIsSignalled() {
        try (ActivityController<SettingsActivity> controller =
                     Robolectric.buildActivity(SettingsActivity.class, openedFromTheDrawer()).setup()) {
            // The flag is read from the preferences held on AbstractValueEncoder before the emoji
            // set changes.
            SharedPreferences preferences = AbstractValueEncoder.preferences;
            boolean signal = preferences.getBoolean("EMOJI_PROVIDER_DID_CHANGE", false);
            ((ListPreference) page(controller.get()).findPreference("emoji_provider")).setValue("GOOGLE");
            // Only inequality with the earlier value is checked: a flag that was false must now
            // read true, and a flag that was true must now read false.
            assertNotEquals(signal, preferences.getBoolean("EMOJI_PROVIDER_DID_CHANGE", false));
        }
    }
}
