/*
 * Plain holder pairing a theme with its selected flag; ThemeAdapter lists the theme and rings it
 * when the flag is set.
 */
package unnamed;

import com.ixlefen.fakemessages.models.MessengerTheme;

/** One row of the theme picker: a theme and whether it is the chat's current one. */
public final class ThemeItem {
    public final MessengerTheme theme;
    public final boolean isSelected;

    public ThemeItem(MessengerTheme theme, boolean isSelected) {
        this.theme = theme;
        this.isSelected = isSelected;
    }
}
