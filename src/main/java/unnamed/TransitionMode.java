/*
 * Two transition modes, NONE and FADE, with no data attached.
 */
package unnamed;

public enum TransitionMode {
    NONE,
    FADE,
}
