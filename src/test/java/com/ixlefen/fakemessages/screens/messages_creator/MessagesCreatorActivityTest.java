package com.ixlefen.fakemessages.screens.messages_creator;

import static com.ixlefen.fakemessages.screens.ChatScreensSupport.await;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.queryFirst;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.ChatScreensSupport;
import com.ixlefen.fakemessages.screens.main.MainActivity;

import java.time.Duration;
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
import unnamed.MediaAttachment;
import unnamed.Message2;
import unnamed.Story;
import unnamed.TwitterUser;

/** The message editor, opened as the stories list opens it (the story under STORY_KEY). */
@RunWith(RobolectricTestRunner.class)
public class MessagesCreatorActivityTest {

    @After
    public void tearDown() {
        ChatScreensSupport.closeDatabase();
    }

    /** A story with its user "Me" (id 0), opened in the editor as the stories list opens it. */
    static ActivityController<MessagesCreatorActivity> openEditor(Story story) {
        MyApplication app = MyApplication.instance;
        await((scope, c) -> app.getChatRepository().dao.insertStory(story, (Continuation) c));
        await((scope, c) -> app.getRepository().upsertUserAndStory(new TwitterUser(0, "rgb(255, 0, 0)", "Me", null, null), story, (Continuation) c));

        Bundle args = new Bundle();
        args.putParcelable("STORY_KEY", story);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessagesCreatorActivity.class).putExtras(args);
        return Robolectric.buildActivity(MessagesCreatorActivity.class, intent).setup();
    }

    /** A new chat as a user makes it: MainActivity's chats tab, its add button, and the editor that it opens. */
    static ActivityController<MessagesCreatorActivity> newChat() {
        Intent[] editor = new Intent[1];
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            main.get().findViewById(R.id.fab).performClick();
            waitUntil(() -> (editor[0] = shadowOf(main.get()).getNextStartedActivity()) != null);
        }
        return Robolectric.buildActivity(MessagesCreatorActivity.class, editor[0]).setup();
    }

    /** A typed message is stored in the story by its user and shows in the list; the input empties. */
    @Test
    public void typedMessageIsStoredAndShown() {
        Story story = new Story(0, new Date());
        try (ActivityController<MessagesCreatorActivity> controller = openEditor(story)) {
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

    /**
     * A typed text that holds the link whose preview was fetched (the fetch hands it to the view
     * model's setReplyTarget; no network here) goes out as a link message: it points at the preview
     * by url, the preview is stored, and the reloaded message carries it.
     */
    @Test
    public void typedLinkIsStoredWithItsPreview() {
        Story story = new Story(0, new Date());
        String url = "example.com/page";
        try (ActivityController<MessagesCreatorActivity> controller = openEditor(story)) {
            MessagesCreatorActivity activity = controller.get();
            waitUntil(() -> activity.getViewModel().selectedSender != null);
            activity.getViewModel().setReplyTarget(new MediaAttachment(url, "Example page", "About it", null, null,
                    "example.com", null, null, null, null, null, null, null, false));
            ((EditText) activity.findViewById(R.id.message_input)).setText("Look at " + url);
            activity.findViewById(R.id.send_button).performClick();

            waitUntil(() -> queryFirst("SELECT link_preview_url FROM fake_entity_message WHERE story_id = ?", story.id) != null);
            assertEquals(url, queryFirst("SELECT link_preview_url FROM fake_entity_message WHERE story_id = ?", story.id));
            assertEquals("Example page", queryFirst("SELECT title FROM fake_entity_link_preview WHERE url = ?", url));
            waitUntil(() -> activity.getViewModel().messages.size() == 1);
            Message2 reloaded = activity.getViewModel().messages.get(0);
            assertEquals("Example page", reloaded.linkPreview.title);
            assertEquals(null, activity.getViewModel().replyTarget);
        }
    }

    /**
     * Typing on after a link whose preview was fetched (ChatFragment's link check finds the same
     * link after its pause) keeps that preview; a text without the link drops it and forgets the
     * link, so that typing it again fetches it again.
     */
    @Test
    public void typingOnAfterAFetchedLinkKeepsItsPreview() {
        Story story = new Story(0, new Date());
        String url = "example.com/page";
        try (ActivityController<MessagesCreatorActivity> controller = openEditor(story)) {
            MessagesCreatorActivity activity = controller.get();
            ChatFragment chat = (ChatFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            EditText input = activity.findViewById(R.id.message_input);
            MediaAttachment preview = new MediaAttachment(url, "Example page", "About it", null, null,
                    "example.com", null, null, null, null, null, null, null, false);
            chat.lastId = url; // as the check leaves it once it has fetched the preview
            activity.getViewModel().setReplyTarget(preview);

            input.setText("Look at " + url + " now");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertSame(preview, activity.getViewModel().replyTarget);

            input.setText("Look at it");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertNull(activity.getViewModel().replyTarget);
            assertNull(chat.lastId);
        }
    }
}
