/*
 * The four kinds of footer event that a FooterAction can carry to its listener.
 */
package unnamed;

/**
 * What happened in a chat footer: a tap on the like icon or the custom emoji, typed text, or the
 * block notice being shown or hidden.
 */
public enum FooterActionType {
    LIKE_ICON,
    CUSTOM_EMOJI,
    TYPING_TEXT,
    BLOCK_VIEW_VISIBILITY_CHANGED
}
