package unnamed;

import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base for fragments displaying a list of items
 * using a RecyclerView.
 */
public abstract class RecyclerPreferenceFragment extends FontColorFragment {
    public RecyclerPreferenceFragment(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Subclasses decide whether the picker may open and how.
     */
    public abstract void showUserPicker();

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        super.onSharedPreferenceChanged(sharedPreferences, key);
        // Rebind all rows so they pick up the new emoji provider
        if (kotlin.jvm.internal.Intrinsics.areEqual(key, "EMOJI_PROVIDER_DID_CHANGE")) {
            RecyclerView recyclerView = getRecyclerView();
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // An empty list is skipped so no zero-length range change is sent.
            if (adapter != null && adapter.getItemCount() > 0) {
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
            }
        }
    }

    /**
     * Called when preferences change, so it must return a view once the layout is built.
     */
    public abstract RecyclerView getRecyclerView();
}
