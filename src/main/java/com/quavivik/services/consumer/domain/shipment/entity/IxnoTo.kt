/*
 * Carries one shipment's full detail record and moves it between Android components as a
 * Parcelable. writeToParcel writes every field in one fixed order, and CREATOR.createFromParcel
 * reads them back in that same order and passes them positionally to the constructor. Both sides
 * must therefore change together: adding, dropping or reordering a field on one side shifts every
 * later read. Nullable objects and enums are preceded by an int flag (0 for null, 1 for present),
 * enums travel as their name, booleans as 1 or 0, lists as a size followed by the items, and
 * nested objects write themselves into the same parcel.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.domain.tariff.TariffServiceType
import java.util.Date
import kotlinx.parcelize.parcelableCreator

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the var
 * fields updateAt, estimatedDepartureDate, estimatedArrivalDate, keyword and shipmentType, so
 * reassigning one of them changes the object's hash.
 */
data class IxnoTo(
    val id: String,
    val shipmentId: String,
    val originAddress: String,
    val destinationAddress: String,
    val senderAccount: Account,
    val recipientAccount: Account,
    val productType: String?,
    val serviceType: TariffServiceType?,
    val quantity: Int,
    val grossWeight: Double,
    val volumeWeight: Double,
    val chargeableWeight: Double,
    val publishRate: Double,
    val forwardRate: Double,
    val shippingSurchargeRate: Double,
    val commoditySurchargeRate: Double,
    val heavyWeightSurchargeRate: Double,
    val isCod: Boolean,
    val isWoodPacked: Boolean,
    val insuranceRate: Double,
    val hasInsurance: Boolean,
    val goodsValue: Double,
    val codValue: Double,
    val codFee: Double,
    val isManual: Boolean,
    val createdAt: Date,
    val commerceItems: List<ShopItem>,
    val shipmentHistories: List<TalvoTix>,
    val invoice: IxnoToInvoice?,
    val isClaimAble: Boolean,
    val customerId: Long,
    var updateAt: Date,
    var estimatedDepartureDate: String,
    var estimatedArrivalDate: String,
    var keyword: String = "",
    var shipmentType: ShipmentType?,
    val paymentStatus: PaymentStatus?,
    val isRedeemPoint: Boolean = false,
    val redeemData: RedeemPoint? = null,
    val groupId: String? = null,
    val availableClaims: List<AvailableClaim>? = null,
    val packageCodReject: String?,
    val shippingType: TariffProductType?,
    val arrivalEstimatedDateRange: String?,
    val referencePackageId: String?,
    val referencePackageIds: List<String>,
    val isAllowReorder: Boolean,
    val ratingPickupShipment: RatingPickupShipment? = null,
    val isDfod: Boolean? = null,
    val shipment: Shipment? = null,
    val agent: Agent? = null,
    val potentialDfodFree: Boolean = false,
    val pickupBoosterStatus: String = "",
    val pickupLateStatus: Boolean = false,
    val subscriptionMe: SubscriptionMe? = null
) : Parcelable {
    // Inside with(out), the bare write calls and the `this` passed to nested writeToParcel calls
    // both refer to out, so every field lands in the same parcel in sequence.
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // These four strings are non-null here, and the reader unwraps them with !!, so a parcel
        // holding null at any of these positions throws on read.
        writeString(id)
        writeString(shipmentId)
        writeString(originAddress)
        writeString(destinationAddress)
        // Accounts are non-nullable, so no presence flag is written; the reader calls
        // Account.CREATOR directly at the matching position.
        senderAccount.writeToParcel(out, flags)
        recipientAccount.writeToParcel(out, flags)
        // writeString accepts null itself, so productType needs no separate flag; readString
        // returns the same null on the other side.
        writeString(productType)
        // A null serviceType writes only 0. A value such as X writes 1 and then the string "X",
        // which the reader turns back with TariffServiceType.valueOf.
        if (serviceType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(serviceType.name)
        }
        writeInt(quantity)
        writeDouble(grossWeight)
        writeDouble(volumeWeight)
        writeDouble(chargeableWeight)
        writeDouble(publishRate)
        writeDouble(forwardRate)
        writeDouble(shippingSurchargeRate)
        writeDouble(commoditySurchargeRate)
        writeDouble(heavyWeightSurchargeRate)
        // Booleans are stored as ints, and the reader treats any non-zero value as true.
        writeInt(if (isCod) 1 else 0)
        writeInt(if (isWoodPacked) 1 else 0)
        writeDouble(insuranceRate)
        writeInt(if (hasInsurance) 1 else 0)
        writeDouble(goodsValue)
        writeDouble(codValue)
        writeDouble(codFee)
        writeInt(if (isManual) 1 else 0)
        // The Date goes in as a Serializable, and the reader casts readSerializable back to Date.
        writeSerializable(createdAt)
        // The size is written before the items. With two items this writes 2 followed by both
        // entries, and the reader's (0 until readInt()).map loop runs twice.
        writeInt(commerceItems.size)
        commerceItems.forEach {
            it.writeToParcel(this, flags)
        }
        writeInt(shipmentHistories.size)
        shipmentHistories.forEach {
            it.writeToParcel(this, flags)
        }
        if (invoice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            invoice.writeToParcel(this, flags)
        }
        writeInt(if (isClaimAble) 1 else 0)
        writeLong(customerId)
        writeSerializable(updateAt)
        writeString(estimatedDepartureDate)
        writeString(estimatedArrivalDate)
        writeString(keyword)
        // The property is copied to a local because shipmentType is a var, and Kotlin does not
        // smart-cast a mutable property after a null check.
        val type = shipmentType
        if (type == null) {
            writeInt(0)
        } else {
            writeInt(1)
            type.writeToParcel(this, flags)
        }
        if (paymentStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(paymentStatus.name)
        }
        writeInt(if (isRedeemPoint) 1 else 0)
        if (redeemData == null) {
            writeInt(0)
        } else {
            writeInt(1)
            redeemData.writeToParcel(this, flags)
        }
        writeString(groupId)
        // Null and empty stay distinct: null writes 0, while an empty list writes 1 and then 0.
        // The reader reads the flag first and the count second.
        if (availableClaims == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(availableClaims.size)
            availableClaims.forEach {
                it.writeToParcel(this, flags)
            }
        }
        writeString(packageCodReject)
        if (shippingType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(shippingType.name)
        }
        writeString(arrivalEstimatedDateRange)
        writeString(referencePackageId)
        // The list is non-nullable, and the reader unwraps createStringArrayList with !!.
        writeStringList(referencePackageIds)
        writeInt(if (isAllowReorder) 1 else 0)
        if (ratingPickupShipment == null) {
            writeInt(0)
        } else {
            writeInt(1)
            ratingPickupShipment.writeToParcel(this, flags)
        }
        // The nullable Boolean takes three encodings: null writes 0, true writes 1 then 1, and
        // false writes 1 then 0.
        if (isDfod == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isDfod) 1 else 0)
        }
        if (shipment == null) {
            writeInt(0)
        } else {
            writeInt(1)
            shipment.writeToParcel(this, flags)
        }
        if (agent == null) {
            writeInt(0)
        } else {
            writeInt(1)
            agent.writeToParcel(this, flags)
        }
        writeInt(if (potentialDfodFree) 1 else 0)
        // The field defaults to an empty string and is never null, which matches the reader's
        // readString()!!.
        writeString(pickupBoosterStatus)
        writeInt(if (pickupLateStatus) 1 else 0)
        // This is the last value in the parcel, so any new field must be appended after it on both
        // sides, or the positions must be realigned everywhere.
        if (subscriptionMe == null) {
            writeInt(0)
        } else {
            writeInt(1)
            subscriptionMe.writeToParcel(this, flags)
        }
    }

    // Returns 0, so no special contents such as file descriptors are flagged for this object.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IxnoTo> = object : Parcelable.Creator<IxnoTo> {
            // Each argument reads the next value from the parcel, so their order here must mirror
            // writeToParcel exactly; Kotlin evaluates arguments left to right, which keeps the
            // reads in sequence.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                IxnoTo(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    Account.CREATOR.createFromParcel(parcel),
                    Account.CREATOR.createFromParcel(parcel),
                    readString(),
                    if (readInt() == 0) null else TariffServiceType.valueOf(
                        readString()!!
                    ),
                    readInt(),
                    readDouble(),
                    readDouble(),
                    readDouble(),
                    readDouble(),
                    readDouble(),
                    readDouble(),
                    readDouble(),
                    readDouble(),
                    readInt() != 0,
                    readInt() != 0,
                    readDouble(),
                    readInt() != 0,
                    readDouble(),
                    readDouble(),
                    readDouble(),
                    readInt() != 0,
                    readSerializable() as Date,
                    (0 until readInt()).map {
                        // ShopItem's creator is obtained through kotlinx.parcelize's
                        // parcelableCreator rather than through a CREATOR reference; it still
                        // reads from the same parcel position.
                        parcelableCreator<ShopItem>().createFromParcel(parcel)
                    },
                    (0 until readInt()).map {
                        TalvoTix.CREATOR.createFromParcel(parcel)
                    },
                    if (readInt() == 0) null else IxnoToInvoice.CREATOR.createFromParcel(
                        parcel
                    ),
                    readInt() != 0,
                    readLong(),
                    readSerializable() as Date,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    if (readInt() == 0) null else parcelableCreator<ShipmentType>().createFromParcel(
                        parcel
                    ),
                    if (readInt() == 0) null else PaymentStatus.valueOf(
                        readString()!!
                    ),
                    readInt() != 0,
                    if (readInt() == 0) null else RedeemPoint.CREATOR.createFromParcel(
                        parcel
                    ),
                    readString(),
                    if (readInt() == 0) null else (0 until readInt()).map {
                        // The outer readInt consumes the presence flag, and only when it is
                        // non-zero does the inner readInt consume the item count.
                        AvailableClaim.CREATOR.createFromParcel(parcel)
                    },
                    readString(),
                    if (readInt() == 0) null else TariffProductType.valueOf(
                        readString()!!
                    ),
                    readString(),
                    readString(),
                    createStringArrayList()!!,
                    readInt() != 0,
                    if (readInt() == 0) null else RatingPickupShipment.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (readInt() == 0) null else readInt() != 0,
                    if (readInt() == 0) null else Shipment.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else Agent.CREATOR.createFromParcel(parcel),
                    readInt() != 0,
                    readString()!!,
                    readInt() != 0,
                    if (readInt() == 0) null else SubscriptionMe.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }

            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // requires when Android unparcels typed arrays.
            override fun newArray(size: Int): Array<IxnoTo?> = arrayOfNulls(size)
        }
    }
}
