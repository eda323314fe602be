/*
 * Three choices for handling emptiness, declared in the order ALLOW, PREVENT_WHEN_EMPTY, PREVENT.
 */
package unnamed;

public enum EmptyPolicy {
    ALLOW,
    PREVENT_WHEN_EMPTY,
    PREVENT;

    private EmptyPolicy() {
    }
}
