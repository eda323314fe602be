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

import unnamed.Story;
import unnamed.TwitterUser;

/** The message editor, opened as the stories list opens it (the story under STORY_KEY). */
@RunWith(RobolectricTestRunner.class)
public class MessagesCreatorActivityTest {

    @After
    public void tearDown() {
        ChatScreensSupport.closeDatabase();
    }

    /** A typed message is stored in the story by its user and shows in the list; the input empties. */
    @Test
    public void typedMessageIsStoredAndShown() {
        MyApplication app = MyApplication.instance;
        Story story = new Story(0, new Date());
        await((scope, c) -> app.getChatRepository().dao.insertStory(story, (Continuation) c));
        await((scope, c) -> app.getRepository().upsertUserAndStory(new TwitterUser(0, "rgb(255, 0, 0)", "Me", null, null), story, (Continuation) c));

        Bundle args = new Bundle();
        args.putParcelable("STORY_KEY", story);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessagesCreatorActivity.class).putExtras(args);
        try (ActivityController<MessagesCreatorActivity> controller = Robolectric.buildActivity(MessagesCreatorActivity.class, intent).setup()) {
            MessagesCreatorActivity activity = controller.get();
            waitUntil(() -> activity.getViewModel().selectedSender != null);
            EditText input = activity.findViewById(R.id.message_input);
            input.setText("Hello");
            activity.findViewById(R.id.send_button).performClick();

            waitUntil(() -> queryFirst("SELECT content FROM fake_entity_message WHERE story_id = ?", story.id) != null);
            assertEquals("Hello", queryFirst("SELECT content FROM fake_entity_message WHERE story_id = ? AND user_id = ?", story.id, 0));
            assertEquals("", input.getText().toString());
            RecyclerView messages = activity.findViewById(R.id.recycler_view);
            waitUntil(() -> messages.getAdapter().getItemCount() == 1);
        }
    }
}
