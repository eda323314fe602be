package unnamed

class ChatState2 (private val holder: ChatStateHolder) {

    /** The highlight DAO, as the profile's view model and coroutines read it. */
    val dao: ChatStateHolder get() = holder

    suspend fun countIndex(): Int {
        val count = holder.countScheduleIndexes()
       // A null count gives 0; otherwise count plus one, e.g. 2 gives 3.
       return (count ?: -1) +1
    }


}
