/*
 * Drives the story's progress row from three fields that the host sets. columnCount decides how
 * many bars exist, rowCount which one is active, and progress how full the active one is.
 * onBindViewHolder derives each bar from those fields, while setProgress updates the active bar in
 * place between binds, so a timer tick needs no rebind of the list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * The progress bars at the top of a story (StoryFragment, FacebookStoryFragment): one segment per
 * status of the row (columnCount = the status's statusCount), those before the shown one full, the
 * shown one (rowCount = its 1-based index) filled by StoryCountdownTimer, the rest empty.
 */
public final class StoryAdapter extends RecyclerView.Adapter<EncryptedMessageViewHolder> {
    public final BaseBindingFragment host;
    public int columnCount;
    public int rowCount;
    /** How far the shown segment is filled, 0 to 100. */
    public int progress;

    public StoryAdapter(BaseBindingFragment host) {
        this.host = host;
    }

    @Override
    public int getItemCount() {
        return columnCount;
    }

    @Override
    public EncryptedMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EncryptedMessageViewHolder(ItemBinding.inflateProgressBarItem(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(EncryptedMessageViewHolder holder, int position) {
        // Example: with columnCount 4 and rowCount 2, shown is 1, so bar 0 is 100, bar 1 shows
        // progress, and bars 2 and 3 are 0; a rowCount of 0 leaves every bar empty.
        int shown = rowCount - 1;
        ((LinearProgressIndicator) holder.binding.secondary).setProgress(position < shown ? 100 : position == shown ? progress : 0);
    }

    /** Fills the shown segment to the given percent, on the bar already laid out when there is one. */
    public void setProgress(RecyclerView recyclerView, int progress) {
        this.progress = progress;
        // The holder is null when the active bar is not laid out; the stored progress is then
        // applied at that bar's next bind.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(rowCount - 1);
        if (holder instanceof EncryptedMessageViewHolder) {
            ((LinearProgressIndicator) ((EncryptedMessageViewHolder) holder).binding.secondary).setProgress(progress);
        }
    }
}
