package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.ixlefen.fakemessages.R;

import java.util.Iterator;

/**
 * mode 0 serves CallMessageFragment; the modes of UserSelectFragment (1) and
 * WhatsAppStatusFragment (any other value) are left out. The fragment must match or the cast throws.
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
         // Modes 1 (UserSelectFragment) and other (WhatsAppStatusFragment's menu) are left out: nothing builds them.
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
