/*
 * Turns a payment detail response into a domain payment detail, choosing the food or pickup shape
 * from the response's runtime class and throwing for any other class. Each branch first collects
 * the names of required fields that are null and throws a single MissingFieldsException that lists
 * them all. It then builds the domain object: optional numbers and flags go through orZero and
 * orFalse, nullable strings become empty, and createdAt is parsed with one fixed pattern. Nested
 * accounts, the pickup, shop items and the reference package are handed to the injected mappers.
 */
package payment.mapper

import app.account.mapper.SimpleAccountMapper
import app.mapper.ShipmentPickupMapper
import app.mapper.ShopItemMapper
import app.util.orFalse
import app.util.orZero
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.payment.entity.PaymentDetailResponse
import com.quavivik.services.consumer.data.payment.entity.PaymentFoodDetailResponse
import com.quavivik.services.consumer.data.payment.entity.PaymentPickupDetailResponse
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.payment.entity.PaymentDetail
import com.quavivik.services.consumer.domain.payment.entity.PaymentFoodDetail
import com.quavivik.services.consumer.domain.payment.entity.PaymentPickupDetail
import com.quavivik.services.consumer.domain.shipment.entity.DropShipper
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.domain.tariff.TariffServiceType
import app.base.Mapper

class PaymentDetailMapper(
    private val simpleAccountMapper: SimpleAccountMapper,
    private val shipmentPickupMapper: ShipmentPickupMapper,
    private val shopItemMapper: ShopItemMapper,
    private val paymentReferencePackageMapper: PaymentReferencePackageMapper,
) : Mapper<PaymentDetailResponse, PaymentDetail>() {

    /**
     * The payload class decides the detail class: a food payload gives a PaymentFoodDetail, a
     * pickup payload a PaymentPickupDetail.
     */
    override fun map(item: PaymentDetailResponse): PaymentDetail = when (item) {
        is PaymentFoodDetailResponse -> mapFood(item)
        is PaymentPickupDetailResponse -> mapPickup(item)
        else -> throw IllegalArgumentException("Unknown payment detail ${item::class.java.simpleName}")
    }

    /**
     * Pickup details require price, shipmentId, destination, the recipient account and the
     * creation time. Unlike in mapFood, the sender account may be null, and a null sender maps to
     * a null senderAccount.
     */
    private fun mapPickup(item: PaymentPickupDetailResponse): PaymentPickupDetail = with(item) {
        // Collecting every missing name before throwing lets one error report all the gaps; e.g. a
        // response with a null price and a null createdAt fails with [price, createdAt], in check
        // order.
        val missingFields = mutableListOf<String>()
        if (price == null) missingFields += "price"
        if (shipmentId == null) missingFields += "shipmentId"
        if (destination == null) missingFields += "destination"
        if (recipientAccount == null) missingFields += "recipientAccount"
        if (createdAt == null) missingFields += "createdAt"

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // Each !! below is on a field checked above, so a null in any of them has already thrown
        // MissingFieldsException. Type codes are matched against each enum's value with find, so
        // an unknown or null code becomes null instead of an error.
        PaymentPickupDetail(
            price = price!!,
            basePrice = basePrice.orZero(),
            discounted = discounted.orFalse(),
            quantity = quantity.orZero(),
            shipmentId = shipmentId!!,
            ixnoToId = ixnoToId.orEmpty(),
            origin = origin.orEmpty(),
            destination = destination!!,
            senderAccount = senderAccount?.let(simpleAccountMapper::map),
            recipientAccount = simpleAccountMapper.map(recipientAccount!!),
            productType = TariffProductType.values().find { it.value == productType },
            serviceType = TariffServiceType.values().find { it.value == serviceType },
            shipmentType = ShipmentType.values().find { it.value == shipmentType },
            createdAt = ScheduleUtils.parseDate(createdAt!!, DATE_FORMAT),
            pickup = pickupResponse?.let(shipmentPickupMapper::map),
            deliveryFee = deliveryFee.orZero(),
            shippingFee = shippingFee.orZero(),
            commoditySurcharge = commoditySurcharge.orZero(),
            heavyWeightSurcharge = heavyWeightSurcharge.orZero(),
            shippingInsurance = shippingInsurance.orZero(),
            chargeableWeight = chargeableWeight.orZero(),
            isBkdAdjustment = isBkdAdjustment.orFalse(),
            codValue = codValue.orZero(),
            codFee = codFee.orZero(),
            isPodOrCodReject = isPodOrCodReject.orFalse(),
            isRerouted = isRerouted.orFalse(),
            referencePackage = referencePackage?.let(paymentReferencePackageMapper::map),
            isRts = isRts.orFalse(),
            isNotRejected = isNotRejected.orFalse(),
            goodsValue = goodsValue.orZero(),
            dropShipper = dropShipper?.takeIf { it.name != null && it.phone != null }?.let {
                // This line runs only when the takeIf above found both name and phone non-null, so
                // these !! hold. A drop shipper missing either value maps to null, and the id is
                // always 0L.
                DropShipper(id = 0L, name = it.name!!, phoneNumber = PhoneNumber(it.phone!!))
            },
            isDfod = isDfod.orFalse()
        )
    }

    /**
     * Food details also require the sender account, so six fields are checked here instead of
     * five.
     */
    private fun mapFood(item: PaymentFoodDetailResponse): PaymentFoodDetail = with(item) {
        val missingFields = mutableListOf<String>()
        if (price == null) missingFields += "price"
        if (shipmentId == null) missingFields += "shipmentId"
        if (destination == null) missingFields += "destination"
        if (senderAccount == null) missingFields += "senderAccount"
        if (recipientAccount == null) missingFields += "recipientAccount"
        if (createdAt == null) missingFields += "createdAt"

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // This uses the same defaults as the pickup branch. The food detail also carries the shop
        // items, with a null list becoming empty, and it has no fee breakdown, COD or drop-shipper
        // fields.
        PaymentFoodDetail(
            price = price!!,
            basePrice = basePrice.orZero(),
            discounted = discounted.orFalse(),
            quantity = quantity.orZero(),
            shipmentId = shipmentId!!,
            ixnoToId = ixnoToId.orEmpty(),
            origin = origin.orEmpty(),
            destination = destination!!,
            senderAccount = simpleAccountMapper.map(senderAccount!!),
            recipientAccount = simpleAccountMapper.map(recipientAccount!!),
            productType = TariffProductType.values().find { it.value == productType },
            serviceType = TariffServiceType.values().find { it.value == serviceType },
            shipmentType = ShipmentType.values().find { it.value == shipmentType },
            createdAt = ScheduleUtils.parseDate(createdAt!!, DATE_FORMAT),
            pickup = pickupResponse?.let(shipmentPickupMapper::map),
            items = items?.map(shopItemMapper::map).orEmpty(),
            deliveryFee = deliveryFee.orZero(),
            isBkdAdjustment = isBkdAdjustment.orFalse(),
            isRerouted = isRerouted.orFalse()
        )
    }

    /**
     * Both branches parse createdAt with this pattern, in which T and Z are quoted and so stand
     * for those literal letters.
     */
    private companion object {
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    }
}
