/*
 * Exercises what the screens store through the repositories and DAOs of the running MyApplication,
 * without starting any activity. It covers chats with users and messages, message ordering rules,
 * chat deletion, lock screens with notifications, and statuses with captions and tags. Data is
 * written through the same view models and callable objects the screens use, such as
 * MessageEditorViewModel and the TaggedEntityRepository made by its FACTORY. It is read back by a
 * fresh editor, or by Room's performSuspending running a loader on a connection. The newChat and
 * newStatus helpers set up common data, and after each test the database is closed and its
 * singleton cleared.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.ixlefen.fakemessages.MyApplication
import com.ixlefen.fakemessages.db.database.FakeRoomDatabase
import com.ixlefen.fakemessages.models.Privacy
import com.ixlefen.fakemessages.models.Tag
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/**
 * What the screens save through the repositories that MyApplication builds (the manifest's
 * application), read back the way the screens read it.
 */
@RunWith(RobolectricTestRunner::class)
class StoredJobsTest {

    /**
     * Robolectric builds the manifest's application, so the cast gives the MyApplication that owns
     * the repositories.
     */
    private val app = RuntimeEnvironment.getApplication() as MyApplication

    /** The main screen's shared view model, made by its own factory from the application. */
    private val main: TaggedEntityRepository = TaggedEntityRepository.FACTORY.create(
        TaggedEntityRepository::class.java,
        MutableCreationExtras().apply { set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, app) },
    )

    @After
    fun close() {
        // Clearing INSTANCE after closing makes the next test open a new database instead of
        // reusing the closed one.
        app.database().close()
        FakeRoomDatabase.INSTANCE = null
    }

    /**
     * The story is passed in through the saved-state key, so the view model loads that chat. A
     * second editor on the same story can only see what was stored.
     */
    private fun editor(story: Story) = MessageEditorViewModel(
        SavedStateHandle(mapOf("STORY_KEY" to story)), app.getRepository(), app.getChatRepository(), app.pageLoader.value,
        app.themeHolder.value,
    )

    /** The self user, the chats tab's add button (which joins the self user), then the other user. */
    private suspend fun newChat(): Story {
        // The self user must exist before the add action runs, because that action joins it to the
        // new chat.
        main.contactRepository.ensureSelfUser(TwitterUser(0, "#000000", "Me"))
        // The action is invoked directly, and its result is cast to the Story it created.
        val story = StoriesLoadAction(main, null).invoke() as Story
        // User 1 joins as the other member, so the chat has senders 0 and 1.
        main.contactRepository.upsertUserAndStory(TwitterUser(1, "#FF0000", "Anna"), story)
        return story
    }

    @Test
    fun conversationIsStoredWithItsUsersAndMessagesAndReadBackByTheChatScreen() = runBlocking {
        val story = newChat()
        val writer = editor(story)
        writer.load()
        // The selected sender decides each message's groupIndex, which the reader later shows as 1
        // for Anna and 0 for the self user.
        writer.selectedSender = writer.getSenders().first { it.id == 1 }
        // Every append here passes -1 as the third argument, and the read-back order shows the
        // messages land in the order they were added.
        assertTrue(writer.addTextMessage("Are you coming?", false, -1))
        writer.selectedSender = writer.getSenders().first { it.isYou }
        assertTrue(writer.addTextMessage("On my way", false, -1))

        val reader = editor(story)
        reader.load()
        assertEquals(listOf("Anna", "Me"), reader.getSenders().map { it.name }.sorted())
        assertEquals(listOf("Are you coming?", "On my way"), reader.messages.map { it.text })
        assertEquals(listOf(1, 0), reader.messages.map { it.groupIndex })
        // Two distinct ids show that the two messages were stored as separate rows.
        assertEquals(2, reader.messages.map { it.messageId }.distinct().size)
    }

    @Test
    fun messageRulesRefuseBlankTextAndInsertingMovesTheLaterMessagesDown() = runBlocking {
        val story = newChat()
        val writer = editor(story)
        writer.load()
        // Whitespace-only text is refused and stores nothing, so the indexes below start at 0 with
        // "one".
        assertFalse(writer.addTextMessage("  ", false, -1))
        writer.addTextMessage("one", false, -1)
        writer.addTextMessage("three", false, -1)
        // The list [one, three] becomes [one, copy, three]. The copy is renamed "two" and saved,
        // which pushes "three" to index 2.
        writer.duplicateMessage(writer.messages[0])
        writer.messages[1].text = "two"
        writer.updateMessage(writer.messages[1])

        val reader = editor(story)
        reader.load()
        assertEquals(listOf("one", "two", "three"), reader.messages.map { it.text })
        // The stored indexes stay contiguous after the insert: 0, 1, 2.
        assertEquals(listOf(0, 1, 2), reader.messages.map { it.index })
    }

    /** The chats list's delete item: the chat goes with its messages, and another chat keeps its own. */
    @Test
    fun deletingAChatTakesItsMessagesOnly() = runBlocking {
        val gone = newChat()
        // Two chats come from the same add action, and each gets one message, so the deletion can
        // be checked against a chat that survives.
        val kept = newChat()
        for (story in listOf(gone, kept)) {
            val writer = editor(story)
            writer.load()
            writer.addTextMessage("Hi", false, -1)
        }

        @Suppress("UNCHECKED_CAST")
        (FakeMessageCoroutine(main, gone, null, 0) as suspend () -> Any?).invoke()

        assertTrue(app.getChatRepository().dao.getStoryWithMessages(gone.id).isEmpty())
        assertTrue(app.getRepository().allMessages(gone.id).isEmpty())
        assertEquals(listOf("Hi"), app.getRepository().allMessages(kept.id).map { it.text })
    }

    @Test
    fun lockScreenIsStoredWithItsNotificationsAndReadBackInOrder() = runBlocking {
        // Running DataSyncJob on main returns the LockScreenEntity it created, and the
        // notifications below are attached to it.
        val lockScreen = DataSyncJob(1, main).invoke() as LockScreenEntity
        val lockScreens = main.lockScreenProvider
        // Notifications are submitted out of order, index 1 before 0, so the ordering of the
        // read-back must come from the index and not from insert order.
        for ((index, title) in listOf(1 to "Second", 0 to "First")) {
            // nextPosition is read before each submit, so every notification gets its own id.
            val notification = Notification(lockScreens.nextPosition(), index)
            notification.lockScreenId = lockScreen.lockScreenId
            notification.title = title
            lockScreens.submitItem(notification)
        }

        val dao = app.getLockScreenDao()
        // performSuspending runs the loader on a read-only connection outside a transaction. The
        // same loader class is cast to two result types: built with 1 it yields the entity, and
        // with 0 the list of its notifications.
        @Suppress("UNCHECKED_CAST")
        val stored = performSuspending(dao.database, true, false,
            LockScreenLoader(lockScreen.lockScreenId, dao, 1) as (SQLiteConnection) -> LockScreenEntity?)
        assertNotNull(stored)
        @Suppress("UNCHECKED_CAST")
        val shown = performSuspending(dao.database, true, false,
            LockScreenLoader(lockScreen.lockScreenId, dao, 0) as (SQLiteConnection) -> List<Notification>)
        assertEquals(listOf("First", "Second"), shown.map { it.title })
        // After one stored lock screen, nextIndex is that screen's id plus one.
        assertEquals(lockScreen.lockScreenId + 1, lockScreens.nextIndex())
    }

    /** The statuses tab's add button: a new status of the app picked, under the chosen tag. */
    private suspend fun newStatus(name: String, tag: Tag?): Message3 {
        // The id from getNextPosition fills the status id, and captions later find their status by
        // that id. Saving runs ForwardingCollector through performSuspending with read-only false
        // and transaction true, so it runs as one write transaction.
        val statuses = app.getStatusDao()
        val id = app.getItemRepository().getNextPosition()
        val now = Date()
        val status = Message3(id, now, now, "WHATSAPP", null, name, now, null, "", "0", 1, id, 5000L, null,
            "CENTER_CROP", true, true, false, ArrayList<String>(), false, null, Privacy.PUBLIC, false, "",
            false, true, tag, null, false, null, null)
        @Suppress("UNCHECKED_CAST")
        performSuspending(statuses.database, false, true, ForwardingCollector(statuses, status, 1) as (SQLiteConnection) -> Any?)
        return status
    }

    @Test
    fun statusIsListedAndItsDeletionTakesItsCaptions() = runBlocking {
        val statuses = app.getStatusDao()
        val repository = app.getItemRepository()
        val id = newStatus("Anna", null).statusId
        val now = Date()
        // The caption takes the repository's next index for both of its ids and points to the
        // status through id.
        val captionId = repository.getNextIndex()
        repository.scope.insert(Caption(captionId, captionId, now, id, "Hi"))

        // StatusListQuery(null) applies no tag filter.
        val listed = performSuspending(statuses.database, true, false, StatusListQuery(null))
        assertEquals(listOf("Anna"), listed.map { it.username })
        assertEquals("Hi", repository.findCaption(captionId)?.content)

        // syncItems on the listed status removes it together with its captions, as the two empty
        // reads below show.
        repository.syncItems(listed[0])
        assertTrue(performSuspending(statuses.database, true, false, StatusListQuery(null)).isEmpty())
        assertTrue(repository.scope.findAllIdxByCaptionGroupId(id).isEmpty())
    }

    /** The tag chosen on the main screen filters the statuses tab; no tag lists them all. */
    @Test
    fun statusesTabListsOnlyTheChosenTag() = runBlocking {
        // One status is tagged RED and one has no tag, so RED matches only Anna, BLUE matches
        // none, and null returns both.
        newStatus("Anna", Tag.RED)
        newStatus("Ben", null)
        val database = app.getStatusDao().database

        assertEquals(listOf("Anna"), performSuspending(database, true, false, StatusListQuery(Tag.RED)).map { it.username })
        assertTrue(performSuspending(database, true, false, StatusListQuery(Tag.BLUE)).isEmpty())
        assertEquals(setOf("Anna", "Ben"), performSuspending(database, true, false, StatusListQuery(null)).map { it.username }.toSet())
    }
}
