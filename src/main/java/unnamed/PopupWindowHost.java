/*
 * Popup window that carries three public fields for other code to set and read.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupWindowHost extends PopupWindow {

    public MessageItemBinding3 host;
    public ContentHolder listener;
    public ViewModelInitializer callback;
}
