/*
 * Binds one settings row of the conversation screen and reacts to taps on it. The constructor
 * registers this holder as click listener on five binding views and gives the checkbox its own
 * change listener. onClick compares the tapped view with each binding view in turn: it opens the
 * lock-icon or text-style popup menu, shows a time or date chooser dialog, or flips the old-style
 * notification flag and saves it. Every action reaches shared state through the owning fragment's
 * view model, and updateLockStatus redraws the lock label from that state.
 */
package unnamed;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlefen.fakemessages.R;

public final class OptionsViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Typed as the adapter; its owner field is the fragment whose context and view model every
     * click uses.
     */
    public final NotificationSettingsAdapter fragment;

    public final MessageItemBinding5 binding;

    public OptionsViewHolder(
            NotificationSettingsAdapter adapter,
            MessageItemBinding5 binding
    ) {
        // The binding's context field holds the row's root LinearLayout, which becomes itemView.
        super((LinearLayout) binding.context);
        this.fragment = adapter;
        this.binding = binding;
        ((RelativeLayout) binding.settings).setOnClickListener(this);
        CompoundButton footer = (CheckBox) binding.extras;
        // The checkbox bypasses onClick and gets a change listener with tag 2, bound to the
        // fragment.
        footer.setOnCheckedChangeListener(new OnCheckedChangeListener(
                2, adapter.owner));
        ((RelativeLayout) binding.animation).setOnClickListener(this);
        ((RelativeLayout) binding.defaults).setOnClickListener(this);
        ((LinearLayout) binding.invokable).setOnClickListener(this);
        ((LinearLayout) binding.data).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // Each branch below handles one view and returns, so at most one action runs per click.
        ConversationFragment owner = this.fragment.owner;
        MessageItemBinding5 binding = this.binding;

        var tertiaryView = binding.settings;
        if (Intrinsics.areEqual(view, (RelativeLayout) tertiaryView)) {
            TextView anchor = (TextView) binding.valueMap;
            Context context = owner.getContext();
            // getContext is null once the fragment is detached; the popup is then skipped, but the
            // label is still refreshed below.
            if (context != null) {
                UiUtils.showPopupMenu(context, anchor,
                        R.menu.lock_icon_visibility, 0, null,
                        new ChatMenuHandler(owner), null, 44);
            }
            // Refreshes the label from the state as it is at this moment.
            updateLockStatus(owner.getViewModel().getState());
            return;
        }

        MaterialAlertDialogBuilder builder;
        var subtitle = binding.animation;
        if (Intrinsics.areEqual(view, (RelativeLayout) subtitle)) {
            builder = new MaterialAlertDialogBuilder(owner.requireContext());
            builder.setTitle(R.string.time);
            // Handler tags 2 and 3 serve the time dialog's custom and now buttons; the date dialog
            // below uses 0 and 1 on the same handler class.
            builder.setPositiveButton(R.string.custom, new DialogClickHandler(owner, 2))
                    .setNeutralButton(R.string.now, new DialogClickHandler(owner, 3))
                    .setNegativeButton(R.string.cancel, new DialogAction(1))
                    .show();
            return;
        }
        var root = binding.defaults;
        if (Intrinsics.areEqual(view, (RelativeLayout) root)) {
            builder = new MaterialAlertDialogBuilder(owner.requireContext());
            builder.setTitle(R.string.date);
            builder.setPositiveButton(R.string.custom, new DialogClickHandler(owner, 0))
                    .setNeutralButton(R.string.today, new DialogClickHandler(owner, 1))
                    .setNegativeButton(R.string.cancel, new DialogAction(1))
                    .show();
            return;
        }
        var status = binding.invokable;
        if (Intrinsics.areEqual(view, (LinearLayout) status)) {
            var viewModel = owner.getViewModel();
            var state = viewModel.getState();
            // The flag is flipped in place on the state object before the view model is asked to
            // save it.
            var newOld = !state.oldIosNotificationUI;
            state.oldIosNotificationUI = newOld;

            // Saves with action tag 5, then rebinds every row so each reflects the flipped flag.
            viewModel.updateState(null, new SaveProfileAction(viewModel, null, 5));
            var adapter = owner.getAdapter();
            if (adapter != null) adapter.notifyDataSetChanged();
            return;
        }

        var avatar = binding.data;
        if (Intrinsics.areEqual(view, (LinearLayout) avatar)) {
            // Uses the row's own context, unlike the lock-icon branch, which uses the fragment's.
            Context context = this.itemView.getContext();
            var tv = (TextView) binding.contact;
            UiUtils.showPopupMenu(context, tv, R.menu.text_style, 0, null,
                    new TaskCallback(22, this, owner), null, 44);
        }
    }

    /**
     * Hidden wins: with hideLockIcon set the label reads hidden whatever isLocked holds; otherwise
     * it reads locked or unlocked.
     */
    public final void updateLockStatus(LockScreenEntity state) {
        if (state.hideLockIcon) {
            ((TextView) binding.valueMap).setText(R.string.hidden);
        } else {
            if (state.isLocked) ((TextView) binding.valueMap).setText(R.string.locked);
            else ((TextView) binding.valueMap).setText(R.string.unlocked);
        }
    }
}
