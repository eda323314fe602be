/*
 * RecyclerView list adapter that shows chat tags as Material chips. onCreateViewHolder inflates
 * the tag item layout, finds its chip and wraps both in an ItemBinding inside a TagViewHolder.
 * onBindViewHolder sets the chip's text and checked state and picks the active or inactive colors.
 * For a checked tag it also writes a "search with tag" label into the search text view of the
 * ChipGroupViewHolder given to the constructor, which each holder reaches through its adapter.
 */
package unnamed;

import androidx.recyclerview.widget.ListAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.ixlefen.fakemessages.R;

public final class TagAdapter extends ListAdapter {
    public final ChipGroupViewHolder callback;

    public TagAdapter(ChipGroupViewHolder chipGroupViewHolder) {
        super(new DiffCallback(1));
        this.callback = chipGroupViewHolder;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = HashUtils.inflate(viewGroup, R.layout.layout_chats_tag_item, viewGroup, false);
        int i2 = R.id.chip;
        Chip chip = (Chip) ViewFinder.findChildViewById(R.id.chip, view);
        // If the layout has no chip view, it fails with the resource name of the missing ID, and
        // the null return comes only after that failure call.
        if (chip != null) {
            ItemBinding viewHolder = new ItemBinding(0, (FrameLayout) view, chip);
            return new TagViewHolder(this, viewHolder);
        }
        Preconditions2.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        return null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TagViewHolder tagViewHolder = (TagViewHolder) holder;
        ItemBinding viewHolder = tagViewHolder.binding;
        Object item = getItem(i);
        ChatsTagEntity chatsTagEntity = (ChatsTagEntity) item;
        ChipGroupViewHolder chipGroupViewHolder = tagViewHolder.adapter.callback;
        Chip chip = (Chip) viewHolder.secondary;
        chip.setText(chatsTagEntity.name);
        chip.setChecked(chatsTagEntity.isChecked);
        // Only a checked tag writes the search label, so binding an unchecked tag leaves whatever
        // label an earlier checked bind set.
        if (chatsTagEntity.isChecked) {
            chip.setChipBackgroundColorResource(R.color.whatsapp_nyanza);
            chip.setChipStrokeColorResource(R.color.whatsapp_active_border);
            TextColorUtils.setTextColorRes(chip, R.color.whatsapp_deep_moss_green);
            ((TextView) chipGroupViewHolder.binding.searchTextView).setText(chip.getResources().getString(R.string.whatsapp_search_with_tag, new Object[]{chatsTagEntity.name}));
            return;
        }
        chip.setChipBackgroundColorResource(R.color.whatsapp_tag_inactive_background);
        chip.setChipStrokeColorResource(R.color.whatsapp_tag_inactive_border);
        TextColorUtils.setTextColorRes(chip, R.color.whatsapp_secondaryLabel);
    }
}
