/*
 * Tests the profile screen, opened with a Bundle holding a TwitterUser under USER_KEY and
 * IS_DIM_MODE set to false. It checks the header views, the list of that user's posts with its
 * edit and delete menu, and the round trip to the profile editor. Header tests pass users built in
 * place and never stored. The list and editor tests store users and posts through XScreensSupport,
 * because the list is loaded from the database. tearDown closes the database after each test.
 */
package com.ixlefen.fakemessages.screens.x.profile;

import static com.ixlefen.fakemessages.screens.ChatScreensSupport.showsText;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil;
import static com.ixlefen.fakemessages.screens.x.XScreensSupport.storedPostBy;
import static com.ixlefen.fakemessages.screens.x.XScreensSupport.storedUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.ChatScreensSupport;
import com.ixlefen.fakemessages.screens.x.editor.PostEditorActivity;
import com.ixlefen.fakemessages.screens.x.editprofile.XProfileEditorActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

import unnamed.DispatchHolder;
import unnamed.TwitterPost;
import unnamed.TwitterUser;
import unnamed.UiUtils;

/** An X profile, opened as the X tab's "view profile" opens it (PostsCallback 1: USER_KEY, IS_DIM_MODE). */
@RunWith(RobolectricTestRunner.class)
public class XProfileActivityTest {

    @After
    public void tearDown() {
        ChatScreensSupport.closeDatabase();
    }

    private static XProfileActivity open(TwitterUser user) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("USER_KEY", user);
        bundle.putBoolean("IS_DIM_MODE", false);
        // putExtras copies the bundle's entries into the intent under the same keys the screen
        // reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XProfileActivity.class).putExtras(bundle);
        return Robolectric.buildActivity(XProfileActivity.class, intent).setup().get();
    }

    private static String text(XProfileActivity activity, int id) {
        // The cast fails the test if the id names a view that is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheUsersHeader() {
        TwitterUser user = new TwitterUser(12, "rgb(0, 0, 255)", "Ana Lima", "ana", null);
        user.bio = "Sea and sun";
        user.followers = "1.2K";
        XProfileActivity activity = open(user);

        assertEquals("Ana Lima", text(activity, R.id.name_text));
        // The handle is shown with an "@" before the stored handle.
        assertEquals("@ana", text(activity, R.id.handle_text));
        assertEquals("Sea and sun", text(activity, R.id.description_text));
        // With a bio set, the bio row is visible; anEmptyBioIsHidden checks the opposite case.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bio_container).getVisibility());
        assertEquals("1.2K", text(activity, R.id.followers_text));

        activity.findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
    }

    /** The list holds the user's own tweets; the tweet's menu edits one in the tweet editor and deletes it. */
    @Test
    public void listsTheUsersTweetsAndTheirMenuEditsAndDeletes() {
        TwitterUser ana = storedUser("Ana Lima", "ana");
        TwitterPost post = storedPostBy(ana, "Lunch by the sea");
        // A second author's post is stored so the list can be seen to filter by author rather than
        // list every post.
        storedPostBy(storedUser("Bo Reis", "bo"), "Rain again");
        XProfileActivity activity = open(ana);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Posts load asynchronously, so the test first waits for the user's own post and only then
        // checks that the other author's post is absent and the empty view is hidden.
        waitUntil(() -> showsText(list, "Lunch by the sea"));
        assertFalse(showsText(list, "Rain again"));
        assertEquals(View.GONE, activity.findViewById(R.id.no_tweets_view).getVisibility());

        // DispatchHolder is given the activity and the post and driven with a fake menu item; the
        // edit item starts PostEditorActivity, which the test reads from the shadow's queue of
        // started activities.
        new DispatchHolder(1, activity, post).onMenuItemClick(new RoboMenuItem(R.id.edit_item));
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostEditorActivity.class.getName(), editor.getComponent().getClassName());

        new DispatchHolder(1, activity, post).onMenuItemClick(new RoboMenuItem(R.id.delete_item));
        // Deleting the only post empties the list, so the test waits until the empty-posts view
        // becomes visible and then checks that the text is gone.
        waitUntil(() -> activity.findViewById(R.id.no_tweets_view).getVisibility() == View.VISIBLE);
        assertFalse(showsText(list, "Lunch by the sea"));
    }

    /** The more button opens the profile editor with the user; the saved user shows in the header. */
    @Test
    public void theMoreButtonOpensTheProfileEditor() {
        TwitterUser ana = storedUser("Ana", "ana");
        XProfileActivity activity = open(ana);
        activity.findViewById(R.id.more_button).performClick();

        ShadowActivity shadow = shadowOf(activity);
        // The more button starts the editor for a result; the test checks that its intent carries
        // the same user id under USER_KEY.
        Intent editor = shadow.getNextStartedActivityForResult().intent;
        assertEquals(XProfileEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(ana.id, ((TwitterUser) UiUtils.getParcelableExtraCompat(editor, "USER_KEY", TwitterUser.class)).id);
        TwitterUser saved = new TwitterUser(ana.id, "rgb(0, 0, 255)", "Ana Lima", "ana", null);
        // A saved user is fed back as RESULT_OK. The header shows the new name straight
        // afterwards, with no waiting.
        shadow.receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("USER_KEY", saved));
        assertEquals("Ana Lima", text(activity, R.id.name_text));
    }

    /** A user without a bio shows no bio row. */
    @Test
    public void anEmptyBioIsHidden() {
        // The bio is never set here, so it stays at the constructor's value.
        XProfileActivity activity = open(new TwitterUser(13, "rgb(0, 0, 255)", "Bo", "bo", null));
        assertEquals(View.GONE, activity.findViewById(R.id.bio_container).getVisibility());
    }
}
