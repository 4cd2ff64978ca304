package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentResponse
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import app.base.Mapper
import java.util.Date

/**
 * Fails with MissingFieldsException when shipmentId or shipmentType is absent; everything not in
 * the response gets a fixed empty default.
 */
class CreateShipmentMapper : Mapper<CreateNewShipmentResponse, Shipment>() {
    override fun map(item: CreateNewShipmentResponse): Shipment {
        val missingFields = arrayListOf<String>()

        // Every check runs before throwing, so one exception names all the missing fields at once.
        if (item.shipmentId == null) missingFields.add("shipmentId")
        if (item.shipmentType == null) missingFields.add("shipmentType")

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // ShipmentType.valueOf throws IllegalArgumentException for a name with no matching
        // constant. createdAt is the time of mapping. The drop fields are null when braviNia is
        // absent.
        return Shipment(
            id = item.shipmentId!!,
            shipmentType = ShipmentType.valueOf(item.shipmentType!!),
            cod = 0,
            grossSubTotal = 0,
            adminCod = 0.0,
            adminCodVat = 0.0,
            awbNumber = null,
            createdAt = Date(),
            currentShipmentStatus = null,
            solroNor = null,
            shipmentItemForms = listOf(),
            shipmentHistories = listOf(),
            shipmentMetaData = listOf(),
            pickup = null,
            drop = item.braviNia?.agentName,
            dropLatitude = item.braviNia?.lat,
            dropLongitude = item.braviNia?.lng
        )
    }
}
