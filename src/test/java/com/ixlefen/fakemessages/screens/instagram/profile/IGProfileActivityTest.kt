/*
 * Robolectric tests of the Instagram profile screen, opened through MultiTypeResultContract(14)
 * with a user. One test shows an unstored user and checks that back answers OK. storedProfile
 * stores a user with two media through the session DAO and one highlight through ChatStateHolder,
 * for tests of the grid, the highlights and the more menu's editors, which answerDialog fills in.
 * A bare intent closes the screen cancelled, and the database is closed after each test.
 */
package com.ixlefen.fakemessages.screens.instagram.profile

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView
import com.ixlefen.fakemessages.MyApplication
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.FollowingState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import androidx.room.util.performSuspending
import com.ixlefen.fakemessages.models.IGProfileMediaType
import com.ixlefen.fakemessages.screens.ChatScreensSupport
import com.ixlefen.fakemessages.screens.ChatScreensSupport.photo
import com.ixlefen.fakemessages.screens.ChatScreensSupport.queryFirst
import com.ixlefen.fakemessages.screens.ChatScreensSupport.showsText
import com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil
import java.util.Date
import kotlinx.coroutines.runBlocking
import unnamed.ChatSource
import unnamed.ChatStateHolder
import unnamed.IGProfileMedia
import unnamed.MultiTypeResultContract
import unnamed.getLastId
import unnamed.TwitterUser

/** An Instagram profile, opened through its result contract (14) with the user under USER_KEY. */
@RunWith(RobolectricTestRunner::class)
class IGProfileActivityTest {

    private val app = MyApplication.instance
    private val contract = MultiTypeResultContract(14)

    @After
    fun tearDown() = ChatScreensSupport.closeDatabase()

    private fun text(activity: Activity, id: Int) = activity.requireViewById<TextView>(id).text.toString()

    @Test
    fun showsTheProfileAndAnswersOk() {
        // User 21 is not stored; the screen shows only what the intent carries.
        val user = TwitterUser(21, "rgb(0, 0, 255)", "Ana Lima", "ana.lima", null)
        user.bio = "Sea and sun"
        user.followers = "1,204"
        user.followingState = FollowingState.FOLLOWING_YOU
        val activity = Robolectric.buildActivity(IGProfileActivity::class.java, contract.createIntent(app, user)).setup().get()

        assertEquals("ana.lima", text(activity, R.id.username_text))
        assertEquals("Ana Lima", text(activity, R.id.name_text))
        assertEquals("Sea and sun", text(activity, R.id.bio_text))
        assertEquals("1,204", text(activity, R.id.followers_count))
        // Following is never set, so the count shows "0".
        assertEquals("0", text(activity, R.id.following_count))
        // FOLLOWING_YOU makes the follow button offer to follow back.
        assertEquals(activity.getString(R.string.follow_back), text(activity, R.id.follow_button_text))

        activity.requireViewById<android.view.View>(R.id.back_button).performClick()
        assertTrue(activity.isFinishing)
        // parseResult gets null data; the result code alone yields RESULT_OK.
        assertEquals(Activity.RESULT_OK, contract.parseResult(shadowOf(activity).resultCode, null))
    }

    /** A stored user with two stored media and one highlight, stored through the program's DAOs. */
    private fun storedProfile(): TwitterUser {
        // The new database's self user (id 0) is made first, as at the program's first start.
        waitUntil { queryFirst("SELECT user_id FROM fake_entity_user WHERE user_id = 0") != null }
        return runBlocking {
            val user = TwitterUser(app.profileRepository.nextId(), "rgb(0, 0, 255)", "Ana Lima", "ana.lima", null)
            app.profileRepository.insertMessage(user)
            val media = app.sessionState.value.dao
            for (i in 0..1) {
                // The next media id is one past the DAO's last id, or 0 when there is none: null
                // gives -1 + 1 = 0, then 1. The loop index i is the item's position.
                val item = IGProfileMedia((media.getLastId() ?: -1) + 1, i, user.id, arrayListOf(photo("m\$i.png").path), IGProfileMediaType.SINGLE_IMAGE, null)
                // The upsert goes through Room's performSuspending with the DAO's own database and
                // dispatcher fields, so the row is stored the same way the screen's DAO stores it.
                performSuspending(media.repository, false, true) { connection -> media.dispatcher.upsert(connection, item) }
            }
            // One highlight titled "Trips" with a single photo, owned by the new user.
            ChatStateHolder(app.database()).insert(ChatSource(0, 0, Date(), user.id, arrayListOf(photo("h.png").path), "Trips"))
            user
        }
    }

