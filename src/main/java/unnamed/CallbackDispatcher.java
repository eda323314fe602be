/*
 * Handles menu-item clicks for three different screens through one listener class: the kind passed
 * to the constructor picks the branch, and the three Object slots carry that branch's context
 * objects, which are cast back to their real types only when a click arrives. Kind 6 edits,
 * recolours, resizes, pads or removes a story caption. Kind 10 turns a chat message menu choice
 * into a MessageModifier for the chat fragment. Every other kind deletes an imported font row.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.NumberPicker;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.common.collect.ImmutableList;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageModifier;
import com.ixlefen.fakemessages.screens.font.imported.UserImportedFontActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackDispatcher implements MenuItemClickListener {
    /**
     * Only 6 and 10 have their own branch; any other value, including 0 or a negative number,
     * falls into the imported-font branch.
     */
    public final int kind;
    /**
     * The runtime types of the three slots depend on kind. A mismatch is not caught in the
     * constructor; it surfaces as a ClassCastException on the first click.
     */
    public final Object second;
    public final Object first;
    public final Object third;

    public CallbackDispatcher(final int kind, final Object first, final Object second, final Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Always returns false, whether or not the clicked item id matched any branch.
     */
    @Override
    public boolean onMenuItemClick(final MenuItem menuItem) {
        switch (this.kind) {
            default: {
                // For the font branch, first is the row's ViewHolder, second the activity and
                // third the adapter.
                final androidx.recyclerview.widget.RecyclerView.ViewHolder adapterWrapper = (androidx.recyclerview.widget.RecyclerView.ViewHolder)this.first;
                final UserImportedFontActivity activity = (UserImportedFontActivity)this.second;
                final ImportedFontAdapter importedFontAdapter = (ImportedFontAdapter)this.third;
                // getAbsoluteAdapterPosition returns -1 when the holder is no longer bound to an
                // adapter item, so a stale row is never deleted.
                if (menuItem.getItemId() == R.id.delete_item && adapterWrapper.getAbsoluteAdapterPosition() != -1) {
                    final int flag = UserImportedFontActivity.stateFlag;
                    final ImportedFontsViewModel fontViewModel = (ImportedFontsViewModel)activity.viewModelLazy.getValue();
                    // Looks the entity up again at click time rather than capturing it earlier, so
                    // the entity matches the row's current position.
                    final FontEntity fontEntity = (FontEntity)importedFontAdapter.getItemAt(adapterWrapper.getAbsoluteAdapterPosition());
                    // Calling getClass here fails fast with a NullPointerException if the adapter
                    // had no entity at that position.
                    fontEntity.getClass();
                    // The font's file, then its row (FileDeleteSuspendLambda, through the fonts of TaggedEntityRepository).
                    final TaggedEntityRepository repository = new androidx.lifecycle.ViewModelProvider(activity, TaggedEntityRepository.FACTORY).get(TaggedEntityRepository.class);
                    // The deletion runs in the view model's coroutine scope, so it is not tied to
                    // the menu's lifetime, but it is cancelled if that view model is cleared.
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(fontViewModel), null, new FileDeleteSuspendLambda(repository, fontEntity, null, 1), 3);
                }
                return false;
            }
            case 6: {
                // For kind 6, first is the story fragment, second the caption model and third the
                // view that shows it.
                final StoryFragment storyFragment = (StoryFragment)this.first;
                final Caption caption = (Caption)this.second;
                final CaptionView captionView = (CaptionView)this.third;
                final int itemId = menuItem.getItemId();
                // The edit dialog is pre-filled with the caption's current content.
                if (itemId == R.id.edit_text) {
                    storyFragment.showCaptionDialog(caption.content);
                } else if (itemId == R.id.delete_item) {
                    // The selection is cleared and the view is removed before the removal task is
                    // launched, so the screen updates without waiting for the background work.
                    storyFragment.getViewModel().selectedCaption = null;
                    storyFragment.getRepostBlurView().removeView(captionView);
                    final StoryViewModel viewModel = storyFragment.getViewModel();
                    caption.getClass();
                    viewModel.launch(null, new RemoveCaptionTask(viewModel, caption, null, 0));
                } else if (itemId == R.id.background_item) {
                    storyFragment.showColorPicker(true);
                } else if (itemId == R.id.text_item) {
                    storyFragment.showColorPicker(false);
                } else if (itemId == R.id.text_size) {
                    // The picker's start value is the selected caption's limit; with no selection
                    // it starts at 30, inside the picker's 10 to 100 range.
                    final Caption selectedCaption = storyFragment.getViewModel().selectedCaption;
                    int limit;
                    if (selectedCaption != null) {
                        limit = selectedCaption.limit;
                    }
                    else {
                        limit = 30;
                    }
                    final Context context = storyFragment.getContext();
                    // getContext is null when the fragment is not attached, and in that case no
                    // dialog is shown.
                    if (context != null) {
                        final String string = storyFragment.getString(R.string.text_size);
                        string.getClass();
                        final ScreenActionHandler callback = new ScreenActionHandler(storyFragment, 0);
                        final String string2 = context.getString(R.string.ok);
                        string2.getClass();
                        final NumberPicker numberPicker = new NumberPicker(context);
                        numberPicker.setMinValue(10);
                        numberPicker.setMaxValue(100);
                        numberPicker.setValue(limit);
                        final Dialog create = new MaterialAlertDialogBuilder(context).setTitle(string).setView(numberPicker)
                                .setPositiveButton(string2, new PickerClickListener(1, callback, numberPicker)).create();
                        create.getClass();
                        create.show();
                        // Set after show; touches outside no longer dismiss the dialog, so it
                        // closes through its button or the back key.
                        create.setCanceledOnTouchOutside(false);
                    }
                } else if (itemId == R.id.padding_item) {
                    storyFragment.getClass();
                    final Bundle arguments = new Bundle();
                    // Shows the padding sheet with an empty argument bundle under the tag
                    // "CaptionPaddingFragment", using the story fragment's parent fragment
                    // manager.
                    final ViewModelOwner instance2 = new ViewModelOwner();
                    instance2.setArguments(arguments);
                    instance2.show(storyFragment.getParentFragmentManager(), "CaptionPaddingFragment");
                }
                return false;
            }
            case 10: {
                // For kind 10, first is the chat fragment, second the message view the menu was
                // opened for, and third an extra view.
                final ChatFragment chatFragment = (ChatFragment)this.first;
                final View view = (View)this.second;
                final View view2 = (View)this.third;
                GifCacheKey cacheKey = ChatFragment.cacheKey;
                final int itemId = menuItem.getItemId();
                // Each menu id maps to exactly one MessageModifier. Only EDIT receives the third
                // view; every other modifier gets null. Ids that are not listed do nothing.
                if (itemId == R.id.edit_item) {
                    chatFragment.onModifierSelected(view, MessageModifier.EDIT, view2);
                } else if (itemId == R.id.delete_item) {
                    chatFragment.onModifierSelected(view, MessageModifier.DELETE, null);
                } else if (itemId == R.id.swap_item) {
                    chatFragment.onModifierSelected(view, MessageModifier.SWAP, null);
                } else if (itemId == R.id.duplicate_item) {
                    chatFragment.onModifierSelected(view, MessageModifier.DUPLICATE, null);
                } else if (itemId == R.id.copy_item) {
                    chatFragment.onModifierSelected(view, MessageModifier.COPY, null);
                } else if (itemId == R.id.add_time_separator_item) {
                    chatFragment.onModifierSelected(view, MessageModifier.TIME_SEPARATOR, null);
                } else if (itemId == R.id.photo_item) {
                    chatFragment.onModifierSelected(view, MessageModifier.MARK_AS_PHOTO, null);
                } else if (itemId == R.id.sticker_item) {
                    chatFragment.onModifierSelected(view, MessageModifier.MARK_AS_STICKER, null);
                } else if (itemId == R.id.status_item) {
                    chatFragment.onModifierSelected(view, MessageModifier.STATUS, null);
                } else if (itemId == R.id.reply_item) {
                    chatFragment.onModifierSelected(view, MessageModifier.REPLY, null);
                } else if (itemId == R.id.delete_reply_item) {
                    chatFragment.onModifierSelected(view, MessageModifier.DELETE_REPLY, null);
                } else if (itemId == R.id.time_item) {
                    chatFragment.onModifierSelected(view, MessageModifier.TIME, null);
                } else if (itemId == R.id.assign_emoji_item) {
                    chatFragment.onModifierSelected(view, MessageModifier.ASSIGN_EMOJI, null);
                } else if (itemId == R.id.add_photo_caption_item) {
                    chatFragment.onModifierSelected(view, MessageModifier.ADD_PHOTO_CAPTION, null);
                } else if (itemId == R.id.edit_photo_caption_item) {
                    chatFragment.onModifierSelected(view, MessageModifier.EDIT_PHOTO_CAPTION, null);
                } else if (itemId == R.id.delete_photo_caption_item) {
                    chatFragment.onModifierSelected(view, MessageModifier.DELETE_PHOTO_CAPTION, null);
                } else if (itemId == R.id.toggle_edited_item) {
                    chatFragment.onModifierSelected(view, MessageModifier.TOGGLE_EDITED, null);
                } else if (itemId == R.id.toggle_pinned_item) {
                    chatFragment.onModifierSelected(view, MessageModifier.TOGGLE_PINNED, null);
                } else if (itemId == R.id.pin_on_top_item) {
                    chatFragment.onModifierSelected(view, MessageModifier.PIN_ON_TOP, null);
                } else if (itemId == R.id.toggle_deleted_item) {
                    chatFragment.onModifierSelected(view, MessageModifier.TOGGLE_DELETED, null);
                } else if (itemId == R.id.color_item) {
                    chatFragment.onModifierSelected(view, MessageModifier.COLOR, null);
                } else if (itemId == R.id.toggle_forwarded_item) {
                    chatFragment.onModifierSelected(view, MessageModifier.TOGGLE_FORWARDED, null);
                }
                return false;
            }
        }
    }

}
