/*
 * Drives the chats list screen through its real views and database. Each test opens the screen
 * with a bare intent and waits for its first two rows, then taps buttons, chips and menu items. It
 * then checks both what the list shows and what the database tables hold. Chats and tags are put
 * in through the app's own repository and view model calls rather than through the screen, so the
 * list has to pick them up by itself. Every wait goes through the polling helpers of
 * ChatScreensSupport, and the database helper is closed after each test.
 */
package com.ixlefen.fakemessages.screens.chats;

import static com.ixlefen.fakemessages.screens.ChatScreensSupport.queryFirst;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.showsText;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.ChatScreensSupport;
import com.ixlefen.fakemessages.screens.chats.editor.ChatEditorActivity;

import java.util.Date;

import kotlin.coroutines.Continuation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import unnamed.ChatEntity;
import unnamed.ChatPreviewType;
import unnamed.ChatStatsType;
import unnamed.LoadPageCoroutine;
import unnamed.MessageSource;

/** The chats list, opened as the stories list opens it (StoryListRows: no extras). */
@RunWith(RobolectricTestRunner.class)
public class ChatsActivityTest {

    /**
     * Runs after every test, pass or fail, so no test leaves the database helper open for the next
     * one.
     */
    @After
    public void tearDown() {
        ChatScreensSupport.closeDatabase();
    }

