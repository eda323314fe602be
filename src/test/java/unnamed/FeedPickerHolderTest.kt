/*
 * Robolectric tests that turn MainActivity's home pager to FeedPickerHolder and follow the screens
 * it opens: the user picker, FeedEditorActivity, FeedActivity and IGProfileActivity. Robolectric
 * only records started activities. next pops each recorded intent, and receiveResult sends back a
 * picker answer that carries UserPickerOutputData under USERS_KEY. Posts, users and media are
 * written off the main thread, so the helpers poll with waitUntil instead of idling once. Later
 * screens are built from the captured intents, and the results are checked both in views and by
 * SQL.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixlefen.fakemessages.MyApplication
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.UserPickerOutputData
import com.ixlefen.fakemessages.models.UserPickerType
import com.ixlefen.fakemessages.screens.ChatScreensSupport
import com.ixlefen.fakemessages.screens.ChatScreensSupport.photo
import com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil
import com.ixlefen.fakemessages.screens.instagram.FeedActivity
import com.ixlefen.fakemessages.screens.instagram.FeedActivityTest
import com.ixlefen.fakemessages.screens.instagram.editor.FeedEditorActivity
import com.ixlefen.fakemessages.screens.instagram.profile.IGProfileActivity
import com.ixlefen.fakemessages.screens.main.MainActivity
import com.ixlefen.fakemessages.screens.users.UsersActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The Instagram tab of the home screen: a post for a picked user, opened in the editor and the feed, and a picked
 * profile; what a user makes there through the screens that the tab opens.
 */
@RunWith(RobolectricTestRunner::class)
class FeedPickerHolderTest {

    @After
    fun tearDown() = ChatScreensSupport.closeDatabase()

    /** MainActivity with the home pager turned to the Instagram tab (index 4), as a swipe leaves it. */
    private fun showInstagramTab(activity: MainActivity): FeedPickerHolder {
        val home: Fragment = activity.supportFragmentManager.findFragmentById(R.id.container)!!
        // Passing false for smoothScroll switches pages at once. ViewPager2's FragmentStateAdapter
        // tags each page fragment with "f" plus its item id, which is why page 4 is looked up as
        // f4.
        home.requireView().requireViewById<ViewPager2>(R.id.view_pager).setCurrentItem(4, false)
        // Waits until the page is resumed, not just added, so its view and list exist.
        waitUntil { home.childFragmentManager.findFragmentByTag("f4")?.isResumed == true }
        return home.childFragmentManager.findFragmentByTag("f4") as FeedPickerHolder
    }

    /** A stored user; the new database stores its own user 0 on its own thread, and the next id follows it. */
    private fun storedUser(app: MyApplication, name: String): TwitterUser {
        // Polls until the database's own row for user 0 exists; a nextId read before then would
        // not follow that row.
        waitUntil { ChatScreensSupport.queryFirst("SELECT user_id FROM fake_entity_user WHERE user_id = 0") != null }
        return runBlocking {
            // runBlocking makes the insert finish before the user is returned to the test.
            TwitterUser(app.profileRepository.nextId(), "rgb(0, 0, 255)", name, name.lowercase(), null).also { app.profileRepository.insertMessage(it) }
        }
    }

    /** The next screen that activity started, taken off both of the shadow's lists (every screen here starts for a result). */
    private fun next(activity: Activity): Intent? {
        val shadow = shadowOf(activity)
        // Each started intent is queued on two shadow lists. Popping the for-result one and then
        // discarding the plain one keeps the lists in step, so the next call sees the next screen
        // on both.
        return shadow.nextStartedActivityForResult?.intent?.also { shadow.nextStartedActivity }
    }

