/*
 * One click listener that serves seven kinds of row and button, chosen by type; the three stored
 * objects are cast in each case to the holder, adapter and host that case needs. Types 0, 2, 3 and
 * any value above 5 read the item at the holder's current adapter position and ignore the click
 * while that position is -1 (RecyclerView.NO_POSITION). Type 1 applies an emoji variant picked
 * from a popup, and types 4 and 5 forward the click together with the row's itemView.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.screens.preview_notifications.PreviewNotificationActivity;
import com.vanniktech.emoji.EmojiView;
import com.vanniktech.emoji.internal.EmojiImageView;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The arguments are untyped, so the objects must match the casts of the chosen case or onClick
     * throws ClassCastException.
     */
    public ClickHandler(int type, Object obj, Object obj2, Object obj3) {
        this.type = type;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            // Tag row: takes the TagItem at the clicked position and launches SelectTagTask in the
            // viewModelScope of the TagsViewModel, reached through chipGroup.owner.host.
            case 0:
                {
                    RecyclerView.ViewHolder holder = (TagViewHolder) first;
                    ItemListAdapter adapter = (TagAdapter) second;
                    ChipGroupViewHolder chipGroup = (ChipGroupViewHolder) third;
                    // The position is read again for the lookup, so the check and the get see the
                    // same binding only if nothing rebinds in between on the UI thread.
                    if (holder.getAbsoluteAdapterPosition() != -1) {
                        TagItem item = (TagItem) adapter.getItemAt(holder.getAbsoluteAdapterPosition());
                        TagsViewModel viewModel = chipGroup.owner.host.getViewModel();
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new SelectTagTask(viewModel, item, null, 3), 3);
                    }
                    return;
                }
            // Emoji variant: passes the emoji to emojiView.a(emoji, false), updates the image view
            // when its emoji changed, then dismisses and clears the variant popup.
            case 1:
                {
                    AdLoadListener popup = (AdLoadListener) first;
                    EmojiImageView imageView = (EmojiImageView) second;
                    DrawableSource emoji = (DrawableSource) third;
                    EmojiView emojiView = ((VariantPopupListener) popup.listener).emojiView;
                    int unusedFlag = EmojiView.k;
                    emojiView.a(emoji, false);
                    // Only when the emoji differs from imageView.a are the field, the content
                    // description and the drawable from the current EmojiProviders provider
                    // replaced, which avoids redrawing an unchanged emoji.
                    if (!emoji.equals(imageView.a)) {
                        imageView.a = emoji;
                        imageView.setContentDescription(emoji.getDescription());
                        LinkedHashMap registry = EmojiRegistry.entries;
                        EmojiDrawableProvider provider = EmojiProviders.current();
                        Context context = imageView.getContext();
                        imageView.setImageDrawable(provider.getDrawable(emoji, context));
                    }
                    AdLoadListener variantPopup = emojiView.g;
                    // A null emojiView.g ends this branch with an exception, either from
                    // KotlinChecks.throwUninitialized or from the throw null after it.
                    if (variantPopup == null) {
                        KotlinChecks.throwUninitialized("variantPopup");
                        throw null;
                    }
                    PopupWindow popupWindow = (PopupWindow) variantPopup.popupWindow;
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    // Cleared after dismissing, so a later click finds no window to dismiss again.
                    variantPopup.popupWindow = null;
                    return;
                }
            // Preview item: looks up the PreviewItemType at the position and maps its ordinal
            // through PreviewItemSwitchMap. Mapped case 1 opens a ColorPickerDialog that allows
            // custom colors, with a ColorSelectedListener on this binding, on the binding's parent
            // FragmentManager. Every other value, including an unmapped 0, goes to the activity
            // callback's onItemSelected with null.
            case 2:
                {
                    RecyclerView.ViewHolder holder = (ColorCardHolder) first;
                    PreviewItemAdapter adapter = (PreviewItemAdapter) second;
                    PreviewBinding binding = (PreviewBinding) third;
                    if (holder.getAbsoluteAdapterPosition() != -1) {
                        PreviewItemType itemType = (PreviewItemType) ((ItemList) adapter.items).get(holder.getAbsoluteAdapterPosition());
                        switch (PreviewItemSwitchMap.$SwitchMap$unnamed$we1[itemType.ordinal()]) {
                            case 1:
                                {
                                    ColorPickerDialogBuilder builder = ColorPickerDialog.newBuilder();
                                    builder.allowCustom = true;
                                    ColorPickerDialog dialog = builder.build();
                                    dialog.listener = new ColorSelectedListener(binding, 0);
                                    dialog.show(binding.getParentFragmentManager(), null);
                                    break;
                                }
                            default:
                                {
                                    // The callback is cast to PreviewNotificationActivity, so it
                                    // must be that activity, and a null callback drops the click
                                    // silently.
                                    PreviewCallback callback = binding.callback;
                                    if (callback != null) {
                                        ((PreviewNotificationActivity) callback).onItemSelected(itemType, null);
                                    }
                                    break;
                                }
                        }
                    }
                    return;
                }
            // Recent font: applies the FontItem at the position to the slot named by the view
            // model's fontTarget. Ordinal 0 posts it to primaryFont and stores its id in
            // config.primaryFontId, and ordinal 1 does the same for the secondary slot. Any other
            // ordinal calls WhenBranches.noMatch() and returns without saving; otherwise
            // SaveFontTask is launched in viewModelScope.
            case 3:
                {
                    RecyclerView.ViewHolder holder = (RecentFontViewHolder) first;
                    ItemListAdapter adapter = (RecentFontAdapter) second;
                    PreviewBinding binding = (PreviewBinding) third;
                    if (holder.getAbsoluteAdapterPosition() != -1) {
                        FontItem font = (FontItem) adapter.getItemAt(holder.getAbsoluteAdapterPosition());
                        // A null entry at that position throws NullPointerException here, before
                        // the callback is checked.
                        Objects.requireNonNull(font);
                        PreviewCallback callback = binding.callback;
                        if (callback != null) {
                            PreviewViewModel viewModel = ((PreviewNotificationActivity) callback).getViewModel();
                            int fontId = font.id;
                            int ordinal = viewModel.fontTarget.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    WhenBranches.noMatch();
                                    return;
                                }
                                viewModel.secondaryFont.post(font);
                                viewModel.getConfig().secondaryFontId = fontId;
                            } else {
                                viewModel.primaryFont.post(font);
                                viewModel.getConfig().primaryFontId = fontId;
                            }
                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new SaveFontTask(viewModel, font, null, 1), 3);
                        }
                    }
                    return;
                }
            // Chat row: forwards the row's itemView and the tapped target view to the fragment's
            // onItemClick, with no position check.
            case 4:
                {
                    ChatFragment fragment = (ChatFragment) first;
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) second;
                    View target = (View) third;
                    View itemView = holder.itemView;
                    fragment.onItemClick(itemView, target);
                    return;
                }
            // Message row: the same forwarding through the adapter's clickListener, read at click
            // time, so a listener set after this handler was created still receives clicks, and
            // none is called while it is null.
            case 5:
                {
                    MessageListAdapter adapter = (MessageListAdapter) first;
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) second;
                    View target = (View) third;
                    ItemClickListener listener = adapter.clickListener;
                    if (listener != null) {
                        View itemView = holder.itemView;
                        listener.onItemClick(itemView, target);
                    }
                    return;
                }
            // Any type other than 0 to 5: reaction row, which passes the ReactionSet at the
            // position to the bar's ReactionSelectListener if one is set.
            default:
                {
                    RecyclerView.ViewHolder holder = (ReactionItemViewHolder) first;
                    ItemListAdapter adapter = (ReactionAdapter) second;
                    ReactionBarView bar = (ReactionBarView) third;
                    if (holder.getAbsoluteAdapterPosition() != -1) {
                        ReactionSet reaction = (ReactionSet) adapter.getItemAt(holder.getAbsoluteAdapterPosition());
                        ReactionSelectListener listener = bar.listener;
                        if (listener != null) {
                            listener.onReactionSelected(reaction);
                        }
                    }
                    return;
                }
        }
    }
}
