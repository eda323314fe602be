package com.ixlefen.fakemessages.screens.message_preview;

import static com.ixlefen.fakemessages.screens.ChatScreensSupport.await;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.showsText;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.IOSStatusBar;
import com.ixlefen.fakemessages.models.MessageApp;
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

import unnamed.Message2;
import unnamed.MessageRow;
import unnamed.MultiTypeResultContract;
import unnamed.PreviewFragment;
import unnamed.PreviewInput;
import unnamed.Story;
import unnamed.TwitterUser;

/** A conversation of two users in the preview, opened as the style screen opens it (contract 23). */
@RunWith(RobolectricTestRunner.class)
public class ConversationPreviewTest {

    @After
    public void tearDown() {
        ChatScreensSupport.closeDatabase();
    }

    /** Me (0) and Ann (1), Ann's "Hi", my "Hello" and Ann's "How are you". */
    private static Story storeConversation() {
        MyApplication app = MyApplication.instance;
        Story story = new Story(0, new Date());
        await((scope, c) -> app.getChatRepository().dao.insertStory(story, (Continuation) c));
        await((scope, c) -> app.getRepository().upsertUserAndStory(new TwitterUser(0, "rgb(255, 0, 0)", "Me", null, null), story, (Continuation) c));
        await((scope, c) -> app.getRepository().upsertUserAndStory(new TwitterUser(1, "rgb(0, 0, 255)", "Ann", null, null), story, (Continuation) c));
        String[] texts = {"Hi", "Hello", "How are you"};
        for (int i = 0; i < texts.length; i++) {
            Message2 message = new Message2(i, i);
            message.text = texts[i];
            message.groupIndex = i % 2 == 0 ? 1 : 0;
            message.sequence = story.id;
            message.editedDate = new Date(1_000_000L * (i + 1));
            await((scope, c) -> app.getRepository().insertMessageWithDate(message, (Continuation) c));
        }
        return story;
    }

    private static ActivityController<PreviewActivity> openPreview(Story story, MessageApp app) {
        Intent intent = new MultiTypeResultContract(23).createIntent(RuntimeEnvironment.getApplication(),
                new PreviewInput(story.id, app, IOSStatusBar.NONE, false));
        return Robolectric.buildActivity(PreviewActivity.class, intent).setup();
    }

    private static PreviewFragment fragment(ActivityController<PreviewActivity> controller) {
        return (PreviewFragment) controller.get().getSupportFragmentManager().findFragmentByTag("PreviewFragment");
    }

    /** The play button shows the messages one at a time, in order, then stops and shows them all. */
    @Test
    public void thePreviewPlaysTheMessagesOneByOne() {
        Story story = storeConversation();
        try (ActivityController<PreviewActivity> controller = openPreview(story, MessageApp.MESSAGES)) {
            PreviewFragment fragment = fragment(controller);
            RecyclerView list = fragment.recyclerView;
            waitUntil(() -> showsText(list, "How are you"));

            controller.get().findViewById(R.id.play_button).performClick();
            waitUntil(() -> fragment.messageAdapter.getItemCount() == 0);
            waitUntil(() -> fragment.messageAdapter.getItemCount() == 1 && showsText(list, "Hi"));
            assertEquals(false, showsText(list, "Hello"));
            waitUntil(() -> fragment.messageAdapter.getItemCount() == 2 && showsText(list, "Hello"));
            waitUntil(() -> fragment.messageAdapter.getItemCount() == 3 && showsText(list, "How are you"));
            waitUntil(() -> !fragment.getViewModel().isPlaying.getValue());
            assertEquals(Integer.valueOf(-1), fragment.getViewModel().getPlayingIndex().getValue());
        }
    }
}
