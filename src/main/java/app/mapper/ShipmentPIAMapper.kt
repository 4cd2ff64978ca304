/*
 * Converts a ShipmentPIAResponse into ShipmentPIA, throwing MissingFieldsException when any of
 * five required fields is null and otherwise copying them.
 */
package app.mapper

import app.util.orZero
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ShipmentPIAResponse
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentPIA
import app.base.Mapper

class ShipmentPIAMapper : Mapper<ShipmentPIAResponse, ShipmentPIA>() {
    @Throws(MissingFieldsException::class)
    override fun map(item: ShipmentPIAResponse): ShipmentPIA {
        // groupIdCod and pickupBoosterAmount are optional and not checked: a null groupIdCod
        // becomes empty and a null pickupBoosterAmount becomes zero, so the result cannot tell an
        // absent value from a real empty or zero one.
        val missingFields = ArrayList<String>()
        if (item.groupId == null) missingFields.add("groupId")
        if (item.invoiceId == null) missingFields.add("invoiceId")
        if (item.shipmentChannel == null) missingFields.add("shipmentChannel")
        if (item.shipmentType == null) missingFields.add("shipmentType")
        if (item.listShipmentId == null) missingFields.add("listShipmentId")
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // listShipmentId is checked only for null, so an empty list passes through unchanged.
        return with(item) {
            ShipmentPIA(
                shipmentChannel = shipmentChannel!!,
                invoiceId = invoiceId!!,
                shipmentType = shipmentType!!,
                groupId = groupId!!,
                groupIdCod = groupIdCod.orEmpty(),
                listShipmentId = listShipmentId!!,
                pickupBoosterAmount = pickupBoosterAmount.orZero()
            )
        }
    }
}
