/*
 * Holds six unread-notification counters as mutable Longs and passes them between Android
 * components as a Parcelable. The Parcel constructor reads the six longs in exactly the order
 * writeToParcel writes them, so the two must change together, and CREATOR is the entry point the
 * platform calls to rebuild an instance. Equality and hashing are written by hand over all six
 * fields, because the class is not a data class.
 */
package com.quavivik.services.consumer.domain.notification.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is a var and feeds hashCode, so an instance stored in a HashSet or used as a map key
 * must not be changed while it is stored there.
 */
class UnreadNotificationCount(
    var total: Long,
    var information: Long,
    var promotion: Long,
    var shipment: Long,
    var payment: Long,
    var balance: Long
) : Parcelable {

    /**
     * Reads are positional, so reading the fields in a different order silently swaps the counts
     * instead of failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnreadNotificationCount) return false

        if (total != other.total) return false
        if (information != other.information) return false
        if (promotion != other.promotion) return false
        if (shipment != other.shipment) return false
        if (payment != other.payment) return false
        if (balance != other.balance) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with a multiplier of 31. For example, total=1 with the others 0 gives
        // 1·31⁵ = 28629151, and Int overflow for large values wraps silently.
        var result = total.hashCode()
        result = 31 * result + information.hashCode()
        result = 31 * result + promotion.hashCode()
        result = 31 * result + shipment.hashCode()
        result = 31 * result + payment.hashCode()
        result = 31 * result + balance.hashCode()
        return result
    }

    override fun toString(): String =
        "UnreadNotificationCount(" +
            "total=$total, " +
            "information=$information, " +
            "promotion=$promotion, " +
            "shipment=$shipment, " +
            "payment=$payment, " +
            "balance=$balance" +
            ")"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(total)
        parcel.writeLong(information)
        parcel.writeLong(promotion)
        parcel.writeLong(shipment)
        parcel.writeLong(payment)
        parcel.writeLong(balance)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UnreadNotificationCount> {
            override fun createFromParcel(parcel: Parcel): UnreadNotificationCount =
                UnreadNotificationCount(parcel)

            override fun newArray(size: Int): Array<UnreadNotificationCount?> =
                arrayOfNulls(size)
        }
    }
}
