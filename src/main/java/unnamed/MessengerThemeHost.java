/*
 * Adds one method to the two interfaces it extends; implementers recolour their divider lines from
 * the given theme.
 */
package unnamed;

import com.ixlefen.fakemessages.models.MessengerTheme;

/**
 * A Messenger system row (a notice or the unread separator) that follows the chat theme: its
 * background and top padding, and the colour of its text and divider lines.
 */
public interface MessengerThemeHost extends MessageTextFormatter, ThemedRow {

    void applyDividerColor(MessengerTheme theme);
}
