/*
 * Converts HSV values into 0–255 RGB triples and builds random "rgb(r, g, b)" strings from them.
 * It also holds small helpers that parse a FollowingState name, log to Android under an "unknown:"
 * tag prefix, and create a shared instance on first use. generateRandomColor picks a hue,
 * saturation and brightness, sends them through hsvToColor and formats the triple. The companion
 * keeps six preset instances with kinds 1 to 6, plus a mutable instance field that getInstance
 * fills.
 */
package unnamed

import android.util.Log
import com.ixlefen.fakemessages.models.FollowingState
import kotlin.math.floor

class ColorGenerator(@JvmField val kind: Int) {

    /**
     * The no-argument form fixes kind at 9, while getInstance builds its shared object with kind
     * 0.
     */
    constructor() : this(9) {
        // The set is created and immediately discarded.
        LinkedHashSet<Any>(20)
    }

    companion object {
        @JvmField
        var instance: ColorGenerator? = null

        @JvmField
        val ONE = ColorGenerator(1)

        @JvmField
        val TWO = ColorGenerator(2)

        @JvmField
        val THREE = ColorGenerator(3)

        @JvmField
        val FOUR = ColorGenerator(4)

        @JvmField
        val FIVE = ColorGenerator(5)

        @JvmField
        val SIX = ColorGenerator(6)

        @JvmStatic
        fun hsvToColor(hue: Int, saturation: Int, value: Int): Triple<Int, Int, Int> {
            // Hue is clamped to 1..359 before dividing, so scaled lies strictly between 0 and 6
            // and sector is 0 to 5. Saturation and value are percentages and are not clamped.
            val h = hue.coerceIn(1, 359) / 360.0f
            val s = saturation / 100.0f
            val v = value / 100.0f
            val scaled = h * 6.0f
            val sector = floor(scaled).toInt()
            val fraction = scaled - sector
            // p, q and t are the low, falling and rising channel levels that the sectors
            // rearrange.
            val p = (1.0f - s) * v
            val q = (1.0f - fraction * s) * v
            val t = (1.0f - (1.0f - fraction) * s) * v
            var red = v
            var green = p
            var blue = t
            // Each branch reorders the starting (v, p, t) into its sector's channel order. For hue
            // 120, saturation 100 and value 100: scaled is 2.0, sector 2, fraction 0, p 0, q 1, t
            // 0, and swapping red and green gives (0, 1, 0).
            when (sector) {
                0 -> {
                    val swap = green
                    green = blue
                    blue = swap
                }
                1 -> {
                    blue = green
                    green = red
                    red = q
                }
                2 -> {
                    val swap = green
                    green = red
                    red = swap
                }
                3 -> {
                    blue = red
                    red = green
                    green = q
                }
                4 -> {
                    val swap = blue
                    blue = red
                    red = swap
                }
                5 -> blue = q
                else -> {
                    red = 256.0f
                    blue = 256.0f
                    green = 256.0f
                }
            }
            // Channels in 0..1 are scaled by 255 and floored, so (0, 1, 0) becomes (0, 255, 0).
            return Triple(floor(red * 255.0f).toInt(), floor(green * 255.0f).toInt(), floor(blue * 255.0f).toInt())
        }

        @JvmStatic
        fun parseFollowingState(value: String?): FollowingState? {
            // A null name gives null. A non-null string that matches no constant name exactly
            // gives NONE instead of throwing, since valueOf is case-sensitive.
            if (value != null) {
                return try {
                    FollowingState.valueOf(value)
                } catch (e: IllegalArgumentException) {
                    FollowingState.NONE
                }
            }
            return null
        }

        /**
         * Synchronized on the companion, so two callers racing on the first call don't each build
         * an instance.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): ColorGenerator {
            var current = instance
            if (current == null) {
                current = ColorGenerator(0)
                instance = current
            }
            return current
        }

        @JvmStatic
        fun isFiveOrMore(value: Int): Boolean {
            return 5 <= value
        }

        @JvmStatic
        fun logUnknown(priority: Int, tag: String, message: String) {
            Log.println(priority, "unknown:" + tag, message)
        }

        @JvmStatic
        fun logUnknownWithError(tag: String, priority: Int, message: String, error: Throwable?) {
            // The message is always followed by a newline, and the stack trace is appended only
            // when error is non-null.
            Log.println(
                priority,
                "unknown:" + tag,
                StringBuilder(message).append('\n').append(if (error == null) "" else Log.getStackTraceString(error)).toString()
            )
        }


        /**
         * A random colour as "rgb(r, g, b)": the hue steps by the golden ratio conjugate from a random
         * start, so colours drawn one after another stay apart. saturationEasing picks the range of
         * saturation and brightness: 1 bright, 2 light, 3 dark, any other value anything.
         */
        @JvmStatic
        fun generateRandomColor(generator: ColorGenerator?, saturationEasing: Int): String? {
            val random = kotlin.random.Random.Default
            // Adding the golden ratio conjugate and keeping the fraction leaves hue in 0..359. For
            // example, a draw of 0.5 gives 0.118… and hue 42, and hsvToColor later lifts a hue of
            // 0 to 1.
            val hue = floor((random.nextDouble() + 0.618033988749895) % 1.0 * 360.0).toInt()
            val (saturation, brightness) = when (saturationEasing) {
                // nextInt's upper bound is exclusive, so 101 lets 100 be picked.
                1 -> random.nextInt(55, 101) to random.nextInt(80, 101)
                2 -> random.nextInt(25, 56) to random.nextInt(85, 101)
                3 -> random.nextInt(55, 101) to random.nextInt(25, 56)
                else -> random.nextInt(0, 101) to random.nextInt(0, 101)
            }
            val color = hsvToColor(hue, saturation, brightness)
            return "rgb(" + color.first + ", " + color.second + ", " + color.third + ")"
        }
    }
}
