/*
 * Lists the reaction kinds and maps each one to what the screens draw. getEmoji gives text that
 * depends on the app's style, and getIconRes gives an icon that does not. The Companion lists the
 * choices for a reaction bar. CUSTOM has neither an emoji nor an icon, so both lookups return null
 * for it and callers must handle that.
 */
package unnamed;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;

import java.util.ArrayList;
import java.util.List;

/**
 * The reaction put on a message, comment or post, stored by name. The first six are the
 * reactions that the reaction bar offers (iMessage tapbacks in the Messages style); CUSTOM takes
 * its emoji from the message's caption.
 */
public enum ReactionSet {
    /**
     * Declaration order is the order availableReactions returns, because it walks values().
     */
    LOVE,
    LIKE,
    DISLIKE,
    HAHA,
    WARNING,
    QUESTION,
    CUSTOM;

    public static final Companion Companion = new Companion();

    /** The emoji that stands for this reaction in the app's style, or null for CUSTOM. */
    public final String getEmoji(MessageApp app) {
        // Only WARNING and QUESTION differ by style; the other four give the same emoji for every
        // app.
        boolean messages = app == MessageApp.MESSAGES;
        switch (this) {
            case LOVE:
                return "\u2764\uFE0F";
            case LIKE:
                return "\uD83D\uDC4D";
            case DISLIKE:
                return "\uD83D\uDC4E";
            case HAHA:
                return "\uD83D\uDE02";
            case WARNING:
                return messages ? "\u203C\uFE0F" : "\uD83D\uDE2E";
            case QUESTION:
                return messages ? "\u2753" : "\uD83D\uDE22";
            // Reached only by CUSTOM, since every other constant has its own case.
            default:
                return null;
        }
    }

    /** The tapback icon of the Messages style, or null for CUSTOM. */
    public final Integer getIconRes() {
        switch (this) {
            case LOVE:
                return R.drawable.ic_messages_reaction_love;
            case LIKE:
                return R.drawable.ic_messages_reaction_like;
            case DISLIKE:
                return R.drawable.ic_messages_reaction_dislike;
            case HAHA:
                return R.drawable.ic_messages_reaction_haha;
            case WARNING:
                return R.drawable.ic_messages_reaction_warning;
            case QUESTION:
                return R.drawable.ic_messages_reaction_question;
            default:
                return null;
        }
    }

    public static final class Companion {
        /** The reactions that the app's reaction bar offers, in bar order. */
        public final List<ReactionSet> availableReactions(MessageApp app) {
            // Builds a new list on every call, so callers may change it. app does not affect the
            // result, which is always the six constants that come before CUSTOM.
            List<ReactionSet> reactions = new ArrayList<>();
            for (ReactionSet reaction : values()) {
                if (reaction != CUSTOM) {
                    reactions.add(reaction);
                }
            }
            return reactions;
        }
    }
}
