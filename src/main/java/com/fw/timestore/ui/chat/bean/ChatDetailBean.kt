/*
 * Carries one chat detail record that Android can pass between components inside a Parcel, with
 * each field written and read back in one fixed order.
 */
package com.fw.timestore.ui.chat.bean

import android.os.Parcel
import android.os.Parcelable

data class ChatDetailBean(
    val code: String?,
    val ctime: String?,
    val id: String?,
    val info: String?,
    val type: Int?,
    val uid: String?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side puts
     * values into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(ctime)
        parcel.writeString(id)
        parcel.writeString(info)
        parcel.writeInt(type!!)
        parcel.writeString(uid)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ChatDetailBean> {
        override fun createFromParcel(parcel: Parcel): ChatDetailBean {
            return ChatDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<ChatDetailBean?> {
            return arrayOfNulls(size)
        }
    }


}
