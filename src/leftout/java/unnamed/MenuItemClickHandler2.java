// Branches of unnamed.MenuItemClickHandler2.onMenuItemClick left out of the build: mode 1 serves
// UserSelectFragment, which no file holds, and the other modes serve another version's
// WhatsAppStatusFragment (a BaseFragment with getBinding().timePicker, a DialogTimePicker and
// showTimePicker(picker, listener)); this version's WhatsAppStatusFragment is a plain Fragment that
// handles its own menu. Only CallMessageFragment builds this class, with mode 0.

         if (mode != 1) {
            // Every mode other than 1 casts the stored fragment to the status fragment type, so a
            // different fragment there throws ClassCastException once the username or time item is
            // clicked.
            fragment = this.fragment;
            itemId = item.getItemId();
            // Other item ids in this mode do nothing.
            if (itemId == R.id.username_item) {
               ((WhatsAppStatusFragment)fragment).editUsername(false);
            } else if (itemId == R.id.time_item) {
               WhatsAppStatusFragment statusFragment = (WhatsAppStatusFragment)fragment;
               DialogTimePicker timePicker = statusFragment.getBinding().timePicker;
               // Each click makes a new DateTimeSetter, created with this fragment and 0, and
               // passes it together with the binding's time picker.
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
               // The loop ends on the first user that matches or when the list runs out. With
               // duplicate ids, the first user in list order is chosen, and an empty list selects
               // null at once.
               if (iterator.hasNext()) {
                  candidate = iterator.next();
                  if (((TwitterUser)candidate).id != itemId) {
                     continue;
                  }
               } else {
                  candidate = null;
               }

               selected = (TwitterUser)candidate;
               // This is written on every click in this mode, so any earlier selection is
               // replaced.
               userFragment.selectedUser.setValue(selected);
               break;
            }
         }
