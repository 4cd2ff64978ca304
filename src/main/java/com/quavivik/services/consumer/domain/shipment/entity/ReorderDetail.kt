/*
 * Holds the details of an earlier shipment so it can be placed again. It turns them into a
 * ShipmentData for the order flow and writes and reads itself by hand through an Android Parcel.
 * buildShipmentData copies the recipient into a ReceiverData and the package fields into a
 * PackageData, and marks both as valid. writeToParcel and CREATOR.createFromParcel must visit the
 * fields in exactly the same order, with an int flag before each nullable value. A field added to
 * one must therefore be added at the same position in the other.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import app.util.orZero
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.common.extensions.toTitleCase
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

data class ReorderDetail(

    val recipient: ReorderReceiverDetail,
    val sender: ReorderSenderDetail,

    // Shipment Details
    val origin: String,
    val isValidOrigin: Boolean,
    val destination: String,
    val quantity: Int,
    val weight: Double,
    val length: Double,
    val width: Double,
    val height: Double,
    val commodity: CommodityDetail,
    val isInsurance: Boolean,
    val goodsValue: Double,
    val codValue: Double,
    val productType: TariffProductType,
    val latitude: Double,
    val longitude: Double,
    val isDfod: Boolean,

    var shipmentType: ShipmentType? = null,

    var packageId: String = "",
    val agentDropOffId: Long?,
    val pickupBoosterAmount: Int

) : Parcelable {

    fun buildShipmentData(
        routeId: Long?,
        isBossPackActive: Boolean = false,
        isUsingReorder: Boolean = false
    ): ShipmentData {

        val receiverName = recipient.name
        val receiverPhone = recipient.phone

        val destinationName = this@ReorderDetail.destination.toTitleCase()
        val receiverAddress = recipient.address

        val receiverData = ReceiverData(
            name = receiverName,
            phone = receiverPhone,
            routeId = routeId.orZero(),
            route = destinationName,
            address = receiverAddress,
            isFilledBefore = true,
        )

        val defaultCommodityId = this@ReorderDetail.commodity.id
        val defaultCommodityName = this@ReorderDetail.commodity.name

        // When isUsingReorder is true, takeIf yields null and the stored productType is kept as it
        // is. Otherwise the type is matched to the BossPack state, so ONEPACK with
        // isBossPackActive true becomes BOSSPACK.
        val expectedProductType = resolveProductType(this@ReorderDetail.productType, isBossPackActive).takeIf {
            !isUsingReorder
        } ?: this@ReorderDetail.productType

        // Each value keeps its own amount when positive. When only one is positive, both take that
        // one.
        val expectedGoodsValue = if (this.goodsValue > 0) this.goodsValue else this.codValue
        // toLong drops the fraction toward zero, so 1500.75 becomes 1500. When neither value is
        // positive, each one takes the other's amount, so 0 and 0 stay 0.
        val goodsValueLong = expectedGoodsValue.toLong()

        val expectedCodVal = if (this.codValue > 0) this.codValue else this.goodsValue

        val codValLong = expectedCodVal.toLong()

        val packageData = PackageData(
            categoryId = defaultCommodityId,
            categoryName = defaultCommodityName,
            productType = expectedProductType,
            quantity = this@ReorderDetail.quantity,
            weight = this@ReorderDetail.weight,
            width = this@ReorderDetail.width,
            height = this@ReorderDetail.height,
            length = this@ReorderDetail.length,
            content = this@ReorderDetail.commodity.otherCommodityDetail,
            isInsured = isInsurance,
            isValid = true,
            goodsValue = goodsValueLong,
            codValue = codValLong
        )

        return ShipmentData(
            receiverData = receiverData,
            packageData = packageData,
            packageDataValid = true,
            receiverDataValid = true
        )
    }

    /**
     * Maps only between ONEPACK and BOSSPACK so that the type agrees with whether BossPack is
     * active. Any other type passes through unchanged, and the result is never null.
     */
    fun resolveProductType(
        selectedProduct: TariffProductType,
        isBossPackActive: Boolean
    ): TariffProductType {
        return when {
            selectedProduct == TariffProductType.ONEPACK && isBossPackActive -> TariffProductType.BOSSPACK

            selectedProduct == TariffProductType.BOSSPACK && !isBossPackActive -> TariffProductType.ONEPACK

            else -> selectedProduct
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nested parcelables write their fields inline here, so createFromParcel reads them back
     * through their own creators at the same positions. Booleans are stored as int 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            recipient.writeToParcel(parcel, flags)
            sender.writeToParcel(parcel, flags)
            writeString(origin)
            writeInt(if (isValidOrigin) 1 else 0)
            writeString(destination)
            writeInt(quantity)
            writeDouble(weight)
            writeDouble(length)
            writeDouble(width)
            writeDouble(height)
            commodity.writeToParcel(parcel, flags)
            writeInt(if (isInsurance) 1 else 0)
            writeDouble(goodsValue)
            writeDouble(codValue)
            // The enum is stored by its name. Reading uses valueOf, which throws
            // IllegalArgumentException if the name is not a TariffProductType constant.
            writeString(productType.name)
            writeDouble(latitude)
            writeDouble(longitude)
            writeInt(if (isDfod) 1 else 0)

            // A leading int of 1 or 0 records whether a ShipmentType follows. The reader checks
            // the same int before it calls the ShipmentType creator.
            if (shipmentType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // A safe call is used because shipmentType is a var, and Kotlin will not
                // smart-cast a mutable property after the null check.
                shipmentType?.writeToParcel(parcel, flags)
            }

            writeString(packageId)

            if (agentDropOffId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // agentDropOffId is a val, so the null check smart-casts it to Long here.
                writeLong(agentDropOffId)
            }

            writeInt(this@ReorderDetail.pickupBoosterAmount)
        }
    }

    /**
     * Parcelize generates this class's parcel code, and createFromParcel reads it back with
     * parcelableCreator.
     */
    @Parcelize
    data class CommodityDetail(
        val id: Long,
        val name: String,
        val otherCommodityDetail: String
    ) : Parcelable

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ReorderDetail> = object : Parcelable.Creator<ReorderDetail> {
            override fun createFromParcel(source: Parcel): ReorderDetail {
                return ReorderDetail(
                    recipient = ReorderReceiverDetail.CREATOR.createFromParcel(source),
                    sender = ReorderSenderDetail.CREATOR.createFromParcel(source),
                    origin = source.readString()!!,
                    isValidOrigin = source.readInt() != 0,
                    destination = source.readString()!!,
                    quantity = source.readInt(),
                    weight = source.readDouble(),
                    length = source.readDouble(),
                    width = source.readDouble(),
                    height = source.readDouble(),
                    commodity = parcelableCreator<CommodityDetail>().createFromParcel(source),
                    isInsurance = source.readInt() != 0,
                    goodsValue = source.readDouble(),
                    codValue = source.readDouble(),
                    productType = TariffProductType.valueOf(source.readString()!!),
                    latitude = source.readDouble(),
                    longitude = source.readDouble(),
                    isDfod = source.readInt() != 0,
                    shipmentType = if (source.readInt() == 0) null else parcelableCreator<ShipmentType>().createFromParcel(source),
                    packageId = source.readString()!!,
                    agentDropOffId = if (source.readInt() == 0) null else source.readLong(),
                    pickupBoosterAmount = source.readInt()
                )
            }

            override fun newArray(size: Int): Array<ReorderDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
