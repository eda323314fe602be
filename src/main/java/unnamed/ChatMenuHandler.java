/*
 * Reacts to a Boolean signal and to menu clicks for a conversation fragment. A true signal
 * refreshes the fragment's list adapter when one exists. The hidden, locked and unlocked menu
 * items each push a new pair of flags into the fragment's view model.
 */
package unnamed;

import android.view.MenuItem;

import com.ixlefen.fakemessages.R;

public final class ChatMenuHandler implements Consumer2, MenuItemClickListener {
    public final ConversationFragment fragment;

    public ChatMenuHandler(ConversationFragment conversationFragment) {
        this.fragment = conversationFragment;
    }

    @Override
    public void accept(Object obj) {
        ((Boolean) obj).getClass();
        if (((Boolean) obj).booleanValue()) {
            NotificationSettingsAdapter adapter = this.fragment.getListAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        ConversationFragment conversationFragment = this.fragment;
        if (itemId == R.id.hidden_item) {
            // The hidden item sets the first flag and carries over the state's isLocked value. The
            // locked and unlocked items clear the first flag and set the second to true or false.
            conversationFragment.getViewModel().updateFlags(true, conversationFragment.getViewModel().getState().isLocked);
            // Every branch, including an unknown item id, returns false.
            return false;
        } else if (itemId == R.id.locked_item) {
            conversationFragment.getViewModel().updateFlags(false, true);
            return false;
        } else if (itemId != R.id.unlocked_item) {
            return false;
        } else {
            conversationFragment.getViewModel().updateFlags(false, false);
            return false;
        }
    }
}
