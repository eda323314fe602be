/*
 * Opens PreviewActivity through MultiTypeResultContract 23 on stories stored in the app's
 * database. It checks what the preview shows: the stored messages, a link typed in
 * MessagesCreatorActivity, the footer's typing indicator, and how many member lists reach the view
 * model across a stop and restart. storeMessage and openPreview prepare the store and the screen,
 * and fragment finds the preview by its tag. tearDown closes the database after every test.
 */
package com.ixlefen.fakemessages.screens.message_preview;

import static com.ixlefen.fakemessages.screens.ChatScreensSupport.await;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.showsText;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.IOSStatusBar;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.screens.ChatScreensSupport;
import com.ixlefen.fakemessages.screens.messages_creator.MessagesCreatorActivity;

import java.util.Date;

import kotlin.coroutines.Continuation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.MediaAttachment;
import unnamed.Message2;
import unnamed.MultiTypeResultContract;
import unnamed.PreviewFragment;
import unnamed.PreviewInput;
import unnamed.Story;
import unnamed.TwitterUser;

/** The preview, opened as the message style screen opens it (contract 23 with a PreviewInput). */
@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    @After
    public void tearDown() {
        ChatScreensSupport.closeDatabase();
    }

    private static void storeMessage(Story story, int id, int userId, String text) {
        // groupIndex takes the sender's user id and sequence takes the story's id; no date is set
        // on these messages.
        Message2 message = new Message2(id, id);
        message.text = text;
        message.groupIndex = userId;
        message.sequence = story.id;
        await((scope, c) -> MyApplication.instance.getRepository().insertMessageWithDate(message, (Continuation) c));
    }

    /** The preview of a new stored story in the app's style, once its footer shows. */
    private static ActivityController<PreviewActivity> openPreview(MessageApp messageApp) {
        // Stores a story with no users or messages before the preview opens on its id.
        Story story = new Story(0, new Date());
        await((scope, c) -> MyApplication.instance.getChatRepository().dao.insertStory(story, (Continuation) c));
        Intent intent = new MultiTypeResultContract(23).createIntent(RuntimeEnvironment.getApplication(),
                new PreviewInput(story.id, messageApp, IOSStatusBar.NONE, false));
        ActivityController<PreviewActivity> controller = Robolectric.buildActivity(PreviewActivity.class, intent).setup();
        // Returns only once the footer container has a child, so callers can look up the footer's
        // views right away.
        waitUntil(() -> fragment(controller).footerContainer.getChildCount() > 0);
        return controller;
    }

    private static PreviewFragment fragment(ActivityController<PreviewActivity> controller) {
        return (PreviewFragment) controller.get().getSupportFragmentManager().findFragmentByTag("PreviewFragment");
    }

    /** The stored story's messages show in the preview's list. */
    @Test
    public void previewShowsTheStoredConversation() {
        MyApplication app = MyApplication.instance;
        Story story = new Story(0, new Date());
        await((scope, c) -> app.getChatRepository().dao.insertStory(story, (Continuation) c));
        await((scope, c) -> app.getRepository().upsertUserAndStory(new TwitterUser(0, "rgb(255, 0, 0)", "Me", null, null), story, (Continuation) c));
        await((scope, c) -> app.getRepository().upsertUserAndStory(new TwitterUser(1, "rgb(0, 0, 255)", "Bob", null, null), story, (Continuation) c));
        // Bob (user 1) sends "Hi", and I (user 0) answer "Hello".
        storeMessage(story, 0, 1, "Hi");
        storeMessage(story, 1, 0, "Hello");

        Intent intent = new MultiTypeResultContract(23).createIntent(RuntimeEnvironment.getApplication(),
                new PreviewInput(story.id, MessageApp.MESSAGES, IOSStatusBar.NONE, false));
        try (ActivityController<PreviewActivity> controller = Robolectric.buildActivity(PreviewActivity.class, intent).setup()) {
            PreviewFragment fragment = (PreviewFragment) controller.get().getSupportFragmentManager().findFragmentByTag("PreviewFragment");
            // Polls until both texts show in the list.
            waitUntil(() -> showsText(fragment.recyclerView, "Hi") && showsText(fragment.recyclerView, "Hello"));
        }
    }

    /**
     * A link typed in the messages editor (its fetched preview handed to the view model's
     * setReplyTarget; no network here) shows in the preview as the link row with the preview's title.
     */
    @Test
    public void typedLinkShowsWithItsPreview() {
        MyApplication app = MyApplication.instance;
        Story story = new Story(0, new Date());
        await((scope, c) -> app.getChatRepository().dao.insertStory(story, (Continuation) c));
        await((scope, c) -> app.getRepository().upsertUserAndStory(new TwitterUser(0, "rgb(255, 0, 0)", "Me", null, null), story, (Continuation) c));
        // The editor receives the story as a Parcelable under "STORY_KEY" instead of through a
        // contract.
        Bundle args = new Bundle();
        args.putParcelable("STORY_KEY", story);
        Intent editorIntent = new Intent(RuntimeEnvironment.getApplication(), MessagesCreatorActivity.class).putExtras(args);
        try (ActivityController<MessagesCreatorActivity> controller = Robolectric.buildActivity(MessagesCreatorActivity.class, editorIntent).setup()) {
            MessagesCreatorActivity editor = controller.get();
            // The send happens only after the view model has a selected sender; "Me" is the only
            // stored user.
            waitUntil(() -> editor.getViewModel().selectedSender != null);
            // The attachment's second argument, "Example page", is the title the preview is later
            // expected to show.
            editor.getViewModel().setReplyTarget(new MediaAttachment("example.com/page", "Example page", "About it", null, null,
                    "example.com", null, null, null, null, null, null, null, false));
            ((EditText) editor.findViewById(R.id.message_input)).setText("Look at example.com/page");
            editor.findViewById(R.id.send_button).performClick();
            // Waiting for one message in the editor's list means the send has gone through before
            // the editor is closed at the end of the try block.
            waitUntil(() -> editor.getViewModel().messages.size() == 1);
        }

        Intent intent = new MultiTypeResultContract(23).createIntent(RuntimeEnvironment.getApplication(),
                new PreviewInput(story.id, MessageApp.MESSAGES, IOSStatusBar.NONE, false));
        // The preview opens only after the editor has been closed, and on the same story id.
        try (ActivityController<PreviewActivity> controller = Robolectric.buildActivity(PreviewActivity.class, intent).setup()) {
            PreviewFragment fragment = (PreviewFragment) controller.get().getSupportFragmentManager().findFragmentByTag("PreviewFragment");
            waitUntil(() -> showsText(fragment.recyclerView, "Example page"));
        }
    }

    /**
     * A tap on the footer's input turns the keyboard view on, which shows the typing indicator (Messages); a Messenger
     * preview then opens with it, and its back turns the indicator off.
     */
    @Test
    public void theFootersInputShowsTheTypingIndicatorAndMessengersBackHidesIt() {
        try (ActivityController<PreviewActivity> controller = openPreview(MessageApp.MESSAGES)) {
            View footer = fragment(controller).footerContainer;
            // A click on the footer's input is enough to make the typing indicator visible in the
            // Messages style.
            footer.findViewById(R.id.input_view).performClick();
            assertEquals(View.VISIBLE, footer.findViewById(R.id.typing_indicator).getVisibility());
        }
        // A second preview, in Messenger style, shows the indicator without any tap; its back
        // image then sets it to GONE, not INVISIBLE.
        try (ActivityController<PreviewActivity> controller = openPreview(MessageApp.MESSENGER)) {
            View footer = fragment(controller).footerContainer;
            assertEquals(View.VISIBLE, footer.findViewById(R.id.typing_indicator).getVisibility());
            footer.findViewById(R.id.back_image_view).performClick();
            assertEquals(View.GONE, footer.findViewById(R.id.typing_indicator).getVisibility());
        }
    }

    /**
     * A preview stopped and started again (a screen over it, then back) observes its members once: the view model
     * counts the member lists that reach the preview, one at the start, one after the restart and one for a new name.
     */
    @Test
    public void aRestartedPreviewObservesItsMembersOnce() {
        MyApplication app = MyApplication.instance;
        Story story = new Story(0, new Date());
        TwitterUser bob = new TwitterUser(1, "rgb(0, 0, 255)", "Bob", null, null);
        await((scope, c) -> app.getChatRepository().dao.insertStory(story, (Continuation) c));
        await((scope, c) -> app.getRepository().upsertUserAndStory(bob, story, (Continuation) c));
        Intent intent = new MultiTypeResultContract(23).createIntent(RuntimeEnvironment.getApplication(),
                new PreviewInput(story.id, MessageApp.WHATSAPP, IOSStatusBar.NONE, false));
        try (ActivityController<PreviewActivity> controller = Robolectric.buildActivity(PreviewActivity.class, intent).setup()) {
            PreviewFragment fragment = fragment(controller);
            // Once Bob's name shows in the header, the first member list has reached the preview.
            waitUntil(() -> showsText(fragment.headerContainer, "Bob"));
            // Pausing, stopping, starting and resuming the same controller mimics a screen that
            // covers the preview and then leaves; the activity and fragment are not recreated, so
            // the fragment reference stays valid.
            controller.pause().stop().start().resume();
            // After the restart, at least one more member list must arrive, making the count 2 or
            // more.
            waitUntil(() -> fragment.getViewModel().getCount() >= 2);

            // Renaming Bob and updating the user must send exactly one more list. The exact 3
            // fails if the update reaches the preview twice.
            bob.name = "Rob";
            await((scope, c) -> app.getUserRepository().updateUser(bob, (Continuation) c));
            waitUntil(() -> showsText(fragment.headerContainer, "Rob"));
            assertEquals(3, fragment.getViewModel().getCount());
        }
    }
}
