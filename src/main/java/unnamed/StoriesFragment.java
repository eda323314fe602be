/*
 * Shows a list of stories in a RecyclerView and opens MessagesCreatorActivity for a chosen story.
 * The TaggedEntityRepository view model comes lazily from viewModelLazy; onViewCreated binds the
 * recycler view, attaches a StoryListAdapter that holds this fragment, and observes the
 * repository's tagFlow for the life of the view. showUserPicker first asks the application's
 * access policy for a credit and, if refused, calls showAccessRestricted on a MainActivity host;
 * otherwise it runs a StoriesLoadAction. binding is set in onViewCreated and cleared in
 * onDestroyView.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import android.content.Context;
import android.content.Intent;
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
import com.ixlefen.fakemessages.screens.messages_creator.MessagesCreatorActivity;
import com.ixlefen.fakemessages.util.views.WatermarkView;
import androidx.lifecycle.ViewModelLazy;

public final class StoriesFragment extends RecyclerPreferenceFragment {
    public StoriesBinding binding;

    /**
     * ViewModelLazy takes the class, then store, factory and extras producers, so
     * StoriesFragmentFunction kind 0 supplies the store, ViewModelInitializer the factory and kind
     * 1 the extras; the model is created on the first getValue call.
     */
    public final ViewModelLazy viewModelLazy= new ViewModelLazy(Reflection.getOrCreateKotlinClass(TaggedEntityRepository.class), new StoriesFragmentFunction(this, 0), new ViewModelInitializer(24), new StoriesFragmentFunction(this, 1));

    @Override
    public WatermarkView getWatermarkView() {
        return null;
    }

    @Override
    public void showUserPicker() {
        MyApplication app = UiUtils.getApplicationInstance();
        // The premium flag is handed to tryConsumeCredit, and its false result stops the method
        // before any load is started.
        boolean isConnected = app.getConnectionState().isPremium();
        if (!app.getAccessPolicy().tryConsumeCredit(isConnected)) {
            FragmentActivity activity = getActivity();
            // Only a MainActivity host can show the restriction; with any other host, or with none
            // when getActivity returns null, the method just returns.
            MainActivity nullableActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
            if (nullableActivity != null) {
                nullableActivity.showAccessRestricted();
            }
            return;
        }
        TaggedEntityRepository viewModel = getViewModel();
        StoryListCallback modelActionConsumer = new StoryListCallback(this, 0);

        // The result of the load action reaches StoryListCallback kind 0 through the
        // ConvertingFunction wrapper.
        viewModel.runAction(new StoriesLoadAction(viewModel,null), new ConvertingFunction(25,modelActionConsumer));

    }

    @Override
    public RecyclerView getRecyclerView() {
        // Valid only between onViewCreated and onDestroyView; outside that window binding is null
        // and this throws a NullPointerException.
        return binding.recyclerView;
    }

    public StoriesFragment() {
        super(R.layout.fragment_stories);
    }

    public TaggedEntityRepository getViewModel() {
        return (TaggedEntityRepository)viewModelLazy.getValue();
    }

    public void openMessagesCreator(Story story) {

        Bundle args = new Bundle();
        // The story travels as a Parcelable under STORY_KEY, so the receiving activity must read
        // it with that same key.
        args.putParcelable("STORY_KEY",story);

        // requireContext throws when the fragment is not attached, so this must only be called
        // while the fragment is added.
        Context context = requireContext();
        Intent intent = new Intent(context, MessagesCreatorActivity.class);
        intent.putExtras(args);
        context.startActivity(intent);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int id = R.id.recycler_view;

        RecyclerView viewRec = (RecyclerView) ViewBinder.findChildViewById(id,view);
        // A layout without recycler_view is reported through Preconditions2.fail with the resource
        // name, and no binding, adapter or observer is set up.
        if (viewRec == null) {
            StringBuilder text = new StringBuilder("Missing required view with ID: ");
            text.append(view.getResources().getResourceName(id));
            Preconditions2.fail(text.toString());
        } else {
            // the binding's root must be a FrameLayout
            FrameLayout rootView = (FrameLayout) view;

            StoriesBinding viewBinding = new StoriesBinding(viewRec);
            binding = viewBinding;

            // getRecyclerView reads the binding assigned just above, so that assignment must come
            // first.
            RecyclerView recyclerView = getRecyclerView();
            StoryListAdapter adapter = new StoryListAdapter();
            adapter.viewModel = this;
            recyclerView.setAdapter(adapter);
            recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());

            // getDimension returns pixels as a float; the cast drops the fraction, so 30.75
            // becomes 30.
            int dp12 = (int)recyclerView.getResources().getDimension(R.dimen.dp12);
            recyclerView.addItemDecoration(new SpacingDecoration(0,dp12));

            Context context = recyclerView.getContext();
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context );
            recyclerView.setLayoutManager(layoutManager);

            LiveData taggedsLiveData = getViewModel().tagFlow;
            LifecycleOwner viewLifeCycleOwner = getViewLifecycleOwner();

            FunctionWrapper observer = new FunctionWrapper(28, new StoryListCallback(this, 1));
            // Observing with the view's lifecycle owner removes the observer when the view is
            // destroyed, so no update reaches a cleared binding.
            taggedsLiveData.observe(viewLifeCycleOwner,observer);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed view hierarchy; getRecyclerView must not be called
        // again until the next onViewCreated.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        Fragment fragment = getParentFragment();
        // The cast expects a MainFragment parent: any other parent fails with a
        // ClassCastException, and no parent gives null and then a NullPointerException on
        // selectTab.
        MainFragment mainFragment = (MainFragment)fragment;
        mainFragment.selectTab(this , 0);
    }
}
