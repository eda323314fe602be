package unnamed

class ChatState2 (private val holder: ChatStateHolder) {

    suspend fun countIndex(): Int {
        val count = holder.countScheduleIndexes()
       // A null count gives 0; otherwise count plus one, e.g. 2 gives 3.
       return (count ?: -1) +1
    }


}
