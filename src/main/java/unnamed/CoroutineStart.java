/*
 * Four start modes, in ordinal order DEFAULT, LAZY, ATOMIC, UNDISPATCHED.
 */
package unnamed;

public enum CoroutineStart {

    DEFAULT,

    LAZY,

    ATOMIC,

    UNDISPATCHED
}
