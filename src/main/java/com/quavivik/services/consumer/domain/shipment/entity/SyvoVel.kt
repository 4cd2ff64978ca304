/*
 * Joins a voucher id, customer id, purpose, nested voucher data and a creation timestamp string,
 * overrides three of them from VoucherDetail, and moves them through a Parcel. Both sides use the
 * same fixed field order, so adding or reordering a field means changing the writer and the
 * creator together.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.data.shipment.entity.VoucherPurposeType
import app.domain.voucher.VoucherDetail

data class SyvoVel(
    override val voucherId: Long,
    val customerId: Long,
    override val voucherPurpose: VoucherPurposeType,
    override val voucherData: VoucherData,
    val createdAt: String,
) : VoucherDetail(), Parcelable {

    class SyvoVelCreator : Parcelable.Creator<SyvoVel> {
        override fun createFromParcel(parcel: Parcel): SyvoVel {
            return SyvoVel(
                voucherId = parcel.readLong(),
                customerId = parcel.readLong(),
                voucherPurpose = VoucherPurposeType.valueOf(parcel.readString()!!),
                voucherData = VoucherData.CREATOR.createFromParcel(parcel),
                createdAt = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SyvoVel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SyvoVel> = SyvoVelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(voucherId)
        dest.writeLong(customerId)
        // Sends the purpose as its name string, and the creator turns it back with valueOf, so the
        // name must match a constant on both sides.
        dest.writeString(voucherPurpose.name)
        // Writes the nested data inline at this position, where
        // VoucherData.CREATOR.createFromParcel reads it back.
        voucherData.writeToParcel(dest, flags)
        dest.writeString(createdAt)
    }
}
