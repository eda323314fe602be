/*
 * Robolectric tests of the screen for one Instagram post, opened through
 * MultiTypeResultContract(12) with the post's feed id. Helpers store users through
 * profileRepository, store a post with two photos and comments through feedRepository and
 * messageActionHandler, and open the screen; a companion helper taps the comments line and one row
 * of the CommentActionListDialog sheet. The tests check the shown fields and photo pager, the
 * comment filter and cap kept in the post's own fields, a stored like and square media ratio, and
 * the sheet's actions. The database is closed after each test, so ids start over.
 */
package com.ixlefen.fakemessages.screens.instagram

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlefen.fakemessages.MyApplication
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.UserPickerOutputData
import com.ixlefen.fakemessages.models.UserPickerType
import com.ixlefen.fakemessages.screens.ChatScreensSupport
import com.ixlefen.fakemessages.screens.ChatScreensSupport.photo
import com.ixlefen.fakemessages.screens.ChatScreensSupport.queryFirst
import com.ixlefen.fakemessages.screens.ChatScreensSupport.showsText
import com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CommentActionListDialog
import unnamed.CommentEntity
import unnamed.FakeFeedEntity
import unnamed.MultiTypeResultContract
import unnamed.SliderHost
import unnamed.TwitterUser

/** One Instagram post in the feed, opened through its result contract (12) with its id under KEY_FEED_ID. */
@RunWith(RobolectricTestRunner::class)
class FeedActivityTest {

