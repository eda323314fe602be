/*
 * Exposes five of MessageStyle2's integer differences as read-only Float extension properties,
 * each under several alias names. Every alias widens its field on each read, with no caching. A
 * textSizeDifference of -2 therefore reads as -2.0 through any of its eight names and follows the
 * field as soon as it changes. The title, header icon, single emoji and input bar differences get
 * no names here.
 */
package unnamed

/*
 * The rows read the common settings' size differences (MessageStyle2, in dp, added to each app's
 * default sizes) under names of their own; these are those names, as floats for the dp
 * arithmetic they feed.
 */

/** Difference for the message text. */
val MessageStyle2.textSizeOffset: Float get() = textSizeDifference.toFloat()
/**
 * Every name from here down to the avatar group reads textSizeDifference. Rows that use different
 * aliases stay in step only while all of them keep that one source.
 */
val MessageStyle2.messageTextSize: Float get() = textSizeDifference.toFloat()
val MessageStyle2.textSize: Float get() = textSizeDifference.toFloat()
val MessageStyle2.textSizeDelta: Float get() = textSizeDifference.toFloat()
val MessageStyle2.sizeOffset: Float get() = textSizeDifference.toFloat()
val MessageStyle2.textOffset: Float get() = textSizeDifference.toFloat()
val MessageStyle2.messageSize: Float get() = textSizeDifference.toFloat()
val MessageStyle2.contentSizeOffset: Float get() = textSizeDifference.toFloat()

/** Difference for the sender's avatar. */
val MessageStyle2.avatarSizeOffset: Float get() = userAvatarSizeDifference.toFloat()
val MessageStyle2.avatarSizeDelta: Float get() = userAvatarSizeDifference.toFloat()
val MessageStyle2.avatarSize: Float get() = userAvatarSizeDifference.toFloat()
val MessageStyle2.avatarOffset: Float get() = userAvatarSizeDifference.toFloat()

/** Difference for the text under a bubble (status, time). */
val MessageStyle2.bottomTextSize: Float get() = bottomTextSizeDifference.toFloat()
/**
 * changeTextSize sets every difference to the same value, so after a change to 3 these bottom-text
 * aliases read 3.0, the same as the text aliases.
 */
val MessageStyle2.bottomTextSizeOffset: Float get() = bottomTextSizeDifference.toFloat()
val MessageStyle2.bottomTextSizeDelta: Float get() = bottomTextSizeDifference.toFloat()
val MessageStyle2.bottomSizeOffset: Float get() = bottomTextSizeDifference.toFloat()

/** Difference for the date separators. */
val MessageStyle2.separatorTextSize: Float get() = separatorTextSizeDifference.toFloat()
val MessageStyle2.separatorSizeOffset: Float get() = separatorTextSizeDifference.toFloat()
val MessageStyle2.separatorSizeDelta: Float get() = separatorTextSizeDifference.toFloat()
val MessageStyle2.separatorTextSizeOffset: Float get() = separatorTextSizeDifference.toFloat()

/** Difference for the sender's name. */
val MessageStyle2.userNameTextSize: Float get() = usernameTextSizeDifference.toFloat()
val MessageStyle2.userNameSizeDelta: Float get() = usernameTextSizeDifference.toFloat()
val MessageStyle2.nameOffset: Float get() = usernameTextSizeDifference.toFloat()
val MessageStyle2.userNameTextSizeOffset: Float get() = usernameTextSizeDifference.toFloat()
