/*
 * Maps the notification table's stack integer to a stack kind and back through rawValue. MORE
 * carries its own count as its raw value, so every value of two or more round-trips unchanged.
 */
package com.ixlefen.fakemessages.models

/**
 * How many cards a lock-screen notification stacks: one, two, or more. The raw value is what the
 * notification table's `stack` column stores.
 */
sealed class NotificationStack(val rawValue: Int) {
    object SINGLE : NotificationStack(0)

    object TWO : NotificationStack(1)

    data class MORE(val count: Int) : NotificationStack(count)

    companion object {
        /** Null for a stored value that names no stack. */
        fun fromValue(value: Int): NotificationStack? = when {
            value == 0 -> SINGLE
            value == 1 -> TWO
            // Example: a stored 5 gives MORE(5), whose rawValue is 5 again; because MORE is a data
            // class, two MORE(5) values compare equal.
            value >= 2 -> MORE(value)
            else -> null
        }
    }
}
