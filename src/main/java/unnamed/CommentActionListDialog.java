package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixlefen.fakemessages.R;

/**
 * A bottom sheet listing comment actions in a RecyclerView.
 */
public final class CommentActionListDialog extends BottomSheetDialogFragment {

    public CommentActionListBinding binding;
    public CommentActionListener listener;

    /**
     * Called when the fragment is attached to a context.
     *
     * Initializes the listener by casting the context to CommentActionListener.
     *
     * @param context The context the fragment is attached to.
     */
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Becomes null when the host context does not implement CommentActionListener, so callers
        // must check it before use.
        this.listener = (context instanceof CommentActionListener ? (CommentActionListener) context : null);
    }

    /**
     * Called to create the view hierarchy of the fragment.
     *
     * Inflates the comment action list layout and initializes the binding.
     *
     * @param inflater The layout inflater
     * @param container The parent view
     * @param savedInstanceState The saved instance state bundle
     * @return The root view of the fragment
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The layout root must be the RecyclerView itself, because it is cast directly below.
        View view = inflater.inflate(R.layout.fragment_comment_action_list_dialog_list_dialog, container, false);

        // A null inflated root throws through ErrorHelper; the return after it is never reached.
        if (view != null) {
            RecyclerView recyclerView = (RecyclerView) view;
            // The RecyclerView is passed as both arguments because it is both the root and the
            // list.
            this.binding = new CommentActionListBinding(recyclerView, recyclerView);
            return recyclerView;
        } else {
            ErrorHelper.throwNpe("rootView");
            return null;
        }
    }

    /**
     * Called when the fragment's view is being destroyed.
     *
     * Clears the binding reference.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the view tree is not held after the view is gone; binding is valid only from
        // onCreateView until here.
        this.binding = null;
    }

    /**
     * Called immediately after the fragment's view has been created.
     *
     * Sets up the RecyclerView with a LinearLayoutManager and its adapter.
     *
     * @param view The fragment's view
     * @param savedInstanceState The saved instance state bundle
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Relies on binding being set by onCreateView, which runs before this method.
        RecyclerView recyclerView = this.binding.root;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

        // PickerAdapter mode 0 gets this fragment.
        final PickerAdapter adapter = new PickerAdapter(this, 0);

        recyclerView.setAdapter(adapter);
    }
}
