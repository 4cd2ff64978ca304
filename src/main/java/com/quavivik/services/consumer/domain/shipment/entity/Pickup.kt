/*
 * Describes a pickup request: sender name, address, optional phone, coordinates, a note, an
 * optional expiry and courier, an auto-assign flag, a parcel list and optional scheduling fields.
 * The Gson names match the property names. The class is parcelable, and writeToParcel and the
 * Parcel constructor must stay in lockstep. Each nullable object or Long is preceded by an int
 * marker, 0 for null and 1 for present, and the list is preceded by its size.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import java.util.Date

data class Pickup(
    @SerializedName("fullname")
    val fullname: String,

    @SerializedName("address")
    var address: String,

    @SerializedName("phoneNumber")
    val phoneNumber: PhoneNumber?,

    @SerializedName("latitude")
    var latitude: Double,

    @SerializedName("longitude")
    var longitude: Double,

    @SerializedName("note")
    val note: String,

    @SerializedName("expiredAt")
    val expiredAt: Date?,

    @SerializedName("autoAssign")
    val autoAssign: Boolean,

    @SerializedName("courierId")
    val courierId: Long?,

    @SerializedName("parcelDetails")
    val parcelDetails: List<AlleTor>,

    @SerializedName("dispatchAt")
    val dispatchAt: String = "",

    @SerializedName("pickupTime")
    val pickupTime: Date? = null,

    @SerializedName("timeSlot")
    val timeSlot: TimeSlot? = null,
) : Parcelable {
    /**
     * Each marker that is read decides whether the following bytes are consumed, so reading any
     * field out of order shifts every field after it. Both dates go through Java serialization, so
     * a null date comes back as null.
     */
    constructor(parcel: Parcel) : this(
        fullname = parcel.readString()!!,
        address = parcel.readString()!!,
        phoneNumber = if (parcel.readInt() == 0) null else PhoneNumber.CREATOR.createFromParcel(
            parcel
        ),
        latitude = parcel.readDouble(),
        longitude = parcel.readDouble(),
        note = parcel.readString()!!,
        expiredAt = parcel.readSerializable() as Date?,
        autoAssign = parcel.readInt() != 0,
        courierId = if (parcel.readInt() == 0) null else parcel.readLong(),
        parcelDetails = arrayListOf<AlleTor>().also {
            // Reads the count that was written before the list, then creates that many AlleTor
            // entries.
            repeat(parcel.readInt()) { _ ->
                it.add(
                    AlleTor.CREATOR.createFromParcel(parcel)
                )
            }
        },
        dispatchAt = parcel.readString()!!,
        pickupTime = parcel.readSerializable() as Date?,
        timeSlot = if (parcel.readInt() == 0) null else TimeSlot.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullname)
        parcel.writeString(address)
        // A marker of 0 tells the reader to skip the phone number and use null.
        if (phoneNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            phoneNumber.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(note)
        parcel.writeSerializable(expiredAt)
        parcel.writeInt(if (autoAssign) 1 else 0)
        // Uses the same marker scheme for the nullable Long, because writeLong only takes a
        // primitive value.
        if (courierId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(courierId)
        }
        parcel.writeInt(parcelDetails.size)
        parcelDetails.forEach { alleTor ->
            alleTor.writeToParcel(parcel, flags)
        }
        parcel.writeString(dispatchAt)
        parcel.writeSerializable(pickupTime)
        // This is the last field written, and it matches the final marker check in the Parcel
        // constructor.
        if (timeSlot == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timeSlot.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Pickup> {
        override fun createFromParcel(parcel: Parcel): Pickup {
            return Pickup(parcel)
        }

        override fun newArray(size: Int): Array<Pickup?> {
            return arrayOfNulls(size)
        }
    }
}
