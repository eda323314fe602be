/*
 * Bundles text with an icon, its color, size and alpha, ready to render into a TextView.
 */
package com.ixlefen.fakemessages.models

import android.widget.TextView
import unnamed.TextViewHelper

data class IconableTextView(
    val text: String,
    val icon: Int,
    val color: Int,
    val width: Int,
    val height: Int,
    val alpha: Float = 1f
) {
    /**
     * Passes every field, in constructor order, to TextViewHelper.setTextWithIcon.
     */
    fun showInTextView(view: TextView) {
        TextViewHelper.setTextWithIcon(
            view, text, icon, color, width, height, alpha
        )
    }
}
