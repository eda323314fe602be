package com.ixlefen.fakemessages.screens.chats;

import static com.ixlefen.fakemessages.screens.ChatScreensSupport.queryFirst;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.ChatScreensSupport;
import com.ixlefen.fakemessages.screens.chats.editor.ChatEditorActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The chats list, opened as the stories list opens it (StoryListRows: no extras). */
@RunWith(RobolectricTestRunner.class)
public class ChatsActivityTest {

    @After
    public void tearDown() {
        ChatScreensSupport.closeDatabase();
    }

    private static ActivityController<ChatsActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatsActivity.class);
        ActivityController<ChatsActivity> controller = Robolectric.buildActivity(ChatsActivity.class, intent).setup();
        waitUntil(() -> controller.get().<RecyclerView>findViewById(R.id.recycler_view).getChildCount() == 2);
        return controller;
    }

    /** Without chats the list is the tag bar and the empty state, whose add button opens the editor on a new chat. */
    @Test
    public void emptyListOpensTheEditorForANewChat() {
        try (ActivityController<ChatsActivity> controller = open()) {
            RecyclerView list = controller.get().findViewById(R.id.recycler_view);
            list.getChildAt(1).findViewById(R.id.add_button).performClick();

            ShadowActivity.IntentForResult next = shadowOf(controller.get()).getNextStartedActivityForResult();
            assertNotNull(next);
            assertEquals(ChatEditorActivity.class.getName(), next.intent.getComponent().getClassName());
            assertFalse(next.intent.hasExtra("CHAT_KEY"));
        }
    }

    /** The tag bar's add button asks for a name and stores a tag under it. */
    @Test
    public void typedTagIsStored() {
        try (ActivityController<ChatsActivity> controller = open()) {
            RecyclerView list = controller.get().findViewById(R.id.recycler_view);
            list.getChildAt(0).findViewById(R.id.add_button).performClick();

            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) dialog.getCurrentFocus()).setText("Work");
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            waitUntil(() -> queryFirst("SELECT name FROM fake_entity_chats_tag") != null);
            assertEquals("Work", queryFirst("SELECT name FROM fake_entity_chats_tag"));
        }
    }
}
