/*
 * Feeds a RecyclerView with a chats screen: a filter header, then the chat rows and a trailing
 * encryption notice, or just the header and an empty-state row when there are no chats.
 * getItemViewType picks the row kind from the position. onCreateViewHolder inflates the layout for
 * that kind and checks its required children, and onBindViewHolder fills the row from the chats
 * and filters lists. The adapter also receives the header's tag actions and turns them into
 * coroutines launched in the activity's view model scope.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.chats.ChatsActivity;
import com.ixlefen.fakemessages.screens.chats.editor.ChatView;

import java.util.ArrayList;
import java.util.Objects;

public final class ChatsListAdapter extends RecyclerView.Adapter implements ChipGroupListener {
    /**
     * Supplies the view model and the strings used by the tag actions at the end of the class.
     */
    public final ChatsActivity activity;
    /**
     * Chat entries, read as ChatModel. List position i shows entry i - 1 because position 0 is
     * always the header.
     */
    public ArrayList chats;
    /**
     * Filter tags, read as ChatsTagEntity. The header is given the whole list, and the empty-state
     * row gets the first entry whose isChecked is set.
     */
    public ArrayList filters;

    public ChatsListAdapter(ChatsActivity chatsActivity) {
        this.activity = chatsActivity;
        this.chats = new ArrayList();
        this.filters = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        // Two rows are always present: the header, plus either the empty-state row or the
        // encryption notice. With 3 chats the count is 5. With none, both branches give 2.
        if (this.chats.isEmpty()) {
            return 2;
        }
        return this.chats.size() + 2;
    }

    @Override
    public final int getItemViewType(int i) {
        // View types are 4 for the header, 1 for a chat row, 2 for the encryption notice and 3 for
        // the empty-state row. With 3 chats, position 0 gives 4, positions 1 to 3 give 1 and
        // position 4 gives 2. With no chats, every position after 0 gives 3, and getItemCount
        // limits that to position 1.
        if (i == 0) {
            return 4;
        }
        if (this.chats.isEmpty()) {
            return 3;
        }
        if (i - 1 < this.chats.size()) {
            return 1;
        }
        return 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // getClass acts as a null check, so a null holder throws NullPointerException before any
        // binding.
        holder.getClass();
        // Dispatch goes by the holder's class rather than the view type. Each holder class is
        // created by exactly one view type in onCreateViewHolder, so the two stay in step.
        if (holder instanceof ChatViewHolder2) {
            // Subtracting one skips the header. This matches getItemViewType, which gives chat
            // rows only for positions 1 to chats.size().
            ChatModel chatModel = (ChatModel) this.chats.get(i - 1);
            chatModel.getClass();
            ((ChatViewHolder2) holder).chatView.bindChat(chatModel, false);
            return;
        }
        if (holder instanceof EncryptedMessageViewHolder) {
            EncryptedMessageViewHolder encryptedMessageViewHolder = (EncryptedMessageViewHolder) holder;
            // The notice text is built as the icon placeholder, a space and the message. The
            // highlight string is then coloured where it first occurs in that combined text.
            String message = HashUtils.getString(R.string.whatsapp_chats_encrypted_message, encryptedMessageViewHolder.itemView);
            String highlight = HashUtils.getString(R.string.end_to_end_encrypted, encryptedMessageViewHolder.itemView);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            Drawable drawable = ContextCompat.getDrawable(encryptedMessageViewHolder.itemView.getContext(), R.drawable.ic_whatsapp_encrypted_message);
            if (drawable != null) {
                Context context = encryptedMessageViewHolder.itemView.getContext();
                drawable.setTint(context.getColor(R.color.whatsapp_secondaryLabel));
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                // The placeholder text is drawn as the tinted icon through DrawableSpan, with
                // bounds set to the drawable's intrinsic size. When the drawable is missing, the
                // notice starts with the space instead.
                spannableStringBuilder.append("[icon]", new DrawableSpan(drawable), 17);
            }
            spannableStringBuilder.append(" ");
            spannableStringBuilder.append((CharSequence) message);
            // The search is case-sensitive and starts at index 0. The colour span runs from the
            // match start for the length of the highlight string.
            int highlightStart = StringsKt.indexOf(spannableStringBuilder, highlight, 0, false);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(encryptedMessageViewHolder.itemView.getContext().getColor(R.color.whatsapp_green)), highlightStart, highlight.length() + highlightStart, 17);
            TextView textView = (TextView) encryptedMessageViewHolder.binding.secondary;
            textView.setText(spannableStringBuilder);
            textView.setGravity(17);
            // The same UiUtils.dpToPx(16) value is used on all four sides. The font and size below
            // are set on every bind, not only when the holder is created.
            int padding = UiUtils.dpToPx(16.0f);
            textView.setPadding(padding, padding, padding, padding);
            textView.setTypeface(FontLoader.load(encryptedMessageViewHolder.itemView.getContext(), R.font.sfuitext_regular));
            textView.setTextSize(0, UiUtils.dpToPx(12.0f));
            TextColorUtils.setTextColorRes(textView, R.color.whatsapp_secondaryLabel);
            return;
        }
        if (holder instanceof ChipGroupViewHolder) {
            ((ChipGroupViewHolder) holder).setItems(this.filters);
            return;
        }
        if (holder instanceof NoRecentChatViewHolder) {
            // Linear scan with an early break. It stops at the first checked tag, so later checked
            // tags are ignored, and an empty or all-unchecked list passes null to bind.
            ArrayList arrayList = this.filters;
            int size = arrayList.size();
            // first selected filter, or null when none is selected
            Object selected = null;
            for (int index = 0; index < size; index++) {
                Object candidate = arrayList.get(index);
                if (((ChatsTagEntity) candidate).isChecked) {
                    selected = candidate;
                    break;
                }
            }
            ((NoRecentChatViewHolder) holder).bind((ChatsTagEntity) selected);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        viewGroup.getClass();
        // Any view type other than 1 to 4 reaches BranchErrors.noWhenBranchMatched. Type 1 needs
        // no inflation: a ChatView is built directly from the parent's context.
        if (viewType == 1) {
            viewHolder = new ChatViewHolder2(new ChatView(Objects.requireNonNull(viewGroup.getContext()), (AttributeSet) null), new ChatsMenuAction(this, 0));
        } else if (viewType != 2) {
            if (viewType != 3) {
                if (viewType != 4) {
                    BranchErrors.noWhenBranchMatched();
                    throw null;
                }
                View chipGroupView = HashUtils.inflateLayout(viewGroup, R.layout.layout_chats_chip_group, viewGroup, false);
                // The required children are looked up one at a time. missingId is moved forward
                // before each lookup, so when a child is absent the failure message names the
                // resource of the first missing one.
                int missingId = R.id.add_button;
                ImageButton imageButton = (ImageButton) ViewBinder.findChildViewById(R.id.add_button, chipGroupView);
                if (imageButton != null) {
                    missingId = R.id.all_chip;
                    Chip chip = (Chip) ViewBinder.findChildViewById(R.id.all_chip, chipGroupView);
                    if (chip != null) {
                        missingId = R.id.chip_group;
                        ChipGroup chipGroup = (ChipGroup) ViewBinder.findChildViewById(R.id.chip_group, chipGroupView);
                        if (chipGroup != null) {
                            missingId = R.id.favorites_chip;
                            Chip chip2 = (Chip) ViewBinder.findChildViewById(R.id.favorites_chip, chipGroupView);
                            if (chip2 != null) {
                                missingId = R.id.group_chip;
                                Chip chip3 = (Chip) ViewBinder.findChildViewById(R.id.group_chip, chipGroupView);
                                if (chip3 != null) {
                                    missingId = R.id.recycler_view;
                                    RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(R.id.recycler_view, chipGroupView);
                                    if (recyclerView != null) {
                                        missingId = R.id.search_text_view;
                                        TextView textView = (TextView) ViewBinder.findChildViewById(R.id.search_text_view, chipGroupView);
                                        if (textView != null) {
                                            missingId = R.id.unread_chip;
                                            Chip chip4 = (Chip) ViewBinder.findChildViewById(R.id.unread_chip, chipGroupView);
                                            if (chip4 != null) {
                                                // The inflated root itself is cast to the
                                                // LinearLayout passed to HeaderViews. The adapter is
                                                // passed along with it and receives the tag actions
                                                // below.
                                                LinearLayout linearLayout = (LinearLayout) chipGroupView;
                                                return new ChipGroupViewHolder(new HeaderViews(linearLayout, imageButton, chip, chipGroup, chip2, chip3, recyclerView, textView, chip4), this);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // A failed lookup is reported through ErrorReporter.fail, and null is returned
                // instead of a holder. The other two inflated layouts handle a missing child the
                // same way.
                ErrorReporter.fail("Missing required view with ID: ".concat(chipGroupView.getResources().getResourceName(missingId)));
                return null;
            }
            View noRecentView = HashUtils.inflateLayout(viewGroup, R.layout.layout_no_recent_chat_view_holder, viewGroup, false);
            // Same pattern as the header: missingId names the child whose lookup is about to run.
            int missingId = R.id.add_button;
            TextView addButton = (TextView) ViewBinder.findChildViewById(R.id.add_button, noRecentView);
            if (addButton == null) {
                ErrorReporter.fail("Missing required view with ID: ".concat(noRecentView.getResources().getResourceName(missingId)));
                return null;
            }
            missingId = R.id.text_view;
            TextView textView3 = (TextView) ViewBinder.findChildViewById(R.id.text_view, noRecentView);
            if (textView3 != null) {
                FrameLayout frameLayout = (FrameLayout) noRecentView;
                viewHolder = new NoRecentChatViewHolder(new SlotHolder(5, frameLayout, addButton, textView3), new ChatsMenuAction(this, 1));
                // The row height is taken from the parent's height at the moment the holder is
                // created, minus UiUtils.dpToPx(100), and written back through the row's own
                // layout params.
                int height = viewGroup.getHeight() - UiUtils.dpToPx(100.0f);
                ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
                layoutParams.height = height;
                viewHolder.itemView.setLayoutParams(layoutParams);
            } else {
                ErrorReporter.fail("Missing required view with ID: ".concat(noRecentView.getResources().getResourceName(missingId)));
                return null;
            }
        } else {
            View encryptedView = HashUtils.inflateLayout(viewGroup, R.layout.layout_chats_encrypted_item, viewGroup, false);
            // The notice layout needs only its text view, which is checked in the same way before
            // the holder is built.
            int missingId = R.id.text_view;
            TextView textView4 = (TextView) ViewBinder.findChildViewById(R.id.text_view, encryptedView);
            if (textView4 != null) {
                return new EncryptedMessageViewHolder(new ItemBinding(29, (FrameLayout) encryptedView, textView4));
            }
            ErrorReporter.fail("Missing required view with ID: ".concat(encryptedView.getResources().getResourceName(missingId)));
            return null;
        }
        return viewHolder;
    }

    /** The tag bar's add button: a new tag under the typed name (LoadPageCoroutine, on IO). */
    @Override
    public final void tagEdit() {
        MessageSource source = activity.getViewModel();
        String title = activity.getString(R.string.tag);
        // The tag string fills two of the dialog's text arguments. The callback casts the value it
        // receives to String and launches the coroutine in the view model's scope, so the work is
        // bound to the view model's lifetime rather than the activity's. It returns Unit because
        // the callback is a Kotlin function.
        CollectionUtils.showEditTextDialog(activity, null, title, title, null, name -> {
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(source), null,
                    (scope, continuation) -> new LoadPageCoroutine(source, (String) name).loadInBackground((kotlin.coroutines.Continuation) continuation), 3);
            return kotlin.Unit.INSTANCE;
        }, null, null, 464);
    }

    /** The "all" chip: no tag filters the chats any more (SyncDispatchCoroutine without a tag). */
    @Override
    public final void tagSelectAll() {
        MessageSource source = activity.getViewModel();
        // Launched in the same view model scope as tagEdit, so both tag actions go through the
        // view model and never touch the adapter's lists directly.
        CoroutineBuilders.launchJob(ViewModelKt.getViewModelScope(source), null, new SyncDispatchCoroutine(source, null, null, 3), 3);
    }

    /** The "all" chip was unchecked: another chip or a tag holds the selection, so nothing is cleared. */
    @Override
    public final void tagSelectNone() {
    }
}
