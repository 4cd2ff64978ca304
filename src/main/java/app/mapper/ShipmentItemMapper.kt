/*
 * Converts one shipment entry of an OngoingShipmentHomeResponse into a Shipment. After the
 * missing-field check, it parses text into enums and dates. History, commerce items and the
 * invoice go to the three injected mappers. Shipment fields this response does not carry are
 * filled with zero, null or empty values.
 */
package app.mapper

import app.base.Mapper
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.OngoingShipmentHomeResponse
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType

class ShipmentItemMapper(
    private val talvoTixMapper: TalvoTixMapper,
    private val shopItemMapper: ShopItemMapper,
    private val ongoingShipmentHomeInvoiceMapper: OngoingShipmentHomeInvoiceMapper
) : Mapper<OngoingShipmentHomeResponse.ShipmentItemResponse, Shipment>() {

    override fun map(item: OngoingShipmentHomeResponse.ShipmentItemResponse): Shipment {
        val missingFields = mutableListOf<String>()
        if (item.shipmentId == null) missingFields.add("shipmentId")
        if (item.shipmentType == null) missingFields.add("shipmentType")
        if (item.customerId == null) missingFields.add("customerId")
        if (item.quantity == null) missingFields.add("quantity")
        if (item.createdAt == null) missingFields.add("createdAt")
        if (item.history == null) missingFields.add("history")
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }
        // shipmentType goes through ShipmentType.valueOf, so a name that matches no constant
        // exactly, case included, throws IllegalArgumentException rather than
        // MissingFieldsException. The single history object is wrapped in a one-element list, so
        // shipmentHistories always has exactly one entry.
        return Shipment(
            id = item.shipmentId!!,
            shipmentType = ShipmentType.valueOf(item.shipmentType!!),
            customerId = item.customerId!!,
            quantity = item.quantity!!,
            deliveryFee = 0.0,
            convenienceFee = 0.0,
            recipient = null,
            createdAt = ScheduleUtils.parseDate(item.createdAt!!, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
            expiredAt = item.expiredAt?.takeIf { it.isNotBlank() }?.let {
                // A null or blank expiredAt yields null instead of a parse attempt. productType
                // below is guarded the same way before TariffProductType.valueOf.
                ScheduleUtils.parseDate(it, "yyyy-MM-dd'T'HH:mm:ss'Z'")
            },
            pickup = null,
            shipmentHistories = listOf(item.history!!).map(talvoTixMapper::map),
            commerceItems = item.commerceItems?.map(shopItemMapper::map) ?: emptyList(),
            detailPackage = emptyList(),
            merchantInfo = null,
            agentName = null,
            groupId = item.groupId,
            invoice = item.invoice?.let(ongoingShipmentHomeInvoiceMapper::map),
            productType = item.productType?.takeIf { it.isNotBlank() }?.let { TariffProductType.valueOf(it) }
        )
    }
}
