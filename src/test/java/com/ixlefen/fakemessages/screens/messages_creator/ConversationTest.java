/*
 * Drives the message editor end to end under Robolectric and checks the results in the database
 * and the view model. Each test opens the editor in one of two ways: with a stored story
 * (openEditor) or through the main screen's add button (newChat). It then taps views and polls
 * with waitUntil and queryFirst, because the writes finish asynchronously. The helpers send,
 * saveProfile, modify and press wrap the repeated UI steps. send waits for its message to reach
 * the view model's list, because later steps address messages by position. openPreview chains the
 * style screen into the preview screen and records both controllers in opened, so tearDown can
 * close them before it closes the shared database.
 */
package com.ixlefen.fakemessages.screens.messages_creator;

import static com.ixlefen.fakemessages.screens.ChatScreensSupport.await;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.queryFirst;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.showsText;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.DateTimeSeparatorType;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.screens.message_preview.PreviewActivity;
import com.ixlefen.fakemessages.screens.message_style.MessageStyleActivity;
import com.ixlefen.fakemessages.screens.ChatScreensSupport;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import unnamed.ChatFragment;
import unnamed.DialogHost;
import unnamed.Message2;
import unnamed.MessageStyleFragment;
import unnamed.PreviewFragment;
import unnamed.ProfileDialog;
import unnamed.Story;
import unnamed.TwitterUser;

