/*
 * A bottom sheet that edits story suggestions shared through a StoryViewModel. onCreateView
 * inflates the layout, looks up its four required views, fills the checkbox and a horizontal list
 * from the view model's saved state, and wires the plus button. On dismissal, blank entries are
 * stripped from the adapter's list, and the list is written back with the checkbox state and
 * saved. The fragment tagged FBStoryFragment, if present, then refreshes its reactions. binding is
 * set in onCreateView and cleared in onDestroyView.
 */
package unnamed;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.ixlefen.fakemessages.R;

import java.util.ArrayList;

public final class SuggestionsSheetFragment extends BottomSheetDialogFragment {

    public FieldHolder binding;

    public final androidx.lifecycle.ViewModelLazy viewModelLazy;


    /**
     * The view model is created lazily on the first getValue call. The three SuggestionsFactory
     * instances, told apart by 0, 1 and 2, are passed to ViewModelLazy as its store, factory and
     * extras getters, in that order.
     */
    public SuggestionsSheetFragment() {
        KClass vmClass = Reflection.getOrCreateKotlinClass(StoryViewModel.class);
        SuggestionsFactory storeGetter = new SuggestionsFactory(this, 0);
        SuggestionsFactory factoryGetter = new SuggestionsFactory(this, 1);
        SuggestionsFactory extrasGetter = new SuggestionsFactory(this, 2);

        this.viewModelLazy = new androidx.lifecycle.ViewModelLazy(vmClass, storeGetter, factoryGetter, extrasGetter);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_suggestions, container, false);
        // id always holds the view currently being looked up, so a missing view is named in the
        // error below; the nested checks stop at the first absent view.
        int id = R.id.checkbox;
        MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewFinder.find(R.id.checkbox, root);
        if (materialCheckBox != null) {
            id = R.id.plus_button;
            ImageButton imageButton = (ImageButton) ViewFinder.find(R.id.plus_button, root);
            if (imageButton != null) {
                id = R.id.suggestion_clickable_view;
                View suggestionClickableView = ViewFinder.find(R.id.suggestion_clickable_view, root);
                if (suggestionClickableView != null) {
                    id = R.id.suggestions_recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.suggestions_recycler_view, root);
                    if (recyclerView != null) {
                        this.binding = new FieldHolder((LinearLayout) root, materialCheckBox, imageButton, suggestionClickableView, recyclerView);

                        StoryViewModel viewModel = (StoryViewModel) this.viewModelLazy.getValue();
                        boolean isChecked = viewModel.getState().showSuggestions;

                        materialCheckBox.setChecked(isChecked);

                        RecyclerView rv = (RecyclerView) this.binding.fifth;

                        LinearLayoutManager layout = new LinearLayoutManager(rv.getContext(), RecyclerView.HORIZONTAL, false);
                        rv.setLayoutManager(layout);
                        // The spacing comes from the dp8 dimension resource and is truncated to
                        // whole pixels by the int cast.
                        int margin = (int) rv.getResources().getDimension(R.dimen.dp8);
                        rv.addItemDecoration(new SpacingDecoration(margin, RecyclerView.HORIZONTAL));
                        ArrayList stateList = ((StoryViewModel) this.viewModelLazy.getValue()).getState().suggestions;

                        // A null list from the state is replaced with a new empty one, so the
                        // adapter always gets a list to edit.
                        if (stateList == null) {
                            stateList = new ArrayList<>();
                        }
                        // The adapter keeps this list, and onDismiss reads the edits back from
                        // adapter.suggestions, so changes made in the sheet travel through the
                        // adapter.
                        SuggestionsAdapter adapter = new SuggestionsAdapter(stateList, true);
                        rv.setAdapter(adapter);

                        ((ImageButton) this.binding.third).setOnClickListener(new IndexedClickListener(20, this));

                        LinearLayout linearLayout = (LinearLayout) this.binding.first;
                        return linearLayout;
                    }
                }
            }
        }
        // Reached only when a required view is absent; the missing view's resource name goes into
        // the message, and null is returned after reporting.
        ErrorReporter.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not hold its views after they are destroyed.
        this.binding = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        RecyclerView.Adapter adapter = ((RecyclerView) this.binding.fifth).getAdapter();
        ArrayList list = ((SuggestionsAdapter) adapter).suggestions;
        // Blank entries such as "" or "  " are removed in place from the adapter's list before it
        // is stored, so empty suggestions are not kept.
        list.removeIf(suggestion -> kotlin.text.StringsKt.isBlank((String) suggestion));

        StoryViewModel viewModel = (StoryViewModel) this.viewModelLazy.getValue();
        boolean checked = ((MaterialCheckBox) this.binding.second).isChecked();
        RecyclerView.Adapter currentAdapter = ((RecyclerView) this.binding.fifth).getAdapter();
        ArrayList suggestions = ((SuggestionsAdapter) currentAdapter).suggestions;
        viewModel.getState().showSuggestions = checked;
        // The state receives the same list object the adapter holds, and save then persists the
        // whole state.
        viewModel.getState().suggestions = suggestions;
        viewModel.save(viewModel.getState());

        // Looked up by tag in the parent fragment manager; if no fragment is found, or it is of
        // another type, no refresh happens.
        Fragment f = getParentFragmentManager().findFragmentByTag("FBStoryFragment");

        FacebookStoryFragment facebookStoryFragment;
        if (f instanceof FacebookStoryFragment) {
            facebookStoryFragment = (FacebookStoryFragment) f;
        } else {
            facebookStoryFragment = null;
        }

        if (facebookStoryFragment != null) {
            facebookStoryFragment.refreshReactions();
        }
    }
}
