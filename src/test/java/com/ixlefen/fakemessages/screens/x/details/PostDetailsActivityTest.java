package com.ixlefen.fakemessages.screens.x.details;

import static com.ixlefen.fakemessages.screens.ChatScreensSupport.queryFirst;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.showsText;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil;
import static com.ixlefen.fakemessages.screens.x.XScreensSupport.pickMenuItem;
import static com.ixlefen.fakemessages.screens.x.XScreensSupport.storedPostBy;
import static com.ixlefen.fakemessages.screens.x.XScreensSupport.storedUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.UserPickerOutputData;
import com.ixlefen.fakemessages.models.UserPickerType;
import com.ixlefen.fakemessages.screens.ChatScreensSupport;
import com.ixlefen.fakemessages.screens.users.UsersActivity;
import com.ixlefen.fakemessages.screens.x.tweetpicker.TweetPickerActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

import unnamed.DateUtils;
import unnamed.PostDetailsListener;
import unnamed.TwitterPost;
import unnamed.TwitterUser;

/** One X post, opened as the X tab's rows open it (ActionAdapter kind 16: the post under POST_KEY). */
@RunWith(RobolectricTestRunner.class)
public class PostDetailsActivityTest {

    @After
    public void tearDown() {
        ChatScreensSupport.closeDatabase();
    }

    private static PostDetailsActivity open(TwitterPost post) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDetailsActivity.class);
        Bundle bundle = new Bundle();
        if (post != null) bundle.putParcelable("POST_KEY", post);
        intent.putExtras(bundle);
        return Robolectric.buildActivity(PostDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void showsThePostsTextAndItsAuthorsHandle() throws Exception {
        TwitterPost post = new TwitterPost(41, DateUtils.now(), "Ana", "ana", "Lunch by the sea", false, DateUtils.now(),
                DateUtils.now(), null, false, null, 7, null, null, null, -16781244, 262143);
        PostDetailsActivity activity = open(post);
        TextView text = activity.findViewById(R.id.post_text_view);
        for (int i = 0; i < 250 && text.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals("Lunch by the sea", text.getText().toString());
        assertEquals("@ana", ((TextView) activity.findViewById(R.id.handle_text_view)).getText().toString());
    }

    /** The menu's "Add reply" picks the reply's author; the stored reply shows under the post with that author. */
    @Test
    public void anAddedReplyShowsUnderThePost() {
        TwitterPost post = storedPostBy(storedUser("Ana Lima", "ana"), "Lunch by the sea");
        TwitterUser bo = storedUser("Bo Reis", "bo");
        PostDetailsActivity activity = open(post);
        activity.findViewById(R.id.more_button).performClick();
        pickMenuItem(R.id.reply_item);

        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(UsersActivity.class.getName(), picker.getComponent().getClassName());
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("USERS_KEY",
                new UserPickerOutputData(Collections.singletonList(bo.id), UserPickerType.POST, 1)));

        RecyclerView thread = activity.findViewById(R.id.recycler_view);
        waitUntil(() -> showsText(thread, "Bo Reis") && showsText(thread, "@bo"));
        assertEquals(String.valueOf(post.postId), queryFirst("SELECT replied_for_post_id FROM fake_entity_post WHERE user_id = ?", bo.id));
    }

    /** A tweet picked in the tweet picker (menu: quote tweet, load tweet) is stored as the quote and shows in the quote card. */
    @Test
    public void aPickedQuoteShowsInItsCard() {
        TwitterPost post = storedPostBy(storedUser("Ana Lima", "ana"), "Lunch by the sea");
        TwitterPost quoted = storedPostBy(storedUser("Bo Reis", "bo"), "Rain again");
        PostDetailsActivity activity = open(post);
        activity.findViewById(R.id.more_button).performClick();
        pickMenuItem(R.id.quote_item);
        // The quote sources' popup (an AppCompat PopupMenu, which Robolectric does not track) answers through listener 7.
        new PostDetailsListener(activity, 7).onMenuItemClick(new RoboMenuItem(R.id.load_tweet));

        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(TweetPickerActivity.class.getName(), picker.getComponent().getClassName());
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("POST_KEY", quoted.postId));

        View card = activity.findViewById(R.id.post_view);
        waitUntil(() -> card.getVisibility() == View.VISIBLE && showsText(card, "Bo Reis") && showsText(card, "Rain again"));
        waitUntil(() -> String.valueOf(quoted.postId).equals(queryFirst("SELECT quoted_tweet_id FROM fake_entity_post WHERE post_id = ?", post.postId)));
    }

    @Test
    public void withoutAPostTheScreenCloses() {
        assertTrue(open(null).isFinishing());
    }
}