/** A conversation built in the message editor: its users, and messages from each. */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {

    /** The style and preview screens that openPreview opened. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Screens started through open are closed here because, unlike the editor, they are not held
     * in a try-with-resources block. The database is closed after every screen that reads it.
     */
    @After
    public void tearDown() {
        opened.forEach(ActivityController::close);
        ChatScreensSupport.closeDatabase();
    }

    /**
     * The fragment is looked up on each call instead of being kept, so every caller gets whatever
     * currently fills fragment_container.
     */
    private static ChatFragment chat(MessagesCreatorActivity activity) {
        return (ChatFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Types the name into the open ProfileDialog of the editor and saves it. */
    private static void saveProfile(MessagesCreatorActivity activity, String name) {
        // The dialog appears in ChatFragment's child fragment manager, and that can happen after
        // the click returns. So the helper waits for the tag first, then for the fragment's Dialog
        // to exist, before it touches any views.
        waitUntil(() -> chat(activity).getChildFragmentManager().findFragmentByTag("ProfileDialog") != null);
        ProfileDialog dialog = (ProfileDialog) chat(activity).getChildFragmentManager().findFragmentByTag("ProfileDialog");
        waitUntil(() -> dialog.getDialog() != null);
        ((EditText) dialog.getDialog().findViewById(R.id.display_name_edit_text)).setText(name);
        dialog.getDialog().findViewById(R.id.save_button).performClick();
    }

    /**
     * A precondition is that a sender is already selected; every caller waits on selectedSender
     * before its first send.
     */
    private static void send(MessagesCreatorActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.message_input)).setText(text);
        activity.findViewById(R.id.send_button).performClick();
        // The next message's place is counted from the editor's list, so wait until it holds this one.
        waitUntil(() -> activity.getViewModel().messages.stream().anyMatch(message -> text.equals(message.text)));
    }

    /** "New profile" adds a user to the chat; a tap on it sends as it; a long press edits it. */
    @Test
    public void usersAreAddedEditedAndSendMessages() {
        // Every test builds the same kind of story; openEditor stores it together with the user
        // "Me", whose id is 0.
        Story story = new Story(0, new Date());
        try (ActivityController<MessagesCreatorActivity> controller = MessagesCreatorActivityTest.openEditor(story)) {
            MessagesCreatorActivity activity = controller.get();
            // The sender is chosen asynchronously after the editor loads the story. Clicking add
            // or send before this could act without a sender.
            waitUntil(() -> activity.getViewModel().selectedSender != null);
            activity.findViewById(R.id.add_user_button).performClick();
            saveProfile(activity, "Ann");
            // There are two users: "Me" from openEditor at index 0 and the new profile at index 1.
            // The new profile is also tied to this story through the cross-ref table.
            waitUntil(() -> activity.getViewModel().getUsers().size() == 2);
            TwitterUser ann = activity.getViewModel().getUsers().get(1);
            assertEquals("Ann", ann.name);
            // queryFirst returns text, so the numeric id is turned into a String before the
            // comparison.
            assertEquals(story.id + "", queryFirst("SELECT story_id FROM fake_entity_story_user_cross_ref WHERE user_id = ?", ann.id));

            RecyclerView users = activity.findViewById(R.id.users_recycler_view);
            // The users row may not be laid out yet, and findViewHolderForAdapterPosition returns
            // null until it is.
            waitUntil(() -> users.findViewHolderForAdapterPosition(1) != null);
            // Tapping a row makes that user the sender, so the stored user_id follows the last
            // tap. Here it is the new user's id, and 0 after the tap on row 0.
            users.findViewHolderForAdapterPosition(1).itemView.performClick();
            send(activity, "Hi from Ann");
            assertEquals(ann.id + "", queryFirst("SELECT user_id FROM fake_entity_message WHERE content = ?", "Hi from Ann"));
            users.findViewHolderForAdapterPosition(0).itemView.performClick();
            send(activity, "Hi from me");
            assertEquals("0", queryFirst("SELECT user_id FROM fake_entity_message WHERE content = ?", "Hi from me"));

            // A long press reopens the profile dialog for the existing user. The final count of 2
            // shows that saving renames the user in place rather than adding a third user to the
            // story.
            users.findViewHolderForAdapterPosition(1).itemView.performLongClick();
            saveProfile(activity, "Anna");
            waitUntil(() -> "Anna".equals(queryFirst("SELECT name FROM fake_entity_user WHERE user_id = ?", ann.id)));
            assertEquals("2", queryFirst("SELECT COUNT(*) FROM fake_entity_story_user_cross_ref WHERE story_id = ?", story.id));
        }
    }

    /** A long press on the message at this position of the editor, then the modifier's item. */
    private static void modify(RecyclerView messages, int position, int itemId) {
        // The row has to be scrolled into view before its view holder exists. The popup's listener
        // is then called through its shadow with the chosen item, and that item must be one the
        // popup menu contains.
        messages.scrollToPosition(position);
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

            // Reply on position 1 ("Answer") links that message to the one above it, so its
            // reply_message_id becomes the message_id of "Hello".
            modify(messages, 1, R.id.reply_item);
            waitUntil(() -> queryFirst("SELECT reply_message_id FROM fake_entity_message WHERE content = ?", "Answer") != null);
            assertEquals(queryFirst("SELECT message_id FROM fake_entity_message WHERE content = ?", "Hello"),
                    queryFirst("SELECT reply_message_id FROM fake_entity_message WHERE content = ?", "Answer"));

            // Adding a separator at position 0 inserts a new entry at the top, so the list grows
            // from 2 to 3 and index 0 carries the TODAY separator.
            modify(messages, 0, R.id.add_time_separator_item);
            waitUntil(() -> activity.getViewModel().messages.size() == 3);
            assertEquals("TODAY", queryFirst("SELECT type FROM fake_entity_date_time_separator"));
            // The separator row points at its owning message through message_owner_id, and that
            // message is flagged as a system message.
            String owner = queryFirst("SELECT message_owner_id FROM fake_entity_date_time_separator");
            assertEquals("1", queryFirst("SELECT is_system FROM fake_entity_message WHERE message_id = ?", owner));
            assertEquals(DateTimeSeparatorType.TODAY, activity.getViewModel().messages.get(0).dateSeparator.type);

            ((EditText) activity.findViewById(R.id.message_input)).setText("Bob joined");
            // A long press on send offers a list of senders. Item 1 of that list is the system
            // entry, so the text is stored with is_system set.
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
        // Setting the app on the story checks that the style intent carries it by its enum name.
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
        // Port 0 lets the system choose a free port, which is read back from getAddress to build
        // the link. The handler sends the length of the fixed page before its body.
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
            // The editor looks up the link in the typed text and hands the result to replyTarget.
            // Sending before that result arrives would store the message without a preview.
            waitUntil(() -> activity.getViewModel().replyTarget != null);
            activity.findViewById(R.id.send_button).performClick();
            waitUntil(() -> queryFirst("SELECT content FROM fake_entity_message WHERE story_id = ?", story.id) != null);
            assertEquals(link, queryFirst("SELECT link_preview_url FROM fake_entity_message WHERE story_id = ?", story.id));
            assertEquals("A page", queryFirst("SELECT title FROM fake_entity_link_preview WHERE url = ?", link));
        } finally {
            // The server stops even when an assertion fails; the argument 0 means it does not wait
            // for open exchanges.
            server.stop(0);
        }
    }

    /** The style button's screen for the chat, then its preview button's screen: the preview of the chat. */
    private PreviewFragment openPreview(MessagesCreatorActivity editor) {
        // The style intent the editor would start is captured and built into a real screen. The
        // preview button is pressed only after the style view model has loaded the story. The
        // preview intent is then captured and built the same way, and both screens are registered
        // through open for tearDown.
        editor.findViewById(R.id.style_button).performClick();
        Intent style = shadowOf(editor).getNextStartedActivityForResult().intent;
        MessageStyleActivity styleScreen = open(Robolectric.buildActivity(MessageStyleActivity.class, style).setup());
        MessageStyleFragment fragment = (MessageStyleFragment) styleScreen.getSupportFragmentManager().findFragmentByTag("MessageStyleFragment");
        waitUntil(() -> fragment.getViewModel().getStoryFlow().getValue() != null);
        fragment.binding.previewButton.performClick();
        Intent preview = shadowOf(styleScreen).getNextStartedActivityForResult().intent;
        PreviewActivity previewScreen = open(Robolectric.buildActivity(PreviewActivity.class, preview).setup());
        return (PreviewFragment) previewScreen.getSupportFragmentManager().findFragmentByTag("PreviewFragment");
    }

    /**
     * Records the controller in opened so tearDown closes it, then returns the activity.
     */
    private <T extends android.app.Activity> T open(ActivityController<T> controller) {
        opened.add(controller);
        return controller.get();
    }

    /** The preview's messages in their order, a date separator as "|". */
    private static List<String> previewed(PreviewFragment preview) {
        // A null state counts as an empty list.
        List<String> shown = new ArrayList<>();
        List<Message2> messages = preview.getViewModel().storiesState.getValue();
        for (Message2 message : messages == null ? new ArrayList<Message2>() : messages) {
            // Entries whose messageId is Integer.MIN_VALUE are skipped, so they never count toward
            // the sizes the tests wait for.
            if (message.messageId != Integer.MIN_VALUE) {
                shown.add(message.dateSeparator != null ? "|" : message.text);
            }
        }
        return shown;
    }

    /** A chat made by the chats tab (it has no app yet) opens its style screen as a Messages chat, and its preview. */
    @Test
    public void aNewChatOpensItsStyleScreenAndPreview() {
        // newChat reaches the editor the way a user would, so the chat starts with no app, and the
        // preview must report MESSAGES.
        try (ActivityController<MessagesCreatorActivity> controller = MessagesCreatorActivityTest.newChat()) {
            MessagesCreatorActivity activity = controller.get();
            waitUntil(() -> activity.getViewModel().selectedSender != null);
            send(activity, "Hello");
            PreviewFragment preview = openPreview(activity);
            assertEquals(MessageApp.MESSAGES, preview.getViewModel().app);
            waitUntil(() -> showsText(preview.recyclerView, "Hello"));
        }
    }

    /** Messages and a date separator (added at the top) moved down show in the preview as the editor lists them. */
    @Test
    public void thePreviewListsTheMessagesInTheEditorsOrder() {
        // Trace of the steps: sending gives [One, Two, Three]. A swap at 1 gives [One, Three,
        // Two]. A separator at 0 gives [|, One, Three, Two]. A swap at 0 gives [One, |, Three,
        // Two], which is the order the preview must show.
        try (ActivityController<MessagesCreatorActivity> controller = MessagesCreatorActivityTest.newChat()) {
            MessagesCreatorActivity activity = controller.get();
            waitUntil(() -> activity.getViewModel().selectedSender != null);
            send(activity, "One");
            send(activity, "Two");
            send(activity, "Three");
            RecyclerView messages = activity.findViewById(R.id.recycler_view);
            waitUntil(() -> messages.getAdapter().getItemCount() == 3);
            // A swap exchanges the message at this position with the one below it, as the waits on
            // indexes 1 and 0 confirm.
            modify(messages, 1, R.id.swap_item);
            waitUntil(() -> "Three".equals(activity.getViewModel().messages.get(1).text));
            modify(messages, 0, R.id.add_time_separator_item);
            waitUntil(() -> activity.getViewModel().messages.size() == 4);
            modify(messages, 0, R.id.swap_item);
            waitUntil(() -> "One".equals(activity.getViewModel().messages.get(0).text));

            PreviewFragment preview = openPreview(activity);
            waitUntil(() -> previewed(preview).size() == 4);
            assertEquals(Arrays.asList("One", "|", "Three", "Two"), previewed(preview));
        }
    }

    /** A participant's name edited through a long press shows in the users' row at once. */
    @Test
    public void anEditedParticipantsNameShowsAtOnce() {
        try (ActivityController<MessagesCreatorActivity> controller = MessagesCreatorActivityTest.newChat()) {
            MessagesCreatorActivity activity = controller.get();
            activity.findViewById(R.id.add_user_button).performClick();
            saveProfile(activity, "Kwame Mensah");
            RecyclerView users = activity.findViewById(R.id.users_recycler_view);
            waitUntil(() -> showsText(users, "Kwame Mensah"));
            // New users are appended, so the last row belongs to the profile just saved.
            int row = activity.getViewModel().getUsers().size() - 1;

            users.findViewHolderForAdapterPosition(row).itemView.performLongClick();
            saveProfile(activity, "Kwame A. Mensah");
            waitUntil(() -> showsText(users, "Kwame A. Mensah"));
        }
    }

    /** The button of the latest dialog (the separator's form or a picker that it opened). */
    private static void press(int button) {
        // The separator's form is searched for the given button id. The framework date and time
        // pickers are confirmed with their positive button instead, and button is ignored for
        // them, which is why callers pass 0.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof DatePickerDialog || dialog instanceof TimePickerDialog) {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            dialog.findViewById(button).performClick();
        }
        // Idling the main looper runs the dialog's callbacks before the test's next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A tap on a date separator in the conversation opens its form: the day and time picked there
     * and the 12-hour clock are stored and shown in the conversation and the preview; Delete removes it.
     */
    @Test
    public void aSeparatorsDayAndTimeAreSetInItsFormAndItIsRemoved() {
        try (ActivityController<MessagesCreatorActivity> controller = MessagesCreatorActivityTest.newChat()) {
            MessagesCreatorActivity activity = controller.get();
            waitUntil(() -> activity.getViewModel().selectedSender != null);
            send(activity, "Hello");
            RecyclerView messages = activity.findViewById(R.id.recycler_view);
            modify(messages, 0, R.id.add_time_separator_item);
            waitUntil(() -> activity.getViewModel().messages.size() == 2 && messages.findViewHolderForAdapterPosition(0) != null);

            // The form is kept in a local because each picker it opens then becomes the latest
            // dialog.
            messages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.separator_text_view).performClick();
            DialogHost form = (DialogHost) ShadowDialog.getLatestDialog();
            form.findViewById(R.id.date_text_view).performClick();
            ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2020, Calendar.MARCH, 14);
            press(0);
            form.findViewById(R.id.time_text_view).performClick();
            ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(21, 30);
            press(0);
            // The click leaves the separator on the 12-hour clock, as is_twelve_hour = 1 and the
            // "09:30 PM" text below show.
            form.findViewById(R.id.twenty_four_hour_switch).performClick();
            form.findViewById(R.id.save_button).performClick();

            // A picked day replaces the TODAY type with OTHER.
            waitUntil(() -> "OTHER".equals(queryFirst("SELECT type FROM fake_entity_date_time_separator")));
            Calendar stored = Calendar.getInstance();
            // date_time is stored as epoch milliseconds. It is read back in the default time zone,
            // and its fields are compared with the picked 2020-03-14 21:30.
            stored.setTimeInMillis(Long.parseLong(queryFirst("SELECT date_time FROM fake_entity_date_time_separator")));
            assertEquals(Arrays.asList(2020, Calendar.MARCH, 14, 21, 30), Arrays.asList(stored.get(Calendar.YEAR),
                    stored.get(Calendar.MONTH), stored.get(Calendar.DAY_OF_MONTH), stored.get(Calendar.HOUR_OF_DAY), stored.get(Calendar.MINUTE)));
            assertEquals("1", queryFirst("SELECT is_twelve_hour FROM fake_entity_date_time_separator"));
            // 21:30 on the 12-hour clock shows as 09:30 PM in the editor; the preview is checked
            // only for the date part.
            waitUntil(() -> showsText(messages, "14 Mar 2020, 09:30 PM"));

            PreviewFragment preview = openPreview(activity);
            waitUntil(() -> showsText(preview.recyclerView, "14 Mar 2020"));

            // The same view is checked after Delete: the row stays in the list, but its separator
            // text must become GONE.
            View separator = messages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.separator_text_view);
            separator.performClick();
            press(R.id.delete_button);
            // Delete removes the separator row from its table, so the query returns null.
            waitUntil(() -> queryFirst("SELECT type FROM fake_entity_date_time_separator") == null);
            waitUntil(() -> separator.getVisibility() == View.GONE);
        }
    }
}
