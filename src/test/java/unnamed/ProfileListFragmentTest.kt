/*
 * Drives the Facebook page of the home pager under Robolectric. Each new post comes from the fab's
 * dialog and the user picker and opens a details screen, whose menu then edits the post's author
 * or adds and edits comments. One MainActivity is built per test instance, and helpers chain the
 * flows: storedUser adds a profile, showFacebookTab turns the pager, newPost answers the picker
 * and returns the details intent, pick feeds a user back to an editor, and saveComment runs the
 * comment editor and returns its result to details. Results are checked both in views and through
 * SQL on fake_entity_feed and fake_entity_comment.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixlefen.fakemessages.MyApplication
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.UserPickerOutputData
import com.ixlefen.fakemessages.models.UserPickerType
import com.ixlefen.fakemessages.screens.ChatScreensSupport
import com.ixlefen.fakemessages.screens.ChatScreensSupport.queryFirst
import com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil
import com.ixlefen.fakemessages.screens.fb.comment.FBCommentEditorActivity
import com.ixlefen.fakemessages.screens.fb.details.FBPostDetailsActivity
import com.ixlefen.fakemessages.screens.fb.editor.FBPostEditorActivity
import com.ixlefen.fakemessages.screens.main.MainActivity
import com.ixlefen.fakemessages.screens.users.UsersActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** The Facebook tab of the home screen (index 5): new posts for picked users, opened in post details. */
@RunWith(RobolectricTestRunner::class)
class ProfileListFragmentTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val app = activity.application as MyApplication

    @After
    fun tearDown() = ChatScreensSupport.closeDatabase()

    private fun storedUser(name: String): TwitterUser {
        // The new database's self user (id 0) is made first, as at the program's first start.
        waitUntil { queryFirst("SELECT user_id FROM fake_entity_user WHERE user_id = 0") != null }
        // runBlocking runs the suspend repository calls from this plain helper. nextId is read
        // before the insert, so the returned user carries the id it was stored under.
        return runBlocking {
            TwitterUser(app.profileRepository.nextId(), "rgb(0, 0, 255)", name).also { app.profileRepository.insertMessage(it) }
        }
    }

    /** The home pager turned to the Facebook tab, as a swipe leaves it. */
    private fun showFacebookTab(): ProfileListFragment {
        val home = activity.supportFragmentManager.findFragmentById(R.id.container)!!
        home.requireView().requireViewById<ViewPager2>(R.id.view_pager).setCurrentItem(5, false)
        // A missing page gives null and a page not yet resumed gives false, so the wait passes
        // only once the fragment tagged f5 is resumed.
        waitUntil { (home.childFragmentManager.findFragmentByTag("f5") as Fragment?)?.isResumed == true }
        return home.childFragmentManager.findFragmentByTag("f5") as ProfileListFragment
    }

    /** The fab's "choose user" with author picked: the new post's details screen that opens. */
    private fun newPost(author: TwitterUser): Intent {
        activity.requireViewById<android.view.View>(R.id.fab).performClick()
        // The dialog appears after the click is handled, so isShowing is polled instead of being
        // checked at once.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val shadow = shadowOf(activity)
        // peek leaves the picker intent queued for the next line to take.
        waitUntil { shadow.peekNextStartedActivityForResult() != null }
        val picker = shadow.nextStartedActivityForResult.intent
        // The picker is also recorded as a plain start. Taking it here clears that queue, so the
        // next started activity read below is the details screen.
        assertEquals(UsersActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        // FEED is the pick type used for a new post, and the single id in the list is the author.
        shadow.receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("USERS_KEY", UserPickerOutputData(listOf(author.id), UserPickerType.FEED, 1)))
        waitUntil { shadow.peekNextStartedActivity() != null }
        // also returns the details intent after checking that it targets FBPostDetailsActivity.
        return shadow.nextStartedActivity.also { assertEquals(FBPostDetailsActivity::class.java.name, it.component!!.className) }
    }

    @Test
    fun twoNewPostsStayTwo() {
        val tab = showFacebookTab()
        val author = storedUser("Ana")
        newPost(author)
        newPost(author)

        waitUntil { tab.recyclerView.adapter!!.itemCount == 2 }
        // COUNT comes back as text. Two runs of the flow must leave two rows for the author, not
        // one row written twice.
        assertEquals("2", queryFirst("SELECT COUNT(*) FROM fake_entity_feed WHERE user_id = ?", author.id))
    }

    /** Picks author in a screen whose picker is open (started for result last). */
    private fun pick(screen: Activity, author: TwitterUser, type: UserPickerType) {
        val shadow = shadowOf(screen)
        // Taking the latest for-result intent assumes the picker was the last activity this screen
        // started for a result.
        val picker = shadow.nextStartedActivityForResult.intent
        assertEquals(UsersActivity::class.java.name, picker.component!!.className)
        shadow.receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("USERS_KEY", UserPickerOutputData(listOf(author.id), type, 1)))
        // The name view showing the author means the screen has applied the picked user.
        waitUntil { ChatScreensSupport.showsText(screen.requireViewById(R.id.name_text_view), author.name) }
    }

    /** Runs the comment editor that details started last: text typed, author picked, saved, handed back. */
    private fun saveComment(details: FBPostDetailsActivity, text: String, author: TwitterUser) {
        val intent = shadowOf(details).nextStartedActivityForResult.intent
        val editor = Robolectric.buildActivity(FBCommentEditorActivity::class.java, intent).setup().get()
        editor.requireViewById<EditText>(R.id.text_input).setText(text)
        editor.requireViewById<View>(R.id.user_layout).performClick()
        // The user layout opens a popup menu. Performing its choose_user item starts the picker
        // that pick then answers.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.choose_user_item, 0)
        pick(editor, author, UserPickerType.COMMENT)
        editor.requireViewById<View>(R.id.save_button).performClick()
        // Saving finishes the editor once the comment is written. Its result code and data are
        // then handed to details as if the editor had returned.
        waitUntil { editor.isFinishing }
        shadowOf(details).receiveResult(intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
    }

    @Test
    fun theEditorStoresThePickedAuthorAndDetailsShowIt() {
        showFacebookTab()
        val post = newPost(storedUser("Ana"))
        val bo = storedUser("Bo")
        val details = Robolectric.buildActivity(FBPostDetailsActivity::class.java, post).setup().get()
        details.requireViewById<View>(R.id.more_button).performClick()
        // The more button's popup has an edit item that starts FBPostEditorActivity for a result.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.edit_item, 0)
        val intent = shadowOf(details).nextStartedActivityForResult.intent
        val editor = Robolectric.buildActivity(FBPostEditorActivity::class.java, intent).setup().get()

        // Unlike the comment editor, no popup item is chosen here before pick reads the started
        // picker.
        editor.requireViewById<View>(R.id.user_layout).performClick()
        pick(editor, bo, UserPickerType.FEED)
        editor.requireViewById<View>(R.id.save_button).performClick()
        // The result is passed back right after the click. Details must then show Bo, and the
        // stored row must point to his id.
        shadowOf(details).receiveResult(intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)

        waitUntil { details.requireViewById<TextView>(R.id.name_text_view).text.toString() == "Bo" }
        // The feed id comes from the details view model, so the SQL check targets the same post
        // the screen shows.
        val feedId = details.viewModel.currentFeed().feedId
        waitUntil { queryFirst("SELECT user_id FROM fake_entity_feed WHERE feed_id = ?", feedId) == bo.id.toString() }
    }

    @Test
    fun twoNewCommentsAreListedAndOneIsEdited() {
        showFacebookTab()
        val post = newPost(storedUser("Ana"))
        val bo = storedUser("Bo")
        val details = Robolectric.buildActivity(FBPostDetailsActivity::class.java, post).setup().get()
        val list = details.requireViewById<RecyclerView>(R.id.recycler_view)
        // Each round reopens the more menu and adds one comment by Bo through the full editor
        // flow.
        for (text in listOf("Nice view!", "Where is it?")) {
            details.requireViewById<View>(R.id.more_button).performClick()
            ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.add_comment_item, 0)
            saveComment(details, text, bo)
        }
        waitUntil { ChatScreensSupport.showsText(list, "Nice view!") && ChatScreensSupport.showsText(list, "Where is it?") }

        // Clicking the first row opens the editor on that comment, so the next save changes it
        // instead of adding a third.
        list.getChildAt(0).performClick()
        saveComment(details, "Lovely place", bo)

        waitUntil { list.adapter!!.itemCount == 2 && ChatScreensSupport.showsText(list, "Lovely place") }
        // The count over all three texts stays at two, showing that the edit replaced one
        // comment's content and stored no new row.
        assertEquals("2", queryFirst("SELECT COUNT(*) FROM fake_entity_comment WHERE content IN ('Lovely place', 'Nice view!', 'Where is it?')"))
    }
}
