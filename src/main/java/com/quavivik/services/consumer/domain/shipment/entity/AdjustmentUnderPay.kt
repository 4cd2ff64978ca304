/*
 * Holds an underpayment adjustment amount and an optional payment status, and writes the status to
 * a Parcel behind a presence flag.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus

data class AdjustmentUnderPay(
    val amount: Double,
    val status: PaymentStatus?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        if (parcel.readInt() == 0) null else PaymentStatus.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        // A flag of 0 means the status is null and no string follows. A flag of 1 is followed by
        // the enum constant name, which the reader restores with valueOf. The reader must read the
        // flag before the name.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdjustmentUnderPay> {
        override fun createFromParcel(parcel: Parcel): AdjustmentUnderPay {
            return AdjustmentUnderPay(parcel)
        }

        override fun newArray(size: Int): Array<AdjustmentUnderPay?> {
            return arrayOfNulls(size)
        }
    }
}
