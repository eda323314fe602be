/*
 * Stores a three-message, two-user conversation through MyApplication's repositories, opens
 * PreviewActivity on it with MultiTypeResultContract, and checks the preview's RecyclerView. One
 * test presses play and waits, step by step, for the adapter to grow from no messages to three.
 * The other adds a date separator and a system message, then looks for rows in the WhatsApp and
 * Telegram styles. rowWith, texts and holds search the list's rows recursively, and rowWith
 * scrolls the list until some row holds the wanted text. tearDown closes the database after every
 * test.
 */
package com.ixlefen.fakemessages.screens.message_preview;

import static com.ixlefen.fakemessages.screens.ChatScreensSupport.await;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.showsText;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.DateTimeSeparatorType;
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

import unnamed.DateSeparatorItem;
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
        // Runs after every test, whether it passes or fails.
        ChatScreensSupport.closeDatabase();
    }

    /** Me (0) and Ann (1), Ann's "Hi", my "Hello" (an answer to "Hi") and Ann's "How are you". */
    private static Story storeConversation() {
        MyApplication app = MyApplication.instance;
        Story story = new Story(0, new Date());
        // The calls run one after another, so the story is stored before the users are upserted
        // with it and before any message carries its id.
        await((scope, c) -> app.getChatRepository().dao.insertStory(story, (Continuation) c));
        await((scope, c) -> app.getRepository().upsertUserAndStory(new TwitterUser(0, "rgb(255, 0, 0)", "Me", null, null), story, (Continuation) c));
        await((scope, c) -> app.getRepository().upsertUserAndStory(new TwitterUser(1, "rgb(0, 0, 255)", "Ann", null, null), story, (Continuation) c));
        String[] texts = {"Hi", "Hello", "How are you"};
        for (int i = 0; i < texts.length; i++) {
            Message2 message = new Message2(i, i);
            message.text = texts[i];
            // The index picks the sender: i = 0 and 2 ("Hi", "How are you") get 1, Ann, and i = 1
            // ("Hello") gets 0, me, so the answer is the only message from user 0.
            message.groupIndex = i % 2 == 0 ? 1 : 0;
            message.mediaSize = i == 1 ? Integer.valueOf(0) : null; // reply_message_id
            // Every message carries story.id in sequence, the same way the separator and system
            // message below do.
            message.sequence = story.id;
            // The dates are 1,000,000, 2,000,000 and 3,000,000 ms, so the messages' times rise in
            // the same order as their texts.
            message.editedDate = new Date(1_000_000L * (i + 1));
            await((scope, c) -> app.getRepository().insertMessageWithDate(message, (Continuation) c));
        }
        return story;
    }

    private static ActivityController<PreviewActivity> openPreview(Story story, MessageApp app) {
        // The PreviewInput holds the story id, the app style, no status bar and false.
        Intent intent = new MultiTypeResultContract(23).createIntent(RuntimeEnvironment.getApplication(),
                new PreviewInput(story.id, app, IOSStatusBar.NONE, false));
        return Robolectric.buildActivity(PreviewActivity.class, intent).setup();
    }

    /**
     * Returns null if no fragment has the tag "PreviewFragment"; the callers then fail on their
     * first read of a field.
     */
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
            // Waits for the last message to show, so the whole conversation has loaded before play
            // is pressed.
            waitUntil(() -> showsText(list, "How are you"));

            View play = controller.get().findViewById(R.id.play_button);
            assertEquals(true, play.isShown());
            play.performClick();
            // Playing first empties the list: the adapter drops to 0 items, the play button stays
            // shown and the device button hides.
            waitUntil(() -> fragment.messageAdapter.getItemCount() == 0);
            assertEquals(true, play.isShown());
            assertEquals(false, controller.get().findViewById(R.id.device_button).isShown());
            // Each step adds one message in stored order: 1 item with "Hi" (and "Hello" not yet
            // shown), then 2 items with "Hello", then 3 items with "How are you".
            waitUntil(() -> fragment.messageAdapter.getItemCount() == 1 && showsText(list, "Hi"));
            assertEquals(false, showsText(list, "Hello"));
            waitUntil(() -> fragment.messageAdapter.getItemCount() == 2 && showsText(list, "Hello"));
            waitUntil(() -> fragment.messageAdapter.getItemCount() == 3 && showsText(list, "How are you"));
            // Once playing ends, isPlaying is false, the playing index is -1 and the device button
            // shows again.
            waitUntil(() -> !fragment.getViewModel().isPlaying.getValue());
            assertEquals(Integer.valueOf(-1), fragment.getViewModel().getPlayingIndex().getValue());
            assertEquals(true, controller.get().findViewById(R.id.device_button).isShown());
        }
    }

    /** The row of the list whose text views hold the text, scrolled to; the list's texts if none does. */
    private static View rowWith(RecyclerView list, String text) {
        // Single-element arrays let the lambda given to waitUntil record the found row and the
        // scroll position, because locals a lambda captures must be effectively final.
        View[] row = new View[1];
        int[] position = {0};
        StringBuilder seen = new StringBuilder();
        try {
            waitUntil(() -> {
                // Each poll scans the attached children until one holds the text. Every scanned
                // child's texts are appended to seen, so seen grows across polls.
                for (int i = 0; i < list.getChildCount() && row[0] == null; i++) {
                    if (holds(list.getChildAt(i), text)) {
                        row[0] = list.getChildAt(i);
                    }
                    texts(list.getChildAt(i), seen);
                }
                // A list without an adapter counts as 0 items, and then no scroll happens.
                int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
                if (row[0] == null && count > 0) {
                    // With no match, the list scrolls one position further and wraps around. With
                    // 5 items the positions run 1, 2, 3, 4, 0, 1, and so on, so each row comes
                    // into view in turn.
                    position[0] = (position[0] + 1) % count;
                    list.scrollToPosition(position[0]);
                }
                return row[0] != null;
            });
        } catch (AssertionError e) {
            throw new AssertionError("No row shows " + text + "; seen: " + seen.substring(Math.max(0, seen.length() - 600)));
        }
        return row[0];
    }

    private static void texts(View view, StringBuilder seen) {
        // Each non-empty text goes in brackets, as in "[Hi]", so that adjacent texts stay apart in
        // the failure message.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            seen.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), seen);
            }
        }
    }

    private static boolean holds(View view, String text) {
        // The check uses contains rather than equals, so a row matches when any text view in it
        // includes the text, as the quoted "Hi" inside the answer's row does.
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
            return true;
        }
        // Searches children depth-first and returns at the first match; a view that is neither a
        // TextView nor a ViewGroup never matches.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * In two apps' styles the conversation shows with a date separator and a system message above
     * it, the answer quotes "Hi", and each message is on its sender's side.
     */
    @Test
    public void theConversationShowsInTwoAppStyles() {
        Story story = storeConversation();
        MyApplication app = MyApplication.instance;
        // ScheduledMessageTask's date separator (a system message under a TODAY separator), then a system message.
        DateSeparatorItem today = new DateSeparatorItem(0, -1);
        today.type = DateTimeSeparatorType.TODAY;
        // The separator message has no text; the TODAY item attached to it is expected to appear
        // in the list as the app's today string.
        Message2 separator = new Message2(-1, -1);
        separator.isVoiceNote = true;
        separator.sequence = story.id;
        // Dates of 1 and 2 ms are earlier than every message of storeConversation, which start at
        // 1,000,000 ms.
        separator.editedDate = new Date(1);
        separator.dateSeparator = today;
        Message2 joined = new Message2(3, 3);
        joined.text = "Ann joined";
        joined.isVoiceNote = true;
        joined.sequence = story.id;
        joined.editedDate = new Date(2);
        await((scope, c) -> app.getRepository().insertMessageWithDate(separator, (Continuation) c));
        await((scope, c) -> app.getRepository().insertMessageWithDate(joined, (Continuation) c));

        // Each app style gets its own preview, which is closed by try-with-resources before the
        // next one opens.
        for (MessageApp messageApp : new MessageApp[] {MessageApp.WHATSAPP, MessageApp.TELEGRAM}) {
            try (ActivityController<PreviewActivity> controller = openPreview(story, messageApp)) {
                RecyclerView list = fragment(controller).recyclerView;
                rowWith(list, "Ann joined");
                rowWith(list, RuntimeEnvironment.getApplication().getString(R.string.today));
                // The answer row must also hold "Hi", the message it quotes. It must be outgoing
                // because its sender is 0, while "How are you" from user 1 must not be.
                View answer = rowWith(list, "Hello");
                // Adding messageApp to the message names the app style in which an assertion
                // failed.
                assertEquals(messageApp + "", true, holds(answer, "Hi"));
                assertEquals(messageApp + "", true, ((MessageRow) list.getChildViewHolder(answer)).isOutgoing());
                assertEquals(messageApp + "", false, ((MessageRow) list.getChildViewHolder(rowWith(list, "How are you"))).isOutgoing());
            }
        }
    }
}
