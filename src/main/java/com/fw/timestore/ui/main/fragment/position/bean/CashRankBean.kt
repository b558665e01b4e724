/*
 * Holds one ranking entry and makes it Parcelable so it can travel through a Parcel. Every field
 * is nullable. The parcel constructor reads the fields back in exactly the order writeToParcel
 * writes them, and CREATOR links the two for the Android framework.
 */
package com.fw.timestore.ui.main.fragment.position.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * isFocus is the only var, so a row's follow state can be changed in place; every other field is
 * fixed at construction.
 */
data class CashRankBean(
    val avatar: String?,
    val canViewPositions: Boolean?,
    val historyDays: Long?,
    val holdingCount: Long?,
    var isFocus: Boolean?,
    val issued: Boolean?,
    val nickName: String?,
    val owner: Boolean?,
    val performance: PerformanceBean?,
    val publicDays: Long?,
    val setting: PublicSettingBean?,
    val subscriberCount: Long?,
    val uid: Long?
) : Parcelable {
    /**
     * Nullable Boolean and Long fields go through readValue and a safe cast, so a written null
     * comes back as null. Reordering any read without changing writeToParcel to match would shift
     * every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readParcelable(PerformanceBean::class.java.classLoader),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readParcelable(PublicSettingBean::class.java.classLoader),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeValue(canViewPositions)
        parcel.writeValue(historyDays)
        parcel.writeValue(holdingCount)
        parcel.writeValue(isFocus)
        parcel.writeValue(issued)
        parcel.writeString(nickName)
        parcel.writeValue(owner)
        // writeParcelable stores the nested bean's class name, so readParcelable can rebuild it
        // with the given class loader, or return null.
        parcel.writeParcelable(performance, flags)
        parcel.writeValue(publicDays)
        parcel.writeParcelable(setting, flags)
        parcel.writeValue(subscriberCount)
        parcel.writeValue(uid)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR; naming the companion this way provides it.
     */
    companion object CREATOR : Parcelable.Creator<CashRankBean> {
        override fun createFromParcel(parcel: Parcel): CashRankBean {
            return CashRankBean(parcel)
        }

        override fun newArray(size: Int): Array<CashRankBean?> {
            return arrayOfNulls(size)
        }
    }

}
