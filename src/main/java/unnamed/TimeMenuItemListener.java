/*
 * Each menu tap becomes a call to the activity's view model. Fixed times make the call at once
 * with amount 0. The three counted choices first open a number dialog, and its callback makes the
 * call with the typed amount. Returning true marks the tap as handled; unknown items return false.
 */
package unnamed;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.notification.NotificationEditorActivity;

import kotlin.text.StringsKt;

/**
 * The notification editor's time menu (R.menu.notification_time): "just now" and "yesterday" set
 * the time at once; minutes, hours and days ago ask for the number first. The text goes through
 * RelativeTimeViewModel.formatRelativeTime to the time view.
 */
public final class TimeMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final NotificationEditorActivity activity;
    public final int kind;

    public TimeMenuItemListener(NotificationEditorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        final int itemId = menuItem.getItemId();
        final RelativeTimeViewModel viewModel = this.activity.getViewModel();
        if (itemId == R.id.just_now) {
            // The just-now item passes R.id.now rather than its own id, while the other items pass
            // their own ids.
            viewModel.formatRelativeTime(this.activity, R.id.now, 0);
        } else if (itemId == R.id.yesterday) {
            viewModel.formatRelativeTime(this.activity, R.id.yesterday, 0);
        } else if (itemId == R.id.minutes_ago || itemId == R.id.hours_ago || itemId == R.id.date_ago) {
            int title = itemId == R.id.minutes_ago ? R.string.minutes_ago : itemId == R.id.hours_ago ? R.string.hours_ago : R.string.date_ago;
            TextInputDialog dialog = new TextInputDialog();
            Bundle arguments = new Bundle();
            // Input type 2 is TYPE_CLASS_NUMBER.
            arguments.putParcelable("args", new DialogArgs(title, title, 2, false));
            dialog.setArguments(arguments);
            dialog.callback = text -> {
                // Text that is not a whole number, such as "" or "5m", or that overflows int, is
                // dropped without a call. "15" typed after the minutes item gives
                // formatRelativeTime(activity, R.id.minutes_ago, 15).
                Integer amount = StringsKt.toIntOrNull(text);
                if (amount != null) {
                    viewModel.formatRelativeTime(this.activity, itemId, amount);
                }
            };
            dialog.show(this.activity.getSupportFragmentManager(), "TEXT_FIELD");
        } else {
            return false;
        }
        return true;
    }
}
