/*
 * Describes one stock position as nullable fields and lets it pass between Android components as a
 * Parcelable. writeToParcel flattens the nineteen properties in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The average cost,
 * latest price, market value, unrealized profit and price change percent are var, so they can
 * change after construction and are written with their current values.
 */
package com.fw.timestore.ui.property.mine.bean

import android.os.Parcel
import android.os.Parcelable

data class BstocksPositionBean(
    val availableQuantity: String?,
    var averageCost: String?,
    val baseAsset: String?,
    val companyName: String?,
    val costAmount: String?,
    val dustQuantity: String?,
    val id: Long?,
    var latestPrice: String?,
    val lockedQuantity: String?,
    val logoUrl: String?,
    val marketDataStale: Boolean?,
    var marketValue: String?,
    val quoteMissing: Boolean?,
    val realizedProfit: String?,
    val symbol: String?,
    val totalQuantity: String?,
    val tradableQuantity: String?,
    var unrealizedProfit: String?,
    var priceChangePercent: Double?,
) : Parcelable {
    /**
     * Reads must follow the exact write order in writeToParcel; swapping two reads would shift
     * every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(availableQuantity)
        parcel.writeString(averageCost)
        parcel.writeString(baseAsset)
        parcel.writeString(companyName)
        parcel.writeString(costAmount)
        parcel.writeString(dustQuantity)
        // writeValue tags the value with its type and accepts null, so a null id, flag or percent
        // reads back as null.
        parcel.writeValue(id)
        parcel.writeString(latestPrice)
        parcel.writeString(lockedQuantity)
        parcel.writeString(logoUrl)
        parcel.writeValue(marketDataStale)
        parcel.writeString(marketValue)
        parcel.writeValue(quoteMissing)
        parcel.writeString(realizedProfit)
        parcel.writeString(symbol)
        parcel.writeString(totalQuantity)
        parcel.writeString(tradableQuantity)
        parcel.writeString(unrealizedProfit)
        parcel.writeValue(priceChangePercent)
    }

    /**
     * Zero declares that no file descriptors are among the written fields.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BstocksPositionBean> {
        override fun createFromParcel(parcel: Parcel): BstocksPositionBean {
            return BstocksPositionBean(parcel)
        }

        /**
         * Returns an array whose slots all start as null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<BstocksPositionBean?> {
            return arrayOfNulls(size)
        }
    }
}
