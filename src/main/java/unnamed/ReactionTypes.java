/*
 * Picks one of the two ways a reaction is shown, emoji or icon, from the app alone; these match
 * the two lookups that ReactionSet offers.
 */
package unnamed;

import com.ixlefen.fakemessages.models.MessageApp;

/**
 * How an app's style shows a reaction on a message: as an emoji, or (Messages) as a tapback icon.
 */
public final class ReactionTypes {
    public enum ValueType {
        EMOJI, ICON
    }

    private ReactionTypes() {
    }

    public static ValueType valueTypeFor(MessageApp app) {
        // Every app other than MESSAGES, null included, gets EMOJI.
        return app == MessageApp.MESSAGES ? ValueType.ICON : ValueType.EMOJI;
    }
}
