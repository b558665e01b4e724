/*
 * Holds a coin's name and icon as a Parcelable, so it can be passed in a Parcel between Android
 * components.
 */
package com.fw.timestore.ui.main.fragment.auction.bean

import android.os.Parcel
import android.os.Parcelable

data class CoinBean(val coinName: String?, val icon: String?) : Parcelable {
    /**
     * Reads the two strings in the order writeToParcel writes them. Swapping either side would mix
     * up the name and the icon.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coinName)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoinBean> {
        override fun createFromParcel(parcel: Parcel): CoinBean {
            return CoinBean(parcel)
        }

        override fun newArray(size: Int): Array<CoinBean?> {
            return arrayOfNulls(size)
        }
    }
}
