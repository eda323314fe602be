/*
 * Carries a user-picker request and flattens it into a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order: the type name, a
 * presence flag and list for users, the ignoreUsers list, then requestCode.
 */
package com.ixlefen.fakemessages.models

import android.os.Parcel
import android.os.Parcelable

data class UserPickerInputData(
    val type: UserPickerType,
    val users: List<Int>? = null,
    val ignoreUsers: List<Int> = emptyList(),
    val requestCode: Int = 1,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        // A leading 0 or 1 records whether users is null, so null and an empty list come back as
        // different values. For example, null writes just 0, while listOf(3, 5) writes 1, 2, 3, 5.
        if (users == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(users.size)

            users.forEach {
                parcel.writeInt(it)
            }
        }

        // ignoreUsers is never null, so it is written as a bare count followed by its items.
        parcel.writeInt(ignoreUsers.size)
        ignoreUsers.forEach {
            parcel.writeInt(it)
        }

        parcel.writeInt(requestCode)
    }

    override fun describeContents(): Int  = 0

    /**
     * The defaults call as the Java callers write it: bit 2 of mask leaves users at null, bit 4
     * ignoreUsers at empty, bit 8 requestCode at 1.
     */
    constructor(type: UserPickerType, users: List<Int>?, ignoreUsers: List<Int>?, requestCode: Int, mask: Int, marker: Any?) : this(
        type,
        if (mask and 2 != 0) null else users,
        if (mask and 4 != 0 || ignoreUsers == null) emptyList() else ignoreUsers,
        if (mask and 8 != 0) 1 else requestCode,
    )

    companion object CREATOR : Parcelable.Creator<UserPickerInputData> {
        override fun createFromParcel(parcel: Parcel): UserPickerInputData {
            // valueOf throws if the name matches no UserPickerType constant, and the !! throws if
            // the string is null.
            val type = UserPickerType.valueOf(parcel.readString()!!)
            val users = when(parcel.readInt()) {
                0 -> null
                else -> {
                    val count = parcel.readInt()
                    arrayListOf<Int>().apply {
                        for (i in 0 until count) {
                            add(parcel.readInt())
                        }
                    }
                }
            }
            val count = parcel.readInt()
            val ignoreUsers = arrayListOf<Int>().apply {
                for (i in 0 until count) {
                    add(parcel.readInt())
                }
            }

            val requestCode = parcel.readInt()

            return UserPickerInputData(
                type = type,
                users = users,
                ignoreUsers = ignoreUsers,
                requestCode = requestCode
            )
        }

        override fun newArray(size: Int): Array<UserPickerInputData?>  = arrayOfNulls(size)

    }
}
