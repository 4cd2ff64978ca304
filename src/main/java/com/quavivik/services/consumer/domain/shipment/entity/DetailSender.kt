/*
 * Holds the sender and pickup details of a shipment and copies them through a Parcel.
 * writeToParcel and DetailSenderCreator.createFromParcel share one positional layout. Nullable
 * doubles and courierId carry an int presence flag, booleans travel as 1 or 0, expiredAt uses Java
 * serialization, and parcelDetails goes out as a count followed by each element. Constructor
 * defaults only help Kotlin callers, because the creator passes every argument and a parceled copy
 * keeps exactly the written values.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import java.util.Date

data class DetailSender(
    val fullname: String,
    val address: String? = null,
    val phoneNumber: PhoneNumber,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val note: String? = null,
    val expiredAt: Date? = null,
    val autoAssign: Boolean = false,
    val courierId: Long? = null,
    val parcelDetails: List<AlleTor> = listOf(),
    val dispatchAt: String? = null,
    val timeZone: String? = null,
    val pickupSchedule: String? = null,
    val origin: String? = null,
    val isDropshipper: Boolean = false,
    val referencePoint: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailSender> = DetailSenderCreator()
    }

    class DetailSenderCreator : Parcelable.Creator<DetailSender> {
        /**
         * Arguments are evaluated left to right, so this list must follow the write order exactly,
         * and moving one line shifts every later read. Booleans are read as true for any nonzero
         * int, which covers the 1 written for true.
         */
        override fun createFromParcel(source: Parcel): DetailSender = DetailSender(
            source.readString()!!,
            source.readString(),
            PhoneNumber.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else source.readDouble(),
            if (source.readInt() == 0) null else source.readDouble(),
            source.readString(),
            source.readSerializable() as Date?,
            source.readInt() != 0,
            if (source.readInt() != 0) source.readLong() else null,
            source.readInt().let { size ->
                ArrayList<AlleTor>(size).apply {
                    // One AlleTor is read for each counted element, using the size written
                    // just before the list.
                    repeat(size) { add(AlleTor.CREATOR.createFromParcel(source)) }
                }
            },
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt() != 0,
            source.readString()
        )

        override fun newArray(size: Int): Array<DetailSender?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullname)
        parcel.writeString(address)
        // The phone number writes its own fields inline with no presence flag, so the reader calls
        // its creator unconditionally at this position.
        phoneNumber.writeToParcel(parcel, flags)

        // Each coordinate writes a lone 0 for null, or a 1 followed by the double. For example, a
        // null latitude with a longitude of 12.5 writes 0, 1, 12.5.
        if (latitude == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }

        if (longitude == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }

        parcel.writeString(note)
        parcel.writeSerializable(expiredAt)
        // Booleans go out as 1 or 0 to match the nonzero check in the creator.
        parcel.writeInt(if (autoAssign) 1 else 0)

        if (courierId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(courierId)
        }

        // The count must come before the elements because the creator sizes its ArrayList and its
        // repeat loop from it. An empty list writes only 0.
        parcel.writeInt(parcelDetails.size)
        parcelDetails.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(dispatchAt)
        parcel.writeString(timeZone)
        parcel.writeString(pickupSchedule)
        parcel.writeString(origin)
        parcel.writeInt(if (isDropshipper) 1 else 0)
        parcel.writeString(referencePoint)
    }
}
