/*
 * Hosts the lock-screen notification list inside NotificationsActivity. On view creation it binds
 * the RecyclerView, starts a coroutine tied to the view's lifecycle that builds the adapter and
 * keeps it fed, and wires the add and preview buttons. The view model belongs to the activity, so
 * it outlives the fragment's view. The binding exists only between onViewCreated and
 * onDestroyView, and every helper that touches views checks it first. The three result launchers
 * are registered as fields because the Fragment API requires registration before the fragment is
 * created; their results are ignored.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.notifications.NotificationsActivity;
import com.ixlefen.fakemessages.util.views.WatermarkView;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * NotificationsActivity's content: one list with the lock screen's wallpaper, its settings and
 * its notifications (NotificationSettingsAdapter), over the lock screen's view model, which the
 * activity owns.
 */
public final class ConversationFragment extends BaseFragment {
    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is null whenever the fragment has
     * no view; getAdapter, updateItems and startAutoReveal all check it.
     */
    public Binding binding;

    /** The views that the list's helpers reach. */
    public static final class Binding {
        public final RecyclerView recyclerView;

        public Binding(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }
    }

    /** Opens a notification in its editor (NotificationEditorActivity); the list follows the table. */
    public final ActivityResultLauncher editNotification =
            registerForActivityResult(new MultiTypeResultContract(18), result -> { });

    /** Shows a notification arriving on the lock screen (PresentingNotificationActivity). */
    public final ActivityResultLauncher presentNotification =
            registerForActivityResult(new MultiTypeResultContract(22), result -> { });

    /** Previews the lock screen with its notifications (PreviewNotificationActivity). */
    public final ActivityResultLauncher previewLockScreen =
            registerForActivityResult(new MultiTypeResultContract(19), result -> { });

    /**
     * The layout id goes to BaseFragment's constructor; onViewCreated then looks up recycler_view,
     * add_button and preview_button in that layout.
     */
    public ConversationFragment() {
        super(R.layout.fragment_conversation);
    }

    @Override
    public WatermarkView getWatermarkView() {
        // This screen shows no watermark.
        return null;
    }

    public LockScreenViewModel getViewModel() {
        // requireActivity throws if the fragment is detached, and the cast assumes the host is a
        // NotificationsActivity.
        return ((NotificationsActivity) requireActivity()).getViewModel();
    }

    public LockScreenViewModel lockScreenViewModel() {
        return getViewModel();
    }

    @Nullable
    public NotificationSettingsAdapter getAdapter() {
        // Null without a view and also until an adapter has been set on the list; the cast assumes
        // no other adapter type is installed.
        return binding == null ? null : (NotificationSettingsAdapter) binding.recyclerView.getAdapter();
    }

    @Nullable
    public NotificationSettingsAdapter getListAdapter() {
        return getAdapter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding is built first, so getAdapter and the code launched below find it.
        binding = new Binding(view.findViewById(R.id.recycler_view));
        // Once the lock screen has loaded, the list is built and follows its notifications, each
        // time the view starts.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getMain(),
                CoroutineStart.DEFAULT, (scope, continuation) ->
                        RecyclerSetupCoroutineKt.setupRecyclerCase3(this, (Continuation) continuation));
        // Each tap launches addNotification in the view's lifecycle scope, so an add that is still
        // running is cancelled when the view is destroyed.
        view.findViewById(R.id.add_button).setOnClickListener(v ->
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getMain(),
                        CoroutineStart.DEFAULT, (scope, continuation) ->
                                RecyclerSetupCoroutineKt.addNotification(this, (Continuation) continuation)));
        // The view model's current lock screen becomes the preview's input.
        view.findViewById(R.id.preview_button).setOnClickListener(v ->
                previewLockScreen.launch(getViewModel().getLockScreen()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed views and turns updateItems and
        // startAutoReveal into no-ops.
        binding = null;
    }

    /** The lock screen's notifications, shown below the wallpaper and settings rows. */
    public void updateItems(List items) {
        NotificationSettingsAdapter adapter = getAdapter();
        // Without an adapter, for example when there is no view, the new items are discarded.
        if (adapter != null) {
            // The caller's list is stored without a copy, and notifyDataSetChanged rebinds every
            // row, the wallpaper and settings rows included.
            adapter.items = items;
            adapter.notifyDataSetChanged();
        }
    }

    /** Shows the list from its top, where the wallpaper and settings rows are. */
    public void startAutoReveal() {
        if (binding != null) {
            // An animated scroll to adapter position 0, the first row.
            binding.recyclerView.smoothScrollToPosition(0);
        }
    }
}
