/*
 * Checks the Facebook comment editor through MultiTypeResultContract 10. A Bundle goes into
 * createIntent holding FEED_KEY and, for an existing comment, COMMENT_KEY; the same contract
 * decodes what the editor hands back. Authors and comments are written straight through the app's
 * repositories inside runBlocking, so the editor finds them in the database when it loads the
 * author's name. Each test saves through the button and waits for the activity to finish before
 * reading the result and the comment table. The last test leaves FEED_KEY out to see the editor
 * refuse.
 */
package com.ixlefen.fakemessages.screens.fb.comment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ixlefen.fakemessages.MyApplication
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.screens.ChatScreensSupport
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.UserPickerOutputData
import com.ixlefen.fakemessages.models.UserPickerType
import com.ixlefen.fakemessages.screens.ChatScreensSupport.queryFirst
import com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil
import com.ixlefen.fakemessages.screens.users.UsersActivity
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import unnamed.CommentEntity
import unnamed.FakeFeedEntity
import unnamed.MultiTypeResultContract
import unnamed.TwitterUser

/** The Facebook comment editor, opened through its result contract (10) as a tapped comment opens it. */
@RunWith(RobolectricTestRunner::class)
class FBCommentEditorActivityTest {

    private val app = MyApplication.instance
    private val contract = MultiTypeResultContract(10)
    /**
     * This post only travels in the bundle and is never stored; a new comment's feedId must match
     * its feedId of 5.
     */
    private val post = FakeFeedEntity(feedId = 5, updatedAt = Date(), userId = 0, date = Date(), app = MessageApp.FACEBOOK)

    @After
    fun tearDown() = ChatScreensSupport.closeDatabase()

    private fun storedUser(name: String): TwitterUser {
        // The new database's self user (id 0) is made first, as at the program's first start.
        waitUntil { queryFirst("SELECT user_id FROM fake_entity_user WHERE user_id = 0") != null }
        // Waiting for user 0 first keeps nextId from running before that row exists. runBlocking
        // makes nextId and insertMessage complete before the user is returned, so the editor can
        // look the name up at once.
        return runBlocking {
            TwitterUser(app.profileRepository.nextId(), "rgb(0, 0, 255)", name).also { app.profileRepository.insertMessage(it) }
        }
    }

    private fun open(comment: CommentEntity?): FBCommentEditorActivity {
        val bundle = Bundle()
        // COMMENT_KEY is left out for a new comment, while FEED_KEY always goes in.
        if (comment != null) bundle.putParcelable("COMMENT_KEY", comment)
        bundle.putParcelable("FEED_KEY", post)
        return Robolectric.buildActivity(FBCommentEditorActivity::class.java, contract.createIntent(app, bundle)).setup().get()
    }

    private fun result(activity: Activity): CommentEntity {
        val shadow = shadowOf(activity)
        // The cast fails if the editor set no comment, so a missing result shows up as a test
        // failure.
        return contract.parseResult(shadow.resultCode, shadow.resultIntent) as CommentEntity
    }

    /** A stored comment, edited: the typed text is stored and handed back. */
    @Test
    fun editedCommentIsStoredAndHandedBack() {
        val author = storedUser("Bo")
        val handler = app.messageActionHandler.value
        val comment = runBlocking {
            // countReactions supplies the id used for both leading fields, and runAction then
            // stores the comment.
            val id = handler.countReactions()
            CommentEntity(id, id, Date(), post.feedId, author.id, "Nice view!", false, 0, MessageApp.FACEBOOK,
                ArrayList<Any>(), null, null, null, null).also { handler.runAction(it) }
        }
        val activity = open(comment)
        val text = activity.requireViewById<EditText>(R.id.text_input)
        assertEquals("Nice view!", text.text.toString())
        // The author's name loads after the view is up, so it is polled even though the text field
        // is already filled.
        waitUntil { activity.requireViewById<TextView>(R.id.name_text_view).text.toString() == "Bo" }

        // The text has padding on both sides, and the saved content must come back trimmed.
        text.setText("  Lovely place  ")
        activity.requireViewById<View>(R.id.save_button).performClick()
        waitUntil { activity.isFinishing }

        val saved = result(activity)
        // Editing keeps the comment's id and author and changes only the content, both in the
        // result and in the table.
        assertEquals(comment.commentId, saved.commentId)
        assertEquals("Lovely place", saved.content)
        assertEquals(author.id, saved.userId)
        assertEquals("Lovely place", queryFirst("SELECT content FROM fake_entity_comment WHERE comment_id = ?", comment.commentId))
    }

    /** A new comment is saved only once its author is picked; it belongs to the post. */
    @Test
    fun aNewCommentNeedsAPickedAuthor() {
        val author = storedUser("Cy")
        val activity = open(null)
        activity.requireViewById<EditText>(R.id.text_input).setText("First!")
        activity.requireViewById<View>(R.id.save_button).performClick()
        // Gives the refused save about 200 ms, as twenty idle passes with 10 ms sleeps, to finish
        // the activity if it were going to; it must not.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertFalse(activity.isFinishing)

        // The author is chosen through the popup's choose_user_item, which must start
        // UsersActivity for a result.
        activity.requireViewById<View>(R.id.user_layout).performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.choose_user_item, 0)
        val shadow = shadowOf(activity)
        val picker = shadow.nextStartedActivityForResult.intent
        assertEquals(UsersActivity::class.java.name, picker.component!!.className)
        // The reply lists the one author id with type COMMENT. The editor must then show Cy before
        // saving is tried again.
        shadow.receiveResult(picker, Activity.RESULT_OK,
            Intent().putExtra("USERS_KEY", UserPickerOutputData(listOf(author.id), UserPickerType.COMMENT, 1)))
        waitUntil { activity.requireViewById<TextView>(R.id.name_text_view).text.toString() == "Cy" }
        activity.requireViewById<View>(R.id.save_button).performClick()
        waitUntil { activity.isFinishing }

        val saved = result(activity)
        assertEquals("First!", saved.content)
        assertEquals(post.feedId, saved.feedId)
        assertEquals(author.id, saved.userId)
        // A new comment's id is only required to be non-negative.
        assertTrue(saved.commentId >= 0)
    }

    /** A comment belongs to a post: without FEED_KEY the editor closes cancelled. */
    @Test
    fun withoutAPostTheEditorClosesCancelled() {
        // An empty Bundle carries no FEED_KEY, so the editor has no post for the comment.
        val activity = Robolectric.buildActivity(FBCommentEditorActivity::class.java, contract.createIntent(app, Bundle())).setup().get()
        assertTrue(activity.isFinishing)
        // A cancelled close yields null from parseResult.
        assertEquals(null, contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent))
    }
}
