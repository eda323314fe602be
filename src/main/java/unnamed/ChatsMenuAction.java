/*
 * Acts as a two-mode click handler for a ChatsListAdapter, chosen by the type passed in. In mode 0
 * it receives a pair of a one-based row position and an anchor view, saves the zero-based index on
 * the activity's view model and opens the edit/delete popup at that view. Any other mode calls the
 * activity's launcher with no input.
 */
package unnamed;

import android.view.View;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.chats.ChatsActivity;

public final class ChatsMenuAction implements java.util.function.Consumer {
    public final int type;
    public final ChatsListAdapter owner;

    public ChatsMenuAction(ChatsListAdapter controller, int i) {
        this.type = i;
        this.owner = controller;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        ChatsListAdapter controller = this.owner;
        switch (i) {
            case 0:
                kotlin.Pair pair = (kotlin.Pair) obj;
                // The incoming position is one-based; subtracting one gives the list index, so a
                // raw position of 0 (or no position) becomes negative and is ignored.
                int intValue = ((Number) pair.getFirst()).intValue() - 1;
                if (intValue >= 0) {
                    ChatsActivity chatsActivity = controller.activity;
                    View view = (View) pair.getSecond();
                    // The index is stored on the view model before the menu opens, so the chosen
                    // row can still be looked up after this callback has returned.
                    chatsActivity.getViewModel().selectedPosition = intValue;
                    UiUtils.showPopupMenu(chatsActivity, view, R.menu.edit_delete, 0, null, chatsActivity, null, 44);
                    return;
                }
                return;
            default:
                // Any type other than 0 takes this branch, negative values included.
                controller.activity.launcher.launch(null, null);
                return;
        }
    }
}
