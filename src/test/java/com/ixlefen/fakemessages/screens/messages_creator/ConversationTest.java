package com.ixlefen.fakemessages.screens.messages_creator;

import static com.ixlefen.fakemessages.screens.ChatScreensSupport.await;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.queryFirst;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.DateTimeSeparatorType;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.screens.message_style.MessageStyleActivity;
import com.ixlefen.fakemessages.screens.ChatScreensSupport;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import kotlin.coroutines.Continuation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import unnamed.ChatFragment;
import unnamed.ProfileDialog;
import unnamed.Story;
import unnamed.TwitterUser;

/** A conversation built in the message editor: its users, and messages from each. */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {

    @After
    public void tearDown() {
        ChatScreensSupport.closeDatabase();
    }

    private static ChatFragment chat(MessagesCreatorActivity activity) {
        return (ChatFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Types the name into the open ProfileDialog of the editor and saves it. */
    private static void saveProfile(MessagesCreatorActivity activity, String name) {
        waitUntil(() -> chat(activity).getChildFragmentManager().findFragmentByTag("ProfileDialog") != null);
        ProfileDialog dialog = (ProfileDialog) chat(activity).getChildFragmentManager().findFragmentByTag("ProfileDialog");
        waitUntil(() -> dialog.getDialog() != null);
        ((EditText) dialog.getDialog().findViewById(R.id.display_name_edit_text)).setText(name);
        dialog.getDialog().findViewById(R.id.save_button).performClick();
    }

    private static void send(MessagesCreatorActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.message_input)).setText(text);
        activity.findViewById(R.id.send_button).performClick();
        waitUntil(() -> queryFirst("SELECT user_id FROM fake_entity_message WHERE content = ?", text) != null);
    }

    /** "New profile" adds a user to the chat; a tap on it sends as it; a long press edits it. */
    @Test
    public void usersAreAddedEditedAndSendMessages() {
        Story story = new Story(0, new Date());
        try (ActivityController<MessagesCreatorActivity> controller = MessagesCreatorActivityTest.openEditor(story)) {
            MessagesCreatorActivity activity = controller.get();
            waitUntil(() -> activity.getViewModel().selectedSender != null);
            activity.findViewById(R.id.add_user_button).performClick();
            saveProfile(activity, "Ann");
            waitUntil(() -> activity.getViewModel().getUsers().size() == 2);
            TwitterUser ann = activity.getViewModel().getUsers().get(1);
            assertEquals("Ann", ann.name);
            assertEquals(story.id + "", queryFirst("SELECT story_id FROM fake_entity_story_user_cross_ref WHERE user_id = ?", ann.id));

            RecyclerView users = activity.findViewById(R.id.users_recycler_view);
            waitUntil(() -> users.findViewHolderForAdapterPosition(1) != null);
            users.findViewHolderForAdapterPosition(1).itemView.performClick();
            send(activity, "Hi from Ann");
            assertEquals(ann.id + "", queryFirst("SELECT user_id FROM fake_entity_message WHERE content = ?", "Hi from Ann"));
            users.findViewHolderForAdapterPosition(0).itemView.performClick();
            send(activity, "Hi from me");
            assertEquals("0", queryFirst("SELECT user_id FROM fake_entity_message WHERE content = ?", "Hi from me"));

            users.findViewHolderForAdapterPosition(1).itemView.performLongClick();
            saveProfile(activity, "Anna");
            waitUntil(() -> "Anna".equals(queryFirst("SELECT name FROM fake_entity_user WHERE user_id = ?", ann.id)));
            assertEquals("2", queryFirst("SELECT COUNT(*) FROM fake_entity_story_user_cross_ref WHERE story_id = ?", story.id));
        }
    }

    /** A long press on the message at this position of the editor, then the modifier's item. */
    private static void modify(RecyclerView messages, int position, int itemId) {
        waitUntil(() -> messages.findViewHolderForAdapterPosition(position) != null);
        messages.findViewHolderForAdapterPosition(position).itemView.performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
    }

    /**
     * The modifiers "Reply" (to the message above) and "Add date separator" (a system message with
     * a TODAY separator, at the top), and the send button's long press "System message".
     */
    @Test
    public void aReplyADateSeparatorAndASystemMessageAreStored() {
        Story story = new Story(0, new Date());
        try (ActivityController<MessagesCreatorActivity> controller = MessagesCreatorActivityTest.openEditor(story)) {
            MessagesCreatorActivity activity = controller.get();
            waitUntil(() -> activity.getViewModel().selectedSender != null);
            send(activity, "Hello");
            send(activity, "Answer");
            RecyclerView messages = activity.findViewById(R.id.recycler_view);
            waitUntil(() -> messages.getAdapter().getItemCount() == 2);

            modify(messages, 1, R.id.reply_item);
            waitUntil(() -> queryFirst("SELECT reply_message_id FROM fake_entity_message WHERE content = ?", "Answer") != null);
            assertEquals(queryFirst("SELECT message_id FROM fake_entity_message WHERE content = ?", "Hello"),
                    queryFirst("SELECT reply_message_id FROM fake_entity_message WHERE content = ?", "Answer"));

            modify(messages, 0, R.id.add_time_separator_item);
            waitUntil(() -> activity.getViewModel().messages.size() == 3);
            assertEquals("TODAY", queryFirst("SELECT type FROM fake_entity_date_time_separator"));
            String owner = queryFirst("SELECT message_owner_id FROM fake_entity_date_time_separator");
            assertEquals("1", queryFirst("SELECT is_system FROM fake_entity_message WHERE message_id = ?", owner));
            assertEquals(DateTimeSeparatorType.TODAY, activity.getViewModel().messages.get(0).dateSeparator.type);

            ((EditText) activity.findViewById(R.id.message_input)).setText("Bob joined");
            activity.findViewById(R.id.send_button).performLongClick();
            ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            assertEquals(2, choices.getCount()); // the one user, then "System message"
            choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1);
            waitUntil(() -> queryFirst("SELECT is_system FROM fake_entity_message WHERE content = ?", "Bob joined") != null);
            assertEquals("1", queryFirst("SELECT is_system FROM fake_entity_message WHERE content = ?", "Bob joined"));
        }
    }

    /** The style button opens the chat's style screen (contract 16) with the chat and its app. */
    @Test
    public void theStyleScreenOpensFromTheConversation() {
        Story story = new Story(0, new Date());
        story.app = MessageApp.MESSENGER;
        try (ActivityController<MessagesCreatorActivity> controller = MessagesCreatorActivityTest.openEditor(story)) {
            MessagesCreatorActivity activity = controller.get();
            activity.findViewById(R.id.style_button).performClick();
            Intent style = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(MessageStyleActivity.class.getName(), style.getComponent().getClassName());
            assertEquals(story.id, style.getIntExtra("KEY_STORY_ID", -1));
            assertEquals("MESSENGER", style.getStringExtra("KEY_APP"));
        }
    }

    /** A link typed in the input is looked up: its page's title is stored as the sent message's preview. */
    @Test
    public void aTypedLinkIsLookedUp() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/page", exchange -> {
            byte[] page = "<html><head><title>A page</title></head></html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        String link = "http://127.0.0.1:" + server.getAddress().getPort() + "/page";
        Story story = new Story(0, new Date());
        try (ActivityController<MessagesCreatorActivity> controller = MessagesCreatorActivityTest.openEditor(story)) {
            MessagesCreatorActivity activity = controller.get();
            waitUntil(() -> activity.getViewModel().selectedSender != null);
            ((EditText) activity.findViewById(R.id.message_input)).setText("Look at " + link);
            waitUntil(() -> activity.getViewModel().replyTarget != null);
            activity.findViewById(R.id.send_button).performClick();
            waitUntil(() -> queryFirst("SELECT content FROM fake_entity_message WHERE story_id = ?", story.id) != null);
            assertEquals(link, queryFirst("SELECT link_preview_url FROM fake_entity_message WHERE story_id = ?", story.id));
            assertEquals("A page", queryFirst("SELECT title FROM fake_entity_link_preview WHERE url = ?", link));
        } finally {
            server.stop(0);
        }
    }
}
