/*
 * Gson model of an id, a message and a colour string, passed between components as a Parcelable
 * with all three fields written and read in that order.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SlotTimeDataConfig(
    @SerializedName("id")
    val id: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("color")
    val color: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(message)
            writeString(color)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SlotTimeDataConfig> {
        override fun createFromParcel(parcel: Parcel): SlotTimeDataConfig {
            // readString returns a nullable value, so the !! operators convert each result to the
            // non-null field types and throw if a null was written.
            return SlotTimeDataConfig(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SlotTimeDataConfig?> {
            return arrayOfNulls(size)
        }
    }
}
