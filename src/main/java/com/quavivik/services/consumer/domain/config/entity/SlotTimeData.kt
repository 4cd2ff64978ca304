/*
 * Holds an id, a message and a colour and parcels them as three strings, written and read in the
 * order id, message, color.
 */
package com.quavivik.services.consumer.domain.config.entity

import android.os.Parcel
import android.os.Parcelable

data class SlotTimeData(
    val id: String,
    val message: String,
    val color: String
) : Parcelable{

    /**
     * Lists the known string keys in value, while the id property itself stays a plain String.
     */
    enum class Id(val value: String){
        BEFORE_START_SLOT_TIME("before_start_slot_time"),
        BEFORE_END_SLOT_TIME("before_end_slot_time"),
        AFTER_END_SLOT_TIME("after_end_slot_time")
    }


    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SlotTimeData> =
            object : Parcelable.Creator<SlotTimeData> {
                // The !! reads rely on writeToParcel always writing the three non-null properties,
                // so a parcel that holds a null string at one of these positions throws here.
                override fun createFromParcel(parcel: Parcel): SlotTimeData {
                    return SlotTimeData(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<SlotTimeData?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(message)
        parcel.writeString(color)
    }
}
