/*
 * Holds lists of inactive day numbers, date strings and shipment-type strings parsed by Gson from
 * the JSON keys in its SerializedName annotations, and copies them through an Android Parcel. The
 * Parcel constructor must read in the same order writeToParcel writes: the day count and values,
 * then the dates, then the shipment types. The CREATOR companion is where the Parcel framework
 * looks to rebuild instances.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BossPackInactiveDates(
    @field:SerializedName("disabled_weekend")
    val inactiveDays: List<Int>,
    @field:SerializedName("disabled_dates")
    val inactiveDates: List<String>,
    @field:SerializedName("disabled_shipment_type")
    val inactiveShipmentType: List<String>
) : Parcelable {
    // The day list is stored as its size followed by each value
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { parcel.readInt() },
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count tells the constructor how many ints to read back; an empty list writes just 0
        // and reads back as an empty list.
        parcel.writeInt(inactiveDays.size)
        for (day in inactiveDays) {
            parcel.writeInt(day)
        }
        parcel.writeStringList(inactiveDates)
        parcel.writeStringList(inactiveShipmentType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BossPackInactiveDates> {
        override fun createFromParcel(parcel: Parcel): BossPackInactiveDates {
            return BossPackInactiveDates(parcel)
        }

        override fun newArray(size: Int): Array<BossPackInactiveDates?> {
            return arrayOfNulls(size)
        }
    }
}
