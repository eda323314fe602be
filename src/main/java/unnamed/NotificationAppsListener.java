/*
 * Has one callback, which the sheet's adapter calls just before it dismisses the sheet.
 */
package unnamed;

import com.ixlefen.fakemessages.models.MessageApp;

/**
 * The host of NotificationAppsBottomSheet (NotificationEditorActivity): hears the app picked in the
 * sheet's grid.
 */
public interface NotificationAppsListener {
    void onAppSelected(MessageApp messageApp);
}
