/*
 * Parcelable form of a user's public-position settings. Boxed values go through writeValue and
 * readValue so nulls survive, the date goes through writeString, and the currency list goes
 * through writeStringList and createStringArrayList, which also carry a null list back as null.
 */
package com.fw.timestore.ui.main.fragment.position.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Public-position settings of a user (open position setting page, ranking row). onceCurrencies
 * holds "SECONDS", "USDC" and/or "USDT".
 */
data class PublicSettingBean(
    val enabled: Boolean?,
    val hideAmounts: Boolean?,
    val lastCountedDate: String?,
    val onceCurrencies: List<String>?,
    val onceEnabled: Boolean?,
    val onceSecondsAmount: Double?,
    val onceStableAmount: Double?,
    val paid: Boolean?,
    val onceDogeAmount: Double? = null
) : Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them; onceDogeAmount, which has a default,
     * is last on both sides, and any new field has to go to the same place in both.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Double::class.java.classLoader) as? Double
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(enabled)
        parcel.writeValue(hideAmounts)
        parcel.writeString(lastCountedDate)
        // createStringArrayList on the read side rebuilds this list as a new ArrayList.
        parcel.writeStringList(onceCurrencies)
        parcel.writeValue(onceEnabled)
        parcel.writeValue(onceSecondsAmount)
        parcel.writeValue(onceStableAmount)
        parcel.writeValue(paid)
        parcel.writeValue(onceDogeAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android's Parcelable lookup finds it.
     */
    companion object CREATOR : Parcelable.Creator<PublicSettingBean> {
        override fun createFromParcel(parcel: Parcel): PublicSettingBean {
            return PublicSettingBean(parcel)
        }

        override fun newArray(size: Int): Array<PublicSettingBean?> {
            return arrayOfNulls(size)
        }
    }
}
