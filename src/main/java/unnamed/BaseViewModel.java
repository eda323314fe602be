package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class BaseViewModel extends ViewModel {
    public CoroutineScope getViewModelScope() {
        return ViewModelKt.getViewModelScope(this);
    }

    public final void launchRequest(Function0 request, Function1 block) {
        // The job receives block before request, the reverse of this method's parameter order.
        CoroutineBuilders.launch(getViewModelScope(), null, new TaskRunCoroutine(block, request, null, 1), 3);
    }

    /**
     * Runs the suspend block in this view model's scope (on IO) and hands its result to the
     * callback (if any) on Main; the screens call it under these names.
     */
    public void launch(Object callback, Object block) {
        CoroutineBuilders.launch(getViewModelScope(), null, new TaskRunCoroutine(block, callback, null, 1), 3);
    }

    public void launchTask(Object callback, Object block) {
        launch(callback, block);
    }

    public void runTask(Object callback, Object block) {
        launch(callback, block);
    }

    public void launchInScope(Object callback, Object block) {
        launch(callback, block);
    }

    public void launchWithResult(Object block, Object callback) {
        launch(callback, block);
    }

    public final void launchUpdate(Function1 block, Function1 updateBlock) {
        CoroutineBuilders.launch(getViewModelScope(), null, new TaskRunCoroutine(updateBlock, block, null, 1), 3);
    }
}
