/*
 * Runs the profile editor under Robolectric against the app's database. Each test stores a new
 * user through the profile repository, opens the editor with the intent the result contract builds
 * for that user, and acts on the screen. It then checks both the stored row and the result the
 * same contract parses back. storedUser must run before open, because saving and the colour switch
 * work on a row that already exists. tearDown closes the database so each test starts from a new
 * one.
 */
package com.ixlefen.fakemessages.screens.x.editprofile

import android.view.View
import android.widget.EditText
import com.ixlefen.fakemessages.MyApplication
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.screens.ChatScreensSupport
import com.ixlefen.fakemessages.screens.ChatScreensSupport.queryFirst
import com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MultiTypeResultContract
import unnamed.TwitterUser

/** The X profile editor, opened through its result contract (the default id) with a stored user. */
@RunWith(RobolectricTestRunner::class)
class XProfileEditorActivityTest {

    private val app = MyApplication.instance
    /**
     * The one contract instance builds the launching intent and also parses the finished screen's
     * result; its argument is passed as it stands.
     */
    private val contract = MultiTypeResultContract(28)

    @After
    fun tearDown() = ChatScreensSupport.closeDatabase()

    private fun storedUser(): TwitterUser {
        // The new database's self user (id 0) is made first, as at the program's first start.
        waitUntil { queryFirst("SELECT user_id FROM fake_entity_user WHERE user_id = 0") != null }
        // runBlocking bridges the repository's suspend calls: the user takes the next free id and
        // is inserted before it is returned, so the returned object matches the stored row.
        return runBlocking {
            val users = app.profileRepository
            TwitterUser(users.nextId(), "rgb(255, 0, 0)", "Ana", "ana", null).also { users.insertMessage(it) }
        }
    }

    /**
     * Reads the row back by id; the !! fails the test at once if the user was never stored.
     */
    private fun stored(user: TwitterUser) = runBlocking { app.profileRepository.findById(user.id) }!!

    /**
     * setup() takes the activity through create, start and resume, so its fields are filled from
     * the intent's user before the test touches them.
     */
    private fun open(user: TwitterUser) =
        Robolectric.buildActivity(XProfileEditorActivity::class.java, contract.createIntent(app, user)).setup().get()

    @Test
    fun typedProfileIsStoredAndHandedBack() {
        val user = storedUser()
        val activity = open(user)
        val name = activity.requireViewById<EditText>(R.id.profile_name_edit_text)
        // The name field starting with the stored name shows that the intent carried the user.
        assertEquals("Ana", name.text.toString())

        name.setText("Ana Lima")
        activity.requireViewById<EditText>(R.id.bio_edit_text).setText("Sea and sun")
        activity.requireViewById<EditText>(R.id.followers_edit_text).setText("1.2K")
        activity.requireViewById<View>(R.id.save_button).performClick()
        // Saving finishes the activity asynchronously, so the test waits for isFinishing before it
        // reads the store.
        waitUntil { activity.isFinishing }

        val saved = stored(user)
        assertEquals("Ana Lima", saved.name)
        assertEquals("Sea and sun", saved.bio)
        assertEquals("1.2K", saved.followers)
        val shadow = shadowOf(activity)
        // The returned user keeps the original id but carries the newly typed name.
        val returned = contract.parseResult(shadow.resultCode, shadow.resultIntent) as TwitterUser
        assertEquals(user.id, returned.id)
        assertEquals("Ana Lima", returned.name)
    }

    @Test
    fun cancelLeavesTheStoredProfileAlone() {
        val user = storedUser()
        val activity = open(user)
        activity.requireViewById<EditText>(R.id.profile_name_edit_text).setText("Someone else")
        activity.requireViewById<View>(R.id.cancel_button).performClick()

        // Cancel finishes at once, with no wait; the parsed result and the stored row both keep
        // the original name, so the typed name is dropped.
        assertEquals(true, activity.isFinishing)
        val shadow = shadowOf(activity)
        assertEquals("Ana", (contract.parseResult(shadow.resultCode, shadow.resultIntent) as TwitterUser).name)
        assertEquals("Ana", stored(user).name)
    }

    /** The location colour button switches the colour and stores it at once (no save needed). */
    @Test
    fun locationColourIsSwitchedAndStored() {
        val user = storedUser()
        val before = user.twitterProfileLocationColor
        val activity = open(user)
        activity.requireViewById<View>(R.id.location_color_button).performClick()

        // The colour is written in the background, so the test polls the stored row until its
        // colour differs from the one it was created with; the screen stays open because neither
        // save nor cancel was pressed.
        waitUntil { stored(user).twitterProfileLocationColor != before }
        assertEquals(false, activity.isFinishing)
    }
}
