package unnamed;

/**
 * A status bar of the chat screen (the rabbit bar or the dynamic island bar), as a status bar
 * selection listener is told which one was picked or shown.
 */
public interface StatusBarView {
}
