/*
 * Shows a list screen backed by a lazily created TaggedEntityRepository view model. onViewCreated
 * builds the binding and adapter, wires the view-profile button and observes the repository's
 * tagFlow for the life of the view. Choosing a user, removing a position and looking up a picked
 * user each launch a coroutine on the view model, paired with a PostsCallback that points back to
 * this fragment. Creating and removing are gated by the app's feature limits, which take the
 * premium purchase state into account.
 */
package unnamed;
import androidx.lifecycle.MutableLiveData;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.UserPickerInputData;
import com.ixlefen.fakemessages.models.UserPickerOutputData;
import com.ixlefen.fakemessages.models.UserPickerType;
import com.ixlefen.fakemessages.screens.main.MainActivity;
import com.ixlefen.fakemessages.util.views.WatermarkView;
import androidx.lifecycle.ViewModelLazy;

public final class PostsFragment
        extends RecyclerPreferenceFragment
        implements
        androidx.activity.result.ActivityResultCallback,
        UserPickerListener,
        View.OnClickListener {

    /**
     * Created on the first getValue() call; the arguments are the class, the store producer, the
     * factory producer and the creation-extras producer, in the order ViewModelLazy expects.
     */
    public final ViewModelLazy viewModel;
    public PostsBinding binding;
    /**
     * Registered in the constructor because activity-result registration has to happen before the
     * fragment is created; results arrive in onActivityResult.
     */
    public final ActivityResultLauncher pickerLauncher;

    public PostsFragment() {
        super(R.layout.fragment_posts);
        viewModel = new ViewModelLazy(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TaggedEntityRepository.class),
                new FragmentProducer(this, 0),
                new SqlLazyInitializer(25),
                new FragmentProducer(this, 1));

        pickerLauncher = registerForActivityResult(new MultiTypeResultContract(26), this);
    }

    @Override
    public WatermarkView getWatermarkView() {
        return null;
    }

    @Override
    public void onUserSelected(ProfileResult profile) {
        // Quits when detached or when the activity is finishing, so no coroutine is started for a
        // screen that is going away.
        var activity = getActivity();
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        var viewModel = getViewModel();
        viewModel.launch(
                new FakeMessageCoroutine(profile, viewModel, null),
                new PostsCallback(this, 2));
    }

    @Override
    public void showUserPicker() {
        var appGlobals = UiUtils.getApplicationInstance();
        var isSwiftUI = appGlobals.getPurchaseState().isPremium();
        // When the limit refuses a new item the dialog is not shown; only a MainActivity host is
        // told about the denied access, and other hosts get nothing.
        if (!appGlobals.getFeatureLimits().canCreate(isSwiftUI)) {
            FragmentActivity activity = getActivity();
            MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
            if (mainActivity != null) {
                mainActivity.onAccessDenied();
            }
            return;
        }
        CoroutineBuildersKt.showChoiceDialog(
                this,
                R.string.choose_user,
                null,
                R.string.choose_user,
                new DialogClickListener3(13, this),
                R.string.new_profile,
                new DialogAction(1));
    }

    @Override
    public RecyclerView getRecyclerView() {
        var binding = this.binding;
        // Throws NullPointerException when called before onViewCreated has set the binding.
        binding.getClass();
        return binding.recyclerView;
    }

    public TaggedEntityRepository getViewModel() {
        return (TaggedEntityRepository) viewModel.getValue();
    }

    public void removeUser(int position) {
        var appGlobals = UiUtils.getApplicationInstance();
        var isSwiftUI = appGlobals.getPurchaseState().isPremium();
        // The credit is consumed before the removal is launched; if none is granted, nothing is
        // removed.
        if (!appGlobals.getFeatureLimits().tryConsumeCredit(isSwiftUI)) {
            return;
        }
        var viewModel = getViewModel();
        viewModel.launch(
                new IndexedCoroutine(viewModel, position, null, 1),
                new PostsCallback(this, 4));
    }

    // MARK: - Consumer2

    @Override
    public void onActivityResult(Object result) {
        UserPickerOutputData data = (UserPickerOutputData) result;
        if (data == null) {
            return;
        }

        var intArray = data.getIntArray();
        if (intArray == null) {
            return;
        }

        // Only the first index of the returned array is used. For example, an array [3, 7] with
        // request code 2 looks up the user at index 3, code 1 would remove position 3, and any
        // other code does nothing.
        Integer position = (Integer) ListUtils.firstOrNull(intArray);
        if (position == null) {
            return;
        }

        int index = position.intValue();
        int requestCode = data.getRequestCode();
        if (requestCode == 1) {
            removeUser(index);
        } else if (requestCode != 2) {
            return;
        } else {
            var viewModel = getViewModel();
            viewModel.launch(
                    new UserLookup(viewModel, index),
                    new PostsCallback(this, 1));
        }
    }

    // MARK: - View.OnClickListener

    @Override
    public void onClick(View v) {
        Integer valueOf;
        if (v != null) {
            valueOf = v.getId();
        } else {
            valueOf = null;
        }
        // Reacts only to taps on the view-profile button; a null view gives a null id and is
        // ignored.
        if (valueOf == null || valueOf.intValue() != R.id.view_profile_button) {
            return;
        }
        ActivityResultLauncher launcher = pickerLauncher;
        UserPickerInputData data = new UserPickerInputData(UserPickerType.VIEW_PROFILE, null, null, 2, 6, null);
        launcher.launch(data, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        Fragment parentFragment = getParentFragment();
        // Throws NullPointerException when the fragment has no parent, and the parent must be a
        // MainFragment or the cast fails.
        parentFragment.getClass();
        ((MainFragment) parentFragment).selectTab(this, 3);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);

        // The binding is built by hand: each required child is looked up, and a missing one stops
        // setup with a failure naming its resource.
        RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(R.id.recycler_view, view);
        if (recyclerView == null) {
            Preconditions2.fail("Missing required view with ID: " + view.getResources().getResourceName(R.id.recycler_view));
            return;
        }

        TextView button = (TextView) ViewBinder.findChildViewById(R.id.view_profile_button, view);
        if (button == null) {
            Preconditions2.fail("Missing required view with ID: " + view.getResources().getResourceName(R.id.view_profile_button));
            return;
        }

        LinearLayout rootLayout = (LinearLayout) view;
        binding = new PostsBinding(recyclerView, button);

        MessageListAdapter2 adapter = new MessageListAdapter2();
        adapter.listener = this;
        recyclerView.setAdapter(adapter);

        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());

        // getDimension returns pixels as a float; that value is truncated to int here and used as
        // the spacing passed to SpacingDecoration.
        int spacing = (int) recyclerView.getResources().getDimension(R.dimen.dp12);
        recyclerView.addItemDecoration(new SpacingDecoration(0, spacing));

        PostsBinding binding = this.binding;
        binding.getClass();
        binding.viewProfileButton.setOnClickListener(this);

        MutableLiveData liveData = getViewModel().tagFlow;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Observing with the view lifecycle owner stops updates when the view is destroyed, even
        // while the fragment itself lives on.
        liveData.observe(viewLifecycleOwner, new FunctionWrapper(20, new PostsCallback(this, 0)));
    }
}
