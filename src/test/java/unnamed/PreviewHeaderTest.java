/*
 * Checks which header view the message preview draws for each chat app, and that the header text
 * follows the stored name of the chat's other member. Each case stores a Story through the chat
 * repository, builds the preview intent with MultiTypeResultContract(23) and a PreviewInput naming
 * the story and app, and starts PreviewActivity from it. The fragment tagged PreviewFragment fills
 * headerContainer later, so the tests poll until a child or a text appears. Suspend repository
 * calls are run to completion through ChatScreensSupport.await.
 */
package unnamed;

import static com.ixlefen.fakemessages.screens.ChatScreensSupport.await;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.showsText;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.models.IOSStatusBar;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.screens.ChatScreensSupport;
import com.ixlefen.fakemessages.screens.message_preview.PreviewActivity;

import java.util.Date;

import kotlin.coroutines.Continuation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The preview draws the chat app's own header above the messages (PreviewFragment.updateHeaderView). */
@RunWith(RobolectricTestRunner.class)
public class PreviewHeaderTest {

    @After
    public void tearDown() {
        ChatScreensSupport.closeDatabase();
    }

    /** Opens the preview of a stored chat in the app's style, as contract 23 does, and returns its header. */
    private static View previewHeader(MessageApp messageApp) {
        // Each call stores a new Story, so the three header checks below never share a chat.
        Story story = new Story(0, new Date());
        // The Java lambda passes await's continuation on as the DAO's last argument, which is how
        // a suspend function is called from Java.
        await((scope, c) -> MyApplication.instance.getChatRepository().dao.insertStory(story, (Continuation) c));
        Intent intent = new MultiTypeResultContract(23).createIntent(RuntimeEnvironment.getApplication(),
                new PreviewInput(story.id, messageApp, IOSStatusBar.NONE, false));
        // try-with-resources closes the controller on return, but the header view is taken out
        // before the activity is torn down.
        try (ActivityController<PreviewActivity> controller = Robolectric.buildActivity(PreviewActivity.class, intent).setup()) {
            PreviewFragment fragment = (PreviewFragment) controller.get().getSupportFragmentManager().findFragmentByTag("PreviewFragment");
            // The header is expected as the first child; only index 0 is read.
            waitUntil(() -> fragment.headerContainer.getChildCount() > 0);
            return fragment.headerContainer.getChildAt(0);
        }
    }

    /** The Twitter, LINE and Tinder headers find their avatar, title and back views in their layouts. */
    @Test
    public void theTwitterLineAndTinderPreviewsShowTheirHeaders() {
        // The comparison is on the exact class, so a subclass of these header views would fail it.
        assertEquals(TwitterHeaderView.class, previewHeader(MessageApp.TWITTER).getClass());
        assertEquals(LineHeaderView.class, previewHeader(MessageApp.LINE).getClass());
        assertEquals(TinderHeaderView.class, previewHeader(MessageApp.TINDER).getClass());
    }

    /** The header names the chat by its other member, and follows a change of that member's name. */
    @Test
    public void theHeaderShowsTheChatsName() {
        MyApplication app = MyApplication.instance;
        Story story = new Story(0, new Date());
        // bob is kept so its name can be changed later and written back under the same id 1.
        TwitterUser bob = new TwitterUser(1, "rgb(0, 0, 255)", "Bob", null, null);
        await((scope, c) -> app.getChatRepository().dao.insertStory(story, (Continuation) c));
        // User 0 ("Me") and user 1 (Bob) are both joined to the story, so Bob is the other member
        // the header should name.
        await((scope, c) -> app.getRepository().upsertUserAndStory(new TwitterUser(0, "rgb(255, 0, 0)", "Me", null, null), story, (Continuation) c));
        await((scope, c) -> app.getRepository().upsertUserAndStory(bob, story, (Continuation) c));
        Intent intent = new MultiTypeResultContract(23).createIntent(RuntimeEnvironment.getApplication(),
                new PreviewInput(story.id, MessageApp.WHATSAPP, IOSStatusBar.NONE, false));
        try (ActivityController<PreviewActivity> controller = Robolectric.buildActivity(PreviewActivity.class, intent).setup()) {
            PreviewFragment fragment = (PreviewFragment) controller.get().getSupportFragmentManager().findFragmentByTag("PreviewFragment");
            waitUntil(() -> showsText(fragment.headerContainer, "Bob"));

            // The name change goes through updateUser only. The header reaching "Rob" shows that
            // the preview follows the stored user and does not read it just once.
            bob.name = "Rob";
            await((scope, c) -> app.getUserRepository().updateUser(bob, (Continuation) c));
            waitUntil(() -> showsText(fragment.headerContainer, "Rob"));
        }
    }
}
