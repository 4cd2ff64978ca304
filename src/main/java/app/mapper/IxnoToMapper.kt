/*
 * Converts one PackageDetailResponse into an IxnoTo in a single pass. map first collects the names
 * of every null required field and throws MissingFieldsException if there are any. It then builds
 * the result, unwrapping those fields with !! and defaulting the optional ones. The class keeps no
 * state of its own beyond the ten injected mappers, and packageAccountMapper is used twice, for
 * sender and recipient. packageShipmentResponse feeds several results: shipmentId, customerId,
 * shipmentType, groupId and the mapped shipment.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.PackageDetailResponse
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffServiceType
import app.account.mapper.SimpleAccountMapper
import app.account.mapper.SubscriptionMapper
import app.util.orZero
import app.util.orFalse
import app.base.Mapper

/**
 * Builds an IxnoTo from a package detail response. Nested parts such as accounts, histories,
 * invoice, claims and subscription are handed to the injected mappers.
 */
class IxnoToMapper(
    private val talvoTixMapper: TalvoTixMapper,
    private val packageAccountMapper: SimpleAccountMapper,
    private val packageDetailInvoiceMapper: IxnoToInvoiceMapper,
    private val shopItemMapper: ShopItemMapper,
    private val redeemPointMapper: RedeemPointMapper,
    private val availableClaimMapper: AvailableClaimMapper,
    private val packageCodRejectMapper: PackageCodRejectMapper,
    private val ratingPickupShipmentMapper: RatingPickupShipmentMapper,
    private val packageShipmentMapper: PackageShipmentMapper,
    private val subscriptionMeMapper: SubscriptionMapper
) : Mapper<PackageDetailResponse, IxnoTo>() {
    /**
     * The !! unwraps below depend on the check block: each field unwrapped with !! is on the list,
     * so once no exception is thrown those unwraps cannot fail. A new required field needs both a
     * check here and the !! in the constructor call. An !! without a matching check would throw a
     * NullPointerException instead of MissingFieldsException.
     */
    override fun map(item: PackageDetailResponse): IxnoTo {
        // Names are collected rather than thrown one at a time, so a single exception reports
        // every gap. For example, a response missing origin and quantity throws with "origin" and
        // "quantity", in the order of the checks below.
        val missingFields = mutableListOf<String>()
        if (item.packageId == null) missingFields.add("packageId")
        if (item.origin == null) missingFields.add("origin")
        if (item.destination == null) missingFields.add("destination")
        if (item.sender == null) missingFields.add("sender")
        if (item.recipient == null) missingFields.add("recipient")
        if (item.quantity == null) missingFields.add("quantity")
        if (item.grossWeight == null) missingFields.add("grossWeight")
        if (item.volumeWeight == null) missingFields.add("volumeWeight")
        if (item.chargeableWeight == null) missingFields.add("chargeableWeight")
        if (item.publishRate == null) missingFields.add("publishRate")
        if (item.forwardRate == null) missingFields.add("forwardRate")
        if (item.shippingSurchargeRate == null) missingFields.add("shippingSurchargeRate")
        if (item.commoditySurchargeRate == null) missingFields.add("commoditySurchargeRate")
        if (item.heavyWeightSurchargeRate == null) missingFields.add("heavyWeightSurchargeRate")
        // The recorded names are the response property names, which differ from some IxnoTo
        // parameters: isWoodPacking fills isWoodPacked and isInsurance fills hasInsurance.
        if (item.isCod == null) missingFields.add("isCod")
        if (item.isWoodPacking == null) missingFields.add("isWoodPacking")
        if (item.isInsurance == null) missingFields.add("isInsurance")
        if (item.insuranceRate == null) missingFields.add("insuranceRate")
        if (item.goodsValue == null) missingFields.add("goodsValue")
        if (item.codValue == null) missingFields.add("codValue")
        if (item.isManual == null) missingFields.add("isManual")
        if (item.createdAt == null) missingFields.add("createdAt")
        // Only the list itself must be present. An empty histories list passes and yields empty
        // shipmentHistories, and its elements go through talvoTixMapper one by one.
        if (item.histories == null) missingFields.add("histories")
        // The exception is thrown before any nested mapper runs, so no nested mapper is called for
        // a rejected response.
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)

        // Optional values get defaults instead of failing. Lists become empty, flags become false,
        // strings become empty, and customerId becomes 0 when packageShipmentResponse is absent.
        // serviceType, shipmentType and paymentStatus become null when no enum value matches.
        // availableClaims, invoice, redeemData, ratingPickupShipment, shipment and subscriptionMe
        // stay null when their response is missing. updateAt repeats createdAt.
        return IxnoTo(
            id = item.packageId!!,
            shipmentId = item.packageShipmentResponse?.shipmentId.orEmpty(),
            originAddress = item.origin!!,
            destinationAddress = item.destination!!,
            senderAccount = packageAccountMapper.map(item.sender!!),
            recipientAccount = packageAccountMapper.map(item.recipient!!),
            productType = item.productType,
            serviceType = TariffServiceType.values().firstOrNull { it.value == item.serviceType },
            quantity = item.quantity!!,
            grossWeight = item.grossWeight!!,
            volumeWeight = item.volumeWeight!!,
            chargeableWeight = item.chargeableWeight!!,
            publishRate = item.publishRate!!,
            forwardRate = item.forwardRate!!,
            shippingSurchargeRate = item.shippingSurchargeRate!!,
            commoditySurchargeRate = item.commoditySurchargeRate!!,
            heavyWeightSurchargeRate = item.heavyWeightSurchargeRate!!,
            isCod = item.isCod!!,
            isWoodPacked = item.isWoodPacking!!,
            insuranceRate = item.insuranceRate!!,
            hasInsurance = item.isInsurance!!,
            goodsValue = item.goodsValue!!,
            codValue = item.codValue!!,
            codFee = item.codFee.orZero(),
            isManual = item.isManual!!,
            createdAt = item.createdAt!!,
            commerceItems = item.commerceItems?.map { shopItemMapper.map(it) } ?: emptyList(),
            shipmentHistories = item.histories!!.map { talvoTixMapper.map(it) },
            invoice = item.invoice?.let { packageDetailInvoiceMapper.map(it) },
            isClaimAble = item.isClaimAble.orFalse(),
            customerId = item.packageShipmentResponse?.customerId.orZero(),
            updateAt = item.createdAt!!,
            estimatedDepartureDate = item.estimatedDepartureDate.orEmpty(),
            estimatedArrivalDate = item.estimatedArrivalDate.orEmpty(),
            shipmentType =
            ShipmentType
                .values()
                .firstOrNull { it.value == item.packageShipmentResponse?.shipmentType },
            paymentStatus =
            PaymentStatus
                .values()
                .firstOrNull { it.value == item.paymentStatus },
            isRedeemPoint = item.isRedeemAble.orFalse(),
            redeemData = item.redeemData?.let { redeemPointMapper.map(it) },
            groupId = item.packageShipmentResponse?.groupId,
            availableClaims = item.availableClaimResponse?.map {
                // Each claim response is mapped in order, so the result has the same length and
                // order as availableClaimResponse.
                availableClaimMapper.map(it)
            },
            packageCodReject = item.packageCodReject?.let {
                // Only packageId of the mapped reject data is kept. It is null when
                // packageCodReject is absent.
                packageCodRejectMapper.map(it)
            }?.packageId,
            shippingType = item.shippingType,
            arrivalEstimatedDateRange = item.estimatedArrivalDateRange,
            referencePackageId = item.referencePackageId,
            referencePackageIds = item.referencePackageIds.orEmpty(),
            isAllowReorder = item.isAllowReorder.orFalse(),
            ratingPickupShipment = item.ratingPickupShipment?.let {
                // ratingPickupShipmentMapper runs only for a non-null response, like the other
                // optional nested mappers.
                ratingPickupShipmentMapper.map(it)
            },
            isDfod = item.isDfod,
            shipment = item.packageShipmentResponse?.let { packageShipmentMapper.map(it) },
            potentialDfodFree = item.potentialDfodFree.orFalse(),
            pickupBoosterStatus = item.pickupBoosterStatus.orEmpty(),
            pickupLateStatus = item.pickupLateStatus.orFalse(),
            subscriptionMe = item.subscriptionMeResponse?.let { subscriptionMeMapper.map(it) }
        )
    }
}
