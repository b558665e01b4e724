/*
 * Holds one crypto pair and makes it Parcelable so it can travel in a Bundle or Intent.
 * writeToParcel writes the twenty properties in declaration order, and the Parcel constructor
 * reads them back in that same order. CREATOR is the entry point Android uses to rebuild the
 * object. Strings go through writeString/readString and every number or Boolean through
 * writeValue/readValue, which both keep null. As a data class, equals and hashCode cover all
 * twenty properties, including the mutable price, change and favorite ones.
 */
package com.fw.timestore.ui.quotation.fragment.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One crypto pair of /binance/bstocks/list, /detail and /favorites. latestPrice,
 * priceChangePercent and favorite are changed in place by the ticker socket and the star button.
 */
data class BinanceMarketBean(
    val symbol: String?,
    val baseAsset: String?,
    val displaySymbol: String?,
    val companyName: String?,
    val companyNameZh: String?,
    val logoUrl: String?,
    var latestPrice: Double?,
    var priceChangePercent: Double?,
    val priceChange: Double?,
    var favorite: Boolean?,
    val cmcRank: Int?,
    val marketCap: Double?,
    val fullyDilutedMarketCap: Double?,
    val cmcVolume24h: Double?,
    val volumeMarketCapRatio: Double?,
    val circulatingSupply: Double?,
    val totalSupply: Double?,
    val introduction: String?,
    val introductionZh: String?,
    val introductionHk: String?
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Order is the contract: moving, adding or dropping a property here needs the same change in
     * the Parcel constructor, or every later field is read from the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(symbol)
        parcel.writeString(baseAsset)
        parcel.writeString(displaySymbol)
        parcel.writeString(companyName)
        parcel.writeString(companyNameZh)
        parcel.writeString(logoUrl)
        // writeValue tags each value with its type, so readValue rebuilds a Double here; if the
        // reader expected another type at this slot, its as? cast would yield null instead of
        // throwing.
        parcel.writeValue(latestPrice)
        parcel.writeValue(priceChangePercent)
        parcel.writeValue(priceChange)
        parcel.writeValue(favorite)
        parcel.writeValue(cmcRank)
        parcel.writeValue(marketCap)
        parcel.writeValue(fullyDilutedMarketCap)
        parcel.writeValue(cmcVolume24h)
        parcel.writeValue(volumeMarketCapRatio)
        parcel.writeValue(circulatingSupply)
        parcel.writeValue(totalSupply)
        parcel.writeString(introduction)
        parcel.writeString(introductionZh)
        parcel.writeString(introductionHk)
    }

    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Kotlin emits the static CREATOR field that the Parcelable framework looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<BinanceMarketBean> {
        override fun createFromParcel(parcel: Parcel): BinanceMarketBean {
            return BinanceMarketBean(parcel)
        }

        /**
         * Used by the framework to size arrays of this type; every slot starts null.
         */
        override fun newArray(size: Int): Array<BinanceMarketBean?> {
            return arrayOfNulls(size)
        }
    }
}
