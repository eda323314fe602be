/*
 * Shows the message-app choices in a six-column grid inside a bottom sheet. onAttach requires the
 * host context to implement NotificationAppsListener. onViewCreated binds the recycler view and
 * request button and installs a NotificationAppsAdapter. onResume then fills that adapter with a
 * list picked by the "for_notification" argument. The binding exists only from onViewCreated to
 * onDestroyView, and onResume dereferences it, so it depends on that lifecycle order.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;

public final class NotificationAppsBottomSheet extends BottomSheetDialogFragment {
    /**
     * Holds the recycler view and request button; it is null before onViewCreated and after
     * onDestroyView.
     */
    public FragmentNotificationAppsBinding _binding;
    public NotificationAppsListener listener;

    public NotificationAppsBottomSheet() {
        super(R.layout.fragment_notification_apps);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        NotificationAppsListener castListener;
        // Throws a NullPointerException for a null context before any other work.
        context.getClass();
        super.onAttach(context);
        if (context instanceof NotificationAppsListener) {
            castListener = (NotificationAppsListener) context;
        } else {
            castListener = null;
        }
        this.listener = castListener;
        // Fails at attach time, so a host lacking the interface is caught before any view is
        // built.
        if (castListener == null) {
            throw new ClassCastException("implement `NotificationAppsFragment.Listener`");
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the views so the fragment does not keep them after its view is destroyed.
        this._binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        NotificationAppsAdapter appsAdapter;
        Bundle arguments = getArguments();
        // Without an arguments bundle nothing is submitted and the grid stays empty.
        if (arguments != null) {
            // True submits every MessageApp entry; false or a missing key (getBoolean defaults to
            // false) submits only the fake-message apps.
            if (arguments.getBoolean("for_notification")) {
                FragmentNotificationAppsBinding binding = this._binding;
                binding.getClass();
                RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                if (adapter instanceof NotificationAppsAdapter) {
                    appsAdapter = (NotificationAppsAdapter) adapter;
                } else {
                    appsAdapter = null;
                }
                // If the recycler view holds some other adapter type, no items are submitted.
                if (appsAdapter != null) {
                    appsAdapter.submitItems(MessageApp.getEntries());
                    return;
                }
                return;
            }
            FragmentNotificationAppsBinding currentBinding = this._binding;
            currentBinding.getClass();
            RecyclerView.Adapter currentAdapter = currentBinding.recyclerView.getAdapter();
            if (currentAdapter instanceof NotificationAppsAdapter) {
                appsAdapter = (NotificationAppsAdapter) currentAdapter;
            } else {
                appsAdapter = null;
            }
            if (appsAdapter != null) {
                appsAdapter.submitItems(MessageApp.Companion.getFakeMessageApps());
            }
        }
    }


    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        // Tracks which ID is being looked up, so the failure message names the first view that is
        // missing.
        int i = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(R.id.recycler_view, view);
        if (recyclerView != null) {
            i = R.id.request_button;
            TextView textView = (TextView) ViewBinder.findChildViewById(R.id.request_button, view);
            if (textView != null) {
                // The cast requires the layout root to be a LinearLayout.
                LinearLayout linearLayout = (LinearLayout) view;
                this._binding = new FragmentNotificationAppsBinding(recyclerView, textView);
                // Six columns per row.
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 6));
                recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
                // The dp8 dimension is converted to whole pixels by getDimensionPixelOffset before
                // it is passed to the decoration.
                recyclerView.addItemDecoration(new SpacingDecoration(0, recyclerView.getContext().getResources().getDimensionPixelOffset(R.dimen.dp8)));
                recyclerView.setAdapter(new NotificationAppsAdapter(this));
                FragmentNotificationAppsBinding binding = this._binding;
                binding.getClass();
                binding.requestButton.setOnClickListener(new ClickRouter(3, this));
                return;
            }
        }
        // Reached only when either lookup returns null.
        Preconditions2.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
