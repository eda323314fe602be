package com.ixlefen.fakemessages.screens.x;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.PopupMenu;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.screens.ChatScreensSupport;

import kotlin.coroutines.Continuation;

import org.robolectric.shadows.ShadowPopupMenu;

import unnamed.DateUtils;
import unnamed.MessageRepository2;
import unnamed.PageLoader2;
import unnamed.TwitterPost;
import unnamed.TwitterUser;

/** What the X screens' tests share: users and posts stored through the program's repositories, and popup picks. */
public final class XScreensSupport {

    private XScreensSupport() {
    }

    /** A user stored through the program's user repository, after the new database's self user (id 0). */
    public static TwitterUser storedUser(String name, String username) {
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

    /** Picks an item of the popup menu shown last, as a tap on it does. */
    public static void pickMenuItem(int itemId) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
