/*
 * Three plain constants, UNKNOWN, FREE and PREMIUM, with no fields or behavior of their own.
 */
package unnamed;

public enum FreeState {
    UNKNOWN,
    FREE,
    PREMIUM;

    FreeState() {
    }
}
