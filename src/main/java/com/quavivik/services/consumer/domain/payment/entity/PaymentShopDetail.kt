/*
 * One product line of a shop payment: the id, name, quantity and line total that PaymentShop adds
 * up into its originalPrice.
 */
package com.quavivik.services.consumer.domain.payment.entity

import android.os.Parcel
import android.os.Parcelable

data class PaymentShopDetail(
  val productId: String,
  val productName: String,
  val quantity: Int,
  val subTotalItem: Double
) : Parcelable {
    constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readInt(),
      parcel.readDouble()
    )

    /**
     * The field order must match the Parcel constructor above, and PaymentShop writes these fields
     * inline, so a new field has to be added in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeInt(quantity)
        parcel.writeDouble(subTotalItem)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentShopDetail> {
        override fun createFromParcel(parcel: Parcel): PaymentShopDetail {
            return PaymentShopDetail(parcel)
        }

        override fun newArray(size: Int): Array<PaymentShopDetail?> {
            return arrayOfNulls(size)
        }
    }
}
