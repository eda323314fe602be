/*
 * Picks one update step by caseIndex and casts receiver to the model type that step expects, so a
 * mismatched receiver throws ClassCastException. Cases 0, 1 and 5 fetch a record for resume, send
 * it to a sink, copy its value into the model's state and save that state. Case 2 returns the
 * fetch result itself. Cases 3 and 4 add a new entry linked to the current item. Any other index
 * logs an entry.
 */
package unnamed

/**
 * Runs one of several model update steps on [receiver]; [caseIndex] picks which one
 * and [resume] is the step's integer argument.
 */
class StepperContinuation(
    private val receiver: BaseModel,
    private val resume: Int,
    private val caseIndex: Int,
) {
    /**
     * This form sets resume to 0, so 0 is the argument fetched or logged.
     */
    constructor(receiver: BaseModel, caseIndex: Int) : this(receiver, 0, caseIndex)

    suspend fun run(): Any? = when (caseIndex) {
        0 -> {
            val model = receiver as RecordViewModel
            // A null fetch returns Unit at once, so nothing is sent or saved.
            val record = model.fetcher.fetch(resume) ?: return Unit
            model.sink.accept(record)
            model.state().selectedValue = record.value
            model.repository.save(model.state())
            Unit
        }
        1 -> {
            val model = receiver as RecordListModel
            val record = model.fetcher.fetch(resume) ?: return Unit
            model.sink.accept(record)
            model.state().selectedValue = record.value
            model.repository.save(model.state())
            Unit
        }
        2 -> {
            val model = receiver as RecordLookupModel
            model.recordFetcher.fetch(resume)
        }
        3 -> {
            val model = receiver as QueueModel
            val queue = model.queue
            val index = queue.nextIndex()
            val entry = QueueEntry(index, index)
            entry.position = 0
            entry.parentId = model.current().id
            entry.pending = true
            entry.createdAt = DateUtils.now()
            queue.insert(entry)
            queue.refresh(model.current())
            Unit
        }
        4 -> {
            val model = receiver as RequestModel
            val requests = model.requests
            val index = requests.nextIndex()
            val entry = RequestEntry(index, index)
            entry.parentId = model.current().id
            requests.add(entry)
            // The count goes up before update, so update receives the incremented value.
            model.current().attempts++
            requests.update(model.current(), true)
            Unit
        }
        5 -> {
            val model = receiver as RecordDetailModel
            val record = model.fetcher.fetch(resume) ?: return Unit
            model.recordSink.accept(record)
            model.details().selectedValue = record.value
            model.store.save(model.details())
            Unit
        }
        else -> {
            // Every index outside 0 to 5, including negative ones, reaches this branch.
            val model = receiver as EntryLogModel
            model.store.addEntry(resume, model.session.id)
            Unit
        }
    }
}
