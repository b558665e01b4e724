/*
 * Carries a snapshot of USDT balances, the positions' market value and the positions themselves,
 * and makes it Parcelable. writeToParcel writes the seven fields in declaration order, and the
 * Parcel constructor reads them back in that same order, so any field change must update both.
 * CREATOR rebuilds instances through that constructor.
 */
package com.fw.timestore.ui.property.bean

import android.os.Parcel
import android.os.Parcelable
import com.fw.timestore.ui.property.mine.bean.BstocksPositionBean

data class BstocksAssetsBean(
    val marketDataStale: Boolean?,
    val positions: List<BstocksPositionBean>?,
    val positionsMarketValue: String?,
    val totalAssetValue: String?,
    val usdtAvailableBalance: String?,
    val usdtBalance: String?,
    val valuationComplete: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.createTypedArrayList(BstocksPositionBean.CREATOR),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(marketDataStale)
        parcel.writeTypedList(positions)
        parcel.writeString(positionsMarketValue)
        parcel.writeString(totalAssetValue)
        parcel.writeString(usdtAvailableBalance)
        parcel.writeString(usdtBalance)
        parcel.writeValue(valuationComplete)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BstocksAssetsBean> {
        override fun createFromParcel(parcel: Parcel): BstocksAssetsBean {
            return BstocksAssetsBean(parcel)
        }

        override fun newArray(size: Int): Array<BstocksAssetsBean?> {
            return arrayOfNulls(size)
        }
    }
}
