/*
 * One dismiss listener shared by several popups. The type fixed at construction selects how target
 * is cast and what is cleared. target must be of the class that type expects, or the cast in
 * onDismiss throws ClassCastException.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.PopupWindow;

import com.ixlefen.fakemessages.R;

public final class PopupDismissHandler implements PopupWindow.OnDismissListener {
   public final int type;
   public final Object target;

   @Override
   public final void onDismiss() {
      switch (type) {
         case 0:
            // Type 0 puts the emoji icon back on the feedback panel's button, but only when a
            // controller is attached.
            FeedbackController feedbackController = ((DialogHolder) target).controller;
            if (feedbackController != null) {
               ((ImageButton) feedbackController.panel.binding.emojiButton).setImageResource(R.drawable.ic_fb_emoji);
            }
            break;
         case 1:
            PopupManager popupManager = (PopupManager) target;
            // Type 1 runs the manager's dismiss action first; then the window, if still held, is
            // dismissed and the reference is cleared.
            popupManager.onDismissAction.invoke();
            PopupWindow window = popupManager.popupWindow;
            if (window != null) {
               window.dismiss();
            }
            popupManager.popupWindow = null;
            break;
         // Type 2 only clears the owner's popup reference.
         case 2:
            ((PopupOwner) target).popup = null;
            break;
         default:
            // Every other type, 3 or above or negative, treats target as a PopupWindowHost and
            // clears its window.
            PopupWindowHost popupHost = (PopupWindowHost) target;
            popupHost.popupWindow = null;
      }
   }

   public PopupDismissHandler(int type, Object target) {
      this.type = type;
      this.target = target;
   }
}
