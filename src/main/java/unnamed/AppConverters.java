/*
 * Forwards to MessageAppConverter.appToString, so both converters store a MessageApp the same way.
 */
package unnamed;

import com.ixlefen.fakemessages.models.MessageApp;

/**
 * Room type conversion of MessageApp, stored by name.
 */
public final class AppConverters {
    private AppConverters() {
    }

    public static String fromApp(MessageApp app) {
        return MessageAppConverter.appToString(app);
    }
}
