/*
 * Drives the X posts page of the home screen under Robolectric. It covers listing stored posts
 * with their authors, opening a post's details and its tweet picker, creating a post for a user
 * returned from the user picker, and the path taken when credits run out. Each screen is built
 * from the intent the previous one recorded as started, and picker results are fed back with
 * receiveResult, so no real navigation happens. The local waitFor helper pumps the main looper
 * between checks, credits reads the application's credit flow, and the shared database is closed
 * after every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.ixlefen.fakemessages.screens.x.XScreensSupport.pickMenuItem;
import static com.ixlefen.fakemessages.screens.x.XScreensSupport.showPostsTab;
import static com.ixlefen.fakemessages.screens.x.XScreensSupport.storedPostBy;
import static com.ixlefen.fakemessages.screens.x.XScreensSupport.storedUser;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.UserPickerOutputData;
import com.ixlefen.fakemessages.models.UserPickerType;
import com.ixlefen.fakemessages.screens.ChatScreensSupport;
import com.ixlefen.fakemessages.screens.credit.CreditActivity;
import com.ixlefen.fakemessages.screens.main.MainActivity;
import com.ixlefen.fakemessages.screens.users.UsersActivity;
import com.ixlefen.fakemessages.screens.x.details.PostDetailsActivity;
import com.ixlefen.fakemessages.screens.x.tweetpicker.TweetPickerActivity;
import com.ixlefen.fakemessages.screens.x.editor.PostEditorActivity;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The X tab of the home screen: a new post for a picked user, and the credit check in front of it. */
@RunWith(RobolectricTestRunner.class)
public class PostsFragmentTest {

    /**
     * Polls up to 250 times with a 20 ms sleep each time, about five seconds in all, and idles the
     * main looper each round so posted UI work runs. A condition already true returns without
     * idling. The final assert fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @After
    public void tearDown() {
        ChatScreensSupport.closeDatabase();
    }

    @Test
    public void eachPostShowsItsAuthorInTheListTheDetailsAndTheTweetPicker() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        storedPostBy(storedUser("Ana Lima", "ana"), "Lunch by the sea");
        storedPostBy(storedUser("Bo Reis", "bo"), "Rain again");
        RecyclerView list = showPostsTab(activity).getRecyclerView();
        // Both the name and the handle must appear before the rows are scanned, since the adapter
        // fills the list asynchronously.
        waitFor(() -> ChatScreensSupport.showsText(list, "Ana Lima") && ChatScreensSupport.showsText(list, "@bo"));

        // Only attached child views are scanned. A click on the row showing Ana Lima records the
        // details intent on the activity's shadow.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (ChatScreensSupport.showsText(list.getChildAt(i), "Ana Lima")) {
                list.getChildAt(i).performClick();
            }
        }
        // getNextStartedActivity takes the recorded intent off the queue. The details screen is
        // then built from it, so it opens the post that was clicked.
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostDetailsActivity.class.getName(), details.getComponent().getClassName());
        PostDetailsActivity post = Robolectric.buildActivity(PostDetailsActivity.class, details).setup().get();
        TextView handle = post.findViewById(R.id.handle_text_view);
        // The handle is filled in after setup, so the wait checks the view's text until it reads
        // @ana.
        waitFor(() -> "@ana".contentEquals(handle.getText()));

        post.findViewById(R.id.more_button).performClick();
        pickMenuItem(R.id.quote_item);
        // The quote sources' popup (an AppCompat PopupMenu, which Robolectric does not track) answers through listener 7.
        new PostDetailsListener(post, 7).onMenuItemClick(new RoboMenuItem(R.id.load_tweet));
        // The load-tweet item starts the picker for a result. Building the picker from that intent
        // gives it the extras the details screen put on it.
        Intent pickerIntent = shadowOf(post).getNextStartedActivityForResult().intent;
        TweetPickerActivity picker = Robolectric.buildActivity(TweetPickerActivity.class, pickerIntent).setup().get();
        RecyclerView picked = picker.findViewById(R.id.recycler_view);
        // The picker must list Bo's post and leave out Ana's post, which is the one open in
        // details.
        waitFor(() -> ChatScreensSupport.showsText(picked, "Bo Reis"));
        assertFalse(ChatScreensSupport.showsText(picked, "Ana Lima"));
    }

    /**
     * creditsFlow holds a Number, and intValue turns it into the count that is compared before and
     * after.
     */
    private static int credits(MyApplication app) {
        return ((Number) app.getFeatureLimits().creditsFlow.getValue()).intValue();
    }

    @Test
    public void aPickedUserGetsANewPostThatIsListedAndOpenedInTheEditor() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyApplication app = (MyApplication) activity.getApplication();
        PostsFragment posts = showPostsTab(activity);
        int before = credits(app);

        // The fab opens a dialog. Idling shows it so that getLatestDialog returns it, and its
        // positive button then starts the user picker.
        activity.findViewById(R.id.fab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);
        // The picker is recorded both as started for a result and as a plain start, so both queues
        // are read: the first supplies the intent to answer, and the second confirms it is
        // UsersActivity.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(UsersActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // The result hands back user id 7 as a POST pick, which the page turns into a stored post
        // and an editor launch.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("USERS_KEY",
                new UserPickerOutputData(Collections.singletonList(7), UserPickerType.POST, 1)));

        Intent[] editor = new Intent[1];
        // peek leaves the intent in the queue. The one-slot array lets the lambda keep the intent
        // it found for the checks below.
        waitFor(() -> (editor[0] = shadow.peekNextStartedActivity()) != null);
        assertEquals(PostEditorActivity.class.getName(), editor[0].getComponent().getClassName());
        TwitterPost post = (TwitterPost) UiUtils.getParcelableExtraCompat(editor[0], "POST_KEY", TwitterPost.class);
        assertEquals(Integer.valueOf(7), post.userId);
        // Creating one post must spend exactly one credit.
        assertEquals(before - 1, credits(app));
        // The stored post shows in the tab's list.
        MessageListAdapter2 adapter = (MessageListAdapter2) posts.getRecyclerView().getAdapter();
        // The adapter's list may hold nulls, so the match skips them before comparing postId with
        // the post handed to the editor.
        waitFor(() -> adapter.getMessages().stream().anyMatch(p -> p != null && p.postId == post.postId));
    }

    @Test
    public void withNoCreditLeftTheNewPostStaysLockedAndTheCreditScreenOpens() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyApplication app = (MyApplication) activity.getApplication();
        showPostsTab(activity);
        // The billing stand-in answers unpaid; the credits go as the program's actions spend them.
        assertFalse(app.getPurchaseState().isPremium());
        // CAP calls drain the count to zero only if it starts at the cap, which the next assertion
        // confirms. The premium flag is passed on as the purchase state reports it.
        for (int i = 0; i < CreditStore.CAP; i++) {
            app.getFeatureLimits().tryConsumeCredit(app.getPurchaseState().isPremium());
        }
        assertEquals(0, credits(app));
        // The dialog seen before the click is kept so the test can show that the fab opened no new
        // dialog.
        Dialog shownBefore = ShadowDialog.getLatestDialog();

        activity.findViewById(R.id.fab).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // With no credit left, the fab goes straight to CreditActivity, no dialog opens, and the
        // count stays at zero.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(shownBefore, ShadowDialog.getLatestDialog());
        assertEquals(0, credits(app));
    }
}
