/*
 * Carries one point of a chart series and implements Parcelable so it can pass through an Intent
 * or Bundle. The Parcel constructor must read fields in the same order writeToParcel writes them;
 * reordering either side shifts every later value.
 */
package com.fw.timestore.ui.user.bean

import android.os.Parcel
import android.os.Parcelable

data class ChartPointBean(
    val available: Boolean?,
    val dailyDrawdownRate: Double?,
    val dailyReturnRate: Double?,
    val date: String?,
    val rebasedNetValue: Double?,
    val segmentStart: Boolean,
    val unavailableReason: String?,
    val unitNetValue: Double?
): Parcelable{
    /**
     * readValue with a safe cast restores the nulls that writeValue stored, and a value of the
     * wrong type becomes null rather than throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(available)
        parcel.writeValue(dailyDrawdownRate)
        parcel.writeValue(dailyReturnRate)
        parcel.writeString(date)
        parcel.writeValue(rebasedNetValue)
        // A non-null Boolean needs no null marker, so one byte is enough: 1 for true, read back as
        // true when non-zero.
        parcel.writeByte(if (segmentStart) 1 else 0)
        parcel.writeString(unavailableReason)
        parcel.writeValue(unitNetValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChartPointBean> {
        override fun createFromParcel(parcel: Parcel): ChartPointBean {
            return ChartPointBean(parcel)
        }

        override fun newArray(size: Int): Array<ChartPointBean?> {
            return arrayOfNulls(size)
        }
    }
}
