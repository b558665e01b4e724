/*
 * Holds one US stock or ETF quote and makes it Parcelable so it can be passed in a Bundle, as
 * SearchAmResultFragment does under "bean". writeToParcel writes the twenty-nine properties in
 * declaration order, and the Parcel constructor reads them back in exactly that order. CREATOR
 * rebuilds instances for the framework. Strings use writeString/readString, while numbers and the
 * Boolean use writeValue/readValue, so null survives the trip. Being a data class, equals and
 * hashCode include the mutable price, change and favorite fields.
 */
package com.fw.timestore.ui.quotation.fragment.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One US stock / ETF of /tradfi/market/list, /detail, /favorites and /most-active. latestPrice,
 * changeValue, changeRate and favorite are changed in place by the quote socket and the star
 * button.
 */
data class TradeMarketItem(
    val symbol: String?,
    val name: String?,
    val logoUrl: String?,
    var favorite: Boolean?,
    var latestPrice: Double?,
    val latestPriceCny: Double?,
    var changeValue: Double?,
    var changeRate: Double?,
    val bidPrice: Double?,
    val bidSize: Long?,
    val askPrice: Double?,
    val askSize: Long?,
    val volume: Long?,
    val avgVolume: Long?,
    val open: Double?,
    val high: Double?,
    val low: Double?,
    val week52High: Double?,
    val week52Low: Double?,
    val marketCap: Double?,
    val peRatio: Double?,
    val dividendYield: Double?,
    val eps: Double?,
    val enterpriseValue: Double?,
    val freeCashFlow: Double?,
    val description: String?,
    val descriptionZh: String?,
    val descriptionHk: String?,
    val marketStatus: String?
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The Double and Long slots interleave (bidPrice, bidSize, askPrice, askSize, volume,
     * avgVolume); the constructor mirrors that pattern, so keep both lists in step when a property
     * changes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(symbol)
        parcel.writeString(name)
        parcel.writeString(logoUrl)
        parcel.writeValue(favorite)
        // latestPrice, changeValue and changeRate may have been changed in place, so the parcel
        // carries their current values, not the ones first loaded.
        parcel.writeValue(latestPrice)
        parcel.writeValue(latestPriceCny)
        parcel.writeValue(changeValue)
        parcel.writeValue(changeRate)
        parcel.writeValue(bidPrice)
        // Worked case: if the reader swapped the tenth and eleventh slots, the Long written here
        // would meet an as? Double cast and silently become null, with no exception to flag it.
        parcel.writeValue(bidSize)
        parcel.writeValue(askPrice)
        parcel.writeValue(askSize)
        parcel.writeValue(volume)
        parcel.writeValue(avgVolume)
        parcel.writeValue(open)
        parcel.writeValue(high)
        parcel.writeValue(low)
        parcel.writeValue(week52High)
        parcel.writeValue(week52Low)
        parcel.writeValue(marketCap)
        parcel.writeValue(peRatio)
        parcel.writeValue(dividendYield)
        parcel.writeValue(eps)
        parcel.writeValue(enterpriseValue)
        parcel.writeValue(freeCashFlow)
        parcel.writeString(description)
        parcel.writeString(descriptionZh)
        parcel.writeString(descriptionHk)
        parcel.writeString(marketStatus)
    }

    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin turns the companion named CREATOR into the static field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<TradeMarketItem> {
        override fun createFromParcel(parcel: Parcel): TradeMarketItem {
            return TradeMarketItem(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<TradeMarketItem?> {
            return arrayOfNulls(size)
        }
    }
}
