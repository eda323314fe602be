/*
 * Drives MessageStyleActivity, opened through contract 16 for one stored story in WhatsApp style.
 * Each setting is checked against the database with SQL through queryFirst, against shared
 * preferences, or against the intents the screen starts. open inserts the story and sets up the
 * activity, and fragment finds the screen's fragment by its tag. Each test first waits with
 * waitUntil for the view model's state, then acts, then polls until the stored value appears.
 * Every test uses its own story id, from 61 to 68, and tearDown closes the database after each
 * one.
 */
package com.ixlefen.fakemessages.screens.message_style;

import static com.ixlefen.fakemessages.screens.ChatScreensSupport.await;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.queryFirst;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.screens.ChatScreensSupport;
import com.ixlefen.fakemessages.screens.message_preview.PreviewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Date;

import kotlin.coroutines.Continuation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AbstractValueEncoder;
import unnamed.MenuItemHandler;
import unnamed.MessageAppAdapter;
import unnamed.MessageStyleFragment;
import unnamed.MessageStyleInput;
import unnamed.MultiTypeResultContract;
import unnamed.Story;

/** The style screen of one stored chat, opened through contract 16 (story id and app). */
@RunWith(RobolectricTestRunner.class)
public class MessageStyleActivityTest {

    @After
    public void tearDown() {
        ChatScreensSupport.closeDatabase();
    }

    private static ActivityController<MessageStyleActivity> open(Story story) {
        // The story must be in the store before the screen opens on its id.
        await((scope, c) -> MyApplication.instance.getChatRepository().dao.insertStory(story, (Continuation) c));
        // Every screen opens in WhatsApp style, which the app-pick test and the thickness test
        // rely on.
        Intent intent = new MultiTypeResultContract(16).createIntent(MyApplication.instance,
                new MessageStyleInput(story.id, MessageApp.WHATSAPP));
        return Robolectric.buildActivity(MessageStyleActivity.class, intent).setup();
    }

    private static MessageStyleFragment fragment(MessageStyleActivity activity) {
        return (MessageStyleFragment) activity.getSupportFragmentManager().findFragmentByTag("MessageStyleFragment");
    }

    /** The plus button raises the text size step: shown at once, stored in the common settings. */
    @Test
    public void plusRaisesTheStoredTextSize() {
        try (ActivityController<MessageStyleActivity> controller = open(new Story(61, new Date()))) {
            MessageStyleFragment fragment = fragment(controller.get());
            // latestStats stays null until the common settings arrive; its textSizeDifference is
            // the starting step.
            waitUntil(() -> fragment.getViewModel().latestStats != null);
            int before = fragment.getViewModel().latestStats.textSizeDifference;

            // The label changes at once: from a start of 0, it shows "1" right after the click.
            // The settings row with common_settings_id 0 is polled until it also reads "1", since
            // queryFirst returns the first column as a string.
            fragment.binding.plusButton.performClick();

            assertEquals(String.valueOf(before + 1), fragment.binding.textSizeValueTextView.getText().toString());
            waitUntil(() -> String.valueOf(before + 1).equals(
                    queryFirst("SELECT text_size_difference FROM fake_entity_common_settings WHERE common_settings_id = 0")));
            ShadowActivity shadow = shadowOf(controller.get());
            // The screen must have set a result that parseResult of contract 16 turns into true.
            assertTrue((Boolean) new MultiTypeResultContract(16).parseResult(shadow.getResultCode(), shadow.getResultIntent()));
        }
    }

    /** A chat stored in dim mode opens with the switch on; turning it off is saved on the chat. */
    @Test
    public void theStoredDimModeIsShownAndItsChangeSaved() {
        // copyWith takes the story and fourteen more positional arguments. The switch must reflect
        // the chat's stored dim mode, so the test waits for it to be checked rather than asserting
        // at once.
        Story dim = Story.copyWith(new Story(62, new Date()), null, null, false, null, null, true, null, null, false, false, null, null, ~0x1000, -1);
        try (ActivityController<MessageStyleActivity> controller = open(dim)) {
            MessageStyleFragment fragment = fragment(controller.get());
            waitUntil(() -> fragment.binding.dimModeSwitch.isChecked());

            fragment.binding.dimModeSwitch.performClick();

            // Turning the switch off must store 0 in is_dim_mode for story 62.
            waitUntil(() -> "0".equals(queryFirst("SELECT is_dim_mode FROM fake_entity_story WHERE story_id = ?", 62)));
        }
    }

