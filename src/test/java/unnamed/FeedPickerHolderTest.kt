package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ixlefen.fakemessages.MyApplication
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.UserPickerOutputData
import com.ixlefen.fakemessages.models.UserPickerType
import com.ixlefen.fakemessages.screens.ChatScreensSupport
import com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil
import com.ixlefen.fakemessages.screens.instagram.FeedActivity
import com.ixlefen.fakemessages.screens.instagram.editor.FeedEditorActivity
import com.ixlefen.fakemessages.screens.instagram.profile.IGProfileActivity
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

/** The Instagram tab of the home screen: a post for a picked user, opened in the editor and the feed, and a picked profile. */
@RunWith(RobolectricTestRunner::class)
class FeedPickerHolderTest {

    @After
    fun tearDown() = ChatScreensSupport.closeDatabase()

    /** MainActivity with the home pager turned to the Instagram tab (index 4), as a swipe leaves it. */
    private fun showInstagramTab(activity: MainActivity): FeedPickerHolder {
        val home: Fragment = activity.supportFragmentManager.findFragmentById(R.id.container)!!
        home.requireView().requireViewById<ViewPager2>(R.id.view_pager).setCurrentItem(4, false)
        waitUntil { home.childFragmentManager.findFragmentByTag("f4")?.isResumed == true }
        return home.childFragmentManager.findFragmentByTag("f4") as FeedPickerHolder
    }

    @Test
    fun aPickedUserGetsAPostThatOpensInTheEditorAndTheFeedAndAProfileOpens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val app = activity.application as MyApplication
        // The new database stores its own user 0 on its own thread; the next id follows it.
        waitUntil { ChatScreensSupport.queryFirst("SELECT user_id FROM fake_entity_user WHERE user_id = 0") != null }
        val user = runBlocking {
            TwitterUser(app.profileRepository.nextId(), "rgb(0, 0, 255)", "Ana Lima").also { app.profileRepository.insertMessage(it) }
        }
        val tab = showInstagramTab(activity)
        val shadow = shadowOf(activity)
        // Every screen here starts for a result: take it off both of the shadow's lists.
        fun next(): Intent? = shadow.nextStartedActivityForResult?.intent?.also { shadow.nextStartedActivity }

        activity.requireViewById<android.view.View>(R.id.fab).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = next()!!
        assertEquals(UsersActivity::class.java.name, picker.component!!.className)
        shadow.receiveResult(picker, Activity.RESULT_OK,
            Intent().putExtra("USERS_KEY", UserPickerOutputData(listOf(user.id), UserPickerType.FEED, 1)))

        var editor: Intent? = null
        waitUntil { next()?.also { editor = it } != null }
        assertEquals(FeedEditorActivity::class.java.name, editor!!.component!!.className)
        val post = UiUtils.getParcelableExtraCompat(editor!!, "FEED_KEY", FakeFeedEntity::class.java) as FakeFeedEntity
        assertEquals(user.id, post.userId)

        // The stored post is listed; a tap opens it in the feed.
        val list = tab.getRecyclerView()
        waitUntil { list.adapter!!.itemCount > 0 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val feed = next()!!
        assertEquals(FeedActivity::class.java.name, feed.component!!.className)
        assertEquals(post.feedId, feed.getIntExtra("KEY_FEED_ID", -1))

        // "View profile": the picked user's Instagram profile.
        tab.requireView().requireViewById<android.view.View>(R.id.view_profile_button).performClick()
        val profilePicker = next()!!
        shadow.receiveResult(profilePicker, Activity.RESULT_OK,
            Intent().putExtra("USERS_KEY", UserPickerOutputData(listOf(user.id), UserPickerType.VIEW_PROFILE, 2)))
        var profile: Intent? = null
        waitUntil { next()?.also { profile = it } != null }
        assertEquals(IGProfileActivity::class.java.name, profile!!.component!!.className)
        assertEquals(user.id, (UiUtils.getParcelableExtraCompat(profile!!, "USER_KEY", TwitterUser::class.java) as TwitterUser).id)
    }
}
