/*
 * Holds one editable user profile: display name, handle, image paths, profile text, follow state
 * and font choices. It can also travel between Android components as a Parcelable. Image paths may
 * point either at an image file or at a folder, and the path getters add a per-user file name in
 * the folder case. The same file names are used by prefetchImages. The avatar bitmap is cached in
 * avatarBitmap: getAvatarBitmap fills it and setAvatarPath clears it. writeToParcel writes fields
 * in a fixed order, and the reader behind CREATOR must consume them in that same order.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.FollowingState
import com.ixlefen.fakemessages.models.TweetFont
import com.ixlefen.fakemessages.models.TweetFontWeight
import com.ixlefen.fakemessages.models.TwitterAccount
import com.ixlefen.fakemessages.models.TwitterProfileLocationColor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * The primary constructor takes every persisted field; id and isMale are the only read-only ones.
 * Following, followers and tweets are stored as free text, not numbers, so any string shown on
 * screen can be kept as typed.
 */
class TwitterUser(
    @JvmField val id: Int,
    @JvmField var color: String,
    @JvmField var isYou: Boolean,
    @JvmField var name: String,
    @JvmField var username: String?,
    @JvmField var deprecatedIsVerified: Boolean,
    @JvmField var twitterAccount: TwitterAccount,
    @JvmField var avatarPath: String?,
    @JvmField val isMale: Boolean,
    @JvmField var coverImagePath: String?,
    @JvmField var bio: String?,
    @JvmField var category: String?,
    @JvmField var location: String?,
    @JvmField var website: String?,
    @JvmField var joinedDate: Date?,
    @JvmField var following: String?,
    @JvmField var followers: String?,
    @JvmField var yourProfileUi: Boolean,
    @JvmField var followingState: FollowingState,
    @JvmField var tweets: String?,
    @JvmField var twitterProfileLocationColor: TwitterProfileLocationColor,
    @JvmField var isUseLargeImage: Boolean,
    @JvmField var largeImagePath: String?,
    @JvmField var igTabBarAvatarPath: String?,
    @JvmField var followedBy: String?,
    @JvmField var andFollowedBy: String?,
    @JvmField var followedByAvatarPath: String?,
    @JvmField var hideFollowedBy: Boolean,
    @JvmField var pinnedDate: Date?,
    @JvmField var hasStories: Boolean,
    @JvmField var hasCloseFriendStories: Boolean,
    @JvmField var tweetFont: TweetFont?,
    @JvmField var tweetFontWeight: TweetFontWeight?,
    @JvmField var regularFontId: Int?,
    @JvmField var boldFontId: Int?,
    @JvmField var heavyFontId: Int?,
) : Parcelable {


    // This runtime cache is left out of equals, hashCode, toString and the parcel. Two users that
    // differ only here compare equal, and a parceled copy starts with no bitmap.
    @JvmField
    var avatarBitmap: Bitmap? = null


    // The short constructor fills every other field with fixed defaults: not you, NORMAL account,
    // male, FollowingState.NONE, BLUE location color, and hideFollowedBy true. The default color
    // is generated anew on each call, and the !! throws NullPointerException if the generator
    // returns null. @JvmOverloads gives Java callers the shorter overloads too.
    @JvmOverloads
    constructor(
        id: Int,
        color: String = ColorGenerator.generateRandomColor(ColorGenerator(24), 2)!!,
        name: String = "",
        username: String? = null,
        avatarPath: String? = null,
    ) : this(
        id = id,
        color = color,
        isYou = false,
        name = name,
        username = username,
        deprecatedIsVerified = false,
        twitterAccount = TwitterAccount.NORMAL,
        avatarPath = avatarPath,
        isMale = true,
        coverImagePath = null,
        bio = null,
        category = null,
        location = null,
        website = null,
        joinedDate = null,
        following = null,
        followers = null,
        yourProfileUi = false,
        followingState = FollowingState.NONE,
        tweets = null,
        twitterProfileLocationColor = TwitterProfileLocationColor.BLUE,
        isUseLargeImage = false,
        largeImagePath = null,
        igTabBarAvatarPath = null,
        followedBy = null,
        andFollowedBy = null,
        followedByAvatarPath = null,
        hideFollowedBy = true,
        pinnedDate = null,
        hasStories = false,
        hasCloseFriendStories = false,
        tweetFont = null,
        tweetFontWeight = null,
        regularFontId = null,
        boldFontId = null,
        heavyFontId = null,
    )

    // Loads the images one after another on the IO dispatcher
    suspend fun prefetchImages() {
        // Each withContext suspends until its load returns, and the returned values are discarded.
        // The raw field is passed along with the per-user file name, not the resolved path that
        // the getters build. The avatar name comes from IdFormatter, matching what getAvatarPath
        // appends.
        withContext(Dispatchers.IO) {
            TextUtils2.load(avatarPath, IdFormatter.format(id))
        }
        // The cover name "user_cover_<id>.png" is the same one getCoverImagePath appends for a
        // folder path.
        withContext(Dispatchers.IO) {
            TextUtils2.load(
                coverImagePath, "user_cover_${id}.png",
            )
        }
        // This is the same naming scheme as the cover; no getter in this class resolves
        // largeImagePath.
        withContext(Dispatchers.IO) {
            TextUtils2.load(
                largeImagePath, "user_ig_large_image_${id}.png",
            )
        }
        // The name matches getFollowedByAvatarPath's folder suffix; the tab bar avatar below has
        // no resolving getter here.
        withContext(Dispatchers.IO) { TextUtils2.load(followedByAvatarPath, "followed_by_avatar_${id}.png") }
        withContext(Dispatchers.IO) { TextUtils2.load(igTabBarAvatarPath, "ig_tab_bar_avatar_${id}.png") }
    }

    // An image file path is returned as is, a folder path gets the user's file name appended
    fun getAvatarPath(): String? {
        // For example, with id 7 the folder "/data/avatars" becomes "/data/avatars/" plus
        // IdFormatter.format(7), and "/data/a.jpg" is returned unchanged. The extension check is
        // case-sensitive, so "a.PNG" or "a.webp" is treated as a folder. A null path stays null.
        return avatarPath?.let { path ->
            if (path.endsWith(".png") || path.endsWith(".jpg") || path.endsWith(".jpeg")) path
            else "$path/${IdFormatter.format(id)}"
        }
    }

    // For example, with id 42 the folder "/x/covers" resolves to "/x/covers/user_cover_42.png",
    // while "/x/c.jpeg" is kept as is.
    fun getCoverImagePath(): String? {
        return coverImagePath?.let { path ->
            if (path.endsWith(".png") || path.endsWith(".jpg") || path.endsWith(".jpeg")) path
            else "$path/user_cover_${id}.png"
        }
    }

    // TWITTER_BLUE is reported as NORMAL. Kotlin code that reads the @JvmField field directly
    // skips this mapping and can still see TWITTER_BLUE.
    fun getTwitterAccount(): TwitterAccount {
        return if (twitterAccount == TwitterAccount.TWITTER_BLUE) TwitterAccount.NORMAL
        else twitterAccount
    }

    // Returning 0 declares that the parcel contains no file descriptors.
    override fun describeContents(): Int = 0

    // Every constructor field takes part in the comparison, and dates are compared by value. When
    // a field is added, it must be added here, in hashCode, in writeToParcel and in the CREATOR
    // reader, keeping the same order there.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TwitterUser) return false

        if (id != other.id) return false
        if (color != other.color) return false
        if (isYou != other.isYou) return false
        if (name != other.name) return false
        if (username != other.username) return false
        if (deprecatedIsVerified != other.deprecatedIsVerified) return false
        if (twitterAccount != other.twitterAccount) return false
        if (avatarPath != other.avatarPath) return false
        if (isMale != other.isMale) return false
        if (coverImagePath != other.coverImagePath) return false
        if (bio != other.bio) return false
        if (category != other.category) return false
        if (location != other.location) return false
        if (website != other.website) return false
        if (joinedDate != other.joinedDate) return false
        if (following != other.following) return false
        if (followers != other.followers) return false
        if (yourProfileUi != other.yourProfileUi) return false
        if (followingState != other.followingState) return false
        if (tweets != other.tweets) return false
        if (twitterProfileLocationColor != other.twitterProfileLocationColor) return false
        if (isUseLargeImage != other.isUseLargeImage) return false
        if (largeImagePath != other.largeImagePath) return false
        if (igTabBarAvatarPath != other.igTabBarAvatarPath) return false
        if (followedBy != other.followedBy) return false
        if (andFollowedBy != other.andFollowedBy) return false
        if (followedByAvatarPath != other.followedByAvatarPath) return false
        if (hideFollowedBy != other.hideFollowedBy) return false
        if (pinnedDate != other.pinnedDate) return false
        if (hasStories != other.hasStories) return false
        if (hasCloseFriendStories != other.hasCloseFriendStories) return false
        if (tweetFont != other.tweetFont) return false
        if (tweetFontWeight != other.tweetFontWeight) return false
        if (regularFontId != other.regularFontId) return false
        if (boldFontId != other.boldFontId) return false
        if (heavyFontId != other.heavyFontId) return false

        return true
    }

    // This uses the same fields as equals, so equal users hash equally. A null field contributes
    // 0, and Int overflow simply wraps.
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + color.hashCode()
        result = 31 * result + isYou.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (username?.hashCode() ?: 0)
        result = 31 * result + deprecatedIsVerified.hashCode()
        result = 31 * result + twitterAccount.hashCode()
        result = 31 * result + (avatarPath?.hashCode() ?: 0)
        result = 31 * result + isMale.hashCode()
        result = 31 * result + (coverImagePath?.hashCode() ?: 0)
        result = 31 * result + (bio?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (website?.hashCode() ?: 0)
        result = 31 * result + (joinedDate?.hashCode() ?: 0)
        result = 31 * result + (following?.hashCode() ?: 0)
        result = 31 * result + (followers?.hashCode() ?: 0)
        result = 31 * result + yourProfileUi.hashCode()
        result = 31 * result + followingState.hashCode()
        result = 31 * result + (tweets?.hashCode() ?: 0)
        result = 31 * result + twitterProfileLocationColor.hashCode()
        result = 31 * result + isUseLargeImage.hashCode()
        result = 31 * result + (largeImagePath?.hashCode() ?: 0)
        result = 31 * result + (igTabBarAvatarPath?.hashCode() ?: 0)
        result = 31 * result + (followedBy?.hashCode() ?: 0)
        result = 31 * result + (andFollowedBy?.hashCode() ?: 0)
        result = 31 * result + (followedByAvatarPath?.hashCode() ?: 0)
        result = 31 * result + hideFollowedBy.hashCode()
        result = 31 * result + (pinnedDate?.hashCode() ?: 0)
        result = 31 * result + hasStories.hashCode()
        result = 31 * result + hasCloseFriendStories.hashCode()
        result = 31 * result + (tweetFont?.hashCode() ?: 0)
        result = 31 * result + (tweetFontWeight?.hashCode() ?: 0)
        result = 31 * result + (regularFontId?.hashCode() ?: 0)
        result = 31 * result + (boldFontId?.hashCode() ?: 0)
        result = 31 * result + (heavyFontId?.hashCode() ?: 0)
        return result
    }

    // This is the same mapping as the getter. The constructors do not apply it, so a TWITTER_BLUE
    // passed at construction stays in the field until this setter runs.
    fun setTwitterAccount(twitterAccount: TwitterAccount) {
        this.twitterAccount =
            if (twitterAccount == TwitterAccount.TWITTER_BLUE) TwitterAccount.NORMAL
            else twitterAccount
    }

    fun setName(name: String) {
        this.name = name
    }

    // When isYou is set, the story_owner template gets the localized "your" string. Otherwise it
    // gets name plus an English "'s", so "Ann" yields the template filled with "Ann's". A blank
    // name is not replaced here the way getDisplayName replaces it.
    fun getStoryOwnerName(context: Context): String {
        return if (isYou) context.getString(
            R.string.story_owner,
            context.getString(R.string.your)
        ) else context.getString(
            R.string.story_owner,
            name + "'s"
        )
    }

    // The elvis operator covers the whole load-and-store chain: a cached bitmap returns at once;
    // otherwise the resolved path is loaded with a null name and the result is stored. A null
    // result leaves the cache empty, so the next call tries again. A null avatarPath returns null
    // without loading.
    fun getAvatarBitmap(): Bitmap? {
        return avatarBitmap ?: getAvatarPath()?.let { TextUtils2.load(it, null) }.also { avatarBitmap = it }
    }

    // The old cached entry is evicted only when both the old and new paths are non-null and the
    // old path does not contain the new one. Old "/a/b/x.png" with new "/a/b" skips eviction, and
    // new "/c" evicts it. The bitmap cache is always cleared, so the next getAvatarBitmap reloads.
    fun setAvatarPath(path: String?) {
        if (path != null && avatarPath != null && !avatarPath!!.contains(path)) {
            TextUtils2.evict(avatarPath!!, IdFormatter.format(id))
        }
        avatarBitmap = null
        avatarPath = path
    }

    // The context is dereferenced only for a blank name, meaning empty or whitespace only. A null
    // context is fine when a name is set, but it throws NullPointerException when the name is
    // blank.
    fun getDisplayName(context: Context?): String {
        return if (name.isBlank()) context!!.getString(R.string.no_name) else name
    }

    // For example, with id 3 the folder "/f" resolves to "/f/followed_by_avatar_3.png", the same
    // name prefetchImages uses.
    fun getFollowedByAvatarPath(): String? {
        return followedByAvatarPath?.let { path ->
            if (path.endsWith(".png") || path.endsWith(".jpg") || path.endsWith(".jpeg")) path
            else "$path/followed_by_avatar_${id}.png"
        }
    }

    companion object {
        /**
         * Android looks up this static field by name to rebuild instances from a Parcel. Its
         * reader must read every value in exactly the order, and with the same encodings, that
         * writeToParcel uses.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<TwitterUser> =
            ParcelableCreator(29) as Parcelable.Creator<TwitterUser>
    }

    // This lists the same fields in the same order as equals, under the label "User", and leaves
    // out the cached bitmap.
    override fun toString(): String {
        return "User(id=$id, color=$color, isYou=$isYou, name=$name, username=$username, deprecatedIsVerified=$deprecatedIsVerified, twitterAccount=$twitterAccount, avatarPath=$avatarPath, isMale=$isMale, coverImagePath=$coverImagePath, bio=$bio, category=$category, location=$location, website=$website, joinedDate=$joinedDate, following=$following, followers=$followers, yourProfileUi=$yourProfileUi, followingState=$followingState, tweets=$tweets, twitterProfileLocationColor=$twitterProfileLocationColor, isUseLargeImage=$isUseLargeImage, largeImagePath=$largeImagePath, igTabBarAvatarPath=$igTabBarAvatarPath, followedBy=$followedBy, andFollowedBy=$andFollowedBy, followedByAvatarPath=$followedByAvatarPath, hideFollowedBy=$hideFollowedBy, pinnedDate=$pinnedDate, hasStories=$hasStories, hasCloseFriendStories=$hasCloseFriendStories, tweetFont=$tweetFont, tweetFontWeight=$tweetFontWeight, regularFontId=$regularFontId, boldFontId=$boldFontId, heavyFontId=$heavyFontId)"
    }

    // Booleans are written as 1 or 0 ints, and enums as their constant names, so reading back
    // needs the name to still match a constant. Nullable dates go through writeSerializable.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(color)
        dest.writeInt(if (isYou) 1 else 0)
        dest.writeString(name)
        dest.writeString(username)
        dest.writeInt(if (deprecatedIsVerified) 1 else 0)
        dest.writeString(twitterAccount.name)
        dest.writeString(avatarPath)
        dest.writeInt(if (isMale) 1 else 0)
        dest.writeString(coverImagePath)
        dest.writeString(bio)
        dest.writeString(category)
        dest.writeString(location)
        dest.writeString(website)
        dest.writeSerializable(joinedDate)
        dest.writeString(following)
        dest.writeString(followers)
        dest.writeInt(if (yourProfileUi) 1 else 0)
        dest.writeString(followingState.name)
        dest.writeString(tweets)
        dest.writeString(twitterProfileLocationColor.name)
        dest.writeInt(if (isUseLargeImage) 1 else 0)
        dest.writeString(largeImagePath)
        dest.writeString(igTabBarAvatarPath)
        dest.writeString(followedBy)
        dest.writeString(andFollowedBy)
        dest.writeString(followedByAvatarPath)
        dest.writeInt(if (hideFollowedBy) 1 else 0)
        dest.writeSerializable(pinnedDate)
        dest.writeInt(if (hasStories) 1 else 0)
        dest.writeInt(if (hasCloseFriendStories) 1 else 0)
        // Nullable enums carry a presence flag: 1 followed by the name, or a lone 0 when null.
        tweetFont?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        tweetFontWeight?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        // A non-null font id goes through ParcelWriters.writeFlagged with flag argument 1, and a
        // null one writes a lone 0, following the flag pattern of the fonts above.
        regularFontId?.let { ParcelWriters.writeFlagged(dest, 1, it) } ?: dest.writeInt(0)
        boldFontId?.let { ParcelWriters.writeFlagged(dest, 1, it) } ?: dest.writeInt(0)
        heavyFontId?.let { ParcelWriters.writeFlagged(dest, 1, it) } ?: dest.writeInt(0)
    }
}
