/*
 * Tests the X post details screen under Robolectric. The screen is opened either straight from an
 * intent holding POST_KEY or, through XScreensSupport.openFromXTab, by a tap on the X tab's row.
 * Tests seed users, posts and replies through XScreensSupport, then drive the more menu and the
 * reply menus through popup helpers. Screens that details starts (user picker, tweet picker,
 * editor, font screen) are answered by feeding their result back with
 * ShadowActivity.receiveResult. The checks read both the shown views and the fake_entity_post and
 * fake_entity_user tables.
 */
package com.ixlefen.fakemessages.screens.x.details;

import static com.ixlefen.fakemessages.screens.ChatScreensSupport.await;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.queryFirst;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.showsText;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil;
import static com.ixlefen.fakemessages.screens.x.XScreensSupport.openFromXTab;
import static com.ixlefen.fakemessages.screens.x.XScreensSupport.pickMenuItem;
import static com.ixlefen.fakemessages.screens.x.XScreensSupport.storedPostBy;
import static com.ixlefen.fakemessages.screens.x.XScreensSupport.storedReplyBy;
import static com.ixlefen.fakemessages.screens.x.XScreensSupport.storedUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.UserPickerOutputData;
import com.ixlefen.fakemessages.models.UserPickerType;
import com.ixlefen.fakemessages.screens.ChatScreensSupport;
import com.ixlefen.fakemessages.screens.font.xfont.XFontActivity;
import com.ixlefen.fakemessages.screens.users.UsersActivity;
import com.ixlefen.fakemessages.screens.x.editor.PostEditorActivity;
import com.ixlefen.fakemessages.screens.x.tweetpicker.TweetPickerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Date;

import kotlin.coroutines.Continuation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DateUtils;
import unnamed.FontEntity;
import unnamed.PostDetailsListener;
import unnamed.ProfileDialog;
import unnamed.TwitterPost;
import unnamed.TwitterUser;
import unnamed.UiUtils;

/** One X post, opened as the X tab's rows open it (ActionAdapter kind 16: the post under POST_KEY). */
@RunWith(RobolectricTestRunner.class)
public class PostDetailsActivityTest {

    @After
    public void tearDown() {
        // Runs after every test, so the next one does not find the database still open.
        ChatScreensSupport.closeDatabase();
    }

