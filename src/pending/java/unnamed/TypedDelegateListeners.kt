package unnamed

import android.graphics.Typeface

/** Gets the text that a text prompt returned, or null when it was cancelled. */
interface TextResultListener {
    fun onTextResult(text: String?)
}

/** Gets the font picked in the font picker, with its typeface and the name given to it. */
interface FontPickListener {
    fun onFontPicked(font: FontOption, typeface: Typeface?, name: String?)
}

/** A toolbar's primary action (its main button) was tapped. */
interface PrimaryActionListener {
    fun onPrimaryAction(item: ActionItem)
}

/** A toolbar's secondary action was tapped. */
interface SecondaryActionListener {
    fun onSecondaryAction(item: ActionItem)
}

/** How an avatar image load ended. */
interface LoadCallback {
    fun onFailed(error: LoadError)

    fun onSuccess()
}

/** Why an image load failed. */
typealias LoadError = Throwable

/** An image that Coil loaded (width, height, asDrawable). */
typealias DisplayImage = coil3.Image

/** Where an image request reports its start, failure and success: Coil's target. */
typealias ImageTarget = coil3.target.Target
