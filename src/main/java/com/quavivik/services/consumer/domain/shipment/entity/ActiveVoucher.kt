/*
 * Holds a customer's voucher with its usage limit and count, expiry and remaining availability,
 * and writes it to a Parcel field by field. Three of its properties override members of
 * VoucherDetail. The nested VoucherData is written and read inline at the same position, not as a
 * separate parcelable.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.data.shipment.entity.VoucherPurposeType
import app.domain.voucher.VoucherDetail

data class ActiveVoucher constructor(
    override val voucherId: Long,
    val customerId: Long,
    override val voucherPurpose: VoucherPurposeType,
    override val voucherData: VoucherData,
    val createdAt: String,
    val limitUsage: Int,
    val currentUsage: Int,
    val expiredAt: String,
    val voucherName: String,
    val availableVoucher: Int
) : VoucherDetail(), Parcelable {
    /**
     * Reads in the same order as writeToParcel. VoucherData.CREATOR reads its own fields from the
     * middle of this stream, so its reader and writer must also stay matched.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        VoucherPurposeType.valueOf(parcel.readString()!!),
        VoucherData.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(voucherId)
        parcel.writeLong(customerId)
        // The purpose is stored by its enum constant name and restored with valueOf, which throws
        // if no constant has that name.
        parcel.writeString(voucherPurpose.name)
        voucherData.writeToParcel(parcel, flags)
        parcel.writeString(createdAt)
        parcel.writeInt(limitUsage)
        parcel.writeInt(currentUsage)
        parcel.writeString(expiredAt)
        parcel.writeString(voucherName)
        parcel.writeInt(availableVoucher)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActiveVoucher> {
        override fun createFromParcel(parcel: Parcel): ActiveVoucher {
            return ActiveVoucher(parcel)
        }

        override fun newArray(size: Int): Array<ActiveVoucher?> {
            return arrayOfNulls(size)
        }
    }
}
