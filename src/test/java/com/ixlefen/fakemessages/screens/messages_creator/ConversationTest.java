package com.ixlefen.fakemessages.screens.messages_creator;

import static com.ixlefen.fakemessages.screens.ChatScreensSupport.await;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.queryFirst;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.ChatScreensSupport;

import java.util.Date;

import kotlin.coroutines.Continuation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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

    /** A story with its user "Me" (id 0), opened in the editor as the stories list opens it. */
    private static ActivityController<MessagesCreatorActivity> openEditor(Story story) {
        MyApplication app = MyApplication.instance;
        await((scope, c) -> app.getChatRepository().dao.insertStory(story, (Continuation) c));
        await((scope, c) -> app.getRepository().upsertUserAndStory(new TwitterUser(0, "rgb(255, 0, 0)", "Me", null, null), story, (Continuation) c));
        Bundle args = new Bundle();
        args.putParcelable("STORY_KEY", story);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessagesCreatorActivity.class).putExtras(args);
        return Robolectric.buildActivity(MessagesCreatorActivity.class, intent).setup();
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
        try (ActivityController<MessagesCreatorActivity> controller = openEditor(story)) {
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
}
