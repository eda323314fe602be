/*
 * A single coroutine body class serves three adapter refresh tasks for a chat fragment, picked by
 * dataBindingSwitch. invoke builds a fresh instance through create with the same switch value and
 * runs invokeSuspend on it. invokeSuspend rethrows a failed result and then notifies the chosen
 * adapter. Value 1 copies the view model's selected sender into the story-user adapter and
 * refreshes that adapter; 0 and any other value mark every message row as changed.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function2;

public final class NotifyAdapterSuspendLambda extends SuspendLambda implements Function2 {
    public final int dataBindingSwitch;
    public final ChatFragment chatFragment;

    /**
     * The switch value is carried into every copy made by create, so it stays fixed for the whole
     * task.
     */
    public NotifyAdapterSuspendLambda(ChatFragment viewModel, kotlin.coroutines.Continuation continuation, int switchingId) {
        super(2, continuation);
        this.dataBindingSwitch = switchingId;
        this.chatFragment = viewModel;
    }


    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {


        int id = this.dataBindingSwitch;
        ChatFragment viewModel = this.chatFragment;

        // Each branch builds an equal copy, but any value other than 0 or 1 becomes 2, which
        // invokeSuspend handles the same way as 0.
        switch (id) {
            case 0:
                kotlin.coroutines.Continuation lambdaInstance = new NotifyAdapterSuspendLambda(viewModel, completion, 0);

                return lambdaInstance;

            case 1:
                lambdaInstance = new NotifyAdapterSuspendLambda(viewModel, completion, 1);
                return lambdaInstance;

            default:
                lambdaInstance = new NotifyAdapterSuspendLambda(viewModel, completion, 2);
                return lambdaInstance;
        }


    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int id = this.dataBindingSwitch;

        UnitValue unit = UnitValue.instance;
        CoroutineScope scope = (CoroutineScope) p1;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) p2;
        switch (id) {


            case 0:
                // The scope is only passed through to create, and the unit value is returned
                // because invokeSuspend here finishes without suspending.
                NotifyAdapterSuspendLambda instance = (NotifyAdapterSuspendLambda) create(scope, completion);
                instance.invokeSuspend(unit);

                return unit;

            case 1:
                instance = (NotifyAdapterSuspendLambda) create(scope, completion);
                instance.invokeSuspend(unit);

                return unit;

            default:
                instance = (NotifyAdapterSuspendLambda) create(scope, completion);
                instance.invokeSuspend(unit);

                return unit;
        }

    }

    @Override
    public final Object invokeSuspend(Object result) {

        int id = this.dataBindingSwitch;
        UnitValue unit = UnitValue.instance;
        ChatFragment viewModel = this.chatFragment;

        switch (id) {


            case 0: {

                // throwOnFailure rethrows when the resumed result holds a failure, so no adapter
                // is touched after an error.
                ResultUtils.throwOnFailure(result);
                GifCacheKey key = ChatFragment.companion;
                RecyclerView.Adapter pictureAdapter = viewModel.getRecyclerAdapter();
                // The range starts at 0 and spans messages.size(); for example, 12 messages
                // rebinds rows 0 to 11 without changing the item count.
                pictureAdapter.notifyItemRangeChanged(0, viewModel.getViewModel().messages.size());
                return unit;


            }


            case 1: {
                ResultUtils.throwOnFailure(result);
                GifCacheKey key = ChatFragment.companion;
                {
                    StoryUserAdapter storyUserAdapter = viewModel.getStoryUserAdapter();
                    // The story-user adapter can be null, so both the selection copy and the
                    // refresh are guarded.
                    if (storyUserAdapter != null) {
                        storyUserAdapter.selectedUser = viewModel.getViewModel().selectedSender;
                    }
                    RecyclerView.Adapter adapter = viewModel.getStoryUserAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    return unit;
                }


            }
            default: {
                ResultUtils.throwOnFailure(result);
                GifCacheKey key = ChatFragment.companion;
                RecyclerView.Adapter recAdapter = viewModel.getRecyclerAdapter();
                recAdapter.notifyItemRangeChanged(0, viewModel.getViewModel().messages.size());
                return unit;


            }

        }
    }
}
