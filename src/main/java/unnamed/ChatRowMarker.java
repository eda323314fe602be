/*
 * Adapters call the single method on each row that implements it, passing an untyped ArrayList of
 * colours together with the theme or null.
 */
package unnamed;

import com.ixlefen.fakemessages.models.MessengerTheme;

import java.util.ArrayList;

/**
 * A row that merges the chat's custom theme colours into its colour list before applying it;
 * the adapter hands it the theme only when a custom theme is active, otherwise null.
 */
public interface ChatRowMarker {

    void applyThemeColors(ArrayList colors, MessengerTheme theme);
}
