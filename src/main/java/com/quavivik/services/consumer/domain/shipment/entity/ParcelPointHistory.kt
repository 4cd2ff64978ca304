/*
 * Holds one loyalty-point history entry and moves it through Android parcels with a hand-written
 * Parcelable. writeToParcel writes the properties in a fixed sequence, and Creator rebuilds them
 * in that same sequence. Creator uses named arguments, and their order at the call matches the
 * write order. Nullable strings rely on writeString's own null handling. Other nullable values get
 * an int presence flag.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.claim.entity.ClaimDetail
import java.util.Date

data class ParcelPointHistory(
    val createdAt: Date,
    val customerId: Int,
    val delta: Double,
    val packageId: String,
    val pointStatusId: String,
    val shipmentType: String,
    val loyaltyPointHistoryId: Long,
    val pointTypeId: String,
    val identifierId: String?,
    val voucherCode: String?,
    val voucherName: String?,
    val voucherPurpose: String?,
    val isGetExtraMultiplier: Boolean?,
    val extraMultiplier: Double?,
    val productTypeClaim: ClaimDetail.ProductTypeClaim?,
    val productType: String?,
    val programmaticPointName: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Java serialization stores the Date; the reader casts it back with readSerializable.
        dest.writeSerializable(createdAt)
        dest.writeInt(customerId)
        dest.writeDouble(delta)
        dest.writeString(packageId)
        dest.writeString(pointStatusId)
        dest.writeString(shipmentType)
        dest.writeLong(loyaltyPointHistoryId)
        dest.writeString(pointTypeId)
        dest.writeString(identifierId)
        dest.writeString(voucherCode)
        dest.writeString(voucherName)
        dest.writeString(voucherPurpose)
        // A nullable Boolean takes two ints: false becomes 1 then 0, and null becomes only 0.
        if (isGetExtraMultiplier == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isGetExtraMultiplier) 1 else 0)
        }
        if (extraMultiplier == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(extraMultiplier)
        }
        if (productTypeClaim == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Written inline, so the reader must call ProductTypeClaim.CREATOR directly.
            productTypeClaim.writeToParcel(dest, flags)
        }
        dest.writeString(productType)
        dest.writeString(programmaticPointName)
    }

    class Creator : Parcelable.Creator<ParcelPointHistory> {
        /**
         * Named arguments run in the order listed here, not in the constructor's parameter order.
         * Keep this list in write order.
         */
        override fun createFromParcel(parcel: Parcel) = ParcelPointHistory(
            createdAt = parcel.readSerializable() as Date,
            customerId = parcel.readInt(),
            delta = parcel.readDouble(),
            packageId = parcel.readString()!!,
            pointStatusId = parcel.readString()!!,
            shipmentType = parcel.readString()!!,
            loyaltyPointHistoryId = parcel.readLong(),
            pointTypeId = parcel.readString()!!,
            identifierId = parcel.readString(),
            voucherCode = parcel.readString(),
            voucherName = parcel.readString(),
            voucherPurpose = parcel.readString(),
            isGetExtraMultiplier = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            extraMultiplier = if (parcel.readInt() == 0) null else parcel.readDouble(),
            productTypeClaim = if (parcel.readInt() != 0) ClaimDetail.ProductTypeClaim.CREATOR.createFromParcel(parcel) else null,
            productType = parcel.readString(),
            programmaticPointName = parcel.readString()
        )

        /**
         * Returns an all-null array for Parcelable array reads.
         */
        override fun newArray(size: Int) = arrayOfNulls<ParcelPointHistory?>(size)
    }

    companion object {
        /**
         * Exposes CREATOR as a static field so Android can find this reader.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelPointHistory> = Creator()
    }
}
