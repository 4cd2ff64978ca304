/*
 * Holds the priced details of one pickup or drop-off shipment payment and carries them across
 * Android components as a Parcelable. The constructor passes the shared pricing and routing fields
 * up to PaymentDetail, and the subclass adds fees, accounts, pickup data and COD amounts.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, because a
 * Parcel stores no field names, so adding or moving a field means changing both together. isCod
 * and totalIncome are not stored; they are worked out from the stored fields each time they are
 * read.
 */
package com.quavivik.services.consumer.domain.payment.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.shipment.entity.DropShipper
import com.quavivik.services.consumer.domain.shipment.entity.Pickup
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.domain.tariff.TariffServiceType
import java.util.Date

/**
 * Each field marked override is also passed to PaymentDetail's constructor in the positional list
 * after the colon, so that list must stay in the superclass's parameter order.
 */
data class PaymentPickupDetail(
    override val price: Double,
    override val basePrice: Double,
    val discounted: Boolean,
    val quantity: Int,
    val shipmentId: String,
    override val ixnoToId: String = "",
    override val origin: String = "",
    override val destination: String,
    val senderAccount: Account? = null,
    val recipientAccount: Account,
    override val productType: TariffProductType?,
    val serviceType: TariffServiceType?,
    override var shipmentType: ShipmentType?,
    override val createdAt: Date,
    val pickup: Pickup?,
    override val deliveryFee: Double,
    val shippingFee: Double,
    val commoditySurcharge: Double,
    val heavyWeightSurcharge: Double,
    val shippingInsurance: Double,
    override val chargeableWeight: Int,
    override val isBkdAdjustment: Boolean,
    val codValue: Double = 0.0,
    val codFee: Double = 0.0,
    override val isPodOrCodReject: Boolean,
    override val isRerouted: Boolean = false,
    val referencePackage: PaymentReferencePackage? = null,
    override val isRts: Boolean = false,
    override val isNotRejected: Boolean = false,
    val groupId: String = "",
    override val goodsValue: Double = 0.0,
    val paymentMethodType: PaymentMethodType? = null,
    val dropShipper: DropShipper? = null,
    override val isDfod: Boolean = false,
    val favoriteCod: Boolean = false
) : PaymentDetail(price, basePrice, createdAt, shipmentType, deliveryFee, ixnoToId, isBkdAdjustment, isPodOrCodReject, isRerouted, isRts, isNotRejected, origin, destination, chargeableWeight, goodsValue, isDfod, productType) {

    // True only for the two COD shipment types; a null shipmentType gives false.
    val isCod: Boolean
        get() = shipmentType == ShipmentType.DROPOFF_COD || shipmentType == ShipmentType.PICKUP_COD

    /**
     * What the sender receives for a COD shipment: the COD value less the COD fee.
     */
    val totalIncome: Double
        get() = codValue - codFee

    // Writes every field in constructor order; each nullable object is preceded by a 1 or 0 marker
    // int so the reader knows whether an object body follows.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(price)
        parcel.writeDouble(basePrice)
        // Booleans are stored as ints, 1 for true and 0 for false, and are read back as "not
        // zero".
        parcel.writeInt(if (discounted) 1 else 0)
        parcel.writeInt(quantity)
        parcel.writeString(shipmentId)
        parcel.writeString(ixnoToId)
        parcel.writeString(origin)
        parcel.writeString(destination)
        // let runs only for a non-null value, and its block ends in a Unit call, so the elvis
        // branch fires only on null and writes just the 0 marker.
        senderAccount?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // recipientAccount is non-null, so it is written with no marker and read back
        // unconditionally.
        recipientAccount.writeToParcel(parcel, flags)
        productType?.let {
            parcel.writeInt(1)
            // Enums are stored by constant name and rebuilt with valueOf, which throws
            // IllegalArgumentException if the stored name matches no constant.
            parcel.writeString(productType?.name)
        } ?: parcel.writeInt(0)
        serviceType?.let {
            parcel.writeInt(1)
            parcel.writeString(serviceType?.name)
        } ?: parcel.writeInt(0)
        shipmentType?.let {
            parcel.writeInt(1)
            shipmentType?.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // createdAt goes through Java serialization and is cast back to Date on read.
        parcel.writeSerializable(createdAt)
        pickup?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeDouble(deliveryFee)
        parcel.writeDouble(shippingFee)
        parcel.writeDouble(commoditySurcharge)
        parcel.writeDouble(heavyWeightSurcharge)
        parcel.writeDouble(shippingInsurance)
        parcel.writeInt(chargeableWeight)
        parcel.writeInt(if (isBkdAdjustment) 1 else 0)
        parcel.writeDouble(codValue)
        parcel.writeDouble(codFee)
        parcel.writeInt(if (isPodOrCodReject) 1 else 0)
        parcel.writeInt(if (isRerouted) 1 else 0)
        referencePackage?.let { item ->
            parcel.writeInt(1)
            item.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (isRts) 1 else 0)
        parcel.writeInt(if (isNotRejected) 1 else 0)
        parcel.writeString(groupId)
        parcel.writeDouble(goodsValue)
        // paymentMethodType has no marker of its own: writeParcelable records null by itself, and
        // readParcelable uses this class's loader to find the stored class.
        parcel.writeParcelable(paymentMethodType, flags)
        dropShipper?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (isDfod) 1 else 0)
        parcel.writeInt(if (favoriteCod) 1 else 0)
    }

    // Android rebuilds instances through a static field named CREATOR, and naming the companion
    // object CREATOR provides that field.
    companion object CREATOR : Parcelable.Creator<PaymentPickupDetail> {
        /**
         * Named arguments are evaluated in the order they are written, so these reads use up the
         * parcel in the same sequence that writeToParcel filled it. The !! on each string read
         * throws if a null string comes back.
         */
        override fun createFromParcel(parcel: Parcel): PaymentPickupDetail {
            return PaymentPickupDetail(
                price = parcel.readDouble(),
                basePrice = parcel.readDouble(),
                discounted = parcel.readInt() != 0,
                quantity = parcel.readInt(),
                shipmentId = parcel.readString()!!,
                ixnoToId = parcel.readString()!!,
                origin = parcel.readString()!!,
                destination = parcel.readString()!!,
                senderAccount = if (parcel.readInt() != 0) Account.CREATOR.createFromParcel(parcel) else null,
                recipientAccount = Account.CREATOR.createFromParcel(parcel),
                productType = if (parcel.readInt() != 0) TariffProductType.valueOf(parcel.readString()!!) else null,
                serviceType = if (parcel.readInt() != 0) TariffServiceType.valueOf(parcel.readString()!!) else null,
                shipmentType = if (parcel.readInt() != 0) ShipmentType.valueOf(parcel.readString()!!) else null,
                createdAt = parcel.readSerializable() as Date,
                pickup = if (parcel.readInt() != 0) Pickup.CREATOR.createFromParcel(parcel) else null,
                deliveryFee = parcel.readDouble(),
                shippingFee = parcel.readDouble(),
                commoditySurcharge = parcel.readDouble(),
                heavyWeightSurcharge = parcel.readDouble(),
                shippingInsurance = parcel.readDouble(),
                chargeableWeight = parcel.readInt(),
                isBkdAdjustment = parcel.readInt() != 0,
                codValue = parcel.readDouble(),
                codFee = parcel.readDouble(),
                isPodOrCodReject = parcel.readInt() != 0,
                isRerouted = parcel.readInt() != 0,
                referencePackage = if (parcel.readInt() != 0) PaymentReferencePackage.CREATOR.createFromParcel(parcel) else null,
                isRts = parcel.readInt() != 0,
                isNotRejected = parcel.readInt() != 0,
                groupId = parcel.readString()!!,
                goodsValue = parcel.readDouble(),
                paymentMethodType = parcel.readParcelable(PaymentPickupDetail::class.java.classLoader),
                dropShipper = if (parcel.readInt() != 0) DropShipper.CREATOR.createFromParcel(parcel) else null,
                isDfod = parcel.readInt() != 0,
                favoriteCod = parcel.readInt() != 0
            )
        }

        /**
         * Returns a null-filled array of the requested size for the framework to fill; for
         * example, size 3 gives [null, null, null].
         */
        override fun newArray(size: Int): Array<PaymentPickupDetail?> {
            return arrayOfNulls(size)
        }
    }
}
