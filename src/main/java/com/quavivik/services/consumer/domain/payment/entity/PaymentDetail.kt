/*
 * Carries a shipment payment's prices, creation date, delivery fee, status flags, route,
 * chargeable weight, goods value and optional shipment and product types, and passes them between
 * components as a Parcelable. The class and its properties are open, so subclasses can override
 * values. Parcel reads follow writeToParcel slot for slot. Nullable enums are preceded by a
 * presence Int, and Booleans are stored as 1 or 0. isCodRetail is derived from shipmentType and is
 * not written to the parcel.
 */
package com.quavivik.services.consumer.domain.payment.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import java.util.Date

open class PaymentDetail(
    open val price: Double,
    open val basePrice: Double,
    open val createdAt: Date,
    open var shipmentType: ShipmentType?,
    open val deliveryFee: Double,
    open val ixnoToId: String,
    open val isBkdAdjustment: Boolean,
    open val isPodOrCodReject: Boolean,
    open val isRerouted: Boolean,
    open val isRts: Boolean,
    open val isNotRejected: Boolean,
    open val origin: String,
    open val destination: String,
    open val chargeableWeight: Int,
    open val goodsValue: Double,
    open val isDfod: Boolean,
    open val productType: TariffProductType?,
) : Parcelable {

    /**
     * Date comes back through Java serialization, and the cast throws ClassCastException if the
     * slot holds another type. For the two enums, valueOf throws IllegalArgumentException when the
     * stored name matches no constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readSerializable() as Date,
        if (parcel.readInt() != 0) ShipmentType.valueOf(parcel.readString()!!) else null,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) TariffProductType.valueOf(parcel.readString()!!) else null,
    )

    /**
     * A COD parcel handed in over the counter, that is a COD drop-off.
     */
    val isCodRetail: Boolean
        get() = shipmentType == ShipmentType.DROPOFF_COD

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(price)
        parcel.writeDouble(basePrice)
        parcel.writeSerializable(createdAt)
        // The elvis branch runs only when shipmentType is null, because let returns the Unit from
        // writeToParcel. A present value writes 1 followed by the ShipmentType's own parcel
        // output.
        shipmentType?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeDouble(deliveryFee)
        parcel.writeString(ixnoToId)
        // Each flag is written as 1 or 0, and the constructor reads any non-zero value as true.
        parcel.writeInt(if (isBkdAdjustment) 1 else 0)
        parcel.writeInt(if (isPodOrCodReject) 1 else 0)
        parcel.writeInt(if (isRerouted) 1 else 0)
        parcel.writeInt(if (isRts) 1 else 0)
        parcel.writeInt(if (isNotRejected) 1 else 0)
        parcel.writeString(origin)
        parcel.writeString(destination)
        parcel.writeInt(chargeableWeight)
        parcel.writeDouble(goodsValue)
        parcel.writeInt(if (isDfod) 1 else 0)
        // A present productType writes 1 and then its enum name, for example 1 followed by the
        // constant's name, which the constructor passes to valueOf. A null productType writes only
        // 0.
        productType?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
    }

    /**
     * createFromParcel always builds a plain PaymentDetail, so a subclass instance written to a
     * parcel is read back as the base class.
     */
    companion object CREATOR : Parcelable.Creator<PaymentDetail> {

        override fun createFromParcel(parcel: Parcel): PaymentDetail {
            return PaymentDetail(parcel)
        }

        override fun newArray(size: Int): Array<PaymentDetail?> {
            return arrayOfNulls(size)
        }
    }
}
