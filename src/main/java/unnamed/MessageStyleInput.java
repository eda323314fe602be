/*
 * Carries the two values the style screen needs as public final fields; the constructor stores
 * both unchanged, so a null app reaches whoever reads it.
 */
package unnamed;

import com.ixlefen.fakemessages.models.MessageApp;

/**
 * What MessageStyleActivity opens on (result contract 16): the story and the app that draws it.
 */
public final class MessageStyleInput {
    public final int storyId;
    public final MessageApp app;

    public MessageStyleInput(int storyId, MessageApp app) {
        this.storyId = storyId;
        this.app = app;
    }
}
