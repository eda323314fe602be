/*
 * RecyclerView adapter listing tracks behind one leading row, which reads "Auto" when type is 0
 * and "None" otherwise; row n for n of 1 or more shows items[n - 1]. setItems updates the owner's
 * toggle icon and description from the new list's selection flags, then stores the list.
 * onBindViewHolder goes through bindItemView to bindItemContent, which reads the host's player and
 * its override parameters to decide each check mark and attaches click listeners. For type 1,
 * bindItemView then sets the check mark of item rows from the selection flag alone.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Preconditions;
import com.ixlefen.fakemessages.R;

import java.util.ArrayList;
import java.util.List;

public final class TrackSelectionAdapter extends RecyclerView.Adapter {
   /**
    * Rows after the first map to this list offset by one; an empty list gives no rows at all, not
    * even the leading one.
    */
   public List<TrackItem> items = new ArrayList<>();
    public final int type;
    /**
     * owner and host both hold the constructor's view: host supplies the player and context, owner
     * the toggle, icons and player parameters.
     */
    public final AnimatedContainerView owner;
    public final AnimatedContainerView host;
    public TrackSelectionAdapter(AnimatedContainerView view, int type) {
        this.type = type;
        this.owner = view;
        this.host = view;
    }
    private void log(String message) {}
    /**
     * True when any listed item's track group has a key in the overrides map, whether or not that
     * item is selected; an empty list returns false.
     */
    public boolean containsSelectedTrack(VideoSize parameters) {
        for (int index = 0; index < this.items.size(); ++index) {
            TrackItem item = this.items.get(index);
            TrackGroupRef group = item.groupInfo.trackGroup;
            if (parameters.overrides.containsKey(group)) {
                return true;
            }
        }

        return false;
    }

    /**
     * The new list is checked rather than the current one, so the toggle matches what is about to
     * be shown; for example, one selected item picks selectedIcon and selectedDescription. Nothing
     * here notifies the adapter of the change.
     */
    public void setItems(List<TrackItem> newItems) {
        AnimatedContainerView view = this.owner;
        ImageView toggle = view.toggleButton;
        boolean anySelected = false;
        for (int index = 0; index < newItems.size(); ++index) {
            TrackItem item = newItems.get(index);
            if (item.groupInfo.trackSelected[item.index]) {
                anySelected = true;
                break;
            }
        }

        // A missing toggle only skips the icon update; the list is still stored.
        if (toggle != null) {
            toggle.setImageDrawable(anySelected ? view.selectedIcon : view.unselectedIcon);
            toggle.setContentDescription(anySelected ? view.selectedDescription : view.unselectedDescription);
        }

        this.items = newItems;
    }

    /**
     * For type 1, item rows end with the check mark set from the selection flag alone, even when
     * bindItemContent returned early because no player exists.
     */
    public void bindItemView(TrackViewHolder holder, int position) {
        switch(this.type) {
                case 1: {
                    this.bindItemContent(holder, position);
                    // Position 0 is the leading Auto or None row, which has no item and keeps the
                    // check mark bindItemContent gave it.
                    if (position > 0) {
                        TrackItem item = this.items.get(position - 1);
                        View checkView = holder.checkView;
                        TrackGroupInfo groupInfo = item.groupInfo;
                        int visibility;
                        if (groupInfo.trackSelected[item.index]) {
                            visibility = View.VISIBLE;
                        } else {
                            visibility = View.INVISIBLE;
                        }

                        checkView.setVisibility(visibility);
                    }

                    return;
                }
                default: {
                    this.bindItemContent(holder, position);
                    break;
                }
            }
    }

    public final void bindItemContent(TrackViewHolder holder, int position) {
        // With no player nothing is bound, so a recycled row keeps its previous text, check mark
        // and listener.
        ExoPlayerHolder player = this.host.player;
        if (player == null) {
            return;
        }
        // For type 0 the Auto row is checked when no listed group has an override; for other types
        // the None row is checked when no listed item is selected.
        if (position == 0) {
            switch (this.type) {
                case 0: {
                    holder.textView.setText(R.string.exo_track_selection_auto);
                    // owner is the same view as host, whose player was checked just above, so
                    // checkNotNull does not throw here.
                    boolean hasOverride = this.containsSelectedTrack(((ExoPlayerWrapper) Preconditions.checkNotNull(this.owner.player)).getParameters());
                    holder.checkView.setVisibility(!hasOverride ? View.VISIBLE : View.INVISIBLE);
                    holder.itemView.setOnClickListener(new ClickRouter(6, this));
                    break;
                }
                default: {
                    holder.textView.setText(R.string.exo_track_selection_none);
                    boolean noneSelected = true;
                    for (int index = 0; index < this.items.size(); ++index) {
                        TrackItem item = this.items.get(index);
                        TrackGroupInfo groupInfo = item.groupInfo;
                        if (groupInfo.trackSelected[item.index]) {
                            noneSelected = false;
                            break;
                        }
                    }

                    holder.checkView.setVisibility(noneSelected ? View.VISIBLE : View.INVISIBLE);
                    holder.itemView.setOnClickListener(new ClickRouter(8, this));
                    break;
                }
            }
            return;
        }

        // Position 1 shows items[0], position 2 shows items[1], and so on.
        TrackItem item = this.items.get(position - 1);
        TrackGroupRef group = item.groupInfo.trackGroup;
        boolean selected = false;
        // An item is checked only when its group has an override and its own selected flag is set;
        // a selected flag with no override leaves it unchecked.
        if (((ExoPlayerWrapper) player).getParameters().overrides.get(group) != null) {
            TrackGroupInfo groupInfo = item.groupInfo;
            if (groupInfo.trackSelected[item.index]) {
                selected = true;
            }
        }

        holder.textView.setText(item.label);
        holder.checkView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        // The listener captures the player, group and item as they are at bind time.
        holder.itemView.setOnClickListener(new TrackClickListener(this, player, group, item, 0));
    }

    @Override
    public final int getItemCount() {
        // Three items give four rows and an empty list gives zero, so the leading row appears only
        // when there is at least one track.
        return this.items.isEmpty() ? 0 : this.items.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both branches make the same call; bindItemView does its own switch on type.
        switch(this.type) {
            case 1:
                 this.bindItemView((TrackViewHolder) holder, position);
                break;
            default:
                this.bindItemView((TrackViewHolder) holder, position);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with the host's context and not attached to the parent, because
        // RecyclerView attaches them itself.
        return new TrackViewHolder(LayoutInflater.from(this.host.getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, parent, false));
    }
}
