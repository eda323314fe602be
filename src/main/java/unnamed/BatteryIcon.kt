/*
 * Maps a charge percentage to a drawable id, finding the drawable by its field name at run time.
 */
package unnamed

import com.ixlefen.fakemessages.R

/** The battery drawable for a charge level: ic_battery_0 … ic_battery_100, odd levels rounded up. */
object BatteryIcon {
    @JvmStatic
    fun resourceFor(percentage: Int): Int {
        // For example, 37 becomes 38, and 101 becomes 102 and is clamped to 100.
        val level = (percentage + percentage % 2).coerceIn(0, 100)
        return R.drawable::class.java.getField("ic_battery_$level").getInt(null)
    }
}
