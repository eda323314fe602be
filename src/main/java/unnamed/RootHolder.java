/*
 * Lets a row meet ThemedRow's applyTheme by supplying only its root view and applyThemeBackground,
 * to which the default forwards both arguments unchanged.
 */
package unnamed;

import android.view.ViewGroup;

import com.ixlefen.fakemessages.models.MessengerTheme;

/**
 * A row that paints the chat theme on its root view.
 */
public interface RootHolder extends ThemedRow {

    ViewGroup getRoot();

    void applyThemeBackground(MessengerTheme theme, Integer paddingTop);

    @Override
    default void applyTheme(MessengerTheme theme, Integer paddingTop) {
        applyThemeBackground(theme, paddingTop);
    }
}
