/*
 * Holds the editable state of one shipment: receiver and package data, validation flags, the
 * fetched tariff list, and the save and suggestion toggles. Query helpers derive delivery and
 * shipment-type strings, the selected tariff, prices and the agent id from packageData and
 * listTariff. The request builders combine these into check-tariff, create and edit requests.
 * Tariff lookups return null or zero until listTariff holds a tariff for packageData.productType.
 * Parcelling is written by hand, so writeToParcel and CREATOR.createFromParcel must keep the same
 * field order.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable

import app.content.DisabledProductType
import app.insider.tracking.InsiderTrackingEvent
import app.tariff4.TariffFinder
import app.util.orFalse
import app.util.orZero

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentRequest
import com.quavivik.services.consumer.data.shipment.entity.EditShipmentRequest
import com.quavivik.services.consumer.data.shipment.entity.SavePickUpDataRequest
import com.quavivik.services.consumer.data.tariff.entity.CheckTariffRequest
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.domain.tariff.entity.Tariff
import kotlinx.parcelize.parcelableCreator

data class ShipmentData(
    @SerializedName("receiverData")
    var receiverData: ReceiverData = ReceiverData(),
    @SerializedName("packageData")
    var packageData: PackageData = PackageData(),
    @SerializedName("receiverDataValid")
    var receiverDataValid: Boolean? = null,
    @SerializedName("packageDataValid")
    var packageDataValid: Boolean? = null,
    @SerializedName("productTypeValid")
    var productTypeValid: Boolean = true,
    @SerializedName("tariffList")
    var listTariff: List<Tariff> = emptyList(),
    @SerializedName("useReceiverSuggestion")
    var useReceiverSuggestion: Boolean = false,
    @SerializedName("usePackageSuggestion")
    var usePackageSuggestion: Boolean = false,
    @SerializedName("saveReceiverData")
    var saveReceiverData: Boolean = false,
    @SerializedName("savePackageData")
    var savePackageData: Boolean = false,
    @SerializedName("isCollapsed")
    var isCollapsed: Boolean = false,
    @SerializedName("editShipmentAlreadyCheckTariff")
    var editShipmentAlreadyCheckTariff: Boolean = false,
    @SerializedName("shipmentId")
    var shipmentId: String = "",
    @SerializedName("bulkCheckTariffErrorMessage")
    var bulkCheckTariffErrorMessage: String? = null,
    @SerializedName("consigneeFormResponseId")
    var consigneeFormResponseId: Long? = null,
    @SerializedName("bulkCheckTariffErrorId")
    var bulkCheckTariffErrorId: Int? = null
) : Parcelable {

    /**
     * Returns the lowercase delivery label, and COD takes priority over the drop-off flag. For
     * example, isDropOff = true with packageData.isCod = true gives "cod", not "dropoff".
     */
    fun getDeliveryType(isDropOff: Boolean = false): String {
        return if (packageData.hasCodAmount || packageData.isCod) {
            "cod"
        } else if (isDropOff) {
            "dropoff"
        } else {
            "pickup"
        }
    }

    fun getQuantity(): Int = packageData.quantity

    /**
     * Walks recommendationOrder in order and picks the first product type that is not disabled for
     * the chosen day and has a tariff in listTariff. A type with no DisabledProductType entry
     * counts as enabled through orFalse(). If no type qualifies, packageData.productType is left
     * unchanged.
     */
    fun selectRecommendedProductType(
        recommendationOrder: List<TariffProductType>,
        disabledProductType: List<DisabledProductType>,
        isTodaySchedule: Boolean
    ) {
        recommendationOrder.forEach { tariffProductType ->
            if (disabledProductType.find { it.productType == tariffProductType }
                    ?.run { if (isTodaySchedule) disabledToday else disabledTomorrow }.orFalse().not() &&
                listTariff.find { it.productType == tariffProductType } != null
            ) {
                packageData.productType = tariffProductType
                // Stops at the first match, so earlier entries in recommendationOrder win over
                // later ones.
                return
            }
        }
    }

    /**
     * True when any of the four toggles is set, whether it is a save flag or a suggestion flag.
     */
    fun isSaveOrSuggestionEnabled(): Boolean {
        return savePackageData || saveReceiverData || useReceiverSuggestion || usePackageSuggestion
    }

    /**
     * Builds a package save request when either savePackageData or usePackageSuggestion is set,
     * and returns null otherwise.
     */
    fun getSavePackageDataRequest(): SavePickUpDataRequest.SavePackageDataRequest? {
        return if (savePackageData || usePackageSuggestion) {
            packageData.toSavePackageDataRequest()
        } else {
            null
        }
    }

    /**
     * Same rule for the receiver: either saveReceiverData or useReceiverSuggestion produces a
     * request.
     */
    fun getSaveReceiverDataRequest(): SavePickUpDataRequest.SaveReceiverDataRequest? {
        return if (saveReceiverData || useReceiverSuggestion) {
            receiverData.toSaveReceiverDataRequest()
        } else {
            null
        }
    }

    /**
     * Returns null when no product type is chosen, or when listTariff has no tariff of that type.
     * If several tariffs share the type, find returns the first.
     */
    fun getSelectedTariff(): Tariff? {
        return packageData.productType?.let { productType ->
            listTariff.find { it.productType == productType }
        }
    }

    /**
     * COD here means hasCodAmount or isCod. For example, isDropOff = false with hasCodAmount =
     * true matches the second branch and gives PICKUP_COD's value.
     */
    fun getShipmentType(isDropOff: Boolean): String {
        return when {
            isDropOff && (packageData.hasCodAmount || packageData.isCod) -> ShipmentType.DROPOFF_COD
            !isDropOff && (packageData.hasCodAmount || packageData.isCod) -> ShipmentType.PICKUP_COD
            isDropOff -> ShipmentType.DROPOFF
            else -> ShipmentType.PICKUP
        }.value
    }

    /**
     * Delegates to TariffFinder for the selected product type, and returns null while
     * packageData.productType is null.
     */
    fun getTariffPrice(): Double? {
        return packageData.productType?.let {
            TariffFinder().getTariffPrice(
                tariffList = listTariff,
                tariffProductType = it
            )
        }
    }

    /**
     * Returns packageData.width when useDimension is set, otherwise 0.0. toEditShipmentRequest
     * sends this value as its width field.
     */
    fun getInsuranceFee(): Double {
        return if (packageData.useDimension) {
            packageData.width
        } else {
            0.0
        }
    }

    /**
     * Inclusive comparison against GOODS_VALUE_MIN, so a goodsValue of exactly 200 counts as above
     * the minimum.
     */
    fun getIsValueAboveMinimum(): Boolean {
        return packageData.goodsValue >= GOODS_VALUE_MIN
    }

    /**
     * Inclusive comparison against GOODS_VALUE_MAX, so 5,000,000 itself returns true.
     */
    fun getIsValueAboveLimit(): Boolean {
        return packageData.goodsValue >= GOODS_VALUE_MAX
    }

    /**
     * Requires both the insured flag and a goodsValue of at least GOODS_VALUE_MIN. With isInsured
     * = true and goodsValue = 150, the result is false.
     */
    fun isCodInsured(): Boolean {
        return packageData.isInsured && getIsValueAboveMinimum()
    }

    fun isProductTypeAvailable(
        disabledProductType: List<DisabledProductType>,
        isTodaySchedule: Boolean
    ): Boolean {
        val isExistInTariffList = listTariff.find { it.productType == packageData.productType } != null
        if (isExistInTariffList.not()) return true

        val productTypeState = disabledProductType
            .find { it.productType == packageData.productType }

        return productTypeState
            ?.run { if (isTodaySchedule) disabledToday else disabledTomorrow }.orFalse()
    }

    /**
     * Builds a new instance with the receiver stripped by copyWithoutDetails and the package given
     * the new weight and goods value. The other listed fields are carried over, and listTariff
     * shares the same list reference.
     */
    fun copyWithGoodsValue(goodsValue: Long, weight: Double): ShipmentData {
        return ShipmentData(
            receiverData = receiverData.copyWithoutDetails(),
            packageData = packageData.withWeightAndGoodsValue(weight, goodsValue),
            receiverDataValid = receiverDataValid,
            packageDataValid = packageDataValid,
            productTypeValid = productTypeValid,
            listTariff = listTariff,
            useReceiverSuggestion = useReceiverSuggestion,
            usePackageSuggestion = usePackageSuggestion,
            saveReceiverData = saveReceiverData,
            savePackageData = savePackageData,
            isCollapsed = isCollapsed,
            editShipmentAlreadyCheckTariff = editShipmentAlreadyCheckTariff,
            shipmentId = shipmentId,
            bulkCheckTariffErrorMessage = bulkCheckTariffErrorMessage,
            consigneeFormResponseId = consigneeFormResponseId
        )
    }

    /**
     * Only JUMBOPACKH2H shipments carry an agent id, and every other product type yields null.
     */
    fun getAgentId(): Long? {
        if (packageData.productType != TariffProductType.JUMBOPACKH2H) return null
        // The id on the agent object is preferred, and packageData.agentId is the fallback when
        // agent is null or has no id.
        return packageData.agent?.agentId ?: packageData.agentId
    }

    /**
     * Uses the first tariff's priceBase whatever product type is selected, and 0.0 when the list
     * is empty.
     */
    fun getBasePrice(): Double {
        return if (listTariff.isNotEmpty()) {
            listTariff.first().priceBase
        } else {
            0.0
        }
    }

    /**
     * Builds the tariff query from the current receiver route and package fields. productType
     * falls back to REGPACK when none is chosen, and agentDropoffId is non-null only for
     * JUMBOPACKH2H.
     */
    fun toCheckTariffRequest(
        origin: String,
        id: Int,
        isDropOff: Boolean = false,
        isSameDay: Boolean = false,
        setInsuranceToTrue: Boolean = false,
        subscriptionMe: SubscriptionMe? = null
    ): CheckTariffRequest {
        // The steps run in order, so "sameday" overrides "cod". hasCodAmount with isSameDay = true
        // ends as "sameday".
        var deliveryType = "reguler"
        if (packageData.hasCodAmount || packageData.isCod) deliveryType = "cod"
        if (isSameDay) deliveryType = "sameday"
        return CheckTariffRequest(
            origin = origin,
            destination = receiverData.route,
            weight = packageData.weight,
            woodPackage = false,
            hasInsurance = if (subscriptionMe?.canCoverGoodValue(packageData.goodsValue, packageData.hasCodAmount).orFalse()) {
                // A subscription that can cover the goods value turns insurance off, whatever the
                // other flags say.
                false
            } else {
                // && binds tighter than ||, so this reads (setInsuranceToTrue && value ≥
                // 5,000,000) || isInsured. With goodsValue 6,000,000 and setInsuranceToTrue true,
                // the result is true even when isInsured is false.
                setInsuranceToTrue && getIsValueAboveLimit() || packageData.isInsured
            },
            goodsValue = packageData.goodsValue,
            commodity = packageData.categoryName,
            codValue = packageData.codValue,
            length = packageData.length,
            width = packageData.width,
            height = packageData.height,
            checkTariffPage = false,
            pageType = deliveryType,
            id = id,
            productType = packageData.productType ?: TariffProductType.REGPACK,
            isNewCod = packageData.isCod,
            shipmentType = getShipmentType(isDropOff),
            agentDropoffId = getAgentId()
        )
    }

    /**
     * Maps the current state onto an edit request for shipmentId. An optional address is appended
     * in brackets, so "Main St" plus "Unit 2" becomes "Main St [Unit 2]". The estimate comes from
     * getTariffPrice(), and codFee comes from the first tariff in listTariff.
     */
    fun toEditShipmentRequest(
        isPickup: Boolean = true
    ): EditShipmentRequest.EditShipmentDetailRequest {
        return EditShipmentRequest.EditShipmentDetailRequest(
            shipmentId = shipmentId,
            address = if (receiverData.optionalAddress.isNotEmpty()) "${receiverData.address} [${receiverData.optionalAddress}]" else receiverData.address,
            destination = receiverData.route,
            recipientName = receiverData.name,
            recipientPhoneNumber = receiverData.phone.internationalNumber,
            pieces = getQuantity(),
            grossWeight = packageData.weight,
            height = getInsuranceAmount(),
            length = getHandlingFee(),
            width = getInsuranceFee(),
            isInsurance = isCodInsured(),
            goodsValue = packageData.goodsValue.toDouble(),
            productType = packageData.productType?.value.orEmpty(),
            shipmentCategoryId = packageData.categoryId,
            estimatePrice = getTariffPrice().orZero(),
            codValue = if (packageData.hasCodAmount) packageData.codAmount else 0.0,
            codFee = if (listTariff.isNotEmpty()) listTariff.first().codFee.orZero() else 0.0,
            phoneCodeId = receiverData.phone.phoneCode.id,
            postalCode = receiverData.postalCode.orEmpty(),
            dropShipper = if (packageData.isDropShipper) {
                // Drop-shipper details are sent only when isDropShipper is set; otherwise the
                // field is null.
                EditShipmentRequest.EditShipmentDetailDropShipperRequest(
                    name = packageData.dropShipperName,
                    phoneNumber = packageData.dropShipperPhone.internationalNumber
                )
            } else {
                null
            },
            isFragile = packageData.isFragile,
            label = receiverData.receiverLabel.value,
            otherCommodities = packageData.content,
            shipmentType = if (isPickup) {
                // The COD variant in this request is chosen from isPickup and hasCodAmount.
                if (packageData.hasCodAmount) {
                    ShipmentType.PICKUP_COD
                } else {
                    ShipmentType.PICKUP
                }
            } else {
                if (packageData.hasCodAmount) {
                    ShipmentType.DROPOFF_COD
                } else {
                    ShipmentType.DROPOFF
                }
            }.value,
            agentDropOffId = getAgentId()
        )
    }

    /**
     * Returns packageData.height when useDimension is set, otherwise 0.0, and this value fills the
     * edit request's height field.
     */
    fun getInsuranceAmount(): Double {
        return if (packageData.useDimension) {
            packageData.height
        } else {
            0.0
        }
    }

    /**
     * A missing JUMBOPACK or JUMBOPACKH2H tariff counts as price 0.0. Prices of 50,000 and 42,000
     * give 8,000, and with only the H2H tariff present the result is negative.
     */
    fun getJumboPackPriceDifference(): Double {
        val jumboPack = listTariff.find {
            it.productType == TariffProductType.JUMBOPACK
        }?.price ?: 0.0

        val jumboPackH2H = listTariff.find {
            it.productType == TariffProductType.JUMBOPACKH2H
        }?.price ?: 0.0

        return jumboPack - jumboPackH2H
    }

    /**
     * Returns the first JUMBOPACKH2H tariff in listTariff, or null if there is none.
     */
    fun getJumboPackH2HTariff(): Tariff? {
        return listTariff.find {
            it.productType == TariffProductType.JUMBOPACKH2H
        }
    }

    /**
     * Returns the first JUMBOPACK tariff in listTariff, or null if there is none.
     */
    fun getJumboPackTariff(): Tariff? {
        return listTariff.find {
            it.productType == TariffProductType.JUMBOPACK
        }
    }

    /**
     * Returns packageData.length when useDimension is set, otherwise 0.0, and this value fills the
     * edit request's length field.
     */
    fun getHandlingFee(): Double {
        return if (packageData.useDimension) {
            packageData.length
        } else {
            0.0
        }
    }

    /**
     * The Insider event of this shipment once it is created, sent from [origin] to its receiver's
     * route.
     */
    fun withOrigin(origin: String): InsiderTrackingEvent = object : InsiderTrackingEvent {
        override val eventName: String = "shipment_created"
        // A new object is built on every call, so the route and category are read from the current
        // state at call time.
        override val customProperties: Map<String, Any?> = mapOf(
            "origin" to origin,
            "destination" to receiverData.route,
            "package_category" to packageData.categoryName
        )
    }

    /**
     * Builds the create request. Insurance follows isCodInsured() unless the subscription covers
     * the goods value. The estimate and codFee come from the selected tariff and are zero when
     * none matches, and productType falls back to REGPACK.
     */
    fun toCreateShipmentRequest(
        isPickup: Boolean,
        subscriptionMe: SubscriptionMe? = null
    ): CreateNewShipmentRequest.DetailPackageRequest {
        val data = CreateNewShipmentRequest.DetailPackageRequest(
            recipientName = receiverData.name,
            recipientPhoneNumber = receiverData.phone.internationalNumber,
            address = if (receiverData.optionalAddress.isNotEmpty()) {
                "${receiverData.address} [${receiverData.optionalAddress}]"
            } else {
                receiverData.address
            },
            grossWeight = packageData.weight,
            destination = receiverData.route,
            productType = packageData.productType ?: TariffProductType.REGPACK,
            isInsurance = if (subscriptionMe?.canCoverGoodValue(packageData.goodsValue, packageData.hasCodAmount).orFalse()) {
                false
            } else {
                isCodInsured()
            },
            pieces = getQuantity(),
            goodsValue = packageData.goodsValue.toDouble(),
            estimatePrice = getSelectedTariff()?.totalEstimatePrice.orZero(),
            shipmentCategoryId = packageData.categoryId,
            otherCommodities = packageData.content,
            length = packageData.length,
            width = packageData.width,
            height = packageData.height,
            codFee = getSelectedTariff()?.codFee.orZero(),
            codValue = if (packageData.hasCodAmount) packageData.codAmount else 0.0,
            phoneCodeId = receiverData.phone.phoneCode.id,
            postalCode = receiverData.postalCode.orEmpty(),
            isFragile = packageData.isFragile,
            shipmentType = if (isPickup) {
                // Here COD means hasCodAmount or isCod, the same test that getShipmentType uses.
                if (packageData.hasCodAmount || packageData.isCod) {
                    ShipmentType.PICKUP_COD
                } else {
                    ShipmentType.PICKUP
                }
            } else {
                if (packageData.hasCodAmount || packageData.isCod) {
                    ShipmentType.DROPOFF_COD
                } else {
                    ShipmentType.DROPOFF
                }
            }.value,
            dropShipper = if (packageData.isDropShipper) {
                CreateNewShipmentRequest.RequestShipmentDropShipper(
                    fullName = packageData.dropShipperName,
                    phoneNumber = packageData.dropShipperPhone.internationalNumber
                )
            } else {
                null
            },
            isDropShip = packageData.isDropShipper,
            receiverLabel = receiverData.receiverLabel.value,
            consigneeFormResponseId = consigneeFormResponseId,
            isDfod = packageData.isDfod,
            agentDropOffId = getAgentId()
        )

        return data
    }

    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in one fixed order, and createFromParcel reads them back in that same
     * order. Any added field must go in the same position in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        receiverData.writeToParcel(parcel, flags)
        packageData.writeToParcel(parcel, flags)
        // Each nullable field is written as a presence int followed by its value. A false value
        // writes 1 then 0, and null writes 0 alone.
        if (receiverDataValid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (receiverDataValid!!) 1 else 0)
        }

        if (packageDataValid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (packageDataValid!!) 1 else 0)
        }

        parcel.writeInt(if (productTypeValid) 1 else 0)
        // The tariff count goes first, so the reader knows how many Tariff records follow.
        parcel.writeInt(listTariff.size)
        listTariff.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (useReceiverSuggestion) 1 else 0)
        parcel.writeInt(if (usePackageSuggestion) 1 else 0)
        parcel.writeInt(if (saveReceiverData) 1 else 0)
        parcel.writeInt(if (savePackageData) 1 else 0)
        parcel.writeInt(if (isCollapsed) 1 else 0)
        parcel.writeInt(if (editShipmentAlreadyCheckTariff) 1 else 0)
        // shipmentId is non-null here, which the reader relies on when it applies !! to
        // readString().
        parcel.writeString(shipmentId)
        parcel.writeString(bulkCheckTariffErrorMessage)
        if (consigneeFormResponseId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(consigneeFormResponseId!!)
        }
        if (bulkCheckTariffErrorId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bulkCheckTariffErrorId!!)
        }
    }

    /**
     * The companion object doubles as the Parcelable CREATOR and holds the goods-value thresholds.
     */
    companion object CREATOR : Parcelable.Creator<ShipmentData> {
        /**
         * Inclusive bounds used by getIsValueAboveMinimum and getIsValueAboveLimit.
         */
        private const val GOODS_VALUE_MIN = 200L
        private const val GOODS_VALUE_MAX = 5_000_000L

        override fun createFromParcel(parcel: Parcel): ShipmentData {
            // Argument order matches the write order. receiverData and packageData are read first
            // by their own creators, then each nullable field reads its presence int before its
            // value.
            return ShipmentData(
                receiverData = ReceiverData.CREATOR.createFromParcel(parcel),
                packageData = parcelableCreator<PackageData>().createFromParcel(parcel),
                receiverDataValid = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                packageDataValid = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                productTypeValid = parcel.readInt() != 0,
                listTariff = List(parcel.readInt()) { Tariff.CREATOR.createFromParcel(parcel) },
                useReceiverSuggestion = parcel.readInt() != 0,
                usePackageSuggestion = parcel.readInt() != 0,
                saveReceiverData = parcel.readInt() != 0,
                savePackageData = parcel.readInt() != 0,
                isCollapsed = parcel.readInt() != 0,
                editShipmentAlreadyCheckTariff = parcel.readInt() != 0,
                shipmentId = parcel.readString()!!,
                bulkCheckTariffErrorMessage = parcel.readString(),
                consigneeFormResponseId = if (parcel.readInt() == 0) null else parcel.readLong(),
                bulkCheckTariffErrorId = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<ShipmentData?> {
            return arrayOfNulls(size)
        }
    }
}
