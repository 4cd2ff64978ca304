/*
 * A pickup package with a hand-written Parcelable. The secondary constructor reads 25 values and
 * writeToParcel writes the same 25 in the same order. Nullable numbers go through writeValue and
 * readValue, which store a type tag, so a null survives the round trip. The product type travels
 * as its enum name. Only otherCommodities and commodityName are non-null, and the reader asserts
 * them with !!. Adding, removing or reordering a field means changing both sides together;
 * otherwise every later read lands on the wrong value.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.tariff.TariffProductType

/**
 * One package of a pickup: its receiver, weight, product type, the rates that make up its price,
 * and the package id. Nullable fields keep the response's nullability.
 */
data class DetailPackage(
    val recipientName: String?,
    val recipientPhoneNumber: String?,
    val address: String?,
    val destination: String?,
    val pieces: Int?,
    val grossWeight: Double?,
    val productType: TariffProductType?,
    val isInsurance: Boolean?,
    val goodsValue: Double?,
    val estimatePrice: Double?,
    val shipmentCategoryId: Long?,
    val commoditySurchargeRate: Double?,
    val heavyWeightSurchargeRate: Double?,
    val insuranceRate: Double?,
    val publishRate: Double?,
    val forwardRate: Double?,
    val shippingSurchargeRate: Double?,
    val woodPackingRate: Double?,
    val price: Double?,
    val priceBase: Double?,
    val shippingFee: Double?,
    val packageId: String?,
    val origin: String?,
    val otherCommodities: String,
    val commodityName: String,
) : Parcelable {

    /**
     * Reads four strings, then the Int, Double, product type, Boolean, two Doubles, the Long, ten
     * rate and price Doubles, and finally four strings. readValue returns null when null was
     * written, which is why each nullable number is cast with as T?.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readString()?.let { TariffProductType.valueOf(it) },
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Long::class.java.classLoader) as Long?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
    )

    /**
     * Writes every field in constructor order, as the Parcel constructor reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recipientName)
        parcel.writeString(recipientPhoneNumber)
        parcel.writeString(address)
        parcel.writeString(destination)
        // writeValue rather than writeInt, so a null pieces value is kept as null instead of
        // needing a placeholder number.
        parcel.writeValue(pieces)
        parcel.writeValue(grossWeight)
        // A null product type writes a null string, and the reader's let then skips valueOf. A
        // non-null type is restored with TariffProductType.valueOf by its name.
        parcel.writeString(productType?.name)
        parcel.writeValue(isInsurance)
        parcel.writeValue(goodsValue)
        parcel.writeValue(estimatePrice)
        // The Long id is boxed and tagged, so the reader's cast to Long? matches.
        parcel.writeValue(shipmentCategoryId)
        parcel.writeValue(commoditySurchargeRate)
        parcel.writeValue(heavyWeightSurchargeRate)
        parcel.writeValue(insuranceRate)
        parcel.writeValue(publishRate)
        parcel.writeValue(forwardRate)
        parcel.writeValue(shippingSurchargeRate)
        parcel.writeValue(woodPackingRate)
        parcel.writeValue(price)
        parcel.writeValue(priceBase)
        parcel.writeValue(shippingFee)
        parcel.writeString(packageId)
        parcel.writeString(origin)
        // These last two strings are non-null, so the reader's !! never meets a null written here.
        parcel.writeString(otherCommodities)
        parcel.writeString(commodityName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailPackage> = object : Parcelable.Creator<DetailPackage> {
            override fun createFromParcel(parcel: Parcel): DetailPackage = DetailPackage(parcel)

            override fun newArray(size: Int): Array<DetailPackage?> = arrayOfNulls(size)
        }
    }
}