    private static PostDetailsActivity open(TwitterPost post) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDetailsActivity.class);
        Bundle bundle = new Bundle();
        // A null post leaves out POST_KEY but still attaches the bundle, the case that
        // withoutAPostTheScreenCloses checks.
        if (post != null) bundle.putParcelable("POST_KEY", post);
        intent.putExtras(bundle);
        return Robolectric.buildActivity(PostDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void showsThePostsTextAndItsAuthorsHandle() throws Exception {
        // This post is only parcelled into the intent, never stored; it carries the author name
        // Ana and the handle ana itself.
        TwitterPost post = new TwitterPost(41, DateUtils.now(), "Ana", "ana", "Lunch by the sea", false, DateUtils.now(),
                DateUtils.now(), null, false, null, 7, null, null, null, -16781244, 262143);
        PostDetailsActivity activity = open(post);
        TextView text = activity.findViewById(R.id.post_text_view);
        // Polls up to 250 times with 20 ms sleeps, about five seconds, idling the main looper each
        // round until the text view has any text.
        for (int i = 0; i < 250 && text.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals("Lunch by the sea", text.getText().toString());
        // The handle shows with an @ in front of the username ana.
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
        // The reply item starts the user picker for a result, so its intent is taken from
        // Robolectric's list of starts for a result.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(UsersActivity.class.getName(), picker.getComponent().getClassName());
        // The result has the shape of the picker's own: Bo's id under USERS_KEY, type POST and
        // request code 1.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("USERS_KEY",
                new UserPickerOutputData(Collections.singletonList(bo.id), UserPickerType.POST, 1)));

        RecyclerView thread = activity.findViewById(R.id.recycler_view);
        waitUntil(() -> showsText(thread, "Bo Reis") && showsText(thread, "@bo"));
        // queryFirst's answer is compared with a string, so the post id is turned into one; Bo's
        // only post is the new reply, so the user_id lookup finds it.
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
        // The tweet picker answers with the quoted post's id under POST_KEY, not a parcelled post.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("POST_KEY", quoted.postId));

        View card = activity.findViewById(R.id.post_view);
        waitUntil(() -> card.getVisibility() == View.VISIBLE && showsText(card, "Bo Reis") && showsText(card, "Rain again"));
        // Waited on rather than asserted, so the check holds whichever of the card and the stored
        // column is ready last.
        waitUntil(() -> String.valueOf(quoted.postId).equals(queryFirst("SELECT quoted_tweet_id FROM fake_entity_post WHERE post_id = ?", post.postId)));
    }

    /** On a 1080×1920 screen the quote card wraps its name, handle and text, one above the other, and the reply shows below it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theQuoteCardLeavesRoomForTheReplies() {
        TwitterPost post = storedPostBy(storedUser("Ana Lima", "ana"), "Lunch by the sea");
        // The quote is set on the stored post through update before the screen opens, so details
        // has to load it from the database rather than from a menu pick.
        post.quotedTweetId = storedPostBy(storedUser("Bo Reis", "bo"), "Rain again").postId;
        ChatScreensSupport.await((scope, c) -> MyApplication.instance.getDataSource().update(post, (Continuation) c));
        storedReplyBy(storedUser("Cy Dias", "cy"), post, "So nice");
        PostDetailsActivity activity = openFromXTab("Ana Lima");

        View card = activity.findViewById(R.id.post_view);
        RecyclerView thread = activity.findViewById(R.id.recycler_view);
        waitUntil(() -> showsText(card, "Rain again") && showsText(thread, "So nice"));
        int[] name = new int[2];
        int[] text = new int[2];
        card.findViewById(R.id.profile_name_text_view).getLocationOnScreen(name);
        card.findViewById(R.id.tweet_text_view).getLocationOnScreen(text);
        // The text's top must lie at or below the name's bottom, so the name and the text are
        // stacked, not side by side.
        assertTrue(text[1] >= name[1] + card.findViewById(R.id.profile_name_text_view).getHeight());
    }

    /** Quote → New tweet → New profile: the profile is stored, the editor opens on a new post by it, and the edited text then shows in the card. */
    @Test
    public void aNewProfileFromTheQuoteMenuAuthorsTheQuotedPost() {
        storedPostBy(storedUser("Ana Lima", "ana"), "Lunch by the sea");
        PostDetailsActivity activity = openFromXTab("Ana Lima");
        activity.findViewById(R.id.more_button).performClick();
        pickMenuItem(R.id.quote_item);
        // The quote item opens a second popup; its New tweet asks first in an AlertDialog, whose
        // positive button leads to the ProfileDialog.
        ChatScreensSupport.pickShownPopupItem(activity, R.id.new_tweet);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("ProfileDialog") != null);
        ProfileDialog profile = (ProfileDialog) activity.getSupportFragmentManager().findFragmentByTag("ProfileDialog");
        ((EditText) profile.getDialog().findViewById(R.id.display_name_edit_text)).setText("Dee Fox");
        profile.getDialog().findViewById(R.id.save_button).performClick();

        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // The editor's start, past any start that opened post details itself.
        waitUntil(() -> (started[0] = shadow.getNextStartedActivityForResult()) != null
                && started[0].intent.getComponent().getClassName().equals(PostEditorActivity.class.getName()));
        Intent editor = started[0].intent;
        // The editor gets a TwitterPost under POST_KEY, and its userId must be the user whom the
        // profile dialog saved as Dee Fox.
        TwitterPost quoted = (TwitterPost) UiUtils.getParcelableExtraCompat(editor, "POST_KEY", TwitterPost.class);
        assertEquals("Dee Fox", queryFirst("SELECT name FROM fake_entity_user WHERE user_id = ?", quoted.userId));
        PostEditorActivity edit = Robolectric.buildActivity(PostEditorActivity.class, editor).setup().get();
        ((EditText) edit.findViewById(R.id.tweet_edit_text)).setText("Fresh take");
        edit.findViewById(R.id.done_button).performClick();
        // The editor's result is forwarded only once it is finishing, so the result intent read
        // below is the final one.
        waitUntil(edit::isFinishing);
        // Post details gets the editor's own result intent, since Robolectric does not pass it
        // back by itself.
        shadow.receiveResult(editor, Activity.RESULT_OK, shadowOf(edit).getResultIntent());

        View card = activity.findViewById(R.id.post_view);
        waitUntil(() -> showsText(card, "Dee Fox") && showsText(card, "Fresh take"));
    }

    /** A reply's more button opens its menu: "Replying to" stores the typed name on the reply, and Delete removes it from the thread. */
    @Test
    public void aRepliesMenuSetsItsReplyingToAndDeletesIt() {
        TwitterPost reply = storedReplyBy(storedUser("Cy Dias", "cy"), storedPostBy(storedUser("Ana Lima", "ana"), "Lunch by the sea"), "So nice");
        PostDetailsActivity activity = openFromXTab("Ana Lima");
        RecyclerView thread = activity.findViewById(R.id.recycler_view);
        waitUntil(() -> showsText(thread, "So nice"));

        thread.getChildAt(0).findViewById(R.id.more_button).performClick();
        pickMenuItem(R.id.toggle_replying);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.getCurrentFocus()).setText("@ana");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "@ana".equals(queryFirst("SELECT replying_to FROM fake_entity_post WHERE post_id = ?", reply.postId)));

        thread.getChildAt(0).findViewById(R.id.more_button).performClick();
        pickMenuItem(R.id.delete_item);
        waitUntil(() -> !showsText(thread, "So nice"));
        // Deleting must take the reply off the thread and its row out of fake_entity_post.
        assertNull(queryFirst("SELECT post_id FROM fake_entity_post WHERE post_id = ?", reply.postId));
    }

    /** The reply menu's thread type is stored on the reply, and its reverse item lists the replies oldest first. */
    @Test
    public void aRepliesMenuSetsItsThreadTypeAndReversesTheOrder() {
        TwitterPost post = storedPostBy(storedUser("Ana Lima", "ana"), "Lunch by the sea");
        storedReplyBy(storedUser("Cy Dias", "cy"), post, "First");
        TwitterPost second = storedReplyBy(storedUser("Di Reis", "di"), post, "Second");
        PostDetailsActivity activity = openFromXTab("Ana Lima");
        RecyclerView thread = activity.findViewById(R.id.recycler_view);
        // Two replies, with the later one, Second, at row 0, so the thread starts newest first.
        waitUntil(() -> thread.getChildCount() == 2 && showsText(thread.getChildAt(0), "Second"));

        thread.getChildAt(0).findViewById(R.id.more_button).performClick();
        pickMenuItem(R.id.thread_item);
        // The thread item opens a second popup; its multi item stores MULTI on the reply at row 0,
        // which is Second.
        ChatScreensSupport.pickShownPopupItem(activity, R.id.multi);
        waitUntil(() -> "MULTI".equals(queryFirst("SELECT thread_type FROM fake_entity_post WHERE post_id = ?", second.postId)));

        thread.getChildAt(0).findViewById(R.id.more_button).performClick();
        pickMenuItem(R.id.reverse_item);
        // After reverse, First heads the thread and Second follows.
        waitUntil(() -> showsText(thread.getChildAt(0), "First") && showsText(thread.getChildAt(1), "Second"));
    }

    /** The name of the font file a typeface was made from (Robolectric keeps it as the family). */
    private static String source(Typeface typeface) {
        // Null in gives null out, so a wait can poll before any typeface is set.
        return typeface == null ? null : shadowOf(typeface).getFontDescription().getFamilyName();
    }

    /** The font screen's start that post details made last. */
    private Intent fontRequest;

    /** More → Font: the font screen that post details starts, with the post's fonts handed in. */
    private XFontActivity openFontScreen(PostDetailsActivity details) {
        // isShown needs the button and all its ancestors visible, so a hidden more button fails
        // here and not through a click that does nothing.
        assertTrue(details.findViewById(R.id.more_button).isShown());
        details.findViewById(R.id.more_button).performClick();
        pickMenuItem(R.id.font_item);
        fontRequest = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals(XFontActivity.class.getName(), fontRequest.getComponent().getClassName());
        return Robolectric.buildActivity(XFontActivity.class, fontRequest).setup().get();
    }

    /** The font screen's back button; its result goes back to post details. */
    private void back(PostDetailsActivity details, XFontActivity font) {
        font.findViewById(R.id.back_button).performClick();
        // receiveResult pairs the result with the intent of the start, so fontRequest must be the
        // one openFontScreen took for this font screen.
        shadowOf(details).receiveResult(fontRequest, shadowOf(font).getResultCode(), shadowOf(font).getResultIntent());
    }

    /** Taps the shown view, then an item of the popup menu that it opens. */
    private static void pick(XFontActivity font, int viewId, int itemId) {
        assertTrue(font.findViewById(viewId).isShown());
        ChatScreensSupport.pickPopupItem(font, font.findViewById(viewId), itemId);
    }

    /**
     * More → Font on a post of the X tab: Helvetica Neue Bold draws the text in the bundled file that
     * TweetTypefaceApplier gives it; "Your font", with only a downloaded Google font stored, picks a font file,
     * whose face the text takes; the font screen opened again and left with no change keeps that font, also on a
     * details screen opened afresh.
     */
    @Test
    public void aPickedFontDrawsThePostsTextAndIsKept() throws Exception {
        storedPostBy(storedUser("Ana Lima", "ana"), "Lunch by the sea");
        // Only the font record is saved; this test writes no file at its path under filesDir.
        FontEntity google = new FontEntity(0, "Roboto", new File(RuntimeEnvironment.getApplication().getFilesDir(), "Roboto/regular.ttf").getPath(), new Date());
        await((scope, c) -> MyApplication.instance.getFontRepository().save(google, (Continuation) c));
        PostDetailsActivity details = openFromXTab("Ana Lima");
        TextView text = details.findViewById(R.id.post_text_view);
        waitUntil(() -> showsText(text, "Lunch by the sea"));

        XFontActivity builtIn = openFontScreen(details);
        pick(builtIn, R.id.font_name_text_view, R.id.helvetica_neue_item);
        pick(builtIn, R.id.weight_text_view, R.id.bold_item);
        back(details, builtIn);
        // The == check needs the very Typeface object that ResourcesCompat gives for this bundled
        // resource, not an equal one.
        Typeface helveticaNeueHeavy = ResourcesCompat.getFont(details, R.font.helvetica_neue_heavy);
        waitUntil(() -> text.getTypeface() == helveticaNeueHeavy);

        XFontActivity custom = openFontScreen(details);
        pick(custom, R.id.font_name_text_view, R.id.custom_item);
        pick(custom, R.id.import_button, R.id.your_font_item);
        ShadowActivity fontShadow = shadowOf(custom);
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // The Your font item starts a document picker for a result; the loop waits until that
        // start is recorded.
        waitUntil(() -> (started[0] = fontShadow.getNextStartedActivityForResult()) != null);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started[0].intent.getAction());
        File picked = new File(custom.getCacheDir(), "picked.ttf");
        // A bundled font resource is copied to picked.ttf in the cache dir and handed back below
        // as the document the picker chose, so the import reads a real font file.
        try (InputStream in = custom.getResources().openRawResource(R.font.sfuitext_heavy); OutputStream out = new FileOutputStream(picked)) {
            kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
        }
        fontShadow.receiveResult(started[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The import must be done before going back, so the wait is on the view model's
        // importedFont.
        waitUntil(() -> custom.getViewModel().importedFont.getValue() != null);
        back(details, custom);
        // The face must come from a file named custom_font.ttf, not from picked.ttf itself.
        waitUntil(() -> "custom_font.ttf".equals(source(text.getTypeface())));

        Typeface imported = text.getTypeface();
        // Opening the font screen and leaving at once changes nothing, yet the text gets a new
        // Typeface object, which the != wait detects; the assert then shows it is still the
        // imported font.
        back(details, openFontScreen(details));
        waitUntil(() -> text.getTypeface() != imported);
        assertEquals("custom_font.ttf", source(text.getTypeface()));
        // A details screen opened afresh from the X tab must draw the same font too.
        TextView fresh = openFromXTab("Ana Lima").findViewById(R.id.post_text_view);
        waitUntil(() -> "custom_font.ttf".equals(source(fresh.getTypeface())));
    }

    @Test
    public void withoutAPostTheScreenCloses() {
        // setup() still runs in full, and a screen with no POST_KEY ends up finishing.
        assertTrue(open(null).isFinishing());
    }
}
