package unnamed

import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow

// The list queries of the story, status and user DAOs (their Room bodies are DispatchLambda 17,
// 16 and 23), as flows that Room reads again whenever the table changes.

/** Every story, most recently updated first. */
fun StoryEntityDaoImpl.observeStories(): Flow<List<Story>> =
    createFlow(__db, false, arrayOf("fake_entity_story"), DispatchLambda(17, this)) as Flow<List<Story>>

/** Every status, most recently updated first. */
fun StoreHolder.observeStatuses(): Flow<List<Message3>> =
    createFlow(database, false, arrayOf("fake_entity_status"), DispatchLambda(16, this)) as Flow<List<Message3>>

/** Every user, the most recently pinned first, then by id. */
fun UserDao.observeUsers(): Flow<List<TwitterUser>> =
    createFlow(database, false, arrayOf("fake_entity_user"), DispatchLambda(23, this)) as Flow<List<TwitterUser>>
