// Members of QuoteTweetView.kt left out of the build: applyTheme reads a post colour scheme (textColor,
// secondaryTextColor, backgroundColor, strokeColor) that this version's ColorScheme (a fixed palette) does
// not have, and nothing calls it.
package com.ixlefen.fakemessages.util.views

    /**
     * Each colour field is a resource id: the text views get it as is through setTextColorRes,
     * while the tint, card background and stroke first resolve it with context.getColor.
     */
    fun applyTheme(colors: ColorScheme) {
        TextColorUtils.setTextColorRes(profileNameTextView, colors.textColor)
        TextColorUtils.setTextColorRes(usernameTextView, colors.secondaryTextColor)
        TextColorUtils.setTextColorRes(tweetTextView, colors.textColor)
        // This tint also reaches the verified badge, undoing the cleared tint from bind, so the
        // order of applyTheme and bind matters.
        accountTypeImageView.imageTintList = ColorStateList.valueOf(context.getColor(colors.textColor))

        cardView.setCardBackgroundColor(context.getColor(colors.backgroundColor))
        // Only the stroke colour changes here; its width is not touched.
        cardView.strokeColor = context.getColor(colors.strokeColor)
    }