    @Test
    fun showsTheGridAndTheHighlightsAndTheAddSlotPicksAnImage() {
        val user = storedProfile()
        val activity = Robolectric.buildActivity(IGProfileActivity::class.java, contract.createIntent(app, user)).setup().get()
        val grid = activity.requireViewById<RecyclerView>(R.id.posts_recycler)
        // Two media and the add slot.
        waitUntil { grid.adapter!!.itemCount == 3 && grid.findViewHolderForAdapterPosition(2) != null }
        waitUntil { showsText(activity.requireViewById(R.id.story_list), "Trips") }

        // The add slot picks an image.
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The add slot starts an activity for a result, which is the image picker.
        assertNotNull(shadowOf(activity).nextStartedActivityForResult)
        // A media cell and a highlight open their menus (every item that the menus' setup reads is there).
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        activity.requireViewById<RecyclerView>(R.id.story_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Idling runs the menus' setup; the test passes as long as nothing throws while they open.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun withoutAUserTheScreenClosesCancelled() {
        val activity = Robolectric.buildActivity(IGProfileActivity::class.java, Intent(app, IGProfileActivity::class.java)).setup().get()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    /** Types into the dialog shown last (its text fields in order) and taps OK. */
    private fun answerDialog(vararg texts: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // zip pairs the dialog's text fields with the texts in order; any fields beyond the texts
        // are left as they are.
        ChatScreensSupport.views(dialog.window!!.decorView, EditText::class.java).zip(texts).forEach { (field, text) -> field.setText(text) }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The profile menu's editors: the location, the followed-by row, and the large image picked, hidden and reused. */
    @Test
    fun theMenuEditsTheLocationTheFollowedByRowAndTheLargeImage() {
        val user = storedProfile()
        val activity = Robolectric.buildActivity(IGProfileActivity::class.java, contract.createIntent(app, user)).setup().get()
        val more = activity.requireViewById<View>(R.id.more_button)
        ChatScreensSupport.pickPopupItem(activity, more, R.id.location_item)
        answerDialog("Lisbon")
        // The typed location shows on the profile and is also stored in the user's row.
        waitUntil { text(activity, R.id.location_text) == "Lisbon" }
        assertEquals("Lisbon", queryFirst("SELECT location FROM fake_entity_user WHERE user_id = ?", user.id))

        ChatScreensSupport.pickPopupItem(activity, more, R.id.followed_by_item)
        // A new user's row starts hidden: the form shows the row again.
        ChatScreensSupport.views((ShadowDialog.getLatestDialog() as AlertDialog).window!!.decorView, CheckBox::class.java)[0].isChecked = false
        // The first field takes the name "bo" and the second "12 others", which is stored in
        // and_followed_by.
        answerDialog("bo", "12 others")
        waitUntil { activity.requireViewById<View>(R.id.followed_by_layout).visibility == View.VISIBLE }
        assertEquals("12 others", queryFirst("SELECT and_followed_by FROM fake_entity_user WHERE user_id = ?", user.id))

        val large = activity.requireViewById<View>(R.id.photo_message_item)
        ChatScreensSupport.pickPopupItem(activity, more, R.id.large_image)
        // The large-image item starts an image picker, answered here with a photo file's URI.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(photo("large.png"))))
        waitUntil { large.visibility == View.VISIBLE }
        ChatScreensSupport.pickPopupItem(activity, more, R.id.hide_large_image)
        // Hiding the image only hides the view; the stored image remains, which is why the next
        // pick offers to reuse it.
        waitUntil { large.visibility == View.GONE }
        // With a large image stored, its item offers to reuse it.
        ChatScreensSupport.pickPopupItem(activity, more, R.id.large_image)
        // The reuse item is taken from the popup that is already shown, not from the more button.
        ChatScreensSupport.pickShownPopupItem(activity, R.id.reuse_item)
        waitUntil { large.visibility == View.VISIBLE }
    }
}
