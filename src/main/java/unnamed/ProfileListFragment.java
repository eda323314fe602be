/*
 * Fragment showing a vertical list of profiles, backed by a TaggedEntityRepository view model that
 * is created lazily on first use. onViewCreated builds the binding, layout manager and adapter,
 * then observes the repository's tagFlow for the view's lifecycle; onDestroyView drops the
 * binding, so getRecyclerView only works between those two calls. Loading profiles and choosing a
 * user both hand a coroutine to the repository's runTask with a callback bound to this fragment.
 * Loading and creating are gated by the application's usage limits, judged with the current
 * premium status.
 */
package unnamed;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LiveData;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.main.MainActivity;
import com.ixlefen.fakemessages.util.views.WatermarkView;
import androidx.lifecycle.ViewModelLazy;

public final class ProfileListFragment extends RecyclerPreferenceFragment implements UserPickerListener {
    public StoriesBinding binding;
    public final ViewModelLazy viewModel;

    public final ActivityResultLauncher activityResultLauncher;

    public ProfileListFragment() {
        super(R.layout.fragment_fb_list);
        final SqlLazyInitializer providerFun = new SqlLazyInitializer(25);
        final KClass clazz = Reflection.getOrCreateKotlinClass(TaggedEntityRepository.class);
        final FragmentProducer ownerProducer = new FragmentProducer(this, 0);
        final FragmentProducer aVMF = new FragmentProducer(this, 1);
        // ViewModelLazy takes the class, store producer, factory producer and extras producer in
        // that order, so the two FragmentProducer kinds supply store and extras while
        // SqlLazyInitializer supplies the factory.
        viewModel = new ViewModelLazy(clazz, ownerProducer, providerFun, aVMF);
        // The activity result API requires registration before the fragment is created, which is
        // why the launcher is set up in the constructor rather than when it is used.
        final ActivityResultLauncher l = registerForActivityResult(
                new MultiTypeResultContract(26), new LoadErrorPolicyProvider(1, this));
        activityResultLauncher = l;
    }

    @Override
    public final WatermarkView getWatermarkView() { return null; }

    @Override
    public final RecyclerView getRecyclerView() {
        // binding is null before onViewCreated and after onDestroyView, so a call outside that
        // window throws NullPointerException.
        return binding.recyclerView;
    }

    public final TaggedEntityRepository getViewModel() {
        return (TaggedEntityRepository) viewModel.getValue();
    }

    public final void loadProfiles(final int setting) {
        MyApplication ui = UiUtils.getApplicationInstance();
        boolean isPremium = ui.getPremiumStatus().isPremium();
        // When tryConsumeCredit returns false the method returns here, and nothing is submitted to
        // the repository.
        if (!ui.getUsageLimits().tryConsumeCredit(isPremium)) return;

        final TaggedEntityRepository repo = getViewModel();
        final ProfileListAction callback = new ProfileListAction(this, 2);
        // The setting value travels into the coroutine, and ConvertingFunction wraps the kind-2
        // ProfileListAction that receives the result.
        repo.runTask(new PostCreationSuspendLambda(repo, setting, null, 0),
                new ConvertingFunction(27, callback));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is cleared to stop holding the
        // destroyed RecyclerView.
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Assumes the parent is a MainFragment: another parent type throws ClassCastException, and
        // no parent throws NullPointerException at selectTab.
        Fragment parent = getParentFragment();
        ((MainFragment) parent).selectTab(this, 5);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // If the RecyclerView is not found, the else branch fails with the resource name of the
        // missing id in its message.
        RecyclerView recyclerView = (RecyclerView) ViewBinder.findView(R.id.recycler_view, view);
        if (recyclerView != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            binding = new StoriesBinding(recyclerView);
            Context context = requireContext();
            // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal, not
            // reversed, order.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
            recyclerView.addItemDecoration(
                    new ItemSpacingDecoration(R.dimen.zero, R.dimen.dp16, true));
            recyclerView.setAdapter(new PageAdapter(this));
            LiveData profiles = getViewModel().tagFlow;
            final ProfileListCallback settingChangeHandler = new ProfileListCallback(this, 0);
            // Observing with the view lifecycle owner stops updates when the view is destroyed,
            // matching the lifetime of the binding.
            profiles.observe(getViewLifecycleOwner(),
                    new FunctionWrapper(2, settingChangeHandler));
        } else {
            Preconditions2.failWith(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler_view)));
        }
    }

    @Override
    public void onUserSelected(ProfileResult profileResult) {
        // The chosen profile goes into a coroutine on the repository, and the kind-1
        // ProfileListCallback receives the outcome.
        final TaggedEntityRepository repo = getViewModel();
        final ProfileListCallback settingChangeHandler = new ProfileListCallback(this, 1);
        repo.runTask(new FakeMessageCoroutine(profileResult, repo, null),
                settingChangeHandler);
    }

    @Override
    public void showUserPicker() {
        MyApplication ui = UiUtils.getApplicationInstance();
        boolean isPremium = ui.getPremiumStatus().isPremium();
        // When creation is not allowed, only a MainActivity host is told the limit was reached;
        // any other host gets nothing and no dialog appears.
        if (!ui.getUsageLimits().canCreate(isPremium)) {
            FragmentActivity host = getActivity();
            MainActivity activity = (host instanceof MainActivity) ? (MainActivity) host : null;
            if (activity != null) activity.onLimitReached();
            return;
        }

        // Reached only after canCreate has passed for the current premium status.
        CoroutineBuildersKt.showChoiceDialog(this,
                R.string.choose_user,
                null, R.string.choose_user, new DialogClickListener3(5, this),
                R.string.new_profile, new DialogAction(1));

    }
}
