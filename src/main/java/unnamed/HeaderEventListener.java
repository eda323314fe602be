/*
 * Single entry point through which a header sends each tap as a HeaderAction value.
 */
package unnamed;

import com.ixlefen.fakemessages.models.HeaderAction;

/**
 * What a chat header reports its taps to (back, avatar, title, ...): the chat screen, which the
 * headers hold weakly.
 */
public interface HeaderEventListener {
    void handleHeaderAction(HeaderAction action);
}
