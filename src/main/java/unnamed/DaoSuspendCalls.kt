/*
 * Extension functions that give the Java DAO classes suspending insert, update, upsert and max-id
 * calls. Each one hands its step to Room's performSuspending along with the DAO's database handle:
 * the database field on ChatsTagDao and repository on ComponentHolder. The writes run on a
 * writable connection inside a transaction. getLastId reads on a read-only connection with no
 * transaction.
 */
package unnamed

import androidx.room.util.performSuspending

// The suspending calls that Kotlin callers make on the Java DAO classes (ChatsTagDao,
// ComponentHolder), run through Room as its generated DAO methods run.

/** Inserts a new tag (ClickHandler2 action 0). */
suspend fun ChatsTagDao.insert(tag: ChatsTagEntity) {
    // The arguments are read-only false and transaction true, so the insert commits or rolls back
    // as one step.
    performSuspending(database, false, true, ClickHandler2(this, tag, 0))
}

/** Writes a changed tag (its name, position or selection) over its row. */
suspend fun ChatsTagDao.update(tag: ChatsTagEntity) {
    performSuspending(database, false, true) { connection -> updateAdapter.handle(connection, tag) }
}

/** Writes a changed profile media row (ComponentHolder's UPDATE OR REPLACE). */
suspend fun ComponentHolder.update(item: IGProfileMedia) {
    performSuspending(repository, false, true) { connection -> fallbackLoader.handle(connection, item) }
}

/** Stores a profile media row, new or over its stored row (ComponentHolder's upsert). */
suspend fun ComponentHolder.upsert(item: IGProfileMedia) {
    performSuspending(repository, false, true) { connection -> dispatcher.upsert(connection, item) }
}

/** The highest ig_profile_media_id, or null while there is no row. */
suspend fun ComponentHolder.getLastId(): Int? = performSuspending(repository, true, false) { connection ->
    val statement = connection.prepare("SELECT MAX(ig_profile_media_id) FROM fake_entity_ig_profile_media")
    try {
        // MAX over an empty table still returns one row holding NULL, so isNull(0), not step(),
        // decides the null result. For example, ids 3 and 7 give 7, and the Long is narrowed to
        // Int.
        if (statement.step() && !statement.isNull(0)) statement.getLong(0).toInt() else null
    } finally {
        // Closing in finally releases the prepared statement even when stepping or reading throws.
        statement.close()
    }
}
