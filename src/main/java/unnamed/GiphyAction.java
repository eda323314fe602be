/*
 * Three action kinds: search more, copy link and open.
 */
package unnamed;

public enum GiphyAction {
    SearchMore,
    CopyLink,
    OpenGiphy;
}
