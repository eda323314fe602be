package unnamed;

/**
 * Evaluator contract with a value-resolving step and a boolean evaluation step.
 */
public interface ConditionEvaluator extends EvaluatorBase {
    Object resolveValue(final TransactionMode mode, final ObjectBiFunction function, final SuspendLambda2 continuation);

    Boolean evaluate(final Continuation2 continuation);
}
