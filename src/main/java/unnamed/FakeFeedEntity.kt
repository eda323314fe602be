/*
 * Holds one fake social-feed post and carries it across Android Parcels. The constructor
 * properties hold the post's text, media lists, flags and enum choices. equals, hashCode and
 * toString are written out by hand over those same properties, while extra stays outside all three
 * and outside the parcel. writeToParcel and CREATOR.createFromParcel must walk the properties in
 * the same order and encoding, because a Parcel has no field names: booleans go as 1/0 ints,
 * nullable scalars go behind a 1/0 presence int, and enums go by name.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.ixlefen.fakemessages.models.ImageOrientation
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.Privacy
import com.ixlefen.fakemessages.models.Tag
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Defaults such as content and mediaRatio apply only to direct construction; createFromParcel
 * passes every constructor property explicitly, so a parcelled null stays null instead of falling
 * back to the default.
 */
data class FakeFeedEntity(
    @JvmField val feedId: Int,
    @JvmField var updatedAt: Date,
    @JvmField var userId: Int,
    @JvmField var note: String? = null,
    @JvmField var content: String? = "What's on your mind?",
    @JvmField var photos: ArrayList<String>? = null,
    @JvmField val isYourFeed: Boolean = false,
    @JvmField var date: Date,
    @JvmField var isLiked: Boolean = false,
    @JvmField var location: String? = null,
    @JvmField val isSuggestedForYou: Boolean = false,
    @JvmField var isSponsored: Boolean = false,
    @JvmField var likes: String? = null,
    @JvmField var comments: String? = null,
    @JvmField var maxDisplayComments: Int = 0,
    @JvmField var displayUserComments: Int? = null,
    @JvmField var mediaRatio: String? = "1",
    @JvmField var tag: Tag? = null,
    @JvmField var isHideLikedByLayout: Boolean = true,
    @JvmField var likedByAvatars: ArrayList<String>? = null,
    @JvmField var likedByText: String? = null,
    @JvmField var likedByOthersText: String? = null,

    /**
     * @see MessageApp
     */
    @JvmField var app: MessageApp = MessageApp.INSTAGRAM,

    @JvmField var imageOrientation: ImageOrientation = ImageOrientation.LANDSCAPE,

    @JvmField var reactions: ArrayList<ReactionSet> = ArrayList(),

    @JvmField var privacy: Privacy = Privacy.PUBLIC,
    @JvmField var time: String? = null,
    @JvmField var stats: String? = null,
    @JvmField var reaction: ReactionSet? = null
) : Parcelable {

    /**
     * Not a constructor property, so equals, hashCode, toString, copy() and the parcel all ignore
     * it; an instance rebuilt by createFromParcel has extra set to null.
     */
    var extra: TwitterUser? = null

    // Prefetches each photo, then each liked-by avatar, one after another on a background dispatcher.
    suspend fun prefetchImages() {
        // A null photos or likedByAvatars list is simply skipped.
        photos?.forEach {
            withContext(Dispatchers.Default) {
                TextUtils2.load(it, null)
            }
        }
        likedByAvatars?.forEach {
            withContext(Dispatchers.Default) {
                TextUtils2.load(it, null)
            }
        }
    }

    /**
     * Compares exactly the properties that hashCode folds in, so equal instances hash alike; the
     * lists compare element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FakeFeedEntity) return false

        return feedId == other.feedId && updatedAt == other.updatedAt && userId == other.userId
                && note == other.note && content == other.content
                && photos == other.photos && isYourFeed == other.isYourFeed
                && date == other.date && isLiked == other.isLiked
                && location == other.location && isSuggestedForYou == other.isSuggestedForYou
                && isSponsored == other.isSponsored && likes == other.likes
                && comments == other.comments && maxDisplayComments == other.maxDisplayComments
                && displayUserComments == other.displayUserComments && mediaRatio == other.mediaRatio
                && tag == other.tag && isHideLikedByLayout == other.isHideLikedByLayout
                && likedByAvatars == other.likedByAvatars && likedByText == other.likedByText
                && likedByOthersText == other.likedByOthersText && app == other.app
                && imageOrientation == other.imageOrientation && reactions == other.reactions
                && privacy == other.privacy && time == other.time && stats == other.stats
                && reaction == other.reaction
    }

    /**
     * Each step multiplies the running value by 31 and adds the next property's hash, with null
     * adding 0. With feedId 1, the first steps give result = 1, then 31 * 1 +
     * updatedAt.hashCode(). Most properties are var, so the hash changes when they are mutated; an
     * instance used as a key in a hash-based set or map must not be changed while it is stored
     * there.
     */
    override fun hashCode(): Int {
        var result = feedId.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (photos?.hashCode() ?: 0)
        result = 31 * result + isYourFeed.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + isLiked.hashCode()
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + isSuggestedForYou.hashCode()
        result = 31 * result + isSponsored.hashCode()
        result = 31 * result + (likes?.hashCode() ?: 0)
        result = 31 * result + (comments?.hashCode() ?: 0)
        result = 31 * result + maxDisplayComments
        // A non-null Int adds its own value, so 7 adds 7; null and 0 add the same 0 and hash
        // alike, while equals still tells them apart.
        result = 31 * result + (displayUserComments ?: 0)
        result = 31 * result + (mediaRatio?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + isHideLikedByLayout.hashCode()
        result = 31 * result + (likedByAvatars?.hashCode() ?: 0)
        result = 31 * result + (likedByText?.hashCode() ?: 0)
        result = 31 * result + (likedByOthersText?.hashCode() ?: 0)
        result = 31 * result + app.hashCode()
        result = 31 * result + imageOrientation.hashCode()
        result = 31 * result + reactions.hashCode()
        result = 31 * result + privacy.hashCode()
        result = 31 * result + (time?.hashCode() ?: 0)
        result = 31 * result + (stats?.hashCode() ?: 0)
        result = 31 * result + (reaction?.hashCode() ?: 0)
        return result
    }

    /**
     * Labels the output Feed rather than the class name and leaves out extra.
     */
    override fun toString(): String {
        return "Feed(id=$feedId, updatedAt=$updatedAt, userId=$userId, note=$note, content=$content, " +
                "photos=$photos, isYourFeed=$isYourFeed, date=$date, isLiked=$isLiked, " +
                "location=$location, isSuggestedForYou=$isSuggestedForYou, isSponsored=$isSponsored, " +
                "likes=$likes, comments=$comments, maxDisplayComments=$maxDisplayComments, " +
                "displayUserComments=$displayUserComments, mediaRatio=$mediaRatio, tag=$tag, " +
                "isHideLikedByLayout=$isHideLikedByLayout, likedByAvatars=$likedByAvatars, " +
                "likedByText=$likedByText, likedByOthersText=$likedByOthersText, app=$app, " +
                "imageOrientation=$imageOrientation, reactions=$reactions, privacy=$privacy, " +
                "time=$time, stats=$stats, reaction=$reaction)"
    }

    // Parcelable
    override fun describeContents() = 0

    /**
     * Every write here has a matching read at the same position in createFromParcel; adding,
     * removing or reordering a write on one side without the other shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(feedId)
            // Date is written through Java serialization and read back with readSerializable
            // followed by a cast to Date.
            @Suppress("DEPRECATION")
            writeSerializable(updatedAt)
            writeInt(userId)
            writeString(note)
            writeString(content)
            @Suppress("DEPRECATION")
            writeStringList(photos)
            writeInt(if (isYourFeed) 1 else 0)
            @Suppress("DEPRECATION")
            writeSerializable(date)
            writeInt(if (isLiked) 1 else 0)
            writeString(location)
            writeInt(if (isSuggestedForYou) 1 else 0)
            writeInt(if (isSponsored) 1 else 0)
            writeString(likes)
            writeString(comments)
            writeInt(maxDisplayComments)
            // The presence flag comes before the value: 5 is written as 1 then 5, and null as a
            // single 0, matching the conditional read.
            displayUserComments?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(mediaRatio)
            tag?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
            writeInt(if (isHideLikedByLayout) 1 else 0)
            @Suppress("DEPRECATION")
            writeStringList(likedByAvatars)
            writeString(likedByText)
            writeString(likedByOthersText)
            // Enums travel by name; on reading, valueOf throws IllegalArgumentException for a name
            // the enum does not contain.
            writeString(app.name)
            writeString(imageOrientation.name)
            // A count followed by the names reproduces the layout that readStringList expects. For
            // example, two reactions write 2 and then the two names.
            writeInt(reactions.size)
            reactions.forEach {
                writeString(it.name)
            }
            writeString(privacy.name)
            writeString(time)
            writeString(stats)
            // Uses the same presence-flag scheme as tag, with the reaction's name as the payload.
            reaction?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
        }
    }

    /**
     * Named CREATOR so the companion compiles to the static CREATOR field that Android looks up to
     * rebuild Parcelable instances.
     */
    companion object CREATOR : Parcelable.Creator<FakeFeedEntity> {

        /**
         * Reads strictly in writeToParcel's order, and any int above 0 counts as true. Each !!
         * read targets a name that writeToParcel writes unconditionally or only after a 1 flag, so
         * it holds for parcels that method produced.
         */
        override fun createFromParcel(parcel: Parcel) = FakeFeedEntity(
            feedId = parcel.readInt(),
            updatedAt = parcel.readSerializable() as Date,
            userId = parcel.readInt(),
            note = parcel.readString(),
            content = parcel.readString(),
            photos = parcel.createStringArrayList(),
            isYourFeed = parcel.readInt() > 0,
            date = parcel.readSerializable() as Date,
            isLiked = parcel.readInt() > 0,
            location = parcel.readString(),
            isSuggestedForYou = parcel.readInt() > 0,
            isSponsored = parcel.readInt() > 0,
            likes = parcel.readString(),
            comments = parcel.readString(),
            maxDisplayComments = parcel.readInt(),
            displayUserComments = if (parcel.readInt() > 0) parcel.readInt() else null,
            mediaRatio = parcel.readString(),
            tag = if (parcel.readInt() > 0) Tag.valueOf(parcel.readString()!!) else null,
            isHideLikedByLayout = parcel.readInt() > 0,
            likedByAvatars = parcel.createStringArrayList(),
            likedByText = parcel.readString(),
            likedByOthersText = parcel.readString(),
            app = MessageApp.valueOf(parcel.readString()!!),
            imageOrientation = ImageOrientation.valueOf(parcel.readString()!!),
            reactions = ArrayList<String?>().run {
                // readStringList fills the empty temporary list from the count-prefixed strings.
                // Each name is then mapped to its ReactionSet constant, and the result is copied
                // into an ArrayList to match the property's type.
                parcel.readStringList(this)
                ArrayList(map { enumValueOf<ReactionSet>(it!!) })
            },
            privacy = Privacy.valueOf(parcel.readString()!!),
            time = parcel.readString(),
            stats = parcel.readString(),
            reaction = if (parcel.readInt() > 0) ReactionSet.valueOf(parcel.readString()!!) else null,
        )

        /**
         * Returns an all-null array of the requested size for the platform to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<FakeFeedEntity>(size)
    }

}
