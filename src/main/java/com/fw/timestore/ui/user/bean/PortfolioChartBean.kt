/*
 * Carries portfolio chart data between Android components through a Parcel. writeToParcel writes
 * the fields out, and the Parcel constructor reads them back when CREATOR calls it, so both must
 * keep the same field order. Only points can be reassigned.
 */
package com.fw.timestore.ui.user.bean

import android.os.Parcel
import android.os.Parcelable

data class PortfolioChartBean(
    val endDate: String?,
    val insufficientHistory: Boolean?,
    val period: String?,
    var points: List<ChartPointBean>?,
    val startDate: String?
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; any mismatch shifts every
     * later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.createTypedArrayList(ChartPointBean),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(endDate)
        // writeValue keeps null distinct from false, and readValue with the cast restores it.
        parcel.writeValue(insufficientHistory)
        parcel.writeString(period)
        // A null list is written so that createTypedArrayList returns null on read.
        parcel.writeTypedList(points)
        parcel.writeString(startDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<PortfolioChartBean> {
        override fun createFromParcel(parcel: Parcel): PortfolioChartBean {
            return PortfolioChartBean(parcel)
        }

        override fun newArray(size: Int): Array<PortfolioChartBean?> {
            return arrayOfNulls(size)
        }
    }
}
