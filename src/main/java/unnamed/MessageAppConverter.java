/*
 * Static converters between stored strings and the MessageApp, MessengerTheme and ColorModel
 * enums.
 */
package unnamed;

import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.MessengerTheme;

/**
 * Room type conversions of app-related enums, stored by name; null passes through as null.
 */
public final class MessageAppConverter {
    private MessageAppConverter() {
    }

    public static MessageApp toMessageApp(String name) {
        // valueOf throws IllegalArgumentException when the stored name matches no constant, for
        // example after a constant is renamed.
        return name != null ? MessageApp.valueOf(name) : null;
    }

    public static String appToString(MessageApp app) {
        return app != null ? app.name() : null;
    }

    /**
     * fromApp and toStorage both return exactly what appToString returns.
     */
    public static String fromApp(MessageApp app) {
        return appToString(app);
    }

    public static String toStorage(MessageApp app) {
        return appToString(app);
    }

    public static MessengerTheme toMessengerTheme(String name) {
        return name != null ? MessengerTheme.valueOf(name) : null;
    }

    public static ColorModel toColor(String name) {
        return name != null ? ColorModel.valueOf(name) : null;
    }
}
