package unnamed;

public class BaseViewModel extends LifecycleViewModel implements ScopeProvider {
    @Override
    public LaunchScope getViewModelScope() {
        return ViewBinder.scopeOf(this);
    }

    public final void launchRequest(Supplier2 request, Invokable block) {
        // The job receives block before request, the reverse of this method's parameter order.
        CoroutineBuilders.launch(getViewModelScope(), null, new TaskRunCoroutine(block, request, null, 1), 3);
    }

    public final void launchUpdate(Invokable block, Invokable updateBlock) {
        CoroutineBuilders.launch(getViewModelScope(), null, new NullableActionJob(block, updateBlock, null, 1), 3);
    }
}
