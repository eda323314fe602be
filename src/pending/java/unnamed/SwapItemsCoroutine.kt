package unnamed

internal suspend fun swapItemsCoroutine(first: Notification, second: Notification, newPosition: Int, launcher: LockScreenViewModel) {
    // The two items trade places: first takes second's old position and second takes newPosition,
    // both saved in one database call.
    first.position = second.position
    second.position = newPosition
    val repository = launcher.repository
    val items = ListUtils2.arrayToList(arrayOf(first, second))
    val dao = repository.store as LockScreenDaoImpl
    val database = dao.database
    CoroutineBuildersKt.performOnDatabase(MultiActionLambda(21, dao, items), database, false, true)
}
