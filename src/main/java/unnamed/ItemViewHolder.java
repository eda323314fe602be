package unnamed;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

public final class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final UserListAdapter adapter;
    public final FooterViewBinding binding;

    public ItemViewHolder(UserListAdapter adapter, FooterViewBinding binding) {
        super((FrameLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;

        // All four click targets share the adapter. The last argument of each UserItemClickListener
        // tells the listener which control fired: button, row, checkbox or second button.
        FrameLayout root = (FrameLayout) binding.root;
        ((ImageButton) binding.moreButton).setOnClickListener(new UserItemClickListener(this, adapter, 0));
        root.setOnClickListener(new UserItemClickListener(this, adapter, 1));
        // The name is clickable of its own (DisabledEmojiEditText), so it takes the row's listener too.
        ((DisabledEmojiEditText) binding.textView).setOnClickListener(new UserItemClickListener(this, adapter, 1));
        ((CheckBox) binding.checkbox).setOnClickListener(new UserItemClickListener(this, adapter, 2));
        ((ImageButton) binding.pinButton).setOnClickListener(new UserItemClickListener(this, adapter, 3));
    }
}
