/*
 * Carries a user-picker result through a Parcel. Unlike the input data, it writes the optional id
 * list first, then the type name and requestCode, and createFromParcel reads them back in that
 * same order.
 */
package com.ixlefen.fakemessages.models

import android.os.Parcel
import android.os.Parcelable

data class UserPickerOutputData(
    val intArray: List<Int>?,
    val type: UserPickerType,
    val requestCode: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 stands for a null list; otherwise 1, the size and each id follow, so an empty list
        // reads back as empty, not null.
        if (intArray == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(intArray.size)

            intArray.forEach {
                parcel.writeInt(it)
            }
        }

        parcel.writeString(type.name)
        parcel.writeInt(requestCode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserPickerOutputData> {
        override fun createFromParcel(parcel: Parcel): UserPickerOutputData {
            val intArray = when (parcel.readInt()) {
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
            // Reading the type before the list would misalign every later read.
            val type = UserPickerType.valueOf(parcel.readString()!!)
            val requestCode = parcel.readInt()
            return UserPickerOutputData(
                intArray = intArray,
                type = type,
                requestCode = requestCode
            )
        }

        override fun newArray(size: Int): Array<UserPickerOutputData?> = arrayOfNulls(size)
    }
}
