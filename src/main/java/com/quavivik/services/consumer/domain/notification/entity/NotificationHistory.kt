/*
 * Represents one notification history entry, with its nested NotificationHistoryData payload, as a
 * Parcelable. writeToParcel and the Parcel constructor walk the same field sequence, so any added,
 * removed or reordered field must be mirrored in both. The nested payload is embedded inline
 * rather than as a tagged Parcelable, and its own layout sits between the body and category
 * fields.
 */
package com.quavivik.services.consumer.domain.notification.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class NotificationHistory(
    val notificationHistoryId: Long,
    val notificationHistoryTitle: String,
    val notificationHistoryBody: String,
    val notificationHistoryData: NotificationHistoryData,
    val notificationCategoryId: String,
    val accountId: Int,
    val shipmentId: String,
    val packageId: String,
    val invoiceId: String,
    val statusId: String,
    var isRead: Boolean,
    val createdAt: Date,
    val notificationId: Long
) : Parcelable {
    /**
     * The nested data is read by calling its CREATOR directly at the fourth position, which
     * consumes exactly what NotificationHistoryData.writeToParcel wrote there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        NotificationHistoryData.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readSerializable() as Date,
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(notificationHistoryId)
        parcel.writeString(notificationHistoryTitle)
        parcel.writeString(notificationHistoryBody)
        notificationHistoryData.writeToParcel(parcel, flags)
        parcel.writeString(notificationCategoryId)
        parcel.writeInt(accountId)
        parcel.writeString(shipmentId)
        parcel.writeString(packageId)
        parcel.writeString(invoiceId)
        parcel.writeString(statusId)
        // The Boolean goes out as 1 or 0 and is read back with != 0, so isRead true round-trips as
        // 1.
        parcel.writeInt(if (isRead) 1 else 0)
        parcel.writeSerializable(createdAt)
        parcel.writeLong(notificationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationHistory> {
        override fun createFromParcel(parcel: Parcel): NotificationHistory {
            return NotificationHistory(parcel)
        }

        override fun newArray(size: Int): Array<NotificationHistory?> {
            return arrayOfNulls(size)
        }
    }
}
