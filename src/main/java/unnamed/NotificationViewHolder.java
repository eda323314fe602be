/*
 * Routes the row's five clickable views to one onClick, which tells them apart by identity. Each
 * click turns the holder's adapter position into a list index and fetches that notification from
 * the lock screen view model. Only then does it act.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A notification row of NotificationSettingsAdapter: a tap opens the notification in its editor,
 * the arrows move it up or down the list, the play button presents it on the lock screen and the
 * bin deletes it. Rows start after the adapter's two header rows.
 */
public final class NotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final NotificationSettingsAdapter adapter;
    public final NotificationItemBinding binding;

    public NotificationViewHolder(NotificationSettingsAdapter adapter, NotificationItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.clickableView.setOnClickListener(this);
        binding.upButton.setOnClickListener(this);
        binding.downButton.setOnClickListener(this);
        binding.presentingButton.setOnClickListener(this);
        binding.deleteButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Subtracting 2 skips the two header rows: adapter position 2 is index 0, and position 5
        // is index 3.
        int index = getBindingAdapterPosition() - 2;
        ConversationFragment owner = adapter.owner;
        LockScreenViewModel viewModel = owner.getViewModel();
        Notification notification = viewModel.getItem(index);
        // When the view model has no notification at that index, the click ends with no action.
        if (notification == null) {
            return;
        }
        if (view == binding.clickableView) {
            owner.editNotification.launch(notification);
        } else if (view == binding.upButton || view == binding.downButton) {
            // The flag is true only for the up button, and the index is the one worked out above.
            viewModel.moveItem(index, view == binding.upButton);
        } else if (view == binding.presentingButton) {
            // The presenting screen gets the lock screen id and the notification id, not the
            // notification object.
            owner.presentNotification.launch(new PresentingNotificationInput(notification.lockScreenId, notification.id));
        } else if (view == binding.deleteButton) {
            viewModel.deleteItem(notification);
        }
    }
}
