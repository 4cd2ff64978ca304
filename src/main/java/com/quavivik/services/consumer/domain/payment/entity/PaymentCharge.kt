/*
 * Holds a payment charge response made of a redirect URL, token, action list, VA number, invoice
 * and group ids, and shipment type, and passes it as a Parcelable. The action list is the only
 * non-string field. It is encoded as a presence flag and a count followed by each PaymentAction's
 * own parcel form, and the constructor decodes it in the same position.
 */
package com.quavivik.services.consumer.domain.payment.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class PaymentCharge(
    val redirectUrl: String?,
    val token: String?,
    val action: List<PaymentAction>?,
    val vaNumber: String?,
    val invoiceId: String?,
    val groupId: String?,
    val shipmentType: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // presence flag, then size and items
        if (parcel.readInt() == 0) {
            null
        } else {
            // Uses the count both as the initial capacity and as the number of items to read. Each
            // item is rebuilt through PaymentAction.CREATOR in the order it was written.
            val size = parcel.readInt()
            ArrayList<PaymentAction>(size).apply {
                repeat(size) { add(PaymentAction.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(redirectUrl)
        parcel.writeString(token)
        // A null list writes a single 0. A list of two actions writes 1, 2, item, item, and an
        // empty list writes 1, 0, so it comes back as an empty list rather than null.
        if (action == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(action.size)
            for (item in action) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(vaNumber)
        parcel.writeString(invoiceId)
        parcel.writeString(groupId)
        parcel.writeString(shipmentType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentCharge> {
        override fun createFromParcel(parcel: Parcel): PaymentCharge {
            return PaymentCharge(parcel)
        }

        override fun newArray(size: Int): Array<PaymentCharge?> {
            return arrayOfNulls(size)
        }
    }
}
