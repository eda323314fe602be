/*
 * Checks the editor's form for a new chat in one pass. The test reads the save button's label and
 * the title field's hint, fills the three text fields, and taps the pin, tag and disappearing
 * chips once each before saving. After the activity finishes, the stored row is looked up by title
 * and each of the three flag columns must read 1.
 */
package com.ixlefen.fakemessages.screens.chats.editor;

import static com.ixlefen.fakemessages.screens.ChatScreensSupport.queryFirst;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Button;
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

import unnamed.MultiTypeResultContract;

/** The chat editor's form, opened as the chats list opens it for a new chat (contract 8). */
@RunWith(RobolectricTestRunner.class)
public class ChatEditorFormTest {

    /**
     * Closes the database helper after the test, whatever its outcome.
     */
    @After
    public void tearDown() {
        ChatScreensSupport.closeDatabase();
    }

    /** The pin, tag and disappearing chips are ticked by a tap and stored so; the form is labelled. */
    @Test
    public void tappedChipsAreStoredChecked() {
        Intent intent = new MultiTypeResultContract(8).createIntent(RuntimeEnvironment.getApplication(), null);
        try (ActivityController<ChatEditorActivity> controller = Robolectric.buildActivity(ChatEditorActivity.class, intent).setup()) {
            ChatEditorActivity activity = controller.get();
            // The label and the hint are compared as literal English text, so they hold only for
            // the default strings.
            assertEquals("Save", ((Button) activity.findViewById(R.id.save_button)).getText().toString());
            assertEquals("Title", ((EditText) activity.findViewById(R.id.title_edit_text)).getHint().toString());
            ((EditText) activity.findViewById(R.id.title_edit_text)).setText("Alice");
            ((EditText) activity.findViewById(R.id.time_edit_text)).setText("9:41");
            ((EditText) activity.findViewById(R.id.text_edit_text)).setText("See you");
            // The test relies on each chip starting unticked for a new chat, since one tap must
            // leave it ticked.
            activity.findViewById(R.id.pin_chip).performClick();
            activity.findViewById(R.id.tag_chip).performClick();
            activity.findViewById(R.id.disappearing_message_chip).performClick();
            activity.findViewById(R.id.save_button).performClick();

            // Saving completes off the main thread; once the activity finishes, the row is in the
            // table.
            waitUntil(activity::isFinishing);
            // Boolean columns come back as the text "1".
            assertEquals("1", queryFirst("SELECT is_pinned FROM fake_entity_chat WHERE title = ?", "Alice"));
            assertEquals("1", queryFirst("SELECT tagged FROM fake_entity_chat WHERE title = ?", "Alice"));
            assertEquals("1", queryFirst("SELECT is_disappearing_message FROM fake_entity_chat WHERE title = ?", "Alice"));
        }
    }
}
