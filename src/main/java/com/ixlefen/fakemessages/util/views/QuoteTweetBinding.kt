package com.ixlefen.fakemessages.util.views

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import unnamed.TweetPhotosBinding

/** The views of layout_quote_tweet inside a QuoteTweetView (the card itself is [cardView]). */
class QuoteTweetBinding(
    @JvmField val root: MaterialCardView,
    @JvmField val accountTypeImageView: ImageView,
    @JvmField val avatarImageView: ShapeableImageView,
    @JvmField val clickableView: View,
    @JvmField val photosContainer: ConstraintLayout,
    @JvmField val photosLayout: ConstraintLayout,
    @JvmField val profileNameTextView: DisabledEmojiEditText,
    @JvmField val topLayout: LinearLayout,
    @JvmField val tweetPhotos: TweetPhotosBinding,
    @JvmField val tweetTextView: DisabledEmojiEditText,
    @JvmField val usernameTextView: DisabledEmojiEditText,
) {
    val cardView: MaterialCardView get() = root
}
