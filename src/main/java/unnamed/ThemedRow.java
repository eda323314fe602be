/*
 * Rows implement this to restyle themselves on bind, taking the theme and the optional padding in
 * one call.
 */
package unnamed;

import com.ixlefen.fakemessages.models.MessengerTheme;

/**
 * A row whose background follows the chat theme; the adapter passes the theme (null without a
 * custom theme) and the top padding of the list's first item (null elsewhere).
 */
public interface ThemedRow {

    void applyTheme(MessengerTheme theme, Integer paddingTop);
}
