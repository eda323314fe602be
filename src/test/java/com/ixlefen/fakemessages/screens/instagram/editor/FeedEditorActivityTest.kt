/*
 * Robolectric tests of the Instagram post editor, opened through MultiTypeResultContract(13) with
 * a stored post. Helpers store a post and users through the repositories, read one feed column
 * back with SQL, and open the editor. The tests check that typed fields are stored and handed
 * back, that a user picked in UsersActivity becomes the stored author and replaces the shown name
 * and stories box, and that a bare intent closes cancelled. The database is closed after each
 * test.
 */
package com.ixlefen.fakemessages.screens.instagram.editor

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.ixlefen.fakemessages.MyApplication
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.screens.ChatScreensSupport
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
import unnamed.FakeFeedEntity
import unnamed.MultiTypeResultContract
import unnamed.TwitterUser

/** The Instagram post editor, opened through its result contract (13) with a stored post under FEED_KEY. */
@RunWith(RobolectricTestRunner::class)
class FeedEditorActivityTest {

    private val app = MyApplication.instance
    private val contract = MultiTypeResultContract(13)

    @After
    fun tearDown() = ChatScreensSupport.closeDatabase()

    private fun storedPost(userId: Int = 0): FakeFeedEntity = runBlocking {
        // As in the feed screen's tests, the id is one past the largest stored, or 1 for an empty
        // table.
        val feedId = (queryFirst("SELECT MAX(feed_id) FROM fake_entity_feed")?.toInt() ?: 0) + 1
        // Location and likes are prefilled so the first test can check that the fields open with
        // the stored values.
        FakeFeedEntity(feedId = feedId, updatedAt = Date(), userId = userId, date = Date(), location = "Lisbon", likes = "12")
            .also { app.feedRepository.insertComment(it) }
    }

    /**
     * The column name is pasted into the SQL, so only the fixed names the tests pass reach it; the
     * value comes back as text.
     */
    private fun column(name: String, post: FakeFeedEntity) =
        queryFirst("SELECT $name FROM fake_entity_feed WHERE feed_id = ?", post.feedId)

    private fun open(post: FakeFeedEntity) =
        Robolectric.buildActivity(FeedEditorActivity::class.java, contract.createIntent(app, post)).setup().get()

    @Test
    fun typedPostIsStoredAndHandedBack() {
        val post = storedPost()
        val activity = open(post)
        assertEquals("Lisbon", activity.requireViewById<EditText>(R.id.location_edit_text).text.toString())
        assertEquals("12", activity.requireViewById<EditText>(R.id.likes_edit_text).text.toString())

        activity.requireViewById<EditText>(R.id.location_edit_text).setText("Porto")
        activity.requireViewById<EditText>(R.id.likes_edit_text).setText("1,024")
        activity.requireViewById<EditText>(R.id.content_edit_text).setText("Sunset by the river")
        activity.requireViewById<View>(R.id.save_button).performClick()
        // Saving stores the post asynchronously and finishes afterwards, so the table is read only
        // once the activity is finishing.
        waitUntil { activity.isFinishing }

        assertEquals("Sunset by the river", column("content", post))
        assertEquals("1,024", column("likes", post))
        assertEquals("Porto", column("location", post))
        val shadow = shadowOf(activity)
        // The returned entity keeps the same feedId and carries the typed content.
        val returned = contract.parseResult(shadow.resultCode, shadow.resultIntent) as FakeFeedEntity
        assertEquals(post.feedId, returned.feedId)
        assertEquals("Sunset by the river", returned.content)
    }

    /** The user picked in the user picker becomes the post's author and is stored. */
    @Test
    fun pickedUserBecomesTheAuthor() {
        val post = storedPost()
        val activity = open(post)
        activity.requireViewById<View>(R.id.choose_user_button).performClick()
        val shadow = shadowOf(activity)
        // Taking the started intent both checks which screen opened and lets the reply go back to
        // its pending request.
        val picker = shadow.nextStartedActivityForResult.intent
        assertEquals(UsersActivity::class.java.name, picker.component!!.className)

        shadow.receiveResult(picker, Activity.RESULT_OK,
            Intent().putExtra("USERS_KEY", UserPickerOutputData(listOf(9), UserPickerType.FEED, 1)))

        waitUntil { column("user_id", post) == "9" }
    }

    private fun storedUser(name: String, stories: Boolean): TwitterUser {
        // The new database's self user (id 0) is made first, as at the program's first start.
        waitUntil { queryFirst("SELECT user_id FROM fake_entity_user WHERE user_id = 0") != null }
        return runBlocking {
            // hasStories is set before the insert so it is stored with the user; Ana has none and
            // Bo has some, which drives the stories box.
            TwitterUser(app.profileRepository.nextId(), "rgb(0, 0, 255)", name).also { it.hasStories = stories; app.profileRepository.insertMessage(it) }
        }
    }

    /** The stored author shows when the editor opens; the picked one then shows in its place and is stored. */
    @Test
    fun theAuthorShowsAndThePickedOneReplacesIt() {
        val ana = storedUser("Ana", false)
        val bo = storedUser("Bo", true)
        val post = storedPost(ana.id)
        val activity = open(post)
        val name = activity.requireViewById<TextView>(R.id.username_text_view)
        val stories = activity.requireViewById<CheckBox>(R.id.stories_check_box)
        waitUntil { name.text.toString() == "Ana" }
        // The stories box follows the author shown: unchecked for Ana, checked once Bo is picked.
        assertFalse(stories.isChecked)

        activity.requireViewById<View>(R.id.choose_user_button).performClick()
        val shadow = shadowOf(activity)
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("USERS_KEY", UserPickerOutputData(listOf(bo.id), UserPickerType.FEED, 1)))
        waitUntil { name.text.toString() == "Bo" }
        assertTrue(stories.isChecked)
        assertEquals(bo.id.toString(), column("user_id", post))
    }

    @Test
    fun withoutAPostTheEditorClosesCancelled() {
        // The intent has no post extra, so the editor finishes at once with RESULT_CANCELED.
        val activity = Robolectric.buildActivity(FeedEditorActivity::class.java, Intent(app, FeedEditorActivity::class.java)).setup().get()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