    private static ActivityController<ChatsActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatsActivity.class);
        // setup() takes the activity through create, start and resume, so its views exist before
        // the wait below reads them.
        ActivityController<ChatsActivity> controller = Robolectric.buildActivity(ChatsActivity.class, intent).setup();
        // With no chats stored, the list holds exactly two rows: the tag bar at position 0 and the
        // empty state at position 1. The tests index rows by these positions, so they must not
        // start before both are bound.
        waitUntil(() -> controller.get().<RecyclerView>findViewById(R.id.recycler_view).getChildCount() == 2);
        return controller;
    }

    /** A chat stored as the editor stores it. */
    private static void storeChat(int id, String title) {
        // The id fills both of the first two arguments, so a chat stored with 41 is found again by
        // chat_id 41. Only the title and the subtitle "See you" are checked on screen.
        ChatEntity chat = new ChatEntity(id, id, new Date(), "10:42", null, true, title, null, "See you",
                ChatStatsType.NONE, ChatPreviewType.TEXT, false, false, 0, null, false, false);
        // Blocks until tagRepository's uploadImage has finished with the chat, so the row is in
        // the database before the caller starts polling the list for it.
        ChatScreensSupport.await((scope, c) -> MyApplication.instance.tagRepository.getValue().uploadImage(chat, (Continuation) c));
    }

    /** Without chats the list is the tag bar and the empty state, whose add button opens the editor on a new chat. */
    @Test
    public void emptyListOpensTheEditorForANewChat() {
        try (ActivityController<ChatsActivity> controller = open()) {
            RecyclerView list = controller.get().findViewById(R.id.recycler_view);
            // Row 1 is the empty state here, and its add button must start the editor for a
            // result.
            list.getChildAt(1).findViewById(R.id.add_button).performClick();

            ShadowActivity.IntentForResult next = shadowOf(controller.get()).getNextStartedActivityForResult();
            assertNotNull(next);
            assertEquals(ChatEditorActivity.class.getName(), next.intent.getComponent().getClassName());
            // Having no CHAT_KEY extra is how the editor is told to start blank instead of loading
            // a chat.
            assertFalse(next.intent.hasExtra("CHAT_KEY"));
        }
    }

    /** The tag bar's add button asks for a name, stores a tag under it and shows it in the bar. */
    @Test
    public void typedTagIsStoredAndShown() {
        try (ActivityController<ChatsActivity> controller = open()) {
            RecyclerView list = controller.get().findViewById(R.id.recycler_view);
            // Row 0 is the tag bar, and its add button opens a dialog asking for the tag name.
            list.getChildAt(0).findViewById(R.id.add_button).performClick();

            // The newest dialog is the tag-name one; the cast on getCurrentFocus relies on its
            // text field holding focus.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) dialog.getCurrentFocus()).setText("Work");
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            // The tag is stored off the main thread, so the test first polls until any row appears
            // and only then checks its name. The bar is checked last, since it updates after the
            // store.
            waitUntil(() -> queryFirst("SELECT name FROM fake_entity_chats_tag") != null);
            assertEquals("Work", queryFirst("SELECT name FROM fake_entity_chats_tag"));
            waitUntil(() -> showsText(list.getChildAt(0), "Work"));
        }
    }

    /** A tapped tag is selected: it is stored as checked and the empty list names it; the "All" chip then clears it. */
    @Test
    public void tappedTagIsSelected() {
        try (ActivityController<ChatsActivity> controller = open()) {
            RecyclerView list = controller.get().findViewById(R.id.recycler_view);
            // LoadPageCoroutine is run on the screen's view model with "Family", which puts that
            // tag in place without going through the dialog; the bar must then show it.
            MessageSource source = controller.get().getViewModel();
            ChatScreensSupport.await((scope, c) -> new LoadPageCoroutine(source, "Family").load((Continuation) c));
            waitUntil(() -> showsText(list.getChildAt(0), "Family"));

            RecyclerView tags = list.getChildAt(0).findViewById(R.id.recycler_view);
            // The tag chips sit in their own RecyclerView inside row 0; with one tag stored, its
            // first child is the Family chip.
            tags.getChildAt(0).findViewById(R.id.chip).performClick();

            // is_checked comes back as text, so the flag is compared with "1" here and with "0"
            // after the All chip is tapped.
            waitUntil(() -> "1".equals(queryFirst("SELECT is_checked FROM fake_entity_chats_tag WHERE name = ?", "Family")));
            waitUntil(() -> showsText(list.getChildAt(1), "No chats in Family"));

            // The All chip must be visible once a tag is selected. Tapping it must uncheck Family
            // in the table and leave All itself checked.
            Chip all = list.getChildAt(0).findViewById(R.id.all_chip);
            assertTrue(all.isShown());
            all.performClick();
            waitUntil(() -> "0".equals(queryFirst("SELECT is_checked FROM fake_entity_chats_tag WHERE name = ?", "Family")));
            assertTrue(all.isChecked());
        }
    }

    /** A chat saved as the editor saves it shows as a row; the row's menu edits it in the editor, or deletes it. */
    @Test
    public void savedChatIsListedAndItsMenuDeletesIt() {
        try (ActivityController<ChatsActivity> controller = open()) {
            RecyclerView list = controller.get().findViewById(R.id.recycler_view);
            // Id 41 is used again below: the edit intent must carry chat 41, and the delete must
            // remove the row whose chat_id is 41.
            storeChat(41, "Alice");
            waitUntil(() -> showsText(list, "Alice") && showsText(list, "See you"));

            // Tapping row 1, the chat row, makes it the target of the row menu. The test then
            // calls onMenuItemClick on the activity directly instead of going through a shown
            // popup.
            list.getChildAt(1).findViewById(R.id.clickable_view).performClick();
            controller.get().onMenuItemClick(new RoboMenuItem(R.id.edit_item));
            Intent edit = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
            assertEquals(41, ((ChatEntity) edit.getParcelableExtra("CHAT_KEY")).chatId);

            // Delete acts on the same tapped row. The table row goes first, and the list drops
            // Alice only once it reloads.
            controller.get().onMenuItemClick(new RoboMenuItem(R.id.delete_item));

            waitUntil(() -> queryFirst("SELECT title FROM fake_entity_chat WHERE chat_id = ?", 41) == null);
            waitUntil(() -> !showsText(list, "Alice"));
        }
    }

    /**
     * A row tapped as the list takes in a new chat, before the list is laid out again (the row has no position yet),
     * opens no menu.
     */
    @Test
    public void rowTappedAsTheListRefreshesOpensNoMenu() throws InterruptedException {
        try (ActivityController<ChatsActivity> controller = open()) {
            RecyclerView list = controller.get().findViewById(R.id.recycler_view);
            storeChat(41, "Alice");
            waitUntil(() -> showsText(list, "Alice"));

            // Storing Bob makes the list reload while row 1 still holds Alice's view.
            storeChat(42, "Bob");
            // The main thread's tasks run one at a time, up to the one that hands the list the new chat: the next
            // frame, which lays the list out again, is still to come when the tap lands.
            ShadowLooper main = shadowOf(Looper.getMainLooper());
            // Runs main-thread tasks one at a time until the adapter reports 4 items, sleeping 10
            // ms whenever the queue is empty so background work can post. It stops after at most
            // 500 rounds, about 5 seconds of idle waiting, after which the assert below fails
            // instead of hanging.
            for (int i = 0; i < 500 && list.getAdapter().getItemCount() < 4; i++) {
                if (main.isIdle()) {
                    Thread.sleep(10);
                } else {
                    main.runOneTask();
                }
            }
            assertEquals(4, list.getAdapter().getItemCount());
            // A shown popup adds a view to the window manager. Comparing its view count before and
            // after the tap therefore tells whether a menu opened.
            ShadowWindowManagerImpl windows = Shadow.extract(controller.get().getWindowManager());
            int shown = windows.getViews().size();
            list.getChildAt(1).findViewById(R.id.clickable_view).performClick();
            // Runs whatever the tap posted before the count is compared, so a menu shown late
            // would still be counted.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(shown, windows.getViews().size());
        }
    }
}
