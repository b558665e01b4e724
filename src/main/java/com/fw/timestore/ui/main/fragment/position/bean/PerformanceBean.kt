/*
 * Parcelable form of a portfolio's performance figures, so the bean can travel in intents and
 * bundles. Every field is nullable and goes through writeValue and readValue, which tag each
 * value's type so that null survives the round trip.
 */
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
    val rebalanceCount30Days: Long?,
    /** Return over the last 30 days, a fraction like the other rates (portfolio page and share card) */
    val return30Days: Double? = null
) : Parcelable {
    /**
     * Reads in the exact order writeToParcel writes; a new field has to be appended at the same
     * place on both sides. as? turns a value of an unexpected type into null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Double::class.java.classLoader) as? Double
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(annualizedReturnRate)
        parcel.writeValue(maximumDrawdownRate)
        parcel.writeValue(profit30Days)
        parcel.writeValue(rebalanceCount30Days)
        parcel.writeValue(return30Days)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android finds the static creator field on the class.
     */
    companion object CREATOR : Parcelable.Creator<PerformanceBean> {
        override fun createFromParcel(parcel: Parcel): PerformanceBean {
            return PerformanceBean(parcel)
        }

        override fun newArray(size: Int): Array<PerformanceBean?> {
            return arrayOfNulls(size)
        }
    }
}
