/*
 * Holds the Room database along with the converters and statement adapters that its queries share;
 * each is built once per DAO. Reads are either Flows from createFlow, which run the query again
 * whenever fake_entity_feed changes, so a stored post reaches observers on its own, or one-shot
 * performSuspending calls. Writes go through performSuspending as an upsert built from the feed's
 * insert and update adapters.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import com.ixlefen.fakemessages.models.ImageOrientation
import com.ixlefen.fakemessages.models.Privacy
import kotlinx.coroutines.flow.Flow

/**
 * DAO of the feed posts (fake_entity_feed) and their comments (fake_entity_comment). Its queries
 * are FakeFeedQuery, FeedEntityLoader, FeedQueryCallable and FakeEntityCommentQuery; they run on
 * database and convert columns through the handles below (dates, the reactions list and the single
 * reaction go through static methods, so those handles are only null-checked).
 */
class FeedConverters(@JvmField val database: RoomDatabase) : FakeEntityCommentDao {

    @JvmField
    val dateConverter = DateConverter(4)

    @JvmField
    val imageOrientationConverter = ImageOrientation.Converter()

    @JvmField
    val reactionsConverter = DateConverter(4)

    @JvmField
    val privacyConverter = Privacy.TypeConverter()

    @JvmField
    val reactionConverter = DateConverter(4)

    /**
     * The insert and update adapters are given this DAO, and insertComment pairs them into an
     * upsert.
     */
    @JvmField
    val insertAdapter = FeedEntityInsertAdapter(this)

    @JvmField
    val updateAdapter = FakeEntityFeedUpdateAdapter(this)

    /** INSERT of one comment (fake_entity_comment). */
    @JvmField
    val inserter = FakeEntityInsertionAdapter(4)

    /** UPDATE of one comment (fake_entity_comment). */
    @JvmField
    val adapter = EntityUpdateDeleteAdapter(10)

    /** The feed posts of one app (0 Facebook, else Instagram), most recently updated first. */
    fun observeFeeds(app: Int): Flow<List<FakeFeedEntity>> =
        createFlow(database, false, arrayOf("fake_entity_feed"), FeedEntityLoader(this, app)) as Flow<List<FakeFeedEntity>>

    /** The same, of one tag only. */
    fun observeFeeds(app: Int, tag: String): Flow<List<FakeFeedEntity>> =
        createFlow(database, false, arrayOf("fake_entity_feed"), FakeFeedQuery(app, this, tag)) as Flow<List<FakeFeedEntity>>

    /**
     * The two flags make this read-only and outside a transaction. DispatchFunction3(23) runs the
     * query, and its result is cast to Int?.
     */
    override suspend fun countComments(): Int? =
        performSuspending(database, true, false, DispatchFunction3(23)) as Int?

    /** Stores the feed post: a new one is inserted, a stored one (the editors' saves) updated. */
    override suspend fun insertComment(entity: FakeFeedEntity) {
        // Runs in write mode inside a transaction. The upsert tries the insert first and runs the
        // update when the insert hits a primary-key or unique conflict, so a new post and an
        // edited one take the same call. The adapter pair is built anew on every call.
        performSuspending(database, false, true) { connection -> androidx.room.EntityUpsertAdapter(insertAdapter, updateAdapter).upsert(connection, entity) }
    }
}
