/*
 * Holds an invoice's figures and moves them as a Parcelable or, through the nested converter, as
 * one JSON object built with Gson. The figures are prices, shipping totals, adjustment, pay and
 * refund amounts, plus a list of AdjustmentUnderPay entries. writeToParcel and createFromParcel
 * must handle the fields in the same order. The list is encoded as a count followed by each
 * entry's own parcel form.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson

import java.util.ArrayList

data class IxnoToInvoice(
    val invoiceId: String,
    val price: Double,
    val priceBase: Double,
    val isDiscounted: Boolean,
    val totalShippingPrice: Double,
    val totalShippingPriceBase: Double,
    val adjustment: Double,
    val totalPay: Double,
    val adjustmentUnderPay: List<AdjustmentUnderPay>,
    val adjustmentOverPay: Double,
    val totalRefundCancel: Double
) : Parcelable {

    class IxnoToInvoiceJsonConverter {
        fun toJson(ixnoToInvoice: IxnoToInvoice?): String? {
            ixnoToInvoice ?: return null
            return Gson().toJson(ixnoToInvoice)
        }

        fun fromJson(json: String?): IxnoToInvoice? {
            json ?: return null
            // Parses a single object, not a list. Null input returns null without calling Gson.
            return Gson().fromJson(json, IxnoToInvoice::class.java)
        }
    }

    companion object CREATOR : Parcelable.Creator<IxnoToInvoice> {
        override fun createFromParcel(parcel: Parcel): IxnoToInvoice {
            // The read order follows writeToParcel: a string, two doubles, an int read as a
            // Boolean, four doubles, the list, then two doubles. Any change in this order shifts
            // every later field.
            return IxnoToInvoice(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                // Size followed by the items, without per-item null markers
                parcel.readInt().let { size ->
                    val list = ArrayList<AdjustmentUnderPay>(size)
                    // Each entry's CREATOR reads exactly what that entry's writeToParcel wrote.
                    // With a size of 2, two entries are read and the next double is
                    // adjustmentOverPay. A size of 0 gives an empty list.
                    repeat(size) {
                        list.add(AdjustmentUnderPay.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<IxnoToInvoice?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(invoiceId)
        parcel.writeDouble(price)
        parcel.writeDouble(priceBase)
        // Stored as 1 or 0 for the != 0 check on read.
        parcel.writeInt(if (isDiscounted) 1 else 0)
        parcel.writeDouble(totalShippingPrice)
        parcel.writeDouble(totalShippingPriceBase)
        parcel.writeDouble(adjustment)
        parcel.writeDouble(totalPay)
        // The count comes first so the reader knows how many entries to read. Entries are written
        // directly, with no null markers, which matches the reader.
        parcel.writeInt(adjustmentUnderPay.size)
        for (pay in adjustmentUnderPay) {
            pay.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(adjustmentOverPay)
        parcel.writeDouble(totalRefundCancel)
    }
}
