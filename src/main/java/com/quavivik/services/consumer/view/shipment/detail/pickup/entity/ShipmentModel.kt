/*
 * Holds one shipment's details for the pickup detail view and copies them into and out of an
 * Android Parcel by hand. writeToParcel writes every field in one fixed order, and
 * ShipmentModelCreator reads them back in exactly that order, so any field added, removed or moved
 * must change in both places together. Each nullable object is preceded by an int marker, 0 for
 * absent and 1 for present, and each list is preceded by its size. The mutable nearbyPcu travels
 * through the parcel like the other fields.
 */
package com.quavivik.services.consumer.view.shipment.detail.pickup.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.account.entity.Courier
import com.quavivik.services.consumer.domain.shipment.entity.DetailPackage
import com.quavivik.services.consumer.domain.shipment.entity.MerchantInfo
import com.quavivik.services.consumer.domain.shipment.entity.QuataVo
import com.quavivik.services.consumer.domain.shipment.entity.Pickup
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTix
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.shipment.entity.ShopItem
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import java.util.ArrayList
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class ShipmentModel(
    val shipmentId: String,
    val shipmentType: ShipmentType,
    val customerId: Long,
    val quantity: Int,
    val deliveryFee: Double,
    val convenienceFee: Double,
    val recipient: Account?,
    val createdAt: Date,
    val expiredAt: Date?,
    val pickup: Pickup?,
    val shipmentHistories: List<TalvoTix>,
    val commerceItems: List<ShopItem>,
    val courier: Courier?,
    val merchantInfo: MerchantInfo?,
    val detailPackages: List<DetailPackage>?,
    val groupId: String? = null,
    val shippingType: TariffProductType?,
    val courierId: Long,
    val courierName: String,
    val ratingIsSubmitted: Boolean,
    var nearbyPcu: QuataVo? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShipmentModel> = ShipmentModelCreator()
    }

    /**
     * Returning 0 declares that the flattened data holds no special objects such as file
     * descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(shipmentId)
        shipmentType.writeToParcel(out, flags)
        out.writeLong(customerId)
        out.writeInt(quantity)
        out.writeDouble(deliveryFee)
        out.writeDouble(convenienceFee)
        // The reader checks this marker before calling Account.CREATOR, so the object's bytes
        // follow only when 1 was written.
        if (recipient == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            recipient.writeToParcel(out, flags)
        }
        // Both dates go through Java serialization, so a null expiredAt is written as a null value
        // and is read back as null.
        out.writeSerializable(createdAt)
        out.writeSerializable(expiredAt)
        if (pickup == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            pickup.writeToParcel(out, flags)
        }
        // The count comes before the elements so the reader knows how many records to read, for
        // example 2 followed by two TalvoTix records.
        out.writeInt(shipmentHistories.size)
        for (sh in shipmentHistories) sh.writeToParcel(out, flags)
        out.writeInt(commerceItems.size)
        for (ci in commerceItems) ci.writeToParcel(out, flags)
        if (courier == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            courier.writeToParcel(out, flags)
        }
        if (merchantInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            merchantInfo.writeToParcel(out, flags)
        }
        // The outer marker keeps null apart from empty: null writes only 0, while an empty list
        // writes 1 and then a size of 0.
        if (detailPackages == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(detailPackages.size)
            for (dp in detailPackages) dp.writeToParcel(out, flags)
        }
        out.writeString(groupId)
        if (shippingType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum is stored by its constant name and restored with TariffProductType.valueOf,
            // so a name the enum no longer has makes reading throw.
            out.writeString(shippingType.name)
        }
        out.writeLong(courierId)
        out.writeString(courierName)
        // The boolean is written as 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (ratingIsSubmitted) 1 else 0)
        // nearbyPcu is a var, so it is copied into a local before the null check to allow the
        // smart cast that the other nullable fields get directly.
        val pos = nearbyPcu
        if (pos == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            pos.writeToParcel(out, flags)
        }
    }

    class ShipmentModelCreator : Parcelable.Creator<ShipmentModel> {
        override fun createFromParcel(parcel: Parcel): ShipmentModel {
            // The !! relies on the writer, which always writes this non-null id.
            val shipmentId = parcel.readString()!!
            // ShipmentType is read with the kotlinx.parcelize creator to mirror
            // shipmentType.writeToParcel.
            val shipmentType = parcelableCreator<ShipmentType>().createFromParcel(parcel)
            val customerId = parcel.readLong()
            val quantity = parcel.readInt()
            val deliveryFee = parcel.readDouble()
            val convenienceFee = parcel.readDouble()
            val recipient = if (parcel.readInt() == 0) null else Account.CREATOR.createFromParcel(parcel)
            val createdAt = parcel.readSerializable() as Date
            val expiredAt = parcel.readSerializable() as Date?
            val pickup = if (parcel.readInt() == 0) null else Pickup.CREATOR.createFromParcel(parcel)
            val shipmentHistoriesSize = parcel.readInt()
            // The list is created with the read count as its capacity and then filled with exactly
            // that many records.
            val historyList = ArrayList<TalvoTix>(shipmentHistoriesSize).apply {
                repeat(shipmentHistoriesSize) {
                    add(TalvoTix.CREATOR.createFromParcel(parcel))
                }
            }
            val commerceItemsSize = parcel.readInt()
            val commerceItemsList = ArrayList<ShopItem>(commerceItemsSize).apply {
                repeat(commerceItemsSize) {
                    add(parcelableCreator<ShopItem>().createFromParcel(parcel))
                }
            }
            val courier = if (parcel.readInt() == 0) null else Courier.CREATOR.createFromParcel(parcel)
            val merchantInfo = if (parcel.readInt() == 0) null else MerchantInfo.CREATOR.createFromParcel(parcel)
            val detailPackages =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val detailPackagesSize = parcel.readInt()
                    ArrayList<DetailPackage>(detailPackagesSize).apply {
                        repeat(detailPackagesSize) {
                            add(DetailPackage.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            val groupId = parcel.readString()
            val shippingType =
                if (parcel.readInt() == 0) null else TariffProductType.valueOf(parcel.readString()!!)
            val courierId = parcel.readLong()
            val courierName = parcel.readString()!!
            val ratingStatus = parcel.readInt() != 0
            val nearbyPcu = if (parcel.readInt() == 0) null else QuataVo.CREATOR.createFromParcel(parcel)

            // Arguments are passed by position in constructor order, so groupId is set explicitly
            // rather than taking its null default.
            return ShipmentModel(
                shipmentId,
                shipmentType,
                customerId,
                quantity,
                deliveryFee,
                convenienceFee,
                recipient,
                createdAt,
                expiredAt,
                pickup,
                historyList,
                commerceItemsList,
                courier,
                merchantInfo,
                detailPackages,
                groupId,
                shippingType,
                courierId,
                courierName,
                ratingStatus,
                nearbyPcu
            )
        }

        /**
         * Android uses this to make typed arrays when unparceling arrays of ShipmentModel, and
         * every slot starts as null.
         */
        override fun newArray(size: Int): Array<ShipmentModel?> {
            return arrayOfNulls(size)
        }
    }
}