    /** A tap on another app in the app list makes it the chat's app; the preview opens in it. */
    @Test
    public void aPickedAppIsStoredOnTheChatAndPreviewed() {
        try (ActivityController<MessageStyleActivity> controller = open(new Story(63, new Date()))) {
            MessageStyleFragment fragment = fragment(controller.get());
            RecyclerView apps = fragment.binding.messagesAppRecyclerView;
            // The screen has opened once it has stored the chat's font type and shows the style.
            waitUntil(() -> fragment.getViewModel().getStoryFlow().getValue() != null && apps.getChildCount() > 1
                    && fragment.getViewModel().getFontStyleState().getValue() != null);
            MessageAppAdapter adapter = (MessageAppAdapter) apps.getAdapter();
            // Takes the first visible app, or the second when the first is WhatsApp, the app the
            // screen opened with, so the pick always changes the chat's app. The wait above made
            // sure a second row exists.
            View row = apps.getChildAt(0);
            // getChildAdapterPosition turns the row's view into its index in
            // adapter.fakeMessageApps.
            MessageApp picked = (MessageApp) adapter.fakeMessageApps.get(apps.getChildAdapterPosition(row));
            if (picked == MessageApp.WHATSAPP) {
                row = apps.getChildAt(1);
                picked = (MessageApp) adapter.fakeMessageApps.get(apps.getChildAdapterPosition(row));
            }
            String name = picked.name();

            row.performClick();

            // A story read before the pick was stored may still reach the screen after it; the preview
            // takes the screen's app, so the screen must hold the stored pick too.
            waitUntil(() -> name.equals(queryFirst("SELECT app FROM fake_entity_story WHERE story_id = ?", 63))
                    && name.equals(fragment.getViewModel().getMessageApp().name()));
            fragment.binding.previewButton.performClick();
            // The preview is started for a result. Its extras must carry story id 63 (-1 would
            // mean the extra is missing) and the picked app's enum name.
            Intent preview = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
            assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
            assertEquals(63, preview.getIntExtra("KEY_STORY_ID", -1));
            assertEquals(name, preview.getStringExtra("KEY_APP"));
        }
    }

