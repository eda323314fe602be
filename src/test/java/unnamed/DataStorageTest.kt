/*
 * Robolectric test that builds an in-memory FakeRoomDatabase, wraps its commonSettingsDao in
 * ListHolder and checks the settings row. loadStyle returns null before any store, the first
 * storeStyle inserts the row, and a second storeStyle leaves it unchanged. The database is closed
 * after each test.
 */
package unnamed

import androidx.room.Room
import com.ixlefen.fakemessages.db.database.FakeRoomDatabase
import com.ixlefen.fakemessages.models.IOSStatusBar
import com.ixlefen.fakemessages.models.TextStyle
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** What the screens save through the program's repositories, read back the way the screens read it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataStorageTest {

    private val database: FakeRoomDatabase =
        Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), FakeRoomDatabase::class.java).build()

    @After
    fun close() = database.close()

    private fun style(textSize: Int, statusBar: IOSStatusBar) =
        MessageStyle2(ListHolder.SETTINGS_ID, textSize, 0, 0, 0, 0, 0, 0, 0, 0, 0, true, statusBar, TextStyle.NORMAL)

    /** The chat screens store the settings row while it is missing, and a stored row is kept. */
    @Test
    fun commonSettingsAreStoredOnceAndReadBack() = runBlocking {
        val settings = ListHolder(database.commonSettingsDao())
        assertNull(settings.loadStyle())

        settings.storeStyle(style(2, IOSStatusBar.DYNAMIC_ISLAND))
        settings.storeStyle(style(5, IOSStatusBar.OLD))

        val stored = settings.loadStyle()!!
        assertEquals(2, stored.textSizeDifference)
        assertEquals(IOSStatusBar.DYNAMIC_ISLAND, stored.statusBar)
        assertEquals(TextStyle.NORMAL, stored.textStyle)
    }
}
