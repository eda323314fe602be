/*
 * Builds a message's picture file name from its id, for example "message_7.png" for id 7.
 */
package unnamed;

/**
 * Where a message's pictures are stored: each message keeps its files under its own name, as
 * stories and wallpapers do ("story_" / "wallpaper_" + id).
 */
public final class MessageFiles {
    private MessageFiles() {
    }

    public static String directoryName(int messageId) {
        return "message_" + messageId + ".png";
    }
}
