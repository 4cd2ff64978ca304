/*
 * Holds minimum and maximum values, a minimum charge, a charge percentage and two pairs of pop-up
 * title and description texts parsed from JSON, and moves them through a Parcel. The constructor
 * reads three longs, a double, then four strings, mirroring writeToParcel exactly. Reordering
 * either side would shift every later field.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CodValue(
    @field:SerializedName("min_value")
    val minValue: Long,
    @field:SerializedName("max_value")
    val maxValue: Long,
    @field:SerializedName("min_charge_value")
    val minChargeValue: Long,
    @field:SerializedName("charge_percentage")
    val chargePercentage: Double,
    @field:SerializedName("pop_up_title")
    val popUpTitle: String,
    @field:SerializedName("pop_up_description")
    val popUpDescription: String,
    @field:SerializedName("pop_up_title_dfod")
    val popUpTitleDfod: String,
    @field:SerializedName("pop_up_description_dfod")
    val popUpDescriptionDfod: String
) : Parcelable {
    /**
     * Reads are positional, so the three longs map back to minValue, maxValue and minChargeValue
     * only by matching the write order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(minValue)
        parcel.writeLong(maxValue)
        parcel.writeLong(minChargeValue)
        // The percentage travels as a Double rather than a Long, so a fractional value such as 2.5
        // comes back unchanged.
        parcel.writeDouble(chargePercentage)
        parcel.writeString(popUpTitle)
        parcel.writeString(popUpDescription)
        parcel.writeString(popUpTitleDfod)
        parcel.writeString(popUpDescriptionDfod)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CodValue> {
        override fun createFromParcel(parcel: Parcel): CodValue {
            return CodValue(parcel)
        }

        override fun newArray(size: Int): Array<CodValue?> {
            return arrayOfNulls(size)
        }
    }
}
