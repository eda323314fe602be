/*
 * Tests the X post editor under Robolectric, opened with an intent that
 * MultiTypeResultContract(21) builds from a post. newPost stores a post through the data source,
 * open starts the editor on it, and stored reads the post back from observePostChanges, so a test
 * can compare what was typed with what was saved. runBlocking lets the suspend store functions be
 * called directly, and waitUntil idles the main looper between checks.
 */
package com.ixlefen.fakemessages.screens.x.editor

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.timepicker.MaterialTimePicker
import com.ixlefen.fakemessages.MyApplication
import com.ixlefen.fakemessages.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import unnamed.DateUtils
import unnamed.MultiTypeResultContract
import unnamed.TwitterPost
import unnamed.UiUtils

/** The tweet editor, opened as the X tab and the profile open it (MultiTypeResultContract 21). */
@RunWith(RobolectricTestRunner::class)
class PostEditorActivityTest {

    private val app = RuntimeEnvironment.getApplication() as MyApplication

    /** A new post stored with the defaults that the X tab gives it (IndexedCoroutine). */
    private fun newPost(): TwitterPost = runBlocking {
        val store = app.getDataSource()
        TwitterPost(store.nextId(), DateUtils.now(), null, null, "Tweets", false, DateUtils.now(),
            DateUtils.now(), null, false, null, 7, null, null, null, -16781244, 262143).also { store.runOne(it) }
    }

    /**
     * Only the first value of the flow is taken, the post as stored now; the callers' !! fails if
     * it is null.
     */
    private fun stored(post: TwitterPost) = runBlocking { app.getDataSource().observePostChanges(post.postId).first() }

    private fun open(post: TwitterPost) =
        Robolectric.buildActivity(PostEditorActivity::class.java, MultiTypeResultContract(21).createIntent(app, post)).setup().get()

    private fun waitUntil(condition: () -> Boolean) {
        // Up to 250 rounds of 20 ms, about five seconds; the last assertTrue fails the test if the
        // condition never held.
        repeat(250) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun typedTextIsStoredAndHandedBack() {
        val post = newPost()
        val activity = open(post)
        val text = activity.requireViewById<EditText>(R.id.tweet_edit_text)
        assertEquals("Tweets", text.text.toString())

        text.setText("Hello from the editor")
        activity.requireViewById<android.view.View>(R.id.done_button).performClick()
        // The stored content and the result are read only once the activity is finishing.
        waitUntil { activity.isFinishing }

        assertEquals("Hello from the editor", stored(post)!!.content)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result carries the edited post as a parcel under POST_KEY.
        val result = UiUtils.getParcelableExtraCompat(shadowOf(activity).resultIntent, "POST_KEY", TwitterPost::class.java) as TwitterPost
        assertEquals("Hello from the editor", result.content)
    }

    @Test
    fun anEmptyPostWithoutPhotosIsRefused() {
        val post = newPost()
        val activity = open(post)

        activity.requireViewById<EditText>(R.id.tweet_edit_text).setText("")
        activity.requireViewById<android.view.View>(R.id.done_button).performClick()
        // One idle lets the click's posted work run, which is enough for the toast to show.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.tweet_data_empty), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // The stored content is still Tweets, so the refused post was not saved.
        assertEquals("Tweets", stored(post)!!.content)
    }

    /** A post at 15:30: the time picker opens at hour 15, and its OK keeps the time that the time row shows. */
    @Test
    fun theTimePickerKeepsAnAfternoonTime() {
        val post = newPost()
        // The time is changed only on the post in memory, before open, so the editor gets it
        // through the intent.
        post.time = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 15); set(Calendar.MINUTE, 30) }.time
        val activity = open(post)
        val time = activity.requireViewById<TextView>(R.id.time_text_view)
        val shown = time.text.toString()

        time.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = activity.supportFragmentManager.findFragmentByTag("time_picker") as MaterialTimePicker
        // hour runs from 0 to 23, so 15 shows that half past three in the afternoon was not read
        // as 3.
        assertEquals(15, picker.hour)
        picker.requireDialog().requireViewById<android.view.View>(R.id.material_timepicker_ok_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // OK must leave the time row's text as it was before the picker opened.
        assertEquals(shown, time.text.toString())
    }
}
