/*
 * Exercises the chat editor for a new chat, opened through MultiTypeResultContract 8 with no
 * input. Each test types into its three text fields and taps save. Saving finishes off the main
 * thread, so the tests poll until the activity finishes, then read both the chat table and the
 * result the activity set. That result is decoded with the same contract the list uses. The
 * refusal and the cancelled picker are checked against the toast, the table and whether the
 * activity is finishing.
 */
package com.ixlefen.fakemessages.screens.chats.editor;

import static com.ixlefen.fakemessages.screens.ChatScreensSupport.queryFirst;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.ChatScreensSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.ChatEntity;
import unnamed.MultiTypeResultContract;

/** The chat editor, opened as the chats list opens it for a new chat (contract 8 without a chat). */
@RunWith(RobolectricTestRunner.class)
public class ChatEditorActivityTest {

    /**
     * Closes the database helper after each test, whatever its outcome.
     */
    @After
    public void tearDown() {
        ChatScreensSupport.closeDatabase();
    }

    private static ActivityController<ChatEditorActivity> open() {
        // A null input to createIntent is what marks the chat as new; the same contract decodes
        // the result later.
        Intent intent = new MultiTypeResultContract(8).createIntent(RuntimeEnvironment.getApplication(), null);
        return Robolectric.buildActivity(ChatEditorActivity.class, intent).setup();
    }

    private static void type(Activity activity, int id, String text) {
        activity.<EditText>findViewById(id).setText(text);
    }

    /** Title, time and text typed and saved: the chat is stored and handed back to the list. */
    @Test
    public void savedNewChatIsStoredAndReturned() {
        try (ActivityController<ChatEditorActivity> controller = open()) {
            ChatEditorActivity activity = controller.get();
            type(activity, R.id.title_edit_text, "Alice");
            type(activity, R.id.time_edit_text, "9:41");
            type(activity, R.id.text_edit_text, "See you");
            // All three fields are filled first, because a blank title alone gets the save
            // refused, as blankTitleIsRefused shows.
            activity.findViewById(R.id.save_button).performClick();

            // The activity finishes only after the chat is stored, so waiting for isFinishing is
            // enough before querying the table.
            waitUntil(activity::isFinishing);
            // The text field's value is stored in the subtitle column.
            assertEquals("See you", queryFirst("SELECT subtitle FROM fake_entity_chat WHERE title = ?", "Alice"));
            ShadowActivity shadow = shadowOf(activity);
            assertEquals(Activity.RESULT_OK, shadow.getResultCode());
            // parseResult returns an Object; the cast holds because the editor hands the saved
            // ChatEntity back through contract 8.
            ChatEntity returned = (ChatEntity) new MultiTypeResultContract(8).parseResult(shadow.getResultCode(), shadow.getResultIntent());
            assertEquals("Alice", returned.title);
            assertEquals("9:41", returned.dateTime);
            // The unread count left empty is no count, so the Unread box alone decides the badge.
            assertNull(returned.unread);
        }
    }

    /** A blank title is refused with a notice; nothing is stored and the editor stays. */
    @Test
    public void blankTitleIsRefused() {
        try (ActivityController<ChatEditorActivity> controller = open()) {
            ChatEditorActivity activity = controller.get();
            // Two spaces must count as blank, just as an empty title would.
            type(activity, R.id.title_edit_text, "  ");
            type(activity, R.id.time_edit_text, "9:41");
            type(activity, R.id.text_edit_text, "See you");
            activity.findViewById(R.id.save_button).performClick();
            // The condition holds at once, so the test waits on no state. The call only gives
            // waitUntil's own step a run before the checks that nothing happened.
            waitUntil(() -> true);

            // The refusal shows as a toast whose text is the chat_invalid_data string.
            assertEquals(activity.getString(R.string.chat_invalid_data), ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
            // With no WHERE clause the query covers every row, so the table must still be empty.
            assertNull(queryFirst("SELECT title FROM fake_entity_chat"));
        }
    }

    /** A cancelled avatar pick leaves the chat without an image when it is saved. */
    @Test
    public void cancelledAvatarPickSavesNoImage() {
        try (ActivityController<ChatEditorActivity> controller = open()) {
            ChatEditorActivity activity = controller.get();
            // Tapping the avatar must start an activity for a result, which the test then answers
            // itself.
            activity.findViewById(R.id.image_view).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
            assertNotNull(pick);
            // Cancelled with no data, as when the picker is left without choosing.
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);

            type(activity, R.id.title_edit_text, "Alice");
            type(activity, R.id.time_edit_text, "9:41");
            type(activity, R.id.text_edit_text, "See you");
            activity.findViewById(R.id.save_button).performClick();

            waitUntil(activity::isFinishing);
            // The chat counts only if its image_path column is NULL.
            assertEquals("Alice", queryFirst("SELECT title FROM fake_entity_chat WHERE image_path IS NULL"));
        }
    }
}
