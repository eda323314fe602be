/*
 * Shows a home-indicator bar: an indicator image plus a swipe-up label that starts invisible.
 * After inflation, callers pick a compact or regular height with setCompactMode and colour the
 * indicator with applyTint or setWhiteTint.
 */
package com.ixlefen.fakemessages.util.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams

import com.ixlefen.fakemessages.R

import unnamed.UiUtils

class HomeIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    val indicatorImageView: ImageView
    val swipeUpTextView: TextView

    init {
        inflate(context, R.layout.layout_home_indicator, this)
        // The !! makes construction fail at once if the layout lacks either view.
        indicatorImageView = findViewById<ImageView>(R.id.indicator_image_view)!!
        swipeUpTextView = findViewById<TextView>(R.id.swipe_up_text_view)!!

        // INVISIBLE rather than GONE, so the label still takes up its space in the layout.
        swipeUpTextView.visibility = View.INVISIBLE
    }

    /**
     * Needs layout params that already exist, so it must run once the view has them. Compact mode
     * gives a 21dp height with an 8dp top margin; regular mode gives 34dp with a 21dp top margin.
     */
    fun setCompactMode(isCompactMode: Boolean) {
        if (isCompactMode) {
            updateLayoutParams<ViewGroup.LayoutParams> {
                height = UiUtils.dpToPx(21.0f)
            }
            indicatorImageView.updateLayoutParams<MarginLayoutParams> {
                topMargin = UiUtils.dpToPx(8.0f)
            }
        } else {
            updateLayoutParams<ViewGroup.LayoutParams> {
                height = UiUtils.dpToPx(34.0f)
            }
            indicatorImageView.updateLayoutParams<MarginLayoutParams> {
                topMargin = UiUtils.dpToPx(21.0f)
            }
        }
    }

    /**
     * Dark mode tints the indicator white, and light mode uses the label colour.
     */
    fun applyTint(isDarkMode: Boolean) {
        if (isDarkMode) {
            indicatorImageView.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
        } else {
            indicatorImageView.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.label))
        }
    }

    /**
     * Same white tint as the dark-mode branch of applyTint, but without checking the mode.
     */
    fun setWhiteTint() {
        indicatorImageView.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
    }
}
