/*
 * Holds what a shop payment shows: the parties, the addresses, the fees, the product lines and the
 * shipping product type. The discount values are worked out on each read from the product lines
 * and subTotal, not stored. As a Parcelable, its constructor reads fields in the exact order
 * writeToParcel writes them.
 */
package com.quavivik.services.consumer.domain.payment.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType

data class PaymentShop(
  val shipmentId: String,
  val shipmentType: ShipmentType,
  val senderName: String,
  val senderPhoneNumber: String,
  val recipientName: String,
  val recipientPhoneNumber: String,
  val recipientAddress: String,
  val recipientDestination: String,
  val totalAmount: Double,
  val subTotal: Double,
  val deliveryFee: Double,
  val deliveryFeeBase: Double,
  val convenienceFee: Double,
  val note: String,
  val productDetail: List<PaymentShopDetail>,
  val shippingType: TariffProductType
) : Parcelable {
    /**
     * The items' own totals added up: the goods price before any shop discount.
     */
    val originalPrice: Double
        get() = productDetail.sumOf { it.subTotalItem }

    // What the discount took off the original price, never below 0, and that as a percentage of it.
    val discount: Double
        get() = (originalPrice - subTotal).coerceAtLeast(0.0)

    /**
     * For example, line totals of 120 and 80 give an originalPrice of 200, and with a subTotal of
     * 150 the discount is 50, so this is 25.0. With no product lines, 0.0 is returned instead of
     * dividing by zero.
     */
    val discountPercentage: Double
        get() = if (originalPrice > 0.0) discount * 100 / originalPrice else 0.0

    /**
     * Each string is read with !!, so a parcel that holds a null string where a field is expected
     * fails here.
     */
    constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      ShipmentType.valueOf(parcel.readString()!!),
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readDouble(),
      parcel.readDouble(),
      parcel.readDouble(),
      parcel.readDouble(),
      parcel.readDouble(),
      parcel.readString()!!,
      mutableListOf<PaymentShopDetail>().apply {
          // The line count comes first, and then each line is read through
          // PaymentShopDetail.CREATOR with no type header.
          repeat(parcel.readInt()) {
              add(PaymentShopDetail.CREATOR.createFromParcel(parcel))
          }
      },
      TariffProductType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shipmentId)
        shipmentType.writeToParcel(parcel, flags)
        parcel.writeString(senderName)
        parcel.writeString(senderPhoneNumber)
        parcel.writeString(recipientName)
        parcel.writeString(recipientPhoneNumber)
        parcel.writeString(recipientAddress)
        parcel.writeString(recipientDestination)
        parcel.writeDouble(totalAmount)
        parcel.writeDouble(subTotal)
        parcel.writeDouble(deliveryFee)
        parcel.writeDouble(deliveryFeeBase)
        parcel.writeDouble(convenienceFee)
        parcel.writeString(note)
        parcel.writeInt(productDetail.size)
        // Lines are written inline without class information, which matches the CREATOR reads in
        // the constructor.
        productDetail.forEach { it.writeToParcel(parcel, flags) }
        // shippingType is written as its name, and valueOf on the read side throws
        // IllegalArgumentException if no TariffProductType constant has that name.
        parcel.writeString(shippingType.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentShop> {
        override fun createFromParcel(parcel: Parcel): PaymentShop {
            return PaymentShop(parcel)
        }

        override fun newArray(size: Int): Array<PaymentShop?> {
            return arrayOfNulls(size)
        }
    }
}
