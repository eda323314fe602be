package unnamed

/**
 * Every method goes through repository, the lock screen DAO, and runs on its database.
 */
class RequestDispatcher(val repository: LockScreenDaoImpl) {

    suspend fun submitRequest(request: LockScreenEntity) {
        val id = request.kind
        val database = (repository as LockScreenDaoImpl).database
        // The call keyed on the request's kind runs and completes before the request is written,
        // so that order holds on every submit.
        DatabaseCalls.perform(StoryDaoCallable(id, 7), database, false, true)
        val dao = repository as LockScreenDaoImpl
        DatabaseCalls.perform(RequestWriteCall(dao, request, 0), dao.database, false, true)
    }

    suspend fun submitItem(item: Notification) {
        item.prepare()
        val dao = repository as LockScreenDaoImpl
        DatabaseCalls.perform(ItemWriteCall(dao, item, 1), dao.database, false, true)
    }

    suspend fun flagItemsPending() {
        val dao = repository as LockScreenDaoImpl
        val items: List<Notification> = DatabaseCalls.perform(EntityQueryFunction(dao, 2), dao.database, true, false)
        if (items.isNotEmpty()) {
            // Only items returned by the query are marked, and the batch write is skipped entirely
            // when the query returns nothing.
            for (item in items) item.status = "X"
            DatabaseCalls.perform(BatchTask(21, dao, items), dao.database, false, true)
        }
    }

    suspend fun nextIndex(): Int {
        val last: Int? = DatabaseCalls.perform(IndexQuery(19), (repository as LockScreenDaoImpl).database, true, false)
        // A missing last value yields 0; for example, a stored last index of 4 gives 5.
        return (last ?: -1) + 1
    }

    suspend fun nextPosition(): Int {
        val last: Int? = DatabaseCalls.perform(IndexQuery(18), (repository as LockScreenDaoImpl).database, true, false)
        return (last ?: -1) + 1
    }

    suspend fun stampRequest(request: LockScreenEntity, stamp: Boolean) {
        if (stamp) {
            // The time is overwritten only when stamp is true; otherwise the existing value is
            // written unchanged.
            request.time = DateUtils.now()
        }
        val dao = repository as LockScreenDaoImpl
        DatabaseCalls.perform(RequestWriteCall(dao, request, 1), dao.database, false, true)
    }

    suspend fun dispatchItem(item: Notification) {
        val dao = repository as LockScreenDaoImpl
        DatabaseCalls.perform(ItemWriteCall(dao, item, 2), dao.database, false, true)
    }
}
