/*
 * Holds media fields (duration, size, id, type, image URLs, video) that Gson fills through the
 * SerializedName keys or that Android rebuilds from a Parcel. The no-argument constructor sets
 * defaults, the Parcel constructor reads fields back in write order, and CREATOR is the entry
 * point Android uses to unparcel instances.
 */
package com.fw.timestore.ui.main.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @Description: 直播间用到的一些参数
 */
class ExtLiveParams() : Parcelable{
    @SerializedName("duration")
    var duration: Long? = null

    @SerializedName("width")
    var width: Int = 0

    @SerializedName("height")
    var height: Int = 0

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("type")
    var type: Int = 0

    @SerializedName("img")
    var img: String = ""

    @SerializedName("vagueImg")
    var vagueImg: String = ""

    @SerializedName("video")
    var video: String = ""

    constructor(parcel: Parcel) : this() {
        // readValue pairs with writeValue, which stores a type tag, so a null duration survives
        // the round trip; the safe cast yields null if the stored value is not a Long.
        duration = parcel.readValue(Long::class.java.classLoader) as? Long
        width = parcel.readInt()
        height = parcel.readInt()
        id = parcel.readLong()
        type = parcel.readInt()
        img = parcel.readString().toString()
        vagueImg = parcel.readString().toString()
        video = parcel.readString().toString()
    }

    // Same order and types as the parcel constructor reads them
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeValue(duration)
        parcel?.writeInt(width)
        parcel?.writeInt(height)
        parcel?.writeLong(id)
        parcel?.writeInt(type)
        parcel?.writeString(img)
        parcel?.writeString(vagueImg)
        parcel?.writeString(video)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR, since Android looks up that static field to recreate
     * the object.
     */
    companion object CREATOR : Parcelable.Creator<ExtLiveParams> {
        override fun createFromParcel(parcel: Parcel): ExtLiveParams {
            return ExtLiveParams(parcel)
        }

        override fun newArray(size: Int): Array<ExtLiveParams?> {
            return arrayOfNulls(size)
        }
    }
}
