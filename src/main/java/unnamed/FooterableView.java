/*
 * A footer takes its listener through setListener; setFooterableViewListener only forwards to it,
 * and updateKeyboardVisibility does nothing unless it is overridden.
 */
package unnamed;

/**
 * A chat screen's footer (the input bar of an app's style): the screen hands itself in as the
 * listener of the footer's buttons.
 */
public interface FooterableView {

    void setListener(FooterListener listener);

    default void setFooterableViewListener(FooterListener listener) {
        setListener(listener);
    }

    /** Shows or hides the footer's keyboard view as the "show_keyboard_view" setting says. */
    default void updateKeyboardVisibility() {
    }
}
