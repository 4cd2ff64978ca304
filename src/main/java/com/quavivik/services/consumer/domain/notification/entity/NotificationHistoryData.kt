/*
 * Carries the optional details attached to a notification, mostly nullable, and flattens them into
 * a Parcel. Nullable strings are written directly, while each nullable number, boolean or
 * ShipmentType is preceded by a presence int: 0 means null and nothing follows, and 1 means the
 * value follows. The Parcel constructor checks each presence int before reading, so both sides
 * must agree field by field in order.
 */
package com.quavivik.services.consumer.domain.notification.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

data class NotificationHistoryData(
    val targetUrl: String?,
    val imageUrl: String?,
    val ctaName: String?,
    val totalPayment: Double?,
    val paymentMethod: String?,
    val shipmentType: ShipmentType?,
    val shipmentToMe: Boolean?,
    val event: String?,
    val groupId: String?,
    val gifUrl: String?,
    val isPackageToMe: Boolean?,
    val notificationWording: String,
    val claimId: String?,
    val claimStatus: String?,
    val claimType: String?,
    val loyaltyPointHistoryId: Long?,
    val invoiceId: String?,
    val cashbackPickupBoosterDisbursedTo: String?,
    val isPod: Boolean? = null
) : Parcelable {
    /**
     * Each readInt() == 0 check consumes the presence flag. Only when the flag is nonzero is the
     * value itself read, which keeps the read position aligned with what writeToParcel emitted.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ShipmentType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(targetUrl)
        parcel.writeString(imageUrl)
        parcel.writeString(ctaName)
        // Example: a totalPayment of 12.5 writes int 1 then double 12.5. A null writes only int 0,
        // and the reader then skips readDouble.
        if (totalPayment != null) {
            parcel.writeInt(1)
            parcel.writeDouble(totalPayment)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(paymentMethod)
        // The reader resolves this slot with ShipmentType.valueOf on one string, so
        // ShipmentType.writeToParcel must leave that constant's name here.
        if (shipmentType != null) {
            parcel.writeInt(1)
            shipmentType.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // Nullable booleans use two ints, presence and then 1 or 0, so false gives 1,0 and null
        // gives just 0.
        if (shipmentToMe != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (shipmentToMe) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(event)
        parcel.writeString(groupId)
        parcel.writeString(gifUrl)
        if (isPackageToMe != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isPackageToMe) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(notificationWording)
        parcel.writeString(claimId)
        parcel.writeString(claimStatus)
        parcel.writeString(claimType)
        if (loyaltyPointHistoryId != null) {
            parcel.writeInt(1)
            parcel.writeLong(loyaltyPointHistoryId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(invoiceId)
        parcel.writeString(cashbackPickupBoosterDisbursedTo)
        // isPod comes last in both methods, and its default of null lets callers omit it.
        if (isPod != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isPod) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationHistoryData> {
        override fun createFromParcel(parcel: Parcel): NotificationHistoryData {
            return NotificationHistoryData(parcel)
        }

        override fun newArray(size: Int): Array<NotificationHistoryData?> {
            return arrayOfNulls(size)
        }
    }
}
