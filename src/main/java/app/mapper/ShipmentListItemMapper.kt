/*
 * Turns one shipment list entry from the response into a domain Shipment. Nested parts are
 * delegated to the injected mappers: history, commerce items, recipient, invoice and subscription
 * each go through their own mapper. Six fields must be present, and any that are absent are
 * gathered into one MissingFieldsException before anything is built. Optional parts become null or
 * empty, fees default through orZero, and timestamps are parsed with one fixed pattern.
 */
package app.mapper

import app.account.mapper.SimpleAccountMapper
import app.account.mapper.SubscriptionMapper
import app.base.Mapper
import app.util.orZero
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ShipmentResponse
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

class ShipmentListItemMapper(
    val talvoTixMapper: TalvoTixMapper,
    val shopItemMapper: ShopItemMapper,
    val simpleAccountMapper: SimpleAccountMapper,
    val ongoingShipmentHomeInvoiceMapper: OngoingShipmentHomeInvoiceMapper,
    val subscriptionMeMapper: SubscriptionMapper
) : Mapper<ShipmentResponse.ShipmentItemResponse, Shipment>() {

    override fun map(item: ShipmentResponse.ShipmentItemResponse): Shipment {
        val fieldValidation = mutableListOf<String>()
        if (item.shipmentId == null) {
            fieldValidation.add("shipmentId")
        }
        if (item.shipmentType == null) {
            fieldValidation.add("shipmentType")
        }
        if (item.customerId == null) {
            fieldValidation.add("customerId")
        }
        if (item.quantity == null) {
            fieldValidation.add("quantity")
        }
        if (item.createdAt == null) {
            fieldValidation.add("createdAt")
        }
        if (item.history == null) {
            fieldValidation.add("history")
        }

        if (fieldValidation.isNotEmpty()) throw MissingFieldsException(fieldValidation)
        // shipmentType must equal an enum constant name exactly. A non-null but unknown or
        // differently cased string passes the check above and then makes valueOf throw
        // IllegalArgumentException. The single history object is wrapped as a one-element list.
        // Three positional arguments are passed as null, an empty list and null.
        return Shipment(
            id = item.shipmentId!!,
            shipmentType = ShipmentType.valueOf(item.shipmentType!!),
            customerId = item.customerId!!,
            quantity = item.quantity!!,
            deliveryFee = item.deliveryFee.orZero(),
            convenienceFee = item.convenienceFee.orZero(),
            recipient = item.recipient?.let { simpleAccountMapper.map(it) },
            createdAt = ScheduleUtils.parseDate(item.createdAt!!, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
            expiredAt = item.expiredAt?.takeIf { it.isNotBlank() }?.let {
                // expiredAt is parsed only when present and not blank, so an empty or whitespace
                // string gives a null expiry instead of a parse failure.
                ScheduleUtils.parseDate(it, "yyyy-MM-dd'T'HH:mm:ss'Z'")
            },
            null,
            shipmentHistories = listOf(talvoTixMapper.map(item.history!!)),
            commerceItems = item.commerceItems?.map { shopItemMapper.map(it) } ?: listOf(),
            listOf(),
            null,
            groupId = item.groupId,
            invoice = item.invoice?.let { ongoingShipmentHomeInvoiceMapper.map(it) },
            pickupBoosterStatus = item.pickupBoosterStatus.orEmpty(),
            subscriptionMe = item.subscriptionMeResponse?.let(subscriptionMeMapper::map)
        )
    }
}
