/*
 * Converts a dashboard response entry into ShipmentTypeDashboard by resolving the shipment type
 * and rank into enums. Its three fields are validated together before conversion.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ShipmentTypeDashboardResponse
import com.quavivik.services.consumer.domain.shipment.entity.DashboardRank
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import app.domain.voucher.ShipmentTypeDashboard
import app.base.Mapper

class ShipmentTypeDashboardMapper : Mapper<ShipmentTypeDashboardResponse, ShipmentTypeDashboard>() {

    override fun map(item: ShipmentTypeDashboardResponse): ShipmentTypeDashboard {
        val missingField = mutableListOf<String>()
        // The names reported in the exception carry a shipmentType prefix and do not match the
        // response property names.
        if (item.shipmentType == null) missingField.add("shipmentTypeName")
        if (item.quantity == null) missingField.add("shipmentTypeQuantity")
        if (item.rank == null) missingField.add("shipmentTypeRank")

        if (missingField.isNotEmpty()) {
            throw MissingFieldsException(missingFields = missingField)
        }

        // ShipmentType.valueOf requires the exact constant name and throws
        // IllegalArgumentException for any other string. A rank is matched by value, and an
        // unmatched rank becomes DashboardRank.EQUAL instead of failing.
        return ShipmentTypeDashboard(
            shipmentType = ShipmentType.valueOf(item.shipmentType!!),
            quantity = item.quantity!!,
            rank = DashboardRank.values().find { it.value == item.rank } ?: DashboardRank.EQUAL,
        )
    }
}
