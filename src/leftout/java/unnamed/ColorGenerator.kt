/*
 * Builds random colour strings and handles several small jobs: logging objects that were finalized
 * without being closed, building a do5 from an activity's bounds, running collected suspend tasks,
 * and turning path text into a di3. Colour generation first draws a hue and maps it to a category
 * with findHueCategory. Saturation and brightness bounds then come from that category, and the
 * saturationEasing mode picks the range each value is drawn from. The three values go to
 * hsvToColor and leave as a hex string. Apart from kind, which only toString reads, the class
 * holds no state of its own.
 */
package unnamed

// Members of unnamed.ColorGenerator left out of the build (README): the members of ColorGenerator that belong to another version of
// the app (its obfuscated interfaces mm3, va0, jc5, ho5, d10, gc0, okio path helpers, a lifecycle
// CreationExtras key name) and its random-colour generator, which reads that version's colour
// dictionary (f20, m20, na6, ux5), which no file holds. ColorGenerator keeps the rest and a
// random-colour generator over hsvToColor.

import android.graphics.Rect
import java.io.File
import java.nio.file.Path
import java.util.Locale
import kotlin.math.floor

/**
 * kind is fixed at construction, and only toString branches on it.
 */
abstract class ColorGeneratorOtherVersion(val kind: Int) : mm3, va0, jc5, ho5, d10, gc0 {
    /**
     * If reference.a() returns null, the type column is logged as null instead of failing.
     */
    override fun a(reference: bd4, error: Throwable?) {
        val value = reference.a()
        // identityHashCode is used so overridden hashCode methods do not change the logged
        // identifiers.
        s51.m(
            nk0::class.java,
            "Finalized without closing: %x %x (type = %s)",
            *arrayOf<Any?>(
                System.identityHashCode(this),
                System.identityHashCode(reference),
                value?.javaClass?.name
            )
        )
    }

    /**
     * Has an empty body, so calling it any number of times has no effect.
     */
    override fun b() {}

    /**
     * The same activity is passed to both hr.a().a and calculator.f, and the do5 pairs the wrapped
     * Rect with the calculator's result.
     */
    override fun j(activity: androidx.fragment.app.v, calculator: xo0): do5 {
        val rect: Rect = hr.a().a(activity)
        return do5(gr(rect), calculator.f(activity))
    }

    /**
     * Passes input and scale to h82.b unchanged and returns its result as is.
     */
    override fun k(input: y72, scale: Float): Any? {
        return h82.b(input, scale)
    }

