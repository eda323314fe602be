/*
 * Names eight tags and maps each one to a colour resource, which the given Resources resolve to a
 * colour int, using the theme when one is passed.
 */
package com.ixlefen.fakemessages.models

import android.content.res.Resources

import com.ixlefen.fakemessages.R

enum class Tag {
    BLUE, GRAY, GREEN, ORANGE, PURPLE, RED, YELLOW, NONE;

    fun getColor(resources: Resources, theme: Resources.Theme? = null): Int {
        return resources.getColor(
            when (this) {
                BLUE -> R.color.systemBlue
                GRAY -> R.color.systemGray
                GREEN -> R.color.systemGreen
                ORANGE -> R.color.systemOrange
                PURPLE -> R.color.systemPurple
                RED -> R.color.systemRed
                YELLOW -> R.color.systemYellow
                // NONE resolves to white rather than to one of the system colours.
                NONE -> R.color.white
            }, theme
        )
    }
}
