/*
 * Mutable settings shared by reference: the view model keeps one instance, and the sheet edits its
 * fields directly. The sizes start at 80 for the clock and 22 for the date line.
 */
package unnamed

/**
 * The size, font and colour of the notification preview's two texts (PreviewViewModel.textStyle):
 * primary is the clock, secondary the date line. A null font or colour is the default one.
 */
class PreviewTextStyle {
    @JvmField var primaryTextSize: Float = 80f
    @JvmField var primaryFontName: String? = null
    @JvmField var primaryFontFile: String? = null
    @JvmField var primaryTextColor: Int? = null
    @JvmField var secondaryTextSize: Float = 22f
    @JvmField var secondaryFontName: String? = null
    @JvmField var secondaryFontFile: String? = null
    @JvmField var secondaryTextColor: Int? = null
}
