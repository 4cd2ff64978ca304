/*
 * Carries one shipment's pickup-rating data (courier id and name, rated flag and optional pickup
 * time) between components in two ways. The nested serializer turns it into a JSON string and back
 * through Gson. writeToParcel and the CREATOR companion move it through an Android Parcel, so both
 * must handle the fields in the same order. Equality and hashing compare all five fields.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import java.util.Date

class RatingPickupShipment(
    val shipmentIdentifier: String,
    val isPickupRated: Boolean,
    val courierId: Long,
    val courierName: String,
    val pickupTime: Date?
) : Parcelable {
    class JsonSerializer {
        /**
         * A null shipment gives null instead of "null" JSON. Each call builds a fresh Gson
         * instance.
         */
        fun toJson(ratingPickupShipment: RatingPickupShipment?): String? {
            ratingPickupShipment?.let {
                return Gson().toJson(it)
            }

            return null
        }

        fun fromJson(json: String?): RatingPickupShipment? {
            json?.let {
                // A null string gives null, while malformed JSON makes Gson throw rather than
                // return null.
                return Gson().fromJson(it, RatingPickupShipment::class.java)
            }

            return null
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shipmentIdentifier)
        // Parcel has no boolean slot here, so the flag is stored as 1 or 0. The reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isPickupRated) 1 else 0)
        parcel.writeLong(courierId)
        parcel.writeString(courierName)
        // Date is Serializable, so a null pickupTime is written and later read back as null.
        parcel.writeSerializable(pickupTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatingPickupShipment) return false

        if (shipmentIdentifier != other.shipmentIdentifier) return false
        if (isPickupRated != other.isPickupRated) return false
        if (courierId != other.courierId) return false
        if (courierName != other.courierName) return false
        if (pickupTime != other.pickupTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = shipmentIdentifier.hashCode()
        result = 31 * result + (if (isPickupRated) 1 else 0)
        result = 31 * result + courierId.hashCode()
        result = 31 * result + courierName.hashCode()
        // A null pickupTime contributes 0, so hashing never throws. This matches equals, which
        // treats two null times as equal.
        result = 31 * result + (pickupTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RatingPickupShipment(shipmentIdentifier=$shipmentIdentifier, isPickupRated=$isPickupRated, courierId=$courierId, courierName=$courierName, pickupTime=$pickupTime)"
    }

    companion object CREATOR : Parcelable.Creator<RatingPickupShipment> {
        override fun createFromParcel(parcel: Parcel): RatingPickupShipment {
            // Arguments are read in exactly the order writeToParcel wrote them. The !! on both
            // strings throws if the parcel holds null where a name or identifier should be.
            return RatingPickupShipment(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<RatingPickupShipment?> {
            return arrayOfNulls(size)
        }
    }
}
