package unnamed;

public class ExceptionAwareJob extends AbstractCoroutine {
    public ExceptionAwareJob(ContextChain context, boolean initParentJob) {
        super(context, initParentJob);
    }

    @Override
    public final boolean handleCancellation(Throwable cause) {
        FloatRounding.handleException(context, cause);
        return true;
    }
}
