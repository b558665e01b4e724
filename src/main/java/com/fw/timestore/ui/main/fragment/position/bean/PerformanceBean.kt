package com.fw.timestore.ui.main.fragment.position.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Performance figures of a public portfolio (ranking row). Rates are fractions: 0.1234 is 12.34%.
 */
data class PerformanceBean(
    val annualizedReturnRate: Double?,
    val maximumDrawdownRate: Double?,
    val profit30Days: Double?,
    val rebalanceCount30Days: Long?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Long::class.java.classLoader) as? Long
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(annualizedReturnRate)
        parcel.writeValue(maximumDrawdownRate)
        parcel.writeValue(profit30Days)
        parcel.writeValue(rebalanceCount30Days)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PerformanceBean> {
        override fun createFromParcel(parcel: Parcel): PerformanceBean {
            return PerformanceBean(parcel)
        }

        override fun newArray(size: Int): Array<PerformanceBean?> {
            return arrayOfNulls(size)
        }
    }
}
