/*
 * Declares three constants, MESSAGE, USER and USER_WITHOUT_COLORED, with no behavior of their own.
 */
package unnamed;

public enum MessageKind {
    MESSAGE,
    USER,
    USER_WITHOUT_COLORED;
}
