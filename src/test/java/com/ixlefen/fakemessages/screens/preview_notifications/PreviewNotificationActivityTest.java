/*
 * Tests PreviewNotificationActivity. It is opened either with the intent that
 * MultiTypeResultContract(19) builds from a LockScreenEntity, or with the intent produced by
 * walking from MainActivity's lock-screens tab through NotificationsActivity's preview button. The
 * tests cover the Boolean result the contract parses back, the stored notifications that are
 * listed, and the style sheet opened from the clock and the date. They also cover the clock's time
 * format after a visit to SettingsActivity, and a clock font picked from the Google Fonts list.
 * Fonts come from a local server started from stubs/googlefonts, and rows are checked through
 * queryFirst.
 */
package com.ixlefen.fakemessages.screens.preview_notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.queryFirst;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.TwoStatePreference;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.ChatScreensSupport;
import com.ixlefen.fakemessages.screens.main.MainActivity;
import com.ixlefen.fakemessages.screens.notifications.NotificationsActivity;
import com.ixlefen.fakemessages.screens.settings.SettingsActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.Date;

import unnamed.ConversationFragment;
import unnamed.GoogleFontsDialogFragment;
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

    /**
     * Both annotations apply, so ChatScreensSupport.closeDatabase runs on both sides of every test
     * in this class.
     */
    @Before
    @After
    public void freshDatabase() {
        ChatScreensSupport.closeDatabase();
    }

    /**
     * Builds and shows the preview. If it did not already finish on its own, it presses back, then
     * returns the Boolean that contract 19 parses from the result code and intent.
     */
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
        // A preview built from a lock screen entity reports true after back is pressed.
        assertTrue(shownAndReported(intent));
        // Without the extra, the preview finishes on its own during setup, and the parsed result
        // is false.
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
            // Waits both for an adapter item and for a laid-out child, because getChildAt(0) below
            // reads a real row view, which exists only after layout.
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
            // The clock tap opens the PreviewBinding sheet and sets the view model's textTarget to
            // PRIMARY.
            activity.findViewById(R.id.primary_text_view).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            PreviewBinding sheet = (PreviewBinding) activity.getSupportFragmentManager().findFragmentByTag("PreviewBinding");
            assertTrue(sheet.isAdded());
            assertEquals(PreviewTextTarget.PRIMARY, activity.getViewModel().textTarget);
            // The sheet is dismissed synchronously, so the date tap below has to add a new sheet
            // rather than find the old one still showing.
            sheet.dismissNow();

            activity.findViewById(R.id.secondary_text_view).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.getSupportFragmentManager().findFragmentByTag("PreviewBinding").isAdded());
            assertEquals(PreviewTextTarget.SECONDARY, activity.getViewModel().textTarget);
        }
    }

    /** From MainActivity as a user goes: the lock screens tab, a stored lock screen, its notifications, Preview. */
    private static Intent previewFromTheLockScreensTab(int lockScreenId) throws Exception {
        // MainActivity is built before the row is stored, and the list is read only after the
        // pager switches, so the lock screens tab loads with the new row present.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RequestDispatcher dispatcher = new RequestDispatcher(((MyApplication) main.getApplication()).getLockScreenDao());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dispatcher.submitRequest(new LockScreenEntity(lockScreenId, new Date()), c));
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.container);
        ((ViewPager2) home.requireView().findViewById(R.id.view_pager)).setCurrentItem(1, false);
        waitUntil(() -> home.getChildFragmentManager().findFragmentByTag("f1") instanceof LockScreenListFragment
                && home.getChildFragmentManager().findFragmentByTag("f1").isResumed());
        RecyclerView lockScreens = ((LockScreenListFragment) home.getChildFragmentManager().findFragmentByTag("f1")).getRecyclerView();
        // The test taps whichever lock screen is bound at position 0.
        waitUntil(() -> lockScreens.findViewHolderForAdapterPosition(0) != null);
        lockScreens.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent notifications = shadowOf(main).getNextStartedActivity();
        assertEquals(NotificationsActivity.class.getName(), notifications.getComponent().getClassName());

        try (ActivityController<NotificationsActivity> controller =
                     Robolectric.buildActivity(NotificationsActivity.class, notifications).setup()) {
            ConversationFragment fragment = (ConversationFragment)
                    controller.get().getSupportFragmentManager().findFragmentByTag("ConversationFragment");
            waitUntil(() -> fragment.getAdapter() != null);
            fragment.requireView().findViewById(R.id.preview_button).performClick();
            // The preview intent is taken exactly as NotificationsActivity starts it, so the
            // preview gets whatever extras the real flow supplies.
            return shadowOf(controller.get()).getNextStartedActivity();
        }
    }

    /** Taps the clock and returns the style sheet that the tap opens. */
    private static View clockStyleSheet(PreviewNotificationActivity activity) {
        activity.findViewById(R.id.primary_text_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag("PreviewBinding").requireView();
    }

    /** The name of the font file a typeface was made from (Robolectric keeps it as the family; none for a bundled one). */
    private static String source(Typeface typeface) {
        // The family name is turned into a bare file name so it can be compared with the stored
        // font file's name.
        String family = shadowOf(typeface).getFontDescription().getFamilyName();
        return family != null ? new File(family).getName() : null;
    }

    @Test
    public void backFromThePreviewsSettingsTheClockTakesTheNewTimeSettings() throws Exception {
        try (ActivityController<PreviewNotificationActivity> controller =
                     Robolectric.buildActivity(PreviewNotificationActivity.class, previewFromTheLockScreensTab(41)).setup()) {
            // Before the settings change, the clock shows two digits, a colon and two digits.
            TextView clock = controller.get().getPrimaryTextView();
            assertTrue(clock.getText().toString().matches("\\d\\d:\\d\\d"));
            controller.get().findViewById(R.id.settings_button).performClick();
            Intent settings = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
            // Pausing and stopping the preview mimics SettingsActivity covering it. Restarting and
            // resuming afterwards is what lets the preview pick up the changed settings.
            controller.pause().stop();
            try (ActivityController<SettingsActivity> page = Robolectric.buildActivity(SettingsActivity.class, settings).setup()) {
                // The three preferences are changed while the settings page is live: the separator
                // is applied to all, 24-hour format is turned off, and the separator is set to
                // ".".
                PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) page.get().getSupportFragmentManager().findFragmentById(R.id.container);
                ((TwoStatePreference) fragment.findPreference("apply_time_format_separator_for_all")).setChecked(true);
                ((TwoStatePreference) fragment.findPreference("time_format_24h")).setChecked(false);
                ((ListPreference) fragment.findPreference("time_format_separator")).setValue(".");
            }
            controller.restart().resume();
            // After the change, the clock reads two digits, a dot and two digits, then a space and
            // a non-blank suffix. This shows both the 12-hour format and the dot separator reached
            // the preview.
            assertTrue(clock.getText().toString(), clock.getText().toString().matches("\\d\\d\\.\\d\\d \\S+"));
        }
    }

    /**
     * The Google Fonts list of the clock's style sheet, answered by the stand-in of stubs/googlefonts over the
     * program's own fonts: a searched and picked family is stored as a font row and file and as the lock
     * screen's clock font, which the reopened preview draws; "Default" takes it back.
     */
    @Test
    public void aGoogleFontPickedForTheClockIsKeptAndDefaultTakesItBack() throws Exception {
        // Paths are resolved two levels above the working directory, where the server source and
        // src/main/res/font sit.
        File root = new File(System.getProperty("user.dir"), "../..");
        // Runs GoogleFontsServer.java with the JVM running the test, passing the program's font
        // folder and "0". The server's error output goes to the test's console.
        Process server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                new File(root, "stubs/googlefonts/GoogleFontsServer.java").getPath(), new File(root, "src/main/res/font").getPath(), "0")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        try {
            // Blocks until the server prints its first line, which is read as the port. If the
            // server exits first, readLine returns null and trim throws.
            String port = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
            // Points the app's font requests at the local server. The finally block clears this so
            // later tests are not affected.
            System.setProperty("google.fonts.url", "http://127.0.0.1:" + port.trim() + "/");
            Intent preview = previewFromTheLockScreensTab(42);
            String path;
            try (ActivityController<PreviewNotificationActivity> controller =
                         Robolectric.buildActivity(PreviewNotificationActivity.class, preview).setup()) {
                PreviewNotificationActivity activity = controller.get();
                View googleFonts = clockStyleSheet(activity).findViewById(R.id.google_fonts_button);
                assertTrue(googleFonts.isShown());
                googleFonts.performClick();
                // A one-element array lets the polling lambda store the dialog it finds, because a
                // lambda cannot assign a local variable.
                GoogleFontsDialogFragment[] dialog = new GoogleFontsDialogFragment[1];
                waitUntil(() -> (dialog[0] = (GoogleFontsDialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof GoogleFontsDialogFragment).findFirst().orElse(null)) != null && dialog[0].getView() != null);
                RecyclerView list = dialog[0].requireView().findViewById(R.id.recycler_view);
                // The unfiltered list holds two families. Searching "light" narrows it to the
                // single DejaVu Sans Light row.
                waitUntil(() -> list.getAdapter().getItemCount() == 2);
                ((EditText) dialog[0].requireView().findViewById(R.id.search_edit_text)).setText("light");
                waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
                View row = list.findViewHolderForAdapterPosition(0).itemView;
                assertEquals("DejaVu Sans Light", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
                row.performClick();
                String clockFont = "SELECT time_font_id FROM fake_entity_lock_screen WHERE lock_screen_id = 42";
                // Picking a row stores a font row and links it to lock screen 42 asynchronously,
                // so the test polls until time_font_id is set.
                waitUntil(() -> queryFirst(clockFont) != null);
                assertEquals("DejaVu Sans Light", queryFirst("SELECT family FROM fake_entity_font WHERE font_id = ?", queryFirst(clockFont)));
                path = queryFirst("SELECT path FROM fake_entity_font WHERE font_id = ?", queryFirst(clockFont));
                // The stored file's bytes equal the bundled ch1rp_light.ttf, so the served font is
                // saved unchanged.
                assertArrayEquals(Files.readAllBytes(new File(root, "src/main/res/font/ch1rp_light.ttf").toPath()), Files.readAllBytes(new File(path).toPath()));
                // The clock's typeface must be built from the stored file, which source identifies
                // by file name.
                assertEquals(new File(path).getName(), source(activity.getPrimaryTextView().getTypeface()));
            }
            // A second preview from the same intent must load the font from the database again;
            // nothing carries over from the first activity.
            try (ActivityController<PreviewNotificationActivity> controller =
                         Robolectric.buildActivity(PreviewNotificationActivity.class, preview).setup()) {
                PreviewNotificationActivity activity = controller.get();
                waitUntil(() -> new File(path).getName().equals(source(activity.getPrimaryTextView().getTypeface())));
                View defaultFont = clockStyleSheet(activity).findViewById(R.id.default_text_view);
                assertTrue(defaultFont.isShown());
                // After "Default", the clock's typeface must no longer come from the stored file,
                // and time_font_id must be cleared to null.
                defaultFont.performClick();
                assertNotEquals(new File(path).getName(), source(activity.getPrimaryTextView().getTypeface()));
                waitUntil(() -> queryFirst("SELECT time_font_id FROM fake_entity_lock_screen WHERE lock_screen_id = 42") == null);
            }
        } finally {
            // Clears the property and stops the server even when a step above fails.
            System.clearProperty("google.fonts.url");
            server.destroy();
        }
    }
}
