package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.ixlefen.fakemessages.R;

import java.util.Iterator;

/**
 * mode 0 serves CallMessageFragment, mode 1 UserSelectFragment, and any other value
 * WhatsAppStatusFragment. The fragment must be of the matching type or the cast throws.
 */
public final class MenuItemClickHandler2 implements PopupMenu.OnMenuItemClickListener {
   public final int mode;
   public final BaseFragment fragment;

   public MenuItemClickHandler2(BaseFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      int mode = this.mode;
      TwitterUser noUser = null;
      Iterator iterator;
      TwitterUser selected;
      Object candidate;
      int itemId;
      BaseFragment fragment;
      if (mode != 0) {
         if (mode != 1) {
            fragment = this.fragment;
            itemId = item.getItemId();
            // Other item ids in this mode do nothing.
            if (itemId == R.id.username_item) {
               ((WhatsAppStatusFragment)fragment).editUsername(false);
            } else if (itemId == R.id.time_item) {
               WhatsAppStatusFragment statusFragment = (WhatsAppStatusFragment)fragment;
               DialogTimePicker timePicker = statusFragment.getBinding().timePicker;
               DateTimeSetter listener = new DateTimeSetter(statusFragment, 0);
               statusFragment.showTimePicker(timePicker, listener);
            }
         } else {
            UserSelectFragment userFragment = (UserSelectFragment)this.fragment;
            itemId = item.getItemId();
            iterator = userFragment.getViewModel().getUsers().iterator();

            // The clicked item id is matched against TwitterUser.id. With no match the selected
            // user is set to null.
            while(true) {
               if (iterator.hasNext()) {
                  candidate = iterator.next();
                  if (((TwitterUser)candidate).id != itemId) {
                     continue;
                  }
               } else {
                  candidate = null;
               }

               selected = (TwitterUser)candidate;
               userFragment.selectedUser.setValue(selected);
               break;
            }
         }
      } else {
         CallMessageFragment callFragment = (CallMessageFragment)this.fragment;
         itemId = item.getItemId();
         iterator = callFragment.getViewModel().getUsers().iterator();

         // Same lookup as mode 1: the first user whose id equals the item id, otherwise null.
         while(true) {
            selected = noUser;
            if (iterator.hasNext()) {
               candidate = iterator.next();
               if (((TwitterUser)candidate).id != itemId) {
                  continue;
               }

               selected = (TwitterUser)candidate;
            }

            callFragment.senderState.setValue(selected);
            break;
         }
      }

      // Returns false in every mode, so the click is reported as not consumed.
      return false;
   }
}