    /** The fab's new post for the picked user, up to the picker's answer: the post is stored off the main thread. */
    private fun pickUserForNewPost(activity: MainActivity, user: TwitterUser) {
        activity.requireViewById<android.view.View>(R.id.fab).performClick()
        // Idles so the fab's dialog is built and can be reached through
        // ShadowDialog.getLatestDialog.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The positive button starts the user picker for a result; its intent is checked and then
        // answered as if a user had been chosen.
        val picker = next(activity)!!
        assertEquals(UsersActivity::class.java.name, picker.component!!.className)
        // receiveResult sends the result to the activity's result handling, as if the picker had
        // returned one user id with FEED type.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
            Intent().putExtra("USERS_KEY", UserPickerOutputData(listOf(user.id), UserPickerType.FEED, 1)))
    }

    /** The fab's new post for the picked user: the intent of its editor, which the post is stored before. */
    private fun newPost(activity: MainActivity, user: TwitterUser): Intent {
        pickUserForNewPost(activity, user)
        var editor: Intent? = null
        // The post is stored off the main thread before the editor starts, so the editor's intent
        // is polled for instead of being read once.
        waitUntil { next(activity)?.also { editor = it } != null }
        return editor!!
    }

    /** The tab's first post, opened by a tap: the intent of its feed screen. */
    private fun openFirstPost(activity: MainActivity, tab: FeedPickerHolder): Intent {
        val list = tab.getRecyclerView()
        // A tap needs a laid-out view holder, so this waits for both data and a bound row at
        // position 0.
        waitUntil { list.adapter!!.itemCount > 0 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return next(activity)!!
    }

    /** "View profile" for the picked user: the intent of the user's Instagram profile. */
    private fun openProfile(activity: MainActivity, tab: FeedPickerHolder, user: TwitterUser): Intent {
        tab.requireView().requireViewById<android.view.View>(R.id.view_profile_button).performClick()
        // The button opens the picker; its result with VIEW_PROFILE type then makes the tab start
        // the profile screen.
        shadowOf(activity).receiveResult(next(activity)!!, Activity.RESULT_OK,
            Intent().putExtra("USERS_KEY", UserPickerOutputData(listOf(user.id), UserPickerType.VIEW_PROFILE, 2)))
        var profile: Intent? = null
        // The profile screen starts only after the result is handled, so its intent is polled for.
        waitUntil { next(activity)?.also { profile = it } != null }
        return profile!!
    }

    /** The comment-action sheet's "Add comment" (the feed's comments line opens the sheet), then the editor: the user picked, the text typed, Done. */
    private fun addComment(feed: FeedActivity, user: TwitterUser, text: String) {
        FeedActivityTest.tapCommentAction(feed, 0)
        // The sheet action adds the comment editor as a fragment, which is found here by its tag.
        val editor = feed.supportFragmentManager.findFragmentByTag("CommentEditorFragment")!!.requireView()
        editor.requireViewById<android.view.View>(R.id.user_layout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(feed).receiveResult(next(feed)!!, Activity.RESULT_OK,
            Intent().putExtra("USERS_KEY", UserPickerOutputData(listOf(user.id), UserPickerType.COMMENT, 14)))
        // Waits until the picked user's username shows in the editor, so Done saves the comment
        // under that user.
        waitUntil { editor.requireViewById<TextView>(R.id.name_text_view).text.toString() == user.username }
        finishComment(editor, text)
    }

    private fun finishComment(editor: android.view.View, text: String) {
        editor.requireViewById<EditText>(R.id.content_edit_text).setText(text)
        editor.requireViewById<android.view.View>(R.id.done_button).performClick()
    }

    /** The row of the list that shows exactly this text. */
    private fun row(list: RecyclerView, text: String): android.view.View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { ChatScreensSupport.showsText(it, text) }

    @Test
    fun aPickedUserGetsAPostThatOpensInTheEditorAndTheFeedAndAProfileOpens() {
        // setup drives the activity through create, start, resume and visible, so the home
        // fragment and its pager exist.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val user = storedUser(activity.application as MyApplication, "Ana Lima")
        val tab = showInstagramTab(activity)
        val editor = newPost(activity, user)
        assertEquals(FeedEditorActivity::class.java.name, editor.component!!.className)
        val post = UiUtils.getParcelableExtraCompat(editor, "FEED_KEY", FakeFeedEntity::class.java) as FakeFeedEntity
        // The editor receives the stored post as a Parcelable extra, and that post's userId is the
        // picked user's id.
        assertEquals(user.id, post.userId)

        // The stored post is listed; a tap opens it in the feed.
        val feed = openFirstPost(activity, tab)
        assertEquals(FeedActivity::class.java.name, feed.component!!.className)
        // A default of -1 makes a missing extra fail the comparison instead of matching a real id.
        assertEquals(post.feedId, feed.getIntExtra("KEY_FEED_ID", -1))

        // "View profile": the picked user's Instagram profile.
        val profile = openProfile(activity, tab, user)
        assertEquals(IGProfileActivity::class.java.name, profile.component!!.className)
        assertEquals(user.id, (UiUtils.getParcelableExtraCompat(profile, "USER_KEY", TwitterUser::class.java) as TwitterUser).id)
    }

    /**
     * A post tapped as the list takes in a new post, before the list is laid out again (the row has no position yet),
     * opens nothing; only the new post's editor opens.
     */
    @Test
    fun aPostTappedAsTheListRefreshesOpensNothing() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val user = storedUser(activity.application as MyApplication, "Ana Lima")
        val tab = showInstagramTab(activity)
        newPost(activity, user)
        val list = tab.getRecyclerView()
        // The first post must be laid out before the second arrives, so that position 0 has a
        // holder.
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }

        pickUserForNewPost(activity, user)
        // The main thread's tasks run one at a time, up to the one that hands the list the second post: the next frame,
        // which lays the list out again, is still to come when the tap lands.
        val main = shadowOf(Looper.getMainLooper())
        // Runs at most 500 rounds. Queued tasks run one at a time, so the loop stops right after
        // the list receives its second item. While the looper is idle, the background insert is
        // still pending, so the thread sleeps 10 ms. A full idle would also run the layout pass,
        // which the tap must come before.
        repeat(500) {
            if (list.adapter!!.itemCount < 2) {
                if (main.isIdle) Thread.sleep(10) else main.runOneTask()
            }
        }
        assertEquals(2, list.adapter!!.itemCount)
        // getChildAt(0) is the old row, whose adapter position is not valid yet; the asserts below
        // check that the click started nothing.
        list.getChildAt(0).performClick()

        var editor: Intent? = null
        waitUntil { next(activity)?.also { editor = it } != null }
        assertEquals(FeedEditorActivity::class.java.name, editor!!.component!!.className)
        // With the editor's intent already popped, null here shows that the tap started no
        // FeedActivity.
        assertNull(next(activity))
    }

    /** The new post's editor gets two photos through the image picker; saved, they show in the post's feed. */
    @Test
    fun twoPickedPhotosAreStoredWithThePostAndShowInTheFeed() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val user = storedUser(activity.application as MyApplication, "Ana Lima")
        val tab = showInstagramTab(activity)
        // The editor is built from the intent that newPost captured, so it edits the post stored
        // for that user.
        val editor = Robolectric.buildActivity(FeedEditorActivity::class.java, newPost(activity, user)).setup().get()
        // Each photo file becomes a file Uri, the form the picker's result data takes here.
        val picked = listOf(photo("first.png"), photo("second.png")).map { Uri.fromFile(it) }
        val list = editor.requireViewById<RecyclerView>(R.id.recycler_view)
        // A pick is handled off the main thread: each shows before the next, as a user waits for it.
        for ((i, uri) in picked.withIndex()) {
            editor.requireViewById<android.view.View>(R.id.add_photo_button).performClick()
            shadowOf(editor).receiveResult(next(editor)!!, Activity.RESULT_OK, Intent().setData(uri))
            // Worked example: after the first pick the list must hold 1 item and after the second
            // 2, so each pick is confirmed before the next click.
            waitUntil { list.adapter!!.itemCount == i + 1 }
        }
        editor.requireViewById<android.view.View>(R.id.save_button).performClick()
        // Waits for the editor to finish before the feed is opened, so the feed reads the saved
        // photos.
        waitUntil { editor.isFinishing }

        val feed = Robolectric.buildActivity(FeedActivity::class.java, openFirstPost(activity, tab)).setup().get()
        val pager = feed.requireViewById<RecyclerView>(R.id.photo_pager)
        waitUntil { pager.adapter!!.itemCount == 2 }
        // The pager's list holds the Uri strings in pick order.
        assertEquals(picked.map { it.toString() }, (pager.adapter as BitmapAdapter).currentList)
    }

    /** The profile grid's add slot: the picked image is stored as the user's media and shows in the grid. */
    @Test
    fun aPickedImageBecomesTheProfilesGridItem() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val user = storedUser(activity.application as MyApplication, "Ana Lima")
        val profile = Robolectric.buildActivity(IGProfileActivity::class.java, openProfile(activity, showInstagramTab(activity), user)).setup().get()
        val grid = profile.requireViewById<RecyclerView>(R.id.posts_recycler)
        // Position 0 is the add slot while the profile has no media yet.
        waitUntil { grid.findViewHolderForAdapterPosition(0) != null }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val uri = Uri.fromFile(photo("grid.png"))
        // The tap on the slot started an image picker; its result carries the file Uri.
        shadowOf(profile).receiveResult(next(profile)!!, Activity.RESULT_OK, Intent().setData(uri))

        // The image and the add slot.
        waitUntil { grid.adapter!!.itemCount == 2 }
        // items[0] is the new media and the add slot comes after it, so a count of 2 means exactly
        // one image.
        assertEquals(listOf(uri.toString()), (grid.adapter as GalleryOwner).items[0].photos)
        // queryFirst's value is compared as text, so the id is converted with toString.
        assertEquals(user.id.toString(), ChatScreensSupport.queryFirst("SELECT user_id FROM fake_entity_ig_profile_media"))
    }

    /** The profile's menu opens the highlight editor; with a picked cover and a name, Done stores the highlight and it shows. */
    @Test
    fun aNewHighlightWithAPickedCoverShowsOnTheProfile() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val user = storedUser(activity.application as MyApplication, "Ana Lima")
        val profile = Robolectric.buildActivity(IGProfileActivity::class.java, openProfile(activity, showInstagramTab(activity), user)).setup().get()
        // Opens the popup anchored on the more button and picks the highlight item, which adds the
        // editor fragment under the tag read on the next line.
        ChatScreensSupport.pickPopupItem(profile, profile.requireViewById(R.id.more_button), R.id.highlight_item)
        val editor = profile.supportFragmentManager.findFragmentByTag("IGProfileHighlightFragment") as HighlightEditorFragment
        editor.requireView().requireViewById<android.view.View>(R.id.image_view).performClick()
        val uri = Uri.fromFile(photo("cover.png"))
        shadowOf(profile).receiveResult(next(profile)!!, Activity.RESULT_OK, Intent().setData(uri))
        // Polls until nameData holds the cover's Uri string, so the picked image has reached the
        // editor before the name is typed.
        waitUntil { editor.nameData.value == uri.toString() }
        editor.requireView().requireViewById<EditText>(R.id.name_edit_text).setText("Trips")
        editor.requireView().requireViewById<android.view.View>(R.id.done_button).performClick()

        val highlights = profile.requireViewById<RecyclerView>(R.id.story_list)
        waitUntil { ChatScreensSupport.showsText(highlights, "Trips") }
        // The new highlight is the list's first item, and its cover keeps the picked Uri string.
        assertEquals(uri.toString(), ((highlights.adapter as StoryListAdapter2).items[0] as ChatSource).cover)
    }

    /**
     * A post's comments: the editor's comments count shows "View all N comments" in the feed, whose sheet adds two
     * comments through the comment editor; one is edited and one deleted from its menu.
     */
    @Test
    fun commentsAreAddedEditedAndDeletedInThePostsFeed() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val app = activity.application as MyApplication
        val ana = storedUser(app, "Ana")
        val bo = storedUser(app, "Bo")
        val tab = showInstagramTab(activity)
        val postEditor = Robolectric.buildActivity(FeedEditorActivity::class.java, newPost(activity, ana)).setup().get()
        val count = postEditor.requireViewById<EditText>(R.id.comments_edit_text)
        // The comments-count field must be visible in the post editor for the count to be entered.
        assertTrue(count.isShown)
        count.setText("2")
        postEditor.requireViewById<android.view.View>(R.id.save_button).performClick()
        waitUntil { postEditor.isFinishing }
        val feed = Robolectric.buildActivity(FeedActivity::class.java, openFirstPost(activity, tab)).setup().get()
        val line = feed.requireViewById<TextView>(R.id.comments_text_view)
        // The feed formats the stored count with view_all_comments_format, so the "2" typed in the
        // editor shows here.
        waitUntil { line.text.toString() == feed.getString(R.string.view_all_comments_format, "2") }
        val comments = feed.requireViewById<RecyclerView>(R.id.recycler_view)
        addComment(feed, bo, "First")
        // A row joins the commenter's lowercase username and the text, so "bo First" is Bo's
        // comment, since storedUser lowercases the name for the username.
        waitUntil { ChatScreensSupport.showsText(comments, "bo First") }
        addComment(feed, ana, "Second")
        waitUntil { ChatScreensSupport.showsText(comments, "ana Second") }

        // Edit in the row's popup reopens the comment editor, filled with that comment's user and
        // text.
        ChatScreensSupport.pickPopupItem(feed, row(comments, "bo First"), R.id.edit_item)
        val editor = feed.supportFragmentManager.findFragmentByTag("CommentEditorFragment")!!.requireView()
        waitUntil { editor.requireViewById<TextView>(R.id.name_text_view).text.toString() == "bo" }
        assertEquals("First", editor.requireViewById<EditText>(R.id.content_edit_text).text.toString())
        finishComment(editor, "Edited")
        waitUntil { ChatScreensSupport.showsText(comments, "bo Edited") }

        ChatScreensSupport.pickPopupItem(feed, row(comments, "ana Second"), R.id.delete_item)
        waitUntil { comments.adapter!!.itemCount == 1 }
        // Counting with SQL checks that exactly one row is left in the table, not just in the
        // list.
        assertEquals("1", ChatScreensSupport.queryFirst("SELECT COUNT(*) FROM fake_entity_comment"))
    }
}
