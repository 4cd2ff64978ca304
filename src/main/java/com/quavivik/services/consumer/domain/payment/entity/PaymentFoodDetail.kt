/*
 * Holds the payment details of one shipment: prices, quantity, shipment id, sender and recipient
 * accounts, tariff types, an optional pickup and a list of shop items. The shared fields are also
 * passed to the PaymentDetail superclass. The object moves between Android components as a Parcel.
 * writeToParcel writes every field in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order. Nullable fields are written as a 0/1 presence marker followed by the value.
 * The items list is written as a count followed by each item.
 */
package com.quavivik.services.consumer.domain.payment.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.shipment.entity.Pickup
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.shipment.entity.ShopItem
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.domain.tariff.TariffServiceType
import java.util.Date
import kotlinx.parcelize.parcelableCreator

class PaymentFoodDetail(
    override val price: Double,
    override val basePrice: Double,
    val discounted: Boolean,
    val quantity: Int,
    val shipmentId: String,
    override val ixnoToId: String,
    override val origin: String,
    override val destination: String,
    val senderAccount: Account,
    val recipientAccount: Account,
    override val productType: TariffProductType?,
    val serviceType: TariffServiceType?,
    override var shipmentType: ShipmentType?,
    override val createdAt: Date,
    val pickup: Pickup?,
    val items: List<ShopItem>,
    override val deliveryFee: Double,
    override val isBkdAdjustment: Boolean,
    override val isPodOrCodReject: Boolean = false,
    override val isRerouted: Boolean = false,
    override val isRts: Boolean = false,
    override val isNotRejected: Boolean = false,
    override val chargeableWeight: Int = 0,
    override val goodsValue: Double = 0.0,
    override val isDfod: Boolean = false
) : PaymentDetail(
    price = price,
    basePrice = basePrice,
    createdAt = createdAt,
    shipmentType = shipmentType,
    deliveryFee = deliveryFee,
    isBkdAdjustment = isBkdAdjustment,
    ixnoToId = ixnoToId,
    isPodOrCodReject = isPodOrCodReject,
    isRerouted = isRerouted,
    isRts = isRts,
    isNotRejected = isNotRejected,
    origin = origin,
    destination = destination,
    chargeableWeight = chargeableWeight,
    goodsValue = goodsValue,
    productType = productType,
    isDfod = isDfod
), Parcelable {

    // The order of the writes here is the parcel format. Any field that is added, removed or moved
    // must be changed the same way in createFromParcel. Otherwise every later read is shifted and
    // returns the wrong values or throws.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(price)
        parcel.writeDouble(basePrice)
        // Booleans are stored as 1 or 0. The reader treats any non-zero int as true.
        parcel.writeInt(if (discounted) 1 else 0)
        parcel.writeInt(quantity)
        parcel.writeString(shipmentId)
        parcel.writeString(ixnoToId)
        parcel.writeString(origin)
        parcel.writeString(destination)
        // The accounts are written inline with no presence marker, so they must be non-null. They
        // are read back through Account.CREATOR.
        senderAccount.writeToParcel(parcel, flags)
        recipientAccount.writeToParcel(parcel, flags)
        // A null enum is written as 0 alone. A non-null enum is written as 1 followed by the
        // constant's name. The reader rebuilds it with valueOf, which throws
        // IllegalArgumentException if that name is not a constant of the enum.
        if (productType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(productType.name)
        }
        if (serviceType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(serviceType.name)
        }
        // shipmentType is an overridable var, so Kotlin cannot smart-cast it after the null check.
        // Copying it into a local val makes the check and the write use the same value.
        val currentShipmentType = shipmentType
        if (currentShipmentType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentShipmentType.writeToParcel(parcel, flags)
        }
        // createdAt goes through Java serialization, and the reader casts the result back to Date.
        parcel.writeSerializable(createdAt)
        if (pickup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pickup.writeToParcel(parcel, flags)
        }
        // The count comes first so the reader knows how many ShopItem records follow. For example,
        // three items write 3 and then three item records. An empty list writes only 0.
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(deliveryFee)
        parcel.writeInt(if (isBkdAdjustment) 1 else 0)
        parcel.writeInt(if (isPodOrCodReject) 1 else 0)
        parcel.writeInt(if (isRerouted) 1 else 0)
        parcel.writeInt(if (isRts) 1 else 0)
        parcel.writeInt(if (isNotRejected) 1 else 0)
        parcel.writeInt(chargeableWeight)
        parcel.writeDouble(goodsValue)
        parcel.writeInt(if (isDfod) 1 else 0)
    }

    // Android finds this companion by its CREATOR name when it unparcels a PaymentFoodDetail.
    companion object CREATOR : Parcelable.Creator<PaymentFoodDetail> {
        override fun createFromParcel(parcel: Parcel): PaymentFoodDetail {
            // Named arguments are evaluated in source order, so the reads happen in the same order
            // as the writes in writeToParcel. Each !! on readString throws NullPointerException if
            // a null string was parcelled.
            return PaymentFoodDetail(
                price = parcel.readDouble(),
                basePrice = parcel.readDouble(),
                discounted = parcel.readInt() != 0,
                quantity = parcel.readInt(),
                shipmentId = parcel.readString()!!,
                ixnoToId = parcel.readString()!!,
                origin = parcel.readString()!!,
                destination = parcel.readString()!!,
                senderAccount = Account.CREATOR.createFromParcel(parcel),
                recipientAccount = Account.CREATOR.createFromParcel(parcel),
                productType = if (parcel.readInt() == 0) {
                    null
                } else {
                    TariffProductType.valueOf(parcel.readString()!!)
                },
                serviceType = if (parcel.readInt() == 0) {
                    null
                } else {
                    TariffServiceType.valueOf(parcel.readString()!!)
                },
                shipmentType = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Gets ShipmentType's Parcelable.Creator, which reads the layout that
                    // ShipmentType.writeToParcel produced.
                    parcelableCreator<ShipmentType>().createFromParcel(parcel)
                },
                createdAt = parcel.readSerializable() as Date,
                pickup = if (parcel.readInt() == 0) {
                    null
                } else {
                    Pickup.CREATOR.createFromParcel(parcel)
                },
                items = MutableList(parcel.readInt()) {
                    parcelableCreator<ShopItem>().createFromParcel(parcel)
                },
                deliveryFee = parcel.readDouble(),
                isBkdAdjustment = parcel.readInt() != 0,
                isPodOrCodReject = parcel.readInt() != 0,
                isRerouted = parcel.readInt() != 0,
                isRts = parcel.readInt() != 0,
                isNotRejected = parcel.readInt() != 0,
                chargeableWeight = parcel.readInt(),
                goodsValue = parcel.readDouble(),
                isDfod = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PaymentFoodDetail?> {
            return arrayOfNulls(size)
        }
    }
}