    /**
     * Lets [collector] fill a list of tasks, then runs every task. A failure does not stop the
     * remaining tasks; the first failure is rethrown at the end with later ones suppressed.
     */
    suspend fun runCollectedTasks(items: List<*>, collector: vh0) {
        // The list starts empty, so if collector adds nothing the method returns normally without
        // running anything.
        val tasks = ArrayList<suspend () -> Unit>()
        // The loop below runs only after collector.a returns, so it sees exactly the tasks added
        // during this call.
        collector.a(hh0(items, tasks, null, 0))
        var failure: Throwable? = null
        // Tasks run one at a time in the order they were added, and each is awaited before the
        // next starts.
        for (task in tasks) {
            try {
                task()
            } catch (e: Throwable) {
                // Keeping the first failure and suppressing the rest lets every task run while
                // preserving all errors.
                if (failure == null) {
                    failure = e
                } else {
                    failure.addSuppressed(e)
                }
            }
        }
        // For example, if tasks one and three of three fail, task one's exception is thrown with
        // task three's attached as suppressed.
        if (failure != null) {
            throw failure
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 26 gets the custom text; the hash is printed in hexadecimal.
            26 -> "CreationExtras.Key@" + hashCode().toString(16) + "<" + h14.a(rf5::class.java).f() + ">"
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun fromString(path: String): di3 {
            // The path text is written into a new buffer with T, and f.d receives that buffer with
            // false.
            val buffer = `as`()
            buffer.T(path)
            return f.d(buffer, false)
        }

        @JvmStatic
        fun fromFile(file: File): di3 {
            // Because fromFile and fromPath only pass their toString text to fromString, all three
            // give the same result for the same path text.
            return fromString(file.toString())
        }

        @JvmStatic
        fun fromPath(path: Path): di3 {
            return fromString(path.toString())
        }

        @JvmStatic
        fun findHueCategory(degrees: Int, hue: na6): f20 {
            // A hue that already carries a category returns it directly and ignores degrees.
            if (hue is m20) {
                return hue.K
            }
            var normalized = degrees
            // Hues from 334 to 360 are moved to -26..0 so a category whose range starts below zero
            // can match them; 350 becomes -10.
            if (334 <= normalized && 360 >= normalized) {
                normalized -= 360
            }
            // Categories are tried in f20.values() order, and the first one whose inclusive
            // min..max range holds the hue wins, so with overlapping ranges the earlier category
            // takes precedence.
            for (category in f20.values()) {
                val min = (category.a.a as Number).toInt()
                val max = (category.a.b as Number).toInt()
                if (min <= normalized && max >= normalized) {
                    return category
                }
            }
            // A hue that fits no category range falls back to MONOCHROME rather than failing.
            return f20.MONOCHROME
        }

        @JvmStatic
        fun findByName(name: String?): s14? {
            // A name that is not a key in s14.d also returns null, because the lookup result is
            // cast to a nullable s14.
            if (name != null && name.length != 0) {
                val byName = s14.d
                // Lookup lower-cases with Locale.US so results do not change with the device
                // language; empty and null names return null.
                return byName[name.lowercase(Locale.US)] as s14?
            }
            return null
        }

        // Each random draw is shifted by the golden ratio conjugate to spread the values.
        @JvmStatic
        fun generateRandomColor(generator: ColorGenerator?, saturationEasing: Int): String? {
            val hue: na6 = wx3.K
            var saturation = 0
            val zero: Number = 0
            // An easing value of zero throws NullPointerException before anything is drawn, and
            // any other value is mapped to modes 0 to 3 by f36.z.
            if (saturationEasing == 0) {
                throw NullPointerException()
            }
            val hueRange = eh3(zero, 360)
            val hueStart = hueRange.a
            val random = vx3.a
            // Adding the constant and taking the remainder keeps the result in [0, 1); a draw of
            // 0.5 gives 0.118...
            val fraction = (random.b() + 0.618033988749895) % 1.0
            val hueStartValue = (hueStart as Number).toDouble()
            // With the range 0..360 the width is 361, so the hue lands in 0..360 inclusive.
            var hueValue = floor(fraction * ((hueRange.b as Number).toInt() + 1 - hueStart.toInt()) + hueStartValue).toInt()
            // Hue values below zero wrap back into the positive range by adding 360.
            if (hueValue < 0) {
                hueValue += 360
            }
            val minSaturation: Number = 55
            // This compares references, so a newly built m20 never matches and the block runs for
            // every hue.
            if (hue !== m20(f20.MONOCHROME)) {
                val saturationCategory = findHueCategory(hueValue, hue)
                val lowerBounds = saturationCategory.b
                // Both bounds are read from the a value of the entries that u10.q0 and u10.x0
                // select from the category's b list.
                val saturationMin = ((u10.q0(lowerBounds) as eh3<*, *>).a as Number).toInt()
                val saturationMax = ((u10.x0(lowerBounds) as eh3<*, *>).a as Number).toInt()
                saturation = when (f36.z(saturationEasing)) {
                    // Mode 0 uses a width of 101 starting at zero, so saturation covers 0..100,
                    // and a fraction of 0.5 gives 50.
                    0 -> floor((random.b() + 0.618033988749895) % 1.0 * 101.0 + zero.toDouble()).toInt()
                    // This mode spreads saturation from 55 up to saturationMax.
                    1 -> floor((random.b() + 0.618033988749895) % 1.0 * (saturationMax - 54) + minSaturation.toDouble()).toInt()
                    // This mode spreads saturation from saturationMin up to 55.
                    2 -> floor((random.b() + 0.618033988749895) % 1.0 * (56 - saturationMin) + saturationMin.toDouble()).toInt()
                    3 -> {
                        // With saturationMax 100, lower is 90 and the width is 11, so the draw
                        // gives 90..100.
                        val lower = saturationMax - 10
                        // This mode keeps saturation in the top ten points below saturationMax,
                        // inclusive.
                        floor((random.b() + 0.618033988749895) % 1.0 * (saturationMax + 1 - lower) + lower.toDouble()).toInt()
                    }
                    else -> {
                        // An unknown easing mode yields null instead of a color.
                        yh5.j()
                        return null
                    }
                }
            }
            // The category is looked up again from the final hue, and ux5.I is called twice with
            // the same category and saturation to read each end of the brightness range.
            val category = findHueCategory(hueValue, hue)
            val minBrightness = (ux5.I(category, saturation).a as Number).toInt()
            val maxBrightness = (ux5.I(category, saturation).b as Number).toInt()
            val brightness = when (f36.z(saturationEasing)) {
                // Mode 0 ignores the category bounds and gives 50..100; a fraction of 0.118 gives
                // floor(6.02 + 50) = 56.
                0 -> floor((random.b() + 0.618033988749895) % 1.0 * 51.0 + 50.0).toInt()
                1 -> floor((random.b() + 0.618033988749895) % 1.0 * (maxBrightness + 1 - minBrightness) + minBrightness.toDouble()).toInt()
                2 -> {
                    // Integer division rounds the midpoint down, so the draw covers the upper half
                    // of the brightness range.
                    val middle = (minBrightness + maxBrightness) / 2
                    // With minBrightness 40 and maxBrightness 100, middle is 70 and the width is
                    // 31, so brightness covers 70..100.
                    floor((random.b() + 0.618033988749895) % 1.0 * (maxBrightness + 1 - middle) + middle.toDouble()).toInt()
                }
                // The width simplifies to 21, giving brightness from minBrightness to
                // minBrightness + 20.
                3 -> floor((random.b() + 0.618033988749895) % 1.0 * (minBrightness + 21 - minBrightness) + minBrightness.toDouble()).toInt()
                else -> {
                    yh5.j()
                    return null
                }
            }
            // The output format is fixed by the constant argument, so only one branch is taken.
            return when (f36.z(2)) {
                0 -> {
                    val color = hsvToColor(hueValue, saturation, brightness)
                    val red = (color.a as Number).toInt()
                    val green = (color.b as Number).toInt()
                    val blue = (color.c as Number).toInt()
                    val hsl = FloatArray(3)
                    // l30.a fills the three-slot array from the red, green and blue channels, and
                    // the values are printed in parentheses.
                    l30.a(hsl, red, green, blue)
                    "(" + hsl[0] + ", " + hsl[1] + ", " + hsl[2] + ")"
                }
                // Returns the toString text of the colour triple from hsvToColor, with no further
                // formatting.
                1 -> hsvToColor(hueValue, saturation, brightness).toString()
                2 -> {
                    // The hsvToColor result carries red, green and blue in its a, b and c fields.
                    val color = hsvToColor(hueValue, saturation, brightness)
                    val red = (color.a as Number).toInt()
                    val green = (color.b as Number).toInt()
                    val blue = (color.c as Number).toInt()
                    // Each channel is written as two upper-case hex digits; red 255, green 0, blue
                    // 128 gives #FF0080.
                    String.format("#%02X%02X%02X", red, green, blue)
                }
                else -> {
                    // As with the easing branches, any other format value calls yh5.j() and
                    // returns null.
                    yh5.j()
                    null
                }
            }
        }
    }
}
