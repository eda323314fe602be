/*
 * Evaluator contract that adds value resolution under a transaction mode and a suspending boolean
 * evaluation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public interface ConditionEvaluator extends EvaluatorBase {
    Object resolveValue(final TransactionMode mode, final Function2 function, final SuspendLambda2 continuation);

    Boolean evaluate(final Continuation continuation);
}
