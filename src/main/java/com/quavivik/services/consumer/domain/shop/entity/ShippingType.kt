/*
 * Describes one shipping option, with its tariff type, estimate, fees and embargo flag. It
 * flattens the option into a Parcel field by field in declaration order, and the parcel
 * constructor reads the fields back in that order.
 */
package com.quavivik.services.consumer.domain.shop.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.tariff.TariffProductType

data class ShippingType(
    val serviceType: TariffProductType,
    val estimateInDays: String = "",
    val deliveryFee: Double = 0.0,
    val totalAmount: Double = 0.0,
    val isEmbargo: Boolean = false
) : Parcelable {
    /**
     * The enum is stored by name, so valueOf throws if the name matches no current constant, and a
     * null string fails at the !! check.
     */
    constructor(parcel: Parcel) : this(
        TariffProductType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceType.name)
        parcel.writeString(estimateInDays)
        parcel.writeDouble(deliveryFee)
        parcel.writeDouble(totalAmount)
        parcel.writeInt(isEmbargo.let { if (it) 1 else 0 })
    }

    companion object CREATOR : Parcelable.Creator<ShippingType> {
        override fun createFromParcel(parcel: Parcel): ShippingType = ShippingType(parcel)

        override fun newArray(size: Int): Array<ShippingType?> = arrayOfNulls(size)
    }
}
