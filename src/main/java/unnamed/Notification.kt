/*
 * Holds one notification's display fields and passes them between components as a Parcelable.
 * loadImages hands each image path, with a file name built from id, to TextUtils2.load on the IO
 * dispatcher. The two bitmap properties later pass the same names to TextUtils2.loadBitmap and
 * cache what they get. The parcel constructor has to read fields in exactly the order
 * writeToParcel writes them.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.util.Date

data class Notification(
    @JvmField val id: Int,
    @JvmField var index: Int,
    @JvmField val userId: Int?,
    @JvmField var lockScreenId: Int,
    @JvmField var title: String,
    @JvmField var body: String,
    @JvmField val dateTime: Date?,
    @JvmField var appName: String,
    @JvmField var time: String,
    @JvmField var stack: Int,
    @JvmField var subtitle: String?,
    @JvmField var containSubtitle: Boolean,
    @JvmField var customAppIconPath: String?,
    @JvmField var avatarPath: String?
): Parcelable {

    /**
     * Builds an otherwise empty notification for an id and position, with MESSAGES as the app
     * name, now as the time, and every nullable field null.
     */
    constructor(id: Int, index: Int) : this(
        id = id, index = index, userId = null,
        lockScreenId = 0, appName = "MESSAGES", time = "now", title = "",
        body = "", dateTime = null, stack = 0, subtitle = null, containSubtitle = false,
        customAppIconPath = null, avatarPath = null
    )

    /**
     * Derived only from id, so id 7 always maps to noti_custom_app_icon_7.png. loadImages and
     * appIconBitmap rely on the same name.
     */
    val customAppIconFileName
        get() = "noti_custom_app_icon_${id}.png"

    /**
     * The two loads run one after the other, each on the IO dispatcher, and the caller suspends
     * until both have returned.
     */
    suspend fun loadImages() {
        withContext(Dispatchers.IO) { TextUtils2.load(customAppIconPath, customAppIconFileName) }
        withContext(Dispatchers.IO) { TextUtils2.load(avatarPath, "noti_avatar_${id}.png") }
    }

    /**
     * Declared in the body, so the cached bitmap is left out of equals, copy and the parcel. A
     * null path never triggers a load. A null load result is not cached, so the next read tries
     * again.
     */
    var appIconBitmap: Bitmap? = null
        get() {
            if (field == null) {
                this.customAppIconPath?.let {
                    field = TextUtils2.loadBitmap(it, customAppIconFileName)
                }
            }
            return field
        }

    var avatarBitmap: Bitmap? = null
        get() {
            if (field == null) {
                this.avatarPath?.let {
                    field = TextUtils2.loadBitmap(it, "noti_avatar_${id}.png")
                }
            }
            return field
        }

    /**
     * userId is read as a flag int and, only when that flag is non-zero, a second int. Null
     * strings for non-null fields become empty, and a deserialized value that is not a Date
     * becomes null.
     */
    constructor(parcel: Parcel)
            : this(parcel.readInt(), parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(), parcel.readString() ?: "", parcel.readString() ?: "",
        parcel.readSerializable() as? Date, parcel.readString() ?: "",
        parcel.readString() ?: "", parcel.readInt(), parcel.readString(),
        parcel.readInt() != 0, parcel.readString(), parcel.readString())

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(index)
        // A null userId is written as the single flag 0. writeFlagged has to put a non-zero flag
        // before the value for the reader to restore it.
        if (userId == null) parcel.writeInt(0)
        else ParcelWriters.writeFlagged(parcel, 1, userId)
        parcel.writeInt(lockScreenId)
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeSerializable(dateTime)
        parcel.writeString(appName)
        parcel.writeString(time)
        parcel.writeInt(stack)
        parcel.writeString(subtitle)
        parcel.writeInt(if (containSubtitle) 1 else 0)
        parcel.writeString(customAppIconPath)
        parcel.writeString(avatarPath)
    }

    /**
     * Named CREATOR so that Android finds the static creator field when it unparcels a
     * Notification.
     */
    companion object CREATOR : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification {
            return Notification(parcel)
        }

        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }

}
