/*
 * Records one tracking event with an optional status enum, text, time, driver number and proof
 * strings, plus two var display flags that travel with it. writeToParcel stores the fields in a
 * fixed order, and HistoryCreator rebuilds them in that same order.
 */
package com.quavivik.services.consumer.domain.claim.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTixStatus
import java.util.Date

data class History(
    val statusId: TalvoTixStatus?,
    val status: String,
    val longStatus: String,
    val createdAt: Date,
    val driverNumber: String,
    val proofs: List<String>?,
    var shouldShowDate: Boolean = false,
    var shouldShowConnectingLine: Boolean = true
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 marks a null status and nothing follows; a 1 means the enum name comes next.
        if (statusId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by its name, so valueOf on read throws if the name matches no
            // TalvoTixStatus constant.
            parcel.writeString(statusId.name)
        }
        parcel.writeString(status)
        parcel.writeString(longStatus)
        parcel.writeSerializable(createdAt)
        parcel.writeString(driverNumber)
        // writeStringList records a null list with a marker, and createStringArrayList turns that
        // marker back into null, so a missing proofs list stays null after the trip.
        parcel.writeStringList(proofs)
        // The two display flags are stored as 1 or 0 ints and read back as true for any non-zero
        // value.
        parcel.writeInt(if (shouldShowDate) 1 else 0)
        parcel.writeInt(if (shouldShowConnectingLine) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<History> = HistoryCreator()
    }

    class HistoryCreator : Parcelable.Creator<History> {
        override fun createFromParcel(parcel: Parcel): History {
            // The argument order must match the write order; status, longStatus and driverNumber
            // use !!, so a null for any of them throws here.
            return History(
                if (parcel.readInt() == 0) null else TalvoTixStatus.valueOf(
                    parcel.readString()!!
                ),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<History?> {
            return arrayOfNulls(size)
        }
    }
}
