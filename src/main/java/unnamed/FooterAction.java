/*
 * Carries one footer event type, fixed when the action is built; the view travels separately to
 * the listener.
 */
package unnamed;

/**
 * An event of a chat footer, handed to its listener with the view that raised it.
 */
public final class FooterAction {
    public final FooterActionType type;

    public FooterAction(FooterActionType type) {
        this.type = type;
    }
}