    /** Opens the "your photo" wallpaper menu, picks "photo" and returns the picker's intent. */
    private static Intent pickWallpaperPhoto(MessageStyleActivity activity, MessageStyleFragment fragment) {
        // Opening the wallpaper menu comes before the menu item is handed to the handler below.
        fragment.binding.yourPhotoWallpaperContainer.performClick();
        // The menu (an AppCompat popup) hands its item to the screen's handler of that menu.
        new MenuItemHandler(fragment, 1).onMenuItemClick(new RoboMenuItem(R.id.photo_item));
        // The picker's intent is returned so the test can answer that same request with
        // receiveResult.
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    /** A photo picked as the wallpaper is copied into the app's files and stored on the chat. */
    @Test
    public void aPickedPhotoBecomesTheChatsWallpaper() throws Exception {
        // A 4 by 4 PNG written to the cache directory is the photo the picker returns; its byte
        // length is later compared with the copy's.
        File photo = new File(MyApplication.instance.getCacheDir(), "beach.png");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (ActivityController<MessageStyleActivity> controller = open(new Story(64, new Date()))) {
            MessageStyleFragment fragment = fragment(controller.get());
            waitUntil(() -> fragment.getViewModel().getStoryFlow().getValue() != null);
            Intent picker = pickWallpaperPhoto(controller.get(), fragment);
            // Uri.fromFile gives a file: URI that points at the PNG.
            shadowOf(controller.get()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

            waitUntil(() -> queryFirst("SELECT wallpaper_path FROM fake_entity_story WHERE story_id = ?", 64) != null);
            // Picking a photo must also store 0 in is_use_default_wallpaper.
            assertEquals("0", queryFirst("SELECT is_use_default_wallpaper FROM fake_entity_story WHERE story_id = ?", 64));
            // wallpaper_path holds a directory. The copy inside it is named after the story id,
            // wallpaper_64.png for story 64, and must have the photo's byte length.
            File copy = new File(queryFirst("SELECT wallpaper_path FROM fake_entity_story WHERE story_id = ?", 64), "wallpaper_64.png");
            assertEquals(photo.length(), copy.length());
        }
    }

    /** A cancelled wallpaper pick leaves the chat without a photo wallpaper. */
    @Test
    public void aCancelledWallpaperPickStoresNothing() {
        try (ActivityController<MessageStyleActivity> controller = open(new Story(65, new Date()))) {
            MessageStyleFragment fragment = fragment(controller.get());
            waitUntil(() -> fragment.getViewModel().getStoryFlow().getValue() != null);
            Intent picker = pickWallpaperPhoto(controller.get(), fragment);
            shadowOf(controller.get()).receiveResult(picker, Activity.RESULT_CANCELED, null);
            waitUntil(() -> true);

            // After the cancel, the path stays null, the default-wallpaper flag stays 1 and the
            // screen stays open.
            assertNull(queryFirst("SELECT wallpaper_path FROM fake_entity_story WHERE story_id = ?", 65));
            assertEquals("1", queryFirst("SELECT is_use_default_wallpaper FROM fake_entity_story WHERE story_id = ?", 65));
            assertFalse(controller.get().isFinishing());
        }
    }

    /** A status bar picked from its menu is stored in the common settings and the preview opens with it. */
    @Test
    public void aPickedStatusBarIsStoredAndPreviewed() {
        try (ActivityController<MessageStyleActivity> controller = open(new Story(66, new Date()))) {
            MessageStyleFragment fragment = fragment(controller.get());
            waitUntil(() -> fragment.getViewModel().latestStats != null && fragment.getViewModel().getStoryFlow().getValue() != null);

            fragment.binding.statusBarTextView.performClick();
            // The status bar menu's handler is called directly with the dynamic island item.
            new MenuItemHandler(fragment, 2).onMenuItemClick(new RoboMenuItem(R.id.dynamic_island_item));

            waitUntil(() -> "DYNAMIC_ISLAND".equals(
                    queryFirst("SELECT status_bar FROM fake_entity_common_settings WHERE common_settings_id = 0")));
            // The preview intent must carry the stored status bar's name under KEY_STATUS_BAR.
            fragment.binding.previewButton.performClick();
            Intent preview = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
            assertEquals("DYNAMIC_ISLAND", preview.getStringExtra("KEY_STATUS_BAR"));
        }
    }

    /** The bubble thickness button switches between ORIGINAL and THINNER, stored and shown. */
    @Test
    public void theThicknessButtonTogglesTheStoredThickness() {
        try (ActivityController<MessageStyleActivity> controller = open(new Story(67, new Date()))) {
            MessageStyleFragment fragment = fragment(controller.get());
            TextView thickness = fragment.binding.thicknessButton;
            // The test reads the same SharedPreferences instance the encoder holds, so stored
            // values can be compared directly.
            SharedPreferences preferences = AbstractValueEncoder.preferences;
            assertEquals("ORIGINAL", thickness.getText().toString());

            thickness.performClick();
            waitUntil(() -> "THINNER".contentEquals(thickness.getText()));
            // The key begins with WHATSAPP, the app open() uses. Each click flips the value, so a
            // second click brings back ORIGINAL both in the label and in the preferences.
            assertEquals("THINNER", preferences.getString("WHATSAPP_BUBBLE_THICKNESS", null));

            thickness.performClick();
            waitUntil(() -> "ORIGINAL".contentEquals(thickness.getText()));
            assertEquals("ORIGINAL", preferences.getString("WHATSAPP_BUBBLE_THICKNESS", null));
        }
    }

    /** A time picked for the chat's begin time is stored as the chat's date and time, today. */
    @Test
    public void aPickedBeginTimeIsStoredOnTheChat() {
        try (ActivityController<MessageStyleActivity> controller = open(new Story(68, new Date()))) {
            MessageStyleFragment fragment = fragment(controller.get());
            waitUntil(() -> fragment.getViewModel().getStoryFlow().getValue() != null);

            fragment.binding.beginTimeView.performClick();
            // getLatestDialog returns the time picker that the click on the begin time opened.
            TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
            // Sets 9:41 on the picker, and the positive button confirms it.
            dialog.updateTime(9, 41);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            waitUntil(() -> queryFirst("SELECT date_time FROM fake_entity_story WHERE story_id = ?", 68) != null);
            Calendar stored = Calendar.getInstance();
            // date_time is stored as epoch milliseconds, read back as text and parsed. It must
            // give hour 9, minute 41 and the same day of the year as now.
            stored.setTimeInMillis(Long.parseLong(queryFirst("SELECT date_time FROM fake_entity_story WHERE story_id = ?", 68)));
            Calendar today = Calendar.getInstance();
            assertEquals(9, stored.get(Calendar.HOUR_OF_DAY));
            assertEquals(41, stored.get(Calendar.MINUTE));
            assertEquals(today.get(Calendar.DAY_OF_YEAR), stored.get(Calendar.DAY_OF_YEAR));
        }
    }
}
