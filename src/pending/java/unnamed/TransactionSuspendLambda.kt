/*
 * Defines a suspend lambda over AppDatabase whose behaviour is chosen by caseIndex. Case 0 wraps
 * block in a ConditionalWaitCoroutine, passes it to runWithConnection and returns that result.
 * Case 1 runs block between beginTransaction and endTransaction and calls setTransactionSuccessful
 * only after block returns without throwing. invoke builds a fresh copy through create and starts
 * it with Unit, and label records where a suspended copy resumes.
 */
package unnamed

class TransactionSuspendLambda(
  @JvmField val caseIndex: Int,
  completion: ResumeCallback?,
  @JvmField val block: Function1<Any?, Any?>,
  @JvmField val transaction: AppDatabase
) : SuspendLambda(1, completion), Function1<Any?, Any?> {

  /**
   * A label of 0 means not started and 1 means waiting for resume. Any other value throws on
   * resume.
   */
  @JvmField
  var label: Int = 0

  /**
   * The fresh instance starts with label 0 and the new completion. Any non-zero index becomes 1.
   */
  override fun create(completion: ResumeCallback): ResumeCallback {
    return when (caseIndex) {
      0 -> TransactionSuspendLambda(0, completion, block, transaction)
      else -> TransactionSuspendLambda(1, completion, block, transaction)
    }
  }

  override fun invoke(p1: Any?): Any? {
    val caseIndex = this.caseIndex
    val unit = UnitValue.INSTANCE
    val completion = p1 as ResumeCallback
    return when (caseIndex) {
      // p1 must be a ResumeCallback, or the cast throws ClassCastException.
      0 -> (create(completion) as TransactionSuspendLambda).invokeSuspend(unit)
      else -> (create(completion) as TransactionSuspendLambda).invokeSuspend(unit)
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    val caseIndex = this.caseIndex
    val block = this.block
    val suspended = SuspendMarker.COROUTINE_SUSPENDED
    val transaction = this.transaction
    when (caseIndex) {
      0 -> {
        var value = result
        val label = this.label
        // On resume at label 1, a stored failure is rethrown. Otherwise the resumed value is the
        // result.
        if (label != 0) {
          if (label == 1) {
            ResultChecks.rethrowFailure(value)
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
        } else {
          ResultChecks.rethrowFailure(value)
          val waiter = ConditionalWaitCoroutine(0, null, block, transaction)
          // label is set before the call, so a suspended runWithConnection resumes through the
          // label-1 branch.
          this.label = 1
          value = transaction.runWithConnection(false, waiter, this)
        }
        return value
      }
      else -> {
        // Runs the block inside a transaction that is always ended, also on failure
        var value = result
        val label = this.label
        if (label != 0) {
          if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          // When the resumed block carries a failure, the transaction is ended without being
          // marked successful, and the failure is rethrown.
          try {
            ResultChecks.rethrowFailure(value)
          } catch (e: Throwable) {
            transaction.endTransaction()
            throw e
          }
        } else {
          ResultChecks.rethrowFailure(value)
          transaction.beginTransaction()
          try {
            this.label = 1
            value = block.invoke(this)
            // Suspending leaves the transaction open. It is marked and ended on the resume path
            // below.
            if (value === suspended) {
              return suspended
            }
          } catch (e: Throwable) {
            transaction.endTransaction()
            throw e
          }
        }
        // If marking success throws, the transaction is still ended once before the exception
        // propagates.
        try {
          transaction.setTransactionSuccessful()
        } catch (e: Throwable) {
          transaction.endTransaction()
          throw e
        }
        transaction.endTransaction()
        return value
      }
    }
  }
}
