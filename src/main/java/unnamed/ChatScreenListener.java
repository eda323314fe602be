/*
 * Joins the view, footer and header callbacks into the single host that the conversation list
 * calls back into. Besides reporting taps, it answers the list's questions about the current user,
 * the font, the view model and the top padding. Only isCurrentUser has a body, and it is built on
 * getAccentColor.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.ixlefen.fakemessages.models.HeaderAction;

/**
 * The screen that shows a conversation (the preview fragment): the message list asks it who the
 * current user is, for its view model, the chosen font and the list's top padding; its header,
 * footer and rows report their taps to it.
 */
public interface ChatScreenListener extends ViewCallbacks, FooterListener, HeaderEventListener {

    FragmentActivity getActivity();

    /** The id of the participant who sends the outgoing messages, or null when none is chosen. */
    Integer getAccentColor();

    /** Whether the participant with this id sends the outgoing messages. */
    default boolean isCurrentUser(int userId) {
        Integer currentUserId = getAccentColor();
        // A null id never matches, so with no chosen user no message counts as outgoing. intValue
        // compares the numbers rather than Integer identity.
        return currentUserId != null && currentUserId.intValue() == userId;
    }

    StoryChatViewModel getViewModel();

    /** The font that the user picked for the bubbles, or null for the app's own font. */
    FontSpec getReactionState();

    /** Padding above the first row, so that it starts below the header. */
    int getExtraTopPadding();

    void updateScreenBlurView(boolean visible);

    void handleHeaderAction(HeaderAction action);
}
