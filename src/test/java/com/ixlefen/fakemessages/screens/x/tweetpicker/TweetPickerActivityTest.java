/*
 * Tests the tweet picker. The picker lists the stored posts except the one whose id arrives under
 * POST_KEY, and it finishes with the id of the tapped post. storedPost writes posts through the
 * application's data source, taking ids from its nextId, so they exist before open loads the list.
 * The result contract then parses the finished activity's result code and intent. The database is
 * closed after each test.
 */
package com.ixlefen.fakemessages.screens.x.tweetpicker;

import static com.ixlefen.fakemessages.screens.ChatScreensSupport.await;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.showsText;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.ChatScreensSupport;

import kotlin.coroutines.Continuation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.DateUtils;
import unnamed.MultiTypeResultContract;
import unnamed.PageLoader2;
import unnamed.TwitterPost;

/** The tweet picker, opened as the post details menu's "load tweet" opens it (the shown post's id under POST_KEY). */
@RunWith(RobolectricTestRunner.class)
public class TweetPickerActivityTest {
    /**
     * Only this contract's parseResult is used; the picker itself is opened with a hand-built
     * intent.
     */
    private final MultiTypeResultContract contract = new MultiTypeResultContract(24);

    @After
    public void tearDown() {
        ChatScreensSupport.closeDatabase();
    }

    private static TwitterPost storedPost(String content) {
        PageLoader2 store = MyApplication.instance.getDataSource();
        // await runs the suspend call with the continuation the lambda receives; the raw
        // Continuation cast lets a Java lambda hand it to the Kotlin suspend function, and the
        // boxed result is unboxed into the int id.
        int id = (Integer) await((scope, c) -> store.nextId((Continuation) c));
        // Only the id, author and content matter to these tests; the other constructor arguments
        // are fixed values passed as they stand.
        TwitterPost post = new TwitterPost(id, DateUtils.now(), "Ana", "ana", content, false, DateUtils.now(),
                DateUtils.now(), null, false, null, 7, null, null, null, -16781244, 262143);
        // The post is stored before it is returned, so a later open finds it.
        await((scope, c) -> store.runOne(post, (Continuation) c));
        return post;
    }

    private static TweetPickerActivity open(int currentPostId) {
        Intent intent = new Intent(MyApplication.instance, TweetPickerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("POST_KEY", currentPostId);
        intent.putExtras(bundle);
        return Robolectric.buildActivity(TweetPickerActivity.class, intent).setup().get();
    }

    /** The stored tweets less the shown one are listed; a tap hands the tapped tweet's id back. */
    @Test
    public void tappedTweetIsPicked() {
        TwitterPost shown = storedPost("The shown tweet");
        TwitterPost other = storedPost("A tweet to quote");
        TweetPickerActivity activity = open(shown.postId);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The list fills asynchronously; only once the other post shows is it meaningful to check
        // that the shown post is missing.
        waitUntil(() -> showsText(list, "A tweet to quote"));
        assertFalse(showsText(list, "The shown tweet"));

        // The row is found by its text rather than its position; the click goes to the row's
        // clickable_view, and break stops after the first match.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (showsText(list.getChildAt(i), "A tweet to quote")) {
                list.getChildAt(i).findViewById(R.id.clickable_view).performClick();
                break;
            }
        }

        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        // The tapped post's id comes back boxed, so it is compared as an Integer.
        assertEquals(Integer.valueOf(other.postId), contract.parseResult(shadow.getResultCode(), shadow.getResultIntent()));
    }

    /** Backing out picks nothing: the contract reads the result as null. */
    @Test
    public void backingOutPicksNothing() {
        TweetPickerActivity activity = open(storedPost("Only this one").postId);
        // Back finishes the picker without a pick.
        activity.findViewById(R.id.back_button).performClick();

        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        assertNull(contract.parseResult(shadow.getResultCode(), shadow.getResultIntent()));
    }
}
