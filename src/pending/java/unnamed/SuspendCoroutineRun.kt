/*
 * Suspend extensions on TaskController that run its task or refresh.
 */
package unnamed

suspend fun TaskController.runTask() {
    task.execute()
}

suspend fun TaskController.rerunTask() {
    task.execute()
}

suspend fun TaskController.runRefresh() {
    refresh()
}
