/*
 * Defines a two-argument suspend lambda with two roles chosen by caseIndex. Case 1 makes a case-0
 * copy with no completion, runs it on IoDispatcher and returns Unit once that finishes. Case 0
 * runs a DatabaseCalls query with an EmitAction on the store's dao. It then runs a
 * ProfileCollector on the main dispatcher. source and service pass unchanged into every copy, and
 * label marks which step a suspended instance resumes after.
 */
package unnamed

class WorkerSuspendLambda(
  @JvmField val source: WorkerSource,
  @JvmField val service: PostUserRefEntity,
  completion: ResumeCallback?,
  @JvmField val caseIndex: Int
) : SuspendLambda(2, completion), TwoArgFunction {

  /**
   * Case 0 uses labels 1 and 2, and case 1 uses only label 1. Any other non-zero value throws.
   */
  @JvmField
  var label: Int = 0

  /**
   * The copy keeps source and service and takes the new completion. Any non-zero index becomes 1.
   */
  override fun create(value: Any?, completion: ResumeCallback): ResumeCallback {
    val caseIndex = this.caseIndex
    val service = this.service
    val source = this.source
    return when (caseIndex) {
      0 -> WorkerSuspendLambda(source, service, completion, 0)
      else -> WorkerSuspendLambda(source, service, completion, 1)
    }
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val caseIndex = this.caseIndex
    val unit = UnitValue.INSTANCE
    // p1 must be a ScopeHandle and p2 a ResumeCallback, or the casts throw.
    val scope = p1 as ScopeHandle
    val completion = p2 as ResumeCallback
    return when (caseIndex) {
      0 -> (create(scope, completion) as WorkerSuspendLambda).invokeSuspend(unit)
      else -> (create(scope, completion) as WorkerSuspendLambda).invokeSuspend(unit)
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    val caseIndex = this.caseIndex
    val unit: Any? = UnitValue.INSTANCE
    val service = this.service
    val source = this.source
    val suspended = SuspendMarker.COROUTINE_SUSPENDED
    when (caseIndex) {
      0 -> {
        // label 1: resumed after the database call, label 2: resumed after the main-thread step
        val label = this.label
        // Resuming at label 1 rethrows any failure and then continues to the main-thread step.
        // Resuming at label 2 ends with Unit.
        if (label != 0) {
          if (label != 1) {
            if (label == 2) {
              ResultChecks.rethrowFailure(result)
              return unit
            }
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          ResultChecks.rethrowFailure(result)
        } else {
          ResultChecks.rethrowFailure(result)
          val store = source.store
          // label is set before the query, so a suspended query resumes at the label-1 check and
          // then proceeds to the main-thread step.
          this.label = 1
          val dao = store.dao
          val database = dao.database
          var queryResult = DatabaseCalls.runQuery(this, EmitAction(dao, service, 0), database, false, true)
          // A result that is not the suspend marker is replaced by Unit, so only the marker stops
          // the flow here.
          if (queryResult !== suspended) {
            queryResult = unit
          }
          if ((if (queryResult !== suspended) unit else queryResult) === suspended) {
            return suspended
          }
        }
        // label 2 is set first, so resuming after the main-thread step returns Unit.
        this.label = 2
        if (ContextSwitch.runIn(MainDispatcherHolder.dispatcher, ProfileCollector(service, null, 17), this) !== suspended) {
          return unit
        }
        return suspended
      }
      else -> {
        var outcome: Any? = unit
        val label = this.label
        if (label != 0) {
          if (label == 1) {
            ResultChecks.rethrowFailure(result)
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
        } else {
          ResultChecks.rethrowFailure(result)
          // The task has no completion of its own. runIn receives this instance as the
          // continuation to resume.
          val task = WorkerSuspendLambda(source, service, null, 0)
          this.label = 1
          // Whether runIn finishes directly or this instance resumes at label 1 later, the result
          // returned is Unit.
          if (ContextSwitch.runIn(IoDispatcher.instance, task, this) === suspended) {
            outcome = suspended
          }
        }
        return outcome
      }
    }
  }
}
