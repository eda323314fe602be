/*
 * Two match modes, EXACT and INEXACT, with no extra state.
 */
package unnamed;

public enum MatchType {
    EXACT,
    INEXACT
}
