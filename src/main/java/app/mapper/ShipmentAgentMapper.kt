/*
 * Maps an agent response to a ShipmentAgent and requires all six fields. The raw phone value is
 * wrapped in PhoneNumber, and the other fields are copied directly.
 */
package app.mapper

import app.base.Mapper
import app.domain.voucher.ShipmentAgent
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ShipmentAgentResponse
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber

class ShipmentAgentMapper : Mapper<ShipmentAgentResponse, ShipmentAgent>() {
    override fun map(item: ShipmentAgentResponse): ShipmentAgent {
        val missingFields = ArrayList<String>()
        // Names are added in the order of these checks. For example, a response lacking both phone
        // and name fails with name listed before phone.
        if (item.agentId == null) missingFields.add("agentId")
        if (item.address == null) missingFields.add("address")
        if (item.latitude == null) missingFields.add("latitude")
        if (item.longitude == null) missingFields.add("longitude")
        if (item.name == null) missingFields.add("name")
        if (item.phone == null) missingFields.add("phone")
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)
        return ShipmentAgent(
            agentId = item.agentId!!,
            name = item.name!!,
            address = item.address!!,
            phone = PhoneNumber(item.phone!!),
            latitude = item.latitude!!,
            longitude = item.longitude!!
        )
    }
}
