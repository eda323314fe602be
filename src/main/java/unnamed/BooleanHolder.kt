/*
 * A mutable boolean box, false until set, shared by a callback and its caller.
 */
package unnamed

/** A boolean that a callback sets and its caller reads afterwards. */
class BooleanHolder {
    @JvmField
    var value: Boolean = false
}
