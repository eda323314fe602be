package com.ixlefen.fakemessages.screens.instagram.profile

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.ixlefen.fakemessages.MyApplication
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.FollowingState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MultiTypeResultContract
import unnamed.TwitterUser

/** An Instagram profile, opened through its result contract (14) with the user under USER_KEY. */
@RunWith(RobolectricTestRunner::class)
class IGProfileActivityTest {

    private val app = MyApplication.instance
    private val contract = MultiTypeResultContract(14)

    private fun text(activity: Activity, id: Int) = activity.requireViewById<TextView>(id).text.toString()

    @Test
    fun showsTheProfileAndAnswersOk() {
        val user = TwitterUser(21, "rgb(0, 0, 255)", "Ana Lima", "ana.lima", null)
        user.bio = "Sea and sun"
        user.followers = "1,204"
        user.followingState = FollowingState.FOLLOWING_YOU
        val activity = Robolectric.buildActivity(IGProfileActivity::class.java, contract.createIntent(app, user)).setup().get()

        assertEquals("ana.lima", text(activity, R.id.username_text))
        assertEquals("Ana Lima", text(activity, R.id.name_text))
        assertEquals("Sea and sun", text(activity, R.id.bio_text))
        assertEquals("1,204", text(activity, R.id.followers_count))
        assertEquals("0", text(activity, R.id.following_count))
        assertEquals(activity.getString(R.string.follow_back), text(activity, R.id.follow_button_text))

        activity.requireViewById<android.view.View>(R.id.back_button).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, contract.parseResult(shadowOf(activity).resultCode, null))
    }

    @Test
    fun withoutAUserTheScreenClosesCancelled() {
        val activity = Robolectric.buildActivity(IGProfileActivity::class.java, Intent(app, IGProfileActivity::class.java)).setup().get()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
