/*
 * Turns a full shipment-detail response into the domain Shipment. It checks required fields first
 * and throws a single MissingFieldsException naming every null one. Nested parts such as the
 * recipient, pickup, histories, commerce items, package detail and merchant info are handed to six
 * injected mappers. Both the history list and the last history pass through the same
 * TalvoTixMapper. The remaining scalars get defaults, and expiredAt, nearbyPcu and subscriptionMe
 * are always left null.
 */
package app.mapper

import app.account.mapper.SimpleAccountMapper
import app.base.Mapper
import app.util.orTrue
import app.util.orZero
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ShipmentDetailResponse
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

class ShipmentMapper(
    private val talvoTixMapper: TalvoTixMapper,
    private val shipmentPickupMapper: ShipmentPickupMapper,
    private val shopItemMapper: ShopItemMapper,
    private val simpleAccountMapper: SimpleAccountMapper,
    private val pickupDetailMapper: DetailPackageMapper,
    private val merchantInfoMapper: MerchantInfoMapper
) : Mapper<ShipmentDetailResponse, Shipment>() {
    override fun map(item: ShipmentDetailResponse): Shipment {
        // Each listed field must be non-null, or mapping stops before any nested mapper runs.
        val missingFields = listOfNotNull(
            "shipmentId".takeIf { item.shipmentId == null },
            "shipmentType".takeIf { item.shipmentType == null },
            "customerId".takeIf { item.customerId == null },
            "quantity".takeIf { item.quantity == null },
            "shipmentType".takeIf { item.shipmentType == null },
            "createdAt".takeIf { item.createdAt == null },
            "histories".takeIf { item.histories == null },
            "lastHistory".takeIf { item.lastHistory == null }
        )
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // shipmentType must exactly match a ShipmentType constant name, because valueOf throws
        // IllegalArgumentException for any other string. Optional nested objects map to null when
        // absent, while commerceItems becomes an empty list. detailPickupRequest goes to mapList
        // with no null check here. ratingIsSubmitted defaults to true when missing, while the
        // numeric and text fields default to zero or empty.
        return Shipment(
            id = item.shipmentId!!,
            shipmentType = ShipmentType.valueOf(item.shipmentType!!),
            customerId = item.customerId!!,
            quantity = item.quantity!!,
            deliveryFee = item.deliveryFee.orZero(),
            convenienceFee = item.convenienceFee.orZero(),
            recipient = item.recipient?.let(simpleAccountMapper::map),
            createdAt = ScheduleUtils.parseDate(item.createdAt!!, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
            expiredAt = null,
            pickup = item.pickup?.let(shipmentPickupMapper::map),
            shipmentHistories = item.histories?.map(talvoTixMapper::map)!!,
            commerceItems = item.commerceItems?.map(shopItemMapper::map) ?: emptyList(),
            detailPackage = item.detailPickupRequest.let(pickupDetailMapper::mapList),
            merchantInfo = item.merchantInfo?.let(merchantInfoMapper::map),
            agentName = item.agentName,
            groupId = item.groupId,
            lastHistory = item.lastHistory!!.let(talvoTixMapper::map),
            shippingType = item.shippingType,
            courierId = item.courierId.orZero(),
            courierName = item.courierName.orEmpty(),
            ratingIsSubmitted = item.ratingIsSubmitted.orTrue(),
            renriTo = item.renriTo.orZero(),
            nearbyPcu = null,
            pickupBoosterStatus = item.pickupBoosterStatus.orEmpty(),
            pickupBoosterAmount = item.pickupBoosterAmount.orZero(),
            subscriptionMe = null
        )
    }
}
