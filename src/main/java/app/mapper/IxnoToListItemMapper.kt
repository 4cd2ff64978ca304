/*
 * Turns a package detail response into the domain IxnoTo in two phases: it first checks the
 * required response fields and throws one MissingFieldsException naming all that are absent, then
 * builds the result, giving optional fields fallbacks and passing nested objects to five injected
 * mappers. Sender and recipient share one account mapper, while history, shop items, agent dropoff
 * and the subscription response each have their own. The class holds only these injected mappers
 * and keeps no per-call state of its own.
 */
package app.mapper

import app.account.mapper.SimpleAccountMapper
import app.account.mapper.SubscriptionMapper
import app.util.orZero
import app.util.orFalse
import app.util.orTrue
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.PackageDetailResponse
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffServiceType
import app.base.Mapper
import java.io.UnsupportedEncodingException
import java.text.ParseException

/**
 * Builds an IxnoTo from a package detail response and hands nested parts (accounts, shop
 * items, history, agent, subscription) to the injected mappers.
 */
class IxnoToListItemMapper(
    private val talvoTixMapper: TalvoTixMapper,
    private val packageAccountMapper: SimpleAccountMapper,
    private val shopItemMapper: ShopItemMapper,
    private val agentMapper: AgentMapper,
    private val subscriptionMeMapper: SubscriptionMapper
) :
    Mapper<PackageDetailResponse, IxnoTo>() {

    /**
     * Only MissingFieldsException is thrown directly in this body; the annotation also lists the
     * encoding and parse exceptions so that Java callers see them as checked exceptions they must
     * handle.
     */
    @Throws(MissingFieldsException::class, UnsupportedEncodingException::class, ParseException::class)
    override fun map(item: PackageDetailResponse): IxnoTo {
        // Collect every required field that is absent before building the result
        val missingFields = ArrayList<String>()
        // Names are reported as the response's property names in check order, so a response
        // lacking only origin and history yields [origin, history]; isWoodPacking and isInsurance
        // are reported under those names even though the result calls them isWoodPacked and
        // hasInsurance.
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
        if (item.isCod == null) missingFields.add("isCod")
        if (item.isWoodPacking == null) missingFields.add("isWoodPacking")
        if (item.insuranceRate == null) missingFields.add("insuranceRate")
        if (item.isInsurance == null) missingFields.add("isInsurance")
        if (item.goodsValue == null) missingFields.add("goodsValue")
        if (item.codValue == null) missingFields.add("codValue")
        if (item.codFee == null) missingFields.add("codFee")
        if (item.isManual == null) missingFields.add("isManual")
        if (item.createdAt == null) missingFields.add("createdAt")
        // history is required even though it only becomes the single entry of shipmentHistories,
        // so a null history fails the whole mapping instead of giving an empty list.
        if (item.history == null) missingFields.add("history")
        // The check runs before any nested mapper is called, so an incomplete response fails
        // without invoking them.
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // Each !! below is on a field checked above, so once the check has passed those values are
        // present; a new required field needs both a check and a !!, because a field used with !!
        // but not checked would throw NullPointerException instead of MissingFieldsException.
        // commerceItems, agentDropoff and subscriptionMeResponse are optional: a null list becomes
        // empty, a null agent or subscription stays null, and packageCodReject keeps only its
        // packageId.
        return with(item) {
            // Optional fields fall back instead of failing: empty string or list, customerId zero,
            // isClaimAble true, isAllowReorder false. serviceType, shipmentType and paymentStatus
            // become null when the raw value matches no enum constant, so an unknown code never
            // throws. shipmentHistories always holds exactly one entry, from the single history
            // object. updateAt reuses createdAt. invoice is always null here.
            IxnoTo(
                id = packageId!!,
                shipmentId = packageShipmentResponse?.shipmentId.orEmpty(),
                originAddress = origin!!,
                destinationAddress = destination!!,
                senderAccount = packageAccountMapper.map(sender!!),
                recipientAccount = packageAccountMapper.map(recipient!!),
                productType = productType,
                serviceType = TariffServiceType.values().firstOrNull { it.value == serviceType },
                quantity = quantity!!,
                grossWeight = grossWeight!!,
                volumeWeight = volumeWeight!!,
                chargeableWeight = chargeableWeight!!,
                publishRate = publishRate!!,
                forwardRate = forwardRate!!,
                shippingSurchargeRate = shippingSurchargeRate!!,
                commoditySurchargeRate = commoditySurchargeRate!!,
                heavyWeightSurchargeRate = heavyWeightSurchargeRate!!,
                isCod = isCod!!,
                isWoodPacked = isWoodPacking!!,
                insuranceRate = insuranceRate!!,
                hasInsurance = isInsurance!!,
                goodsValue = goodsValue!!,
                codValue = codValue!!,
                codFee = codFee!!,
                isManual = isManual!!,
                createdAt = createdAt!!,
                commerceItems = commerceItems?.map { shopItemMapper.map(it) }.orEmpty(),
                shipmentHistories = listOf(talvoTixMapper.map(history!!)),
                invoice = null,
                isClaimAble = isClaimAble.orTrue(),
                customerId = packageShipmentResponse?.customerId.orZero(),
                updateAt = createdAt!!,
                packageCodReject = packageCodReject?.packageId,
                estimatedDepartureDate = estimatedDepartureDate.orEmpty(),
                estimatedArrivalDate = estimatedArrivalDate.orEmpty(),
                shipmentType = ShipmentType.values()
                    .firstOrNull { it.value == packageShipmentResponse?.shipmentType },
                paymentStatus = PaymentStatus.values()
                    .firstOrNull { it.value == paymentStatus },
                shippingType = shippingType,
                arrivalEstimatedDateRange = estimatedArrivalDateRange,
                referencePackageId = referencePackageId,
                referencePackageIds = referencePackageIds.orEmpty(),
                isAllowReorder = isAllowReorder.orFalse(),
                agent = agentDropoff?.let { agentMapper.map(it) },
                subscriptionMe = subscriptionMeResponse?.let { subscriptionMeMapper.map(it) }
            )
        }
    }
}
