// Members of unnamed.ScreenshotSaveSuspendLambda left out of the build: the suspend-lambda bodies merged in by the shrinker that nothing in this version constructs (only CursorUtil builds case 10, the screenshot save): copies of Room's invalidation-tracker flow (case 11, built only by ImageSizeFactory.createPagedFlow, itself a copy of androidx.room.coroutines.createFlow), lifecycle's repeatOnLifecycle (case 8), channel/flow operator bodies, and a record-creation body (RecordEditor/RecordEntity/ConversationState are in no file).
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixlefen.fakemessages.R
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import okhttp3.Response

/**
 * One class serves many suspend bodies. A case index fixed at construction picks the body that
 * create(), invoke() and invokeSuspend() run. The fields result, first, second and third carry
 * each body's captured values and are reused as spill slots across suspensions.
 */
class ScreenshotSaveSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * create() copies the captured fields into a new instance with the same case index, so every
     * run starts at label 0. For cases 2, 3, 8, 9 and 11 it also stores the incoming value: in
     * first for case 2, after unwrapping it from its ReceiveResult, and in result for the others.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        when (...) {
            0 -> ScreenshotSaveSuspendLambda(result, first, second, third, continuation, 0)
            1 -> ScreenshotSaveSuspendLambda(first, second, third, continuation, 1)
            2 -> {
                val lambda = ScreenshotSaveSuspendLambda(second, third, continuation, 2)
                lambda.first = (value as ReceiveResult).holder
                lambda
            }
            3 -> {
                val lambda = ScreenshotSaveSuspendLambda(first, second, third, continuation, 3)
                lambda.result = value
                lambda
            }
            // Cases 0, 4 and 5 keep a captured value in result, so all four fields are copied
            // here.
            4 -> ScreenshotSaveSuspendLambda(result, first, second, third, continuation, 4)
            5 -> ScreenshotSaveSuspendLambda(result, first, second, third, continuation, 5)
            6 -> ScreenshotSaveSuspendLambda(first, second, third, continuation, 6)
            7 -> ScreenshotSaveSuspendLambda(second, third, continuation, 7)
            8 -> {
                // The casts put the values back in the slots the case 8 constructor writes, so
                // second stays the lifecycle and first stays the options in the copy.
                val lambda = ScreenshotSaveSuspendLambda(second as LifecycleTarget, first as GlobalOptions, third as Function2<*, *, *>, continuation)
                lambda.result = value
                lambda
            }
            9 -> {
                val lambda = ScreenshotSaveSuspendLambda(first, second, third, continuation, 9)
                lambda.result = value
                lambda
            }
            11 -> {
                val lambda = ScreenshotSaveSuspendLambda(first, second, third, continuation, 11)
                lambda.result = value
                lambda
            }
        }
    }

    /**
     * Cases 2 and 11 each build a fresh instance before running its body, so the instance invoke()
     * is called on never has its own label advanced.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (...) {
            2 -> {
                val holder = (value as ReceiveResult).holder
                val lambda = ScreenshotSaveSuspendLambda(second, third, completion as Continuation<Any?>?, 2)
                lambda.first = holder
                return lambda.invokeSuspend(Unit)
            }
            // Case 11 always reports COROUTINE_SUSPENDED to the caller, even when the body has
            // already returned or thrown, because its collect loop is never meant to complete
            // normally.
            11 -> {
                (create(value, completion as Continuation<*>?) as ScreenshotSaveSuspendLambda).invokeSuspend(Unit)
                return COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Each case is a state machine on label. Label 0 is the first entry, and each higher label is
     * a resume point after a suspension, where outcome carries the resumed value. Any label a case
     * does not expect throws the resume-before-invoke IllegalStateException.
     */
    override fun invokeSuspend(outcome: Any?): Any? {
        when (...) {
            0 -> {
                if (label != 0) {
                    if (label == 1) {
                        // Resuming at label 1 only rethrows a failure; the value Block.run
                        // produced is ignored.
                        ResultUtils.throwOnError(outcome)
                    } else {
                        ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnError(outcome)
                    // result, first, second and third hold the lifecycle source, options, cache
                    // map and rate limiter, in that order.
                    val owner = result as LifecycleSource
                    val blockOpts = first as GlobalOptions
                    val warning = DeprecationWarning(second as CacheMap, third as RateLimiter, null, 2)
                    label = 1
                    // label is set before the call so that a suspension inside Block.run resumes
                    // at label 1.
                    if (Block.run(owner, blockOpts, warning, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            1 -> {
                val viewModel = first as PreviewViewModel
                // The same repository both loads the id and saves the entity.
                val repository = viewModel.captured
                val entity: ChatEntity
                // Labels 0 and 1 share the load-or-build path. Label 0 starts it, and label 1
                // re-enters after repository.load suspended, with the loaded id in outcome.
                if (label == 0 || label == 1) {
                    var current: ChatEntity? = null
                    var loadedId: Any? = null
                    if (label == 0) {
                        ResultUtils.throwOnError(outcome)
                        current = viewModel.current
                        // The load runs only when the view model has no current entity. An
                        // existing entity goes straight to the second consumer and to save.
                        if (current == null) {
                            label = 1
                            loadedId = repository.load(this)
                            if (loadedId === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    } else {
                        ResultUtils.throwOnError(outcome)
                        loadedId = outcome
                    }
                    if (current == null) {
                        // No entity yet: build a default one around the new id
                        val id = (loadedId as Number).toInt()
                        current = ChatEntity(id, id, DateUtils.now(), null, null, true, "", null, "", ChatStatsType.NONE, ChatPreviewType.TEXT, false, false, 0, null, false, false)
                    }
                    // The second consumer receives the entity before it is saved, whether it was
                    // taken from the view model or just built.
                    entity = current
                    (second as Consumer2).accept(entity)
                    // The entity is parked in result so that resuming at label 2 can recover it
                    // after save suspends.
                    result = entity
                    label = 2
                    if (repository.save(entity, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (label == 2) {
                    entity = result as ChatEntity
                    ResultUtils.throwOnError(outcome)
                } else if (label == 3) {
                    ResultUtils.throwOnError(outcome)
                    return Unit
                } else {
                    ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Both the loaded path and the saved path reach this point, so the third consumer
                // is always handed the saved entity on the Main dispatcher.
                val main = Dispatchers.Main
                val callback = EditStyleDialogFragment_lambda_3(third as Consumer2, entity, null, 0)
                // result is cleared before the last suspension so the entity is no longer held
                // while the Main block runs.
                result = null
                label = 3
                if (BuildersKt.withContext(main, callback, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            2 -> {
                // first holds the value received from the channel, stored there by create() or
                // invoke().
                val received = first
                val lastValue: ValueHolder
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resuming at label 1 recovers the holder from result, because the final emit
                    // suspended.
                    lastValue = result as ValueHolder
                    ResultUtils.throwOnError(outcome)
                } else {
                    ResultUtils.throwOnError(outcome)
                    lastValue = second as ValueHolder
                    // A value that did not fail is cached in the holder and the call returns at
                    // once. It is emitted only later, when the channel reports a failure.
                    val failed = received is FailedResult
                    if (!failed) {
                        lastValue.value = received
                    }
                    val collector = third as FlowCollector<Any?>
                    if (!failed) {
                        return Unit
                    }
                    // A FailedResult that is not a ClosedResult, or a ClosedResult with no cause,
                    // is not rethrown. It falls through to the final emit instead.
                    val closed = if (received is ClosedResult) received else null
                    val cause = if (closed != null) closed.cause else null
                    if (cause != null) {
                        throw cause
                    }
                    // On failure, a value still held in lastValue is emitted one last time, with
                    // Block.NULL standing in for a real null.
                    val pending = lastValue.value
                    if (pending != null) {
                        val emitted = if (pending === Block.NULL) null else pending
                        first = null
                        // first is cleared and the holder is parked in result before emitting, so
                        // a resume at label 1 can still mark it DONE.
                        result = lastValue
                        label = 1
                        if (collector.emit(emitted, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                // Every path that reaches here marks the holder DONE, so no later emission can
                // reuse the stale value.
                lastValue.value = Block.DONE
                return Unit
            }
            3 -> {
                val shared = second as SharedValueFlow
                // result holds the command value that create() stored from its argument. The
                // non-null assertion below throws if it is missing.
                val command = result as SharedFlowState?
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnError(outcome)
                        return Unit
                    }
                    ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultUtils.throwOnError(outcome)
                    // The ordinal picks the command: 0 starts collecting the upstream, 1 does
                    // nothing, and 2 pushes the third value into the shared flow. Any other
                    // ordinal cannot occur.
                    val ordinal = command!!.ordinal
                    if (ordinal == 0) {
                        val upstream = first as Flow
                        // result is cleared before collecting, so the command is not held while
                        // the upstream runs.
                        result = null
                        label = 1
                        if (upstream.collect(shared, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return Unit
                    }
                    if (ordinal == 1) {
                        return Unit
                    }
                    if (ordinal == 2) {
                        // The NULL_VALUE marker means there is no initial value to restore, and a
                        // reset is rejected in that case.
                        if (third !== CoroutineUtils.NULL_VALUE) {
                            shared.tryEmit(third)
                            return Unit
                        }
                        ContextUtils.throwUnsupported("MutableStateFlow.resetReplayCache is not supported")
                    } else {
                        BitmapLoader.unreachable()
                    }
                }
                return null
            }
            4 -> {
                // upstream and shared live in the same fields that case 3 reads, which lets the
                // onCommand lambda reuse them.
                val upstream = first as Flow
                val shared = second as SharedValueFlow
                if (label != 0) {
                    if (label == 1) {
                        // Label 1 is the eager path's resume point after its upstream collect.
                        ResultUtils.throwOnError(outcome)
                        return Unit
                    }
                    // Labels 3 and 4 both mean collection has finished. Label 2 means the first
                    // subscriber has arrived and the upstream collect should now start.
                    if (label != 2) {
                        if (label != 3 && label != 4) {
                            ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultUtils.throwOnError(outcome)
                        return Unit
                    }
                    ResultUtils.throwOnError(outcome)
                } else {
                    ResultUtils.throwOnError(outcome)
                    // result holds the sharing policy. Its identity, compared with ===, picks the
                    // path, not its contents.
                    val started = result as SharingPolicy
                    // Eager sharing collects at once. Any policy other than eager or lazy drives
                    // collection through its command stream, and case 3 handles each command.
                    if (started === SharingPolicies.eagerly) {
                        label = 1
                        if (upstream.collect(shared, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return Unit
                    }
                    if (started !== SharingPolicies.lazily) {
                        // distinctUntilChanged stops a repeated command from restarting the
                        // collect, because collectLatest cancels the previous run for every new
                        // item.
                        val commands = CommonUtils.distinctUntilChanged(started.commands(shared.subscriptionCount()))
                        // onCommand captures the same upstream, shared flow and third value with a
                        // null completion. For each command, create() copies it and stores the
                        // command in result.
                        val onCommand = ScreenshotSaveSuspendLambda(upstream, shared, third, null, 3)
                        label = 4
                        if (UiUtils.collectLatest(commands, onCommand, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return Unit
                    }
                    // Lazy start: wait for the first subscriber before collecting
                    val count = shared.subscriptionCount()
                    // first() suspends until the predicate accepts a subscription count. The
                    // lambda then resumes at label 2 and falls through to the collect below.
                    val predicate = CountCheckLambda(2, null)
                    label = 2
                    if (FlowOperators.first(count, predicate, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Both the lazy path and a resume at label 2 set label 3, so both finish after the
                // upstream collect.
                label = 3
                if (upstream.collect(shared, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            5 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnError(outcome)
                    } else {
                        ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnError(outcome)
                    val dispatcher = Dispatchers.IO
                    // The IO task receives the response, target file, downloader and state held in
                    // result, first, second and third.
                    val task = IoTask(result as Response, first as File, second as FileDownloader, third as ConversationState, null)
                    label = 1
                    // The lambda resumes at label 1 once the IO work is done, and that step only
                    // rethrows a failure.
                    if (BuildersKt.withContext(dispatcher, task, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            6 -> {
                val viewModel = second as RecordViewModel
                val repository = viewModel.repository
                // resumeAt fixes the entry point once. Each later block runs only for the entry
                // labels that come before it, so a resume skips the loads that already finished.
                val resumeAt = label
                if (resumeAt == 0) {
                    ResultUtils.throwOnError(outcome)
                    // A null id skips that lookup and leaves the matching record untouched.
                    val primaryId = first as Int?
                    if (primaryId != null) {
                        label = 1
                        val loaded = repository.findById(primaryId, this)
                        if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        viewModel.primaryRecord.update(loaded as RecordEntity)
                    }
                } else if (resumeAt == 1) {
                    ResultUtils.throwOnError(outcome)
                    viewModel.primaryRecord.update(outcome as RecordEntity)
                }
                // Example: both ids are non-null and nothing suspends, so the primary record is
                // loaded, then the secondary, then all records are queried, each result updating
                // its live value. If only the secondary lookup suspends, the resume at label 2
                // posts that outcome and goes straight on to the query.
                if (resumeAt == 0 || resumeAt == 1) {
                    val secondaryId = third as Int?
                    if (secondaryId != null) {
                        label = 2
                        val loaded = repository.findById(secondaryId, this)
                        if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        viewModel.secondaryRecord.update(loaded as RecordEntity)
                    }
                } else if (resumeAt == 2) {
                    ResultUtils.throwOnError(outcome)
                    viewModel.secondaryRecord.update(outcome as RecordEntity)
                }
                val records: LiveValue<Any?>
                val all: Any?
                if (resumeAt == 3) {
                    records = result as LiveValue<Any?>
                    ResultUtils.throwOnError(outcome)
                    all = outcome
                } else if (resumeAt == 0 || resumeAt == 1 || resumeAt == 2) {
                    records = viewModel.allRecords
                    // The live value is kept in result so that a resume at label 3 knows where to
                    // post the query result.
                    result = records
                    label = 3
                    val dao = repository.dao
                    val database = dao.database
                    // The query runs through the DAO's own database handle rather than through the
                    // repository, with a DAO query lambda as the work.
                    all = DbUtils.performSuspending(this, DaoQueryLambda(dao, 0), database, true, false)
                    if (all === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Every successful path, from any entry label, ends by posting the full record
                // list.
                records.update(all)
                return Unit
            }
            7 -> {
                // Runs the block inside coroutineScope while holding the mutex, and releases the
                // mutex on every exit path.
                val lock: LockHandle
                val block: Function2<*, *, *>
                when (label) {
                    0 -> {
                        ResultUtils.throwOnError(outcome)
                        val mutex = second as SimpleLock
                        block = third as Function2<*, *, *>
                        // The mutex and the block are stored in fields before locking, because the
                        // locals are lost if lock suspends.
                        result = mutex
                        first = block
                        label = 1
                        // If lock returns without suspending, the local mutex is used directly.
                        // Otherwise label 1 recovers the lock and the block from the fields.
                        if (mutex.lock(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        lock = mutex
                    }
                    1 -> {
                        block = first as Function2<*, *, *>
                        lock = result as LockHandle
                        ResultUtils.throwOnError(outcome)
                    }
                    2 -> {
                        val held = result as LockHandle
                        // When the scope finished after a suspension, the lock is released on both
                        // success and failure before returning or rethrowing.
                        try {
                            ResultUtils.throwOnError(outcome)
                        } catch (e: Throwable) {
                            held.unlock(null)
                            throw e
                        }
                        held.unlock(null)
                        return Unit
                    }
                    else -> {
                        ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val scoped: Any?
                try {
                    val scopeBlock = ScopedBlockLambda(block, null, 2)
                    // result keeps the lock for the label 2 resume. first is cleared because the
                    // block is no longer needed after the scope starts.
                    result = lock
                    first = null
                    label = 2
                    scoped = ScopeBuilders.coroutineScope(scopeBlock, this)
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                // When the scope completes without suspending, the lock is released here rather
                // than at label 2.
                if (scoped === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                lock.unlock(null)
                return Unit
            }
            8 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnError(outcome)
                    } else {
                        ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnError(outcome)
                    // result is the CoroutineScope that create() stored from its argument. It is
                    // passed to the repeat block along with the lifecycle, options and user block.
                    val scope = result as CoroutineScope
                    val immediate = Dispatchers.Main.immediate
                    val repeatBlock = RepeatBlockLambda(second as LifecycleTarget, first as GlobalOptions, scope, third as Function2<*, *, *>, null)
                    label = 1
                    // Main.immediate runs the repeat block without a redispatch when the caller is
                    // already on the main thread.
                    if (BuildersKt.withContext(immediate, repeatBlock, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            9 -> {
                val continuation: ResumableContinuation
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    continuation = result as ResumableContinuation
                    ResultUtils.throwOnError(outcome)
                    value = outcome
                } else {
                    ResultUtils.throwOnError(outcome)
                    // The dispatcher from the caller's scope is reused, so the transaction runs on
                    // the same dispatcher. The TransactionElement and the thread-local transaction
                    // id mark the context as inside this database's transaction.
                    val interceptor = (result as CoroutineScope).coroutineContext.get(InterceptorKey.KEY)!!
                    // The non-null assertion throws if the caller's context holds no interceptor.
                    val dispatcher = interceptor as ContinuationDispatcher
                    val database = first as Database
                    val transactionElement = TransactionElement(dispatcher)
                    val context = ContextOps.combine(dispatcher as ContextElementBase, transactionElement)
                    val transactionId = database.transactionId
                    val transactionContext = context.plus(ThreadLocalElement(context, transactionId))
                    continuation = second as ResumableContinuation
                    val block = third as TransactionBlock
                    result = continuation
                    label = 1
                    // The continuation is parked in result first, so a resume at label 1 can still
                    // hand it the transaction's value.
                    value = BuildersKt.withContext(transactionContext, block, this)
                    if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Hands the transaction result to the waiting caller
                continuation.resumeWith(value)
                return Unit
            }
            11 -> {
                val tableIds = second as IntArray
                val tracker = first as TableObserver
                val collector: FlowCollector<Any?>
                // syncPending becomes true on both routes that obtain a sync context: directly at
                // label 0, or from outcome at label 1.
                var syncPending = false
                var syncContext: Any? = null
                when (label) {
                    0 -> {
                        ResultUtils.throwOnError(outcome)
                        collector = result as FlowCollector<Any?>
                        // Table sync only runs when adding this observer changes the tracked table
                        // states. Otherwise collection starts straight away.
                        if ((tracker.tableStates as TableStates).onObserverAdded(tableIds)) {
                            val database = tracker.database as Database
                            result = collector
                            label = 1
                            // If the context lookup suspends, the resume at label 1 receives the
                            // context as outcome.
                            syncContext = DbUtils.transactionContext(database, false, this)
                            if (syncContext === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            syncPending = true
                        }
                    }
                    1 -> {
                        collector = result as FlowCollector<Any?>
                        ResultUtils.throwOnError(outcome)
                        syncContext = outcome
                        syncPending = true
                    }
                    2 -> {
                        collector = result as FlowCollector<Any?>
                        // Label 2 means the table sync has finished, so control falls through to
                        // start the invalidation collect.
                        ResultUtils.throwOnError(outcome)
                    }
                    // Resuming at label 3 can only mean the invalidation collect ended. A normal
                    // end is turned into an exception so that the cleanup below always runs.
                    3 -> {
                        try {
                            ResultUtils.throwOnError(outcome)
                            throw NothingValueException()
                        } catch (e: Throwable) {
                            (tracker.tableStates as TableStates).onObserverRemoved(tableIds)
                            throw e
                        }
                    }
                    else -> {
                        ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (syncPending) {
                    // The collector is parked in result so that a resume at label 2 can restore it
                    // after the sync.
                    val syncBlock = TableSyncLambda(tracker, null, 14)
                    result = collector
                    label = 2
                    if (BuildersKt.withContext(syncContext, syncBlock, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                try {
                    // A fresh holder per collection tracks the last table set that was emitted,
                    // and the InvalidationCollector uses it.
                    val lastIds = ValueHolder()
                    val invalidated = tracker.invalidatedTables as InvalidationFlow
                    val forwarder = InvalidationCollector(lastIds, collector, third as Array<String>, tableIds)
                    // result is cleared so that, during the long collect, only the forwarder holds
                    // the collector.
                    result = null
                    label = 3
                    // Collecting never completes normally
                    invalidated.collect(forwarder, this)
                    // The collect call's return value is discarded. COROUTINE_SUSPENDED is
                    // returned either way, and any resume lands at label 3.
                    return COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    (tracker.tableStates as TableStates).onObserverRemoved(tableIds)
                    throw e
                }
            }
            else -> {
                // This case creates a record: it fetches the next id, builds the record with the
                // current time, inserts it, then notifies the editor.
                val editor = first as RecordEditor
                val repository = editor.repository
                val record: RecordEntity
                val idResult: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            record = result as RecordEntity
                            ResultUtils.throwOnError(outcome)
                            // After a suspended insert, the parked record is handed to
                            // onRecordCreated, the same call the non-suspending path makes.
                            editor.onRecordCreated(record)
                            return Unit
                        }
                        ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnError(outcome)
                    idResult = outcome
                } else {
                    ResultUtils.throwOnError(outcome)
                    label = 1
                    // The id comes from the repository before the record is built. If nextId
                    // suspends, the id arrives at label 1 as outcome.
                    idResult = repository.nextId(this)
                    if (idResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Example: nextId returning 7L gives id 7. The record then takes the
                // conversation's id, the third value as a String, the current time and the fixed
                // value 48.
                val id = (idResult as Number).toInt()
                record = RecordEntity(id, (second as ConversationState).conversation.id, third as String, DateUtils.now(), 48)
                // The record is kept so that onRecordCreated still receives it when insert
                // suspends and the lambda resumes at label 2.
                result = record
                label = 2
                if (repository.insert(record, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                editor.onRecordCreated(record)
                return Unit
            }
        }
    }

    /**
     * Reserved for case 8: it fixes the case index and stores the lifecycle in second and the
     * options in first, the slots case 8 reads in create() and invokeSuspend().
     */
    constructor(lifecycle: LifecycleTarget, state: GlobalOptions, block: Function2<*, *, *>, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 8
        second = lifecycle
        first = state
        third = block
    }
}
