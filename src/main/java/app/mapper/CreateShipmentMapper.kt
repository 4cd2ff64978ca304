/*
 * Builds a minimal Shipment from a create-shipment response, keeping only the id, the type and the
 * braviNia agent details. shipmentId and shipmentType must both be present, or
 * MissingFieldsException lists whichever are absent. Every other Shipment field is set to zero,
 * null or an empty list rather than read from the response.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentResponse
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import app.base.Mapper
import java.util.Date

class CreateShipmentMapper : Mapper<CreateNewShipmentResponse, Shipment>() {
    override fun map(item: CreateNewShipmentResponse): Shipment {
        val missingFields = arrayListOf<String>()

        if (item.shipmentId == null) missingFields.add("shipmentId")
        if (item.shipmentType == null) missingFields.add("shipmentType")

        // This check must run before the !! dereferences below, which would otherwise throw
        // NullPointerException without naming the field.
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // ShipmentType.valueOf throws IllegalArgumentException for a name with no matching
        // constant. createdAt is the time of mapping. agentName, lat and lng are null when braviNia is
        // absent.
        return Shipment(
            id = item.shipmentId!!,
            shipmentType = ShipmentType.valueOf(item.shipmentType!!),
            customerId = 0,
            quantity = 0,
            deliveryFee = 0.0,
            convenienceFee = 0.0,
            recipient = null,
            createdAt = Date(),
            expiredAt = null,
            merchantInfo = null,
            commerceItems = listOf(),
            shipmentHistories = listOf(),
            detailPackage = listOf(),
            pickup = null,
            agentName = item.braviNia?.agentName,
            lat = item.braviNia?.lat,
            lng = item.braviNia?.lng
        )
    }
}
