/*
 * Robolectric tests of the Facebook post editor: one test opens it through
 * MultiTypeResultContract(11) with a post, replaces the content text, saves and reads the same
 * post back from the result intent; the other opens it with a bare intent and expects it to finish
 * cancelled.
 */
package com.ixlefen.fakemessages.screens.fb.editor

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.ixlefen.fakemessages.R
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.FakeFeedEntity
import unnamed.MultiTypeResultContract
import unnamed.UiUtils

/** The Facebook post editor, opened as the post details screen opens it (MultiTypeResultContract 11). */
@RunWith(RobolectricTestRunner::class)
class FBPostEditorActivityTest {

    @Test
    fun typedTextIsHandedBackWithThePost() {
        // feedId 3 is checked again on the returned post, so the result is tied to the post that
        // was sent in.
        val post = FakeFeedEntity(feedId = 3, updatedAt = Date(), userId = 0, date = Date())
        val intent = MultiTypeResultContract(11).createIntent(RuntimeEnvironment.getApplication(), post)
        val activity = Robolectric.buildActivity(FBPostEditorActivity::class.java, intent).setup().get()
        val content = activity.requireViewById<EditText>(R.id.content_edit_text)
        // The post is built without content, yet the field opens holding this prompt as its text,
        // so the test expects it before typing.
        assertEquals("What's on your mind?", content.text.toString())

        content.setText("Out for lunch")
        activity.requireViewById<android.view.View>(R.id.save_button).performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result carries the post under "FB_POST_KEY", read through UiUtils' compat helper;
        // the same feedId 3 with the typed text shows the edit was applied to the post that was
        // passed in.
        val saved = UiUtils.getParcelableExtraCompat(shadowOf(activity).resultIntent, "FB_POST_KEY", FakeFeedEntity::class.java) as FakeFeedEntity
        assertEquals(3, saved.feedId)
        assertEquals("Out for lunch", saved.content)
    }

    @Test
    fun withoutAPostTheEditorClosesCancelled() {
        // The intent has no post extra at all, which is the case the editor answers with
        // RESULT_CANCELED.
        val intent = Intent(RuntimeEnvironment.getApplication(), FBPostEditorActivity::class.java)
        val activity = Robolectric.buildActivity(FBPostEditorActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