    companion object {
        /** Taps the feed's comments line (it shows), then the row of the comment-action sheet that it opens (0: Add comment). */
        @JvmStatic
        fun tapCommentAction(feed: FeedActivity, row: Int) {
            val line = feed.requireViewById<android.view.View>(R.id.comments_text_view)
            // performClick fires on a hidden view too, so the line is checked to be shown first.
            assertTrue(line.isShown)
            line.performClick()
            // Idling runs the fragment transaction, so the sheet can be found by its tag.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // The sheet's root is a RecyclerView whose rows bind later, hence the wait for the
            // requested row.
            val actions = (feed.supportFragmentManager.findFragmentByTag("CommentActionListDialog") as CommentActionListDialog).binding!!.root
            waitUntil { actions.findViewHolderForAdapterPosition(row) != null }
            actions.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            // Idling again runs whatever the row starts, such as the user picker or a dialog,
            // before the caller looks for it.
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
    }

    private val app = MyApplication.instance

    @After
    fun tearDown() = ChatScreensSupport.closeDatabase()

    private fun storedUser(name: String): TwitterUser {
        // The new database's self user (id 0) is made first, as at the program's first start.
        waitUntil { queryFirst("SELECT user_id FROM fake_entity_user WHERE user_id = 0") != null }
        // nextId supplies the new user's id, and the username is the lowercased name, which
        // comment rows show, as in "bo Comment 0".
        return runBlocking { TwitterUser(app.profileRepository.nextId(), "rgb(0, 0, 255)", name, name.lowercase(), null).also { app.profileRepository.insertMessage(it) } }
    }

    /** A stored post of author with two photos, and comments of the commenters in this order. */
    private fun storedPost(author: TwitterUser, vararg commenters: TwitterUser, edit: FakeFeedEntity.() -> Unit = {}): FakeFeedEntity = runBlocking {
        // The next feed id is one past the largest stored: an empty table gives MAX null, so 0 + 1
        // = 1, and after post 1 the next is 2.
        val feedId = (queryFirst("SELECT MAX(feed_id) FROM fake_entity_feed")?.toInt() ?: 0) + 1
        // Likes and comments are stored as text and shown through format strings; the post always
        // has two photos.
        val post = FakeFeedEntity(feedId = feedId, updatedAt = Date(), userId = author.id, date = Date(), content = "Sunset #lisbon",
            photos = arrayListOf(photo("a.png").path, photo("b.png").path), likes = "1,024", comments = "12", mediaRatio = "0.8")
        // edit runs before the insert, so fields a test sets, such as the comment filter and cap,
        // are stored with the post.
        post.edit()
        app.feedRepository.insertComment(post)
        val handler = app.messageActionHandler.value
        for ((i, commenter) in commenters.withIndex()) {
            // The 2 ms gap gives each comment a later Date, which fixes the newest-first order the
            // tests rely on.
            Thread.sleep(2) // the list shows the newest first
            // The handler's countReactions result serves as the value for both of the first two
            // comment arguments.
            val id = handler.countReactions()
            // Comments are numbered by the commenter's position, so the first commenter writes
            // "Comment 0".
            handler.runAction(CommentEntity(id, id, Date(), feedId, commenter.id, "Comment $i", false, 0, MessageApp.INSTAGRAM,
                ArrayList<Any>(), null, null, null, null))
        }
        post
    }

    /**
     * The contract here takes the feed id, not the entity; the screen loads the post itself.
     */
    private fun open(post: FakeFeedEntity) = Robolectric.buildActivity(FeedActivity::class.java,
        MultiTypeResultContract(12).createIntent(app, post.feedId)).setup().get()

    private fun text(activity: FeedActivity, id: Int) = activity.requireViewById<TextView>(id).text.toString()

    @Test
    fun thePostShowsItsAuthorPhotosCaptionLikesCommentsAndDate() {
        val post = storedPost(storedUser("Ana"), storedUser("Bo"))
        val activity = open(post)
        val pager = activity.requireViewById<RecyclerView>(R.id.photo_pager)
        // The author and the photos load asynchronously, so the wait covers both the name and the
        // pager's two items.
        waitUntil { text(activity, R.id.name_text_view) == "Ana" && pager.adapter!!.itemCount == 2 }

        assertTrue(activity.supportFragmentManager.findFragmentByTag("FeedFragment") is SliderHost)
        // The caption line puts the author's name before the post's content: "Ana" plus "Sunset
        // #lisbon".
        waitUntil { text(activity, R.id.bio_text_view) == "Ana Sunset #lisbon" }
        assertEquals(activity.getString(R.string.likes_format, "1,024"), text(activity, R.id.likes_text_view))
        assertEquals(activity.getString(R.string.view_all_comments_format, "12"), text(activity, R.id.comments_text_view))
        assertFalse(text(activity, R.id.date_text_view).isEmpty())
        waitUntil { showsText(activity.requireViewById(R.id.recycler_view), "bo Comment 0") }
        // Two photos: the page dots show.
        assertEquals(2, activity.requireViewById<RecyclerView>(R.id.page_indicator).adapter!!.itemCount)
    }

    /** The post's own fields filter the comments to one commenter and cap their number. */
    @Test
    fun theCommentsAreFilteredAndCappedByThePost() {
        val bo = storedUser("Bo")
        val cy = storedUser("Cy")
        // Bo writes Comments 0 to 2 and Cy writes Comment 3. Filtering to Bo leaves three, and the
        // cap of 2 keeps the two newest, Comments 2 and 1, while Comment 3 is filtered out.
        val post = storedPost(storedUser("Ana"), bo, bo, bo, cy) { displayUserComments = bo.id; maxDisplayComments = 2 }
        val activity = open(post)
        val comments = activity.requireViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { showsText(comments, "bo Comment 2") && showsText(comments, "bo Comment 1") }
        assertEquals(2, comments.adapter!!.itemCount)
        assertFalse(showsText(comments, "cy Comment 3"))
    }

    /** A tap on the like stores it with the post. */
    @Test
    fun theLikeIsStored() {
        val post = storedPost(storedUser("Ana"))
        val activity = open(post)
        waitUntil { text(activity, R.id.name_text_view) == "Ana" }
        activity.requireViewById<android.view.View>(R.id.like_button).performClick()
        // The flag reads back through queryFirst as the text "1".
        waitUntil { queryFirst("SELECT is_liked FROM fake_entity_feed WHERE feed_id = ?", post.feedId) == "1" }
    }

    /** A tap on a photo asks for the media ratio; "square" stores 1.0 with the post. */
    @Test
    fun squareStoresTheMediaRatio() {
        val post = storedPost(storedUser("Ana"))
        val activity = open(post)
        val pager = activity.requireViewById<RecyclerView>(R.id.photo_pager)
        waitUntil { pager.findViewHolderForAdapterPosition(0) != null }
        // The first photo's tap opens the ratio dialog; its neutral button is the square choice.
        pager.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        // A square ratio is stored as "1.0" in place of the post's "0.8".
        waitUntil { queryFirst("SELECT media_ratio FROM fake_entity_feed WHERE feed_id = ?", post.feedId) == "1.0" }
    }

    /** The comment-action sheet's other rows: one user's comments only, every user's again, then at most one. */
    @Test
    fun theSheetSetsAndResetsTheVisibleUserAndCapsTheComments() {
        val bo = storedUser("Bo")
        // Bo writes two comments and Cy one, so all three show at first.
        val post = storedPost(storedUser("Ana"), bo, bo, storedUser("Cy"))
        val activity = open(post)
        val comments = activity.requireViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { comments.adapter!!.itemCount == 3 }

        tapCommentAction(activity, 1)
        val shadow = shadowOf(activity)
        // Row 1 starts the user picker; the reply picks only Bo, with the COMMENT type.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("USERS_KEY", UserPickerOutputData(listOf(bo.id), UserPickerType.COMMENT, 1)))
        // Only Bo's two comments remain, and his id is kept in the post's display_user_comments
        // column.
        waitUntil { comments.adapter!!.itemCount == 2 }
        assertEquals(bo.id.toString(), queryFirst("SELECT display_user_comments FROM fake_entity_feed WHERE feed_id = ?", post.feedId))

        tapCommentAction(activity, 2)
        // Row 2 clears the filter, so all three comments show again.
        waitUntil { comments.adapter!!.itemCount == 3 }

        tapCommentAction(activity, 3)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Row 3 opens a dialog with a number field; a cap of "1" leaves one comment and is stored
        // in max_display_comments.
        ChatScreensSupport.views(dialog.window!!.decorView, android.widget.EditText::class.java)[0].setText("1")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { comments.adapter!!.itemCount == 1 }
        assertEquals("1", queryFirst("SELECT max_display_comments FROM fake_entity_feed WHERE feed_id = ?", post.feedId))
    }
}
