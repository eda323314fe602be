/*
 * Robolectric tests of FBPostDetailsActivity. They store users, a Facebook post and a comment
 * through the application's repositories, then open the activity with the post under FB_POST_KEY.
 * They check what the screen shows and which activities it starts. A comment tap should start the
 * comment editor, and an edited post returned as a result should be written to fake_entity_feed. A
 * post's photo should be drawn before and after an edit, and a missing post should close the
 * screen. After each test the database is closed.
 */
package com.ixlefen.fakemessages.screens.fb.details

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixlefen.fakemessages.MyApplication
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.screens.ChatScreensSupport
import com.ixlefen.fakemessages.models.ImageOrientation
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.screens.ChatScreensSupport.queryFirst
import com.ixlefen.fakemessages.screens.ChatScreensSupport.showsText
import com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil
import com.ixlefen.fakemessages.screens.fb.comment.FBCommentEditorActivity
import com.ixlefen.fakemessages.screens.fb.editor.FBPostEditorActivity
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import unnamed.TwitterUser
import unnamed.UiUtils

/** One Facebook post with its comments, opened as the Facebook tab opens it (FbPostDetailsLauncher: FB_POST_KEY). */
@RunWith(RobolectricTestRunner::class)
class FBPostDetailsActivityTest {

    /**
     * The shared application instance; its repositories insert the rows that the activity then
     * loads.
     */
    private val app = MyApplication.instance

    @After
    fun tearDown() = ChatScreensSupport.closeDatabase()

    private fun storedUser(name: String): TwitterUser {
        // The new database's self user (id 0) is made first, as at the program's first start.
        waitUntil { queryFirst("SELECT user_id FROM fake_entity_user WHERE user_id = 0") != null }
        // runBlocking holds the test thread until the insert finishes, and also returns the stored
        // user so its id can be used for posts and comments.
        return runBlocking {
            TwitterUser(app.profileRepository.nextId(), "rgb(0, 0, 255)", name).also { app.profileRepository.insertMessage(it) }
        }
    }

    /** A stored Facebook post of author, with one stored comment of commenter. */
    private fun storedPost(author: TwitterUser, commenter: TwitterUser, photos: ArrayList<String>? = null): Pair<FakeFeedEntity, CommentEntity> = runBlocking {
        // One past the current largest feed id: with posts 1 and 2 stored the next is 3. On an
        // empty table MAX gives null, so the id starts at 1.
        val feedId = (queryFirst("SELECT MAX(feed_id) FROM fake_entity_feed")?.toInt() ?: 0) + 1
        val post = FakeFeedEntity(feedId = feedId, updatedAt = Date(), userId = author.id, photos = photos, date = Date(), app = MessageApp.FACEBOOK,
            imageOrientation = ImageOrientation.PORTRAIT)
        app.feedRepository.insertComment(post)
        // The handler's count becomes the comment's id. The comment points at the post through
        // feedId, and the later wait for "Nice view!" in the list relies on runAction storing it.
        val handler = app.messageActionHandler.value
        val id = handler.countReactions()
        val comment = CommentEntity(id, id, Date(), feedId, commenter.id, "Nice view!", false, 0, MessageApp.FACEBOOK,
            ArrayList<Any>(), null, null, null, null)
        handler.runAction(comment)
        post to comment
    }

    private fun open(post: FakeFeedEntity?): FBPostDetailsActivity {
        val intent = Intent(app, FBPostDetailsActivity::class.java)
        // With no post, no extra is added; withoutAPostTheScreenCloses relies on this.
        if (post != null) intent.putExtra("FB_POST_KEY", post)
        // setup() runs the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(FBPostDetailsActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsTheAuthorAndTheCommentsAndATapOpensTheCommentEditor() {
        val (post, comment) = storedPost(storedUser("Ana"), storedUser("Bo"))
        val activity = open(post)
        val list = activity.requireViewById<RecyclerView>(R.id.recycler_view)
        // Loading is asynchronous, so the test polls until both the comment text and the author's
        // name have been bound.
        waitUntil { showsText(list, "Nice view!") && activity.requireViewById<TextView>(R.id.name_text_view).text.toString() == "Ana" }
        assertTrue(showsText(list, "Bo"))

        list.getChildAt(0).performClick()

        // The intent the activity started for a result. Its extras are compared by id, since the
        // editor gets its own copies of the comment and the post.
        val editor = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(FBCommentEditorActivity::class.java.name, editor.component!!.className)
        assertEquals(comment.commentId, (UiUtils.getParcelableExtraCompat(editor, "COMMENT_KEY", CommentEntity::class.java) as CommentEntity).commentId)
        assertEquals(post.feedId, (UiUtils.getParcelableExtraCompat(editor, "FEED_KEY", FakeFeedEntity::class.java) as FakeFeedEntity).feedId)
    }

    /** The menu's edit opens the post editor with the shown post; the post that comes back is stored. */
    @Test
    fun anEditedPostIsStored() {
        val (post, _) = storedPost(storedUser("Ana"), storedUser("Bo"))
        val activity = open(post)
        activity.requireViewById<android.view.View>(R.id.more_button).performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.edit_item, 0)

        val shadow = shadowOf(activity)
        val editor = shadow.nextStartedActivityForResult.intent
        assertEquals(FBPostEditorActivity::class.java.name, editor.component!!.className)
        val edited = (UiUtils.getParcelableExtraCompat(editor, "FB_POST_KEY", FakeFeedEntity::class.java) as FakeFeedEntity)
        assertEquals(post.feedId, edited.feedId)
        // The copy taken from the editor's intent is changed and handed back as RESULT_OK, the way
        // the editor would return it.
        edited.content = "Out for lunch"
        shadow.receiveResult(editor, Activity.RESULT_OK, Intent().putExtra("FB_POST_KEY", edited))

        // The write-back is asynchronous, so the test polls the table rather than asserting once.
        waitUntil { queryFirst("SELECT content FROM fake_entity_feed WHERE feed_id = ?", post.feedId) == "Out for lunch" }
    }

    /** A post with a photo shows it in the post's shape, and still after an edit. */
    @Test
    fun aPostsPhotoIsShown() {
        val photo = ChatScreensSupport.photo("post.png").path
        val (post, _) = storedPost(storedUser("Ana"), storedUser("Bo"), arrayListOf(photo))
        val activity = open(post)
        val image = activity.requireViewById<ImageView>(R.id.image_view)
        assertEquals(4, (image.drawable as BitmapDrawable).bitmap.width)
        // Every post from storedPost is PORTRAIT, and this test expects a 4:5 shape for that
        // orientation.
        assertEquals("4:5", (image.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio)

        activity.requireViewById<android.view.View>(R.id.more_button).performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.edit_item, 0)
        val shadow = shadowOf(activity)
        val editor = shadow.nextStartedActivityForResult.intent
        val edited = (UiUtils.getParcelableExtraCompat(editor, "FB_POST_KEY", FakeFeedEntity::class.java) as FakeFeedEntity)
        assertEquals(arrayListOf(photo), edited.photos)
        edited.content = "Out for lunch"
        shadow.receiveResult(editor, Activity.RESULT_OK, Intent().putExtra("FB_POST_KEY", edited))
        // The same bitmap width after the edit result shows that the photo is still drawn.
        assertEquals(4, (image.drawable as BitmapDrawable).bitmap.width)
    }

    @Test
    fun withoutAPostTheScreenCloses() {
        assertTrue(open(null).isFinishing)
    }
}
