/*
 * Seeds data and drives the UI for the X screen tests. storedUser, storedPostBy and storedReplyBy
 * write through the application's repositories, each taking its id from the repository's nextId
 * before inserting. Posts and replies take a TwitterUser from storedUser because they record its
 * id as the author. openFromXTab builds MainActivity, turns it to the X tab through showPostsTab
 * and taps a row, so the posts it looks for must already be stored; pickMenuItem answers the popup
 * menus those screens show.
 */
package com.ixlefen.fakemessages.screens.x;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.ChatScreensSupport;
import com.ixlefen.fakemessages.screens.main.MainActivity;
import com.ixlefen.fakemessages.screens.x.details.PostDetailsActivity;

import kotlin.coroutines.Continuation;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPopupMenu;

import unnamed.DateUtils;
import unnamed.MessageRepository2;
import unnamed.PageLoader2;
import unnamed.PostsFragment;
import unnamed.TwitterPost;
import unnamed.TwitterUser;

/** What the X screens' tests share: users and posts stored through the program's repositories, and popup picks. */
public final class XScreensSupport {

    private XScreensSupport() {
    }

    /** A user stored through the program's user repository, after the new database's self user (id 0). */
    public static TwitterUser storedUser(String name, String username) {
        // The wait comes before nextId, so the id handed out is drawn with user 0 already in the
        // table.
        ChatScreensSupport.waitUntil(() -> ChatScreensSupport.queryFirst("SELECT user_id FROM fake_entity_user WHERE user_id = 0") != null);
        MessageRepository2 users = MyApplication.instance.getUserRepository();
        int userId = (Integer) ChatScreensSupport.await((scope, c) -> users.nextId((Continuation) c));
        TwitterUser user = new TwitterUser(userId, "rgb(0, 0, 255)", name, username, null);
        ChatScreensSupport.await((scope, c) -> users.insertMessage(user, (Continuation) c));
        return user;
    }

    /** A post of the user's, with no name of its own, stored through the program's post repository. */
    public static TwitterPost storedPostBy(TwitterUser user, String content) {
        PageLoader2 store = MyApplication.instance.getDataSource();
        int id = (Integer) ChatScreensSupport.await((scope, c) -> store.nextId((Continuation) c));
        TwitterPost post = new TwitterPost(id, DateUtils.now(), null, null, content, false, DateUtils.now(),
                DateUtils.now(), null, false, null, user.id, null, null, null, -16781244, 262143);
        ChatScreensSupport.await((scope, c) -> store.runOne(post, (Continuation) c));
        return post;
    }

    /** A reply of the user's to the post, stored as post details' "Add reply" stores one (TweetSeedCoroutine). */
    public static TwitterPost storedReplyBy(TwitterUser user, TwitterPost to, String content) {
        PageLoader2 store = MyApplication.instance.getDataSource();
        int id = (Integer) ChatScreensSupport.await((scope, c) -> store.nextId((Continuation) c));
        TwitterPost reply = new TwitterPost(id, DateUtils.now(), null, null, content, false, DateUtils.now(),
                DateUtils.now(), "", true, to.postId, user.id, null, null, null, 0, 24833);
        ChatScreensSupport.await((scope, c) -> store.runOne(reply, (Continuation) c));
        return reply;
    }

    /** MainActivity with the home pager turned to the X tab (index 3), as a swipe leaves it. */
    public static PostsFragment showPostsTab(MainActivity activity) {
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        ((ViewPager2) home.requireView().findViewById(R.id.view_pager)).setCurrentItem(3, false);
        // ViewPager2's fragment adapter tags each page's fragment "f" plus its item id, which by
        // default is the position, so "f3" is the X tab; the wait covers both its creation and its
        // reaching resumed.
        ChatScreensSupport.waitUntil(() -> home.getChildFragmentManager().findFragmentByTag("f3") instanceof PostsFragment
                && home.getChildFragmentManager().findFragmentByTag("f3").isResumed());
        return (PostsFragment) home.getChildFragmentManager().findFragmentByTag("f3");
    }

    /** Post details, opened from MainActivity's X tab by a tap on the row that shows this text (its author's name). */
    public static PostDetailsActivity openFromXTab(String text) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = showPostsTab(activity).getRecyclerView();
        ChatScreensSupport.waitUntil(() -> ChatScreensSupport.showsText(list, text));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (ChatScreensSupport.showsText(list.getChildAt(i), text)) {
                // Only the first matching row is tapped; the break keeps a second row with the
                // same text from making a second start.
                list.getChildAt(i).performClick();
                break;
            }
        }
        // Robolectric does not launch started activities itself, so the intent is taken here and
        // post details is built from it below.
        Intent details = shadowOf(activity).getNextStartedActivity();
        // Robolectric lists the same start among the starts for a result (last in, first out): it is taken off there
        // too, so that a wait for the next start that post details makes does not find it.
        shadowOf(activity).getNextStartedActivityForResult();
        return Robolectric.buildActivity(PostDetailsActivity.class, details).setup().get();
    }

    /** Picks an item of the popup menu shown last, as a tap on it does. */
    public static void pickMenuItem(int itemId) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        // Idling the main looper runs whatever the listener posted, so its effects show as soon as
        // this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
