/*
 * Converts one pickup point entry from the response into PickupPosData. All ten source fields are
 * required, and the absent ones are named together in one MissingFieldsException before anything
 * is built. The values are then unwrapped into locals and passed on unchanged, except agentPhone,
 * which is wrapped in PhoneNumber and stored under the name phone.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.PickupPosResponse
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.PickupPosData
import app.base.Mapper

class PickupPosMapper : Mapper<PickupPosResponse.PickupPosDataResponse, PickupPosData>() {
    override fun map(item: PickupPosResponse.PickupPosDataResponse): PickupPosData {
        val missingFields = mutableListOf<String>()

        if (item.rank == null) {
            missingFields.add("rank")
        }
        if (item.customerId == null) {
            missingFields.add("customerId")
        }
        if (item.agentId == null) {
            missingFields.add("agentId")
        }
        if (item.address == null) {
            missingFields.add("address")
        }
        if (item.latitude == null) {
            missingFields.add("latitude")
        }
        if (item.longitude == null) {
            missingFields.add("longitude")
        }
        if (item.agentPhone == null) {
            missingFields.add("agentPhone")
        }
        if (item.posName == null) {
            missingFields.add("posName")
        }
        if (item.courierStatus == null) {
            missingFields.add("courierStatus")
        }
        if (item.distance == null) {
            missingFields.add("distance")
        }

        // Names appear in check order, so an entry lacking only address and distance fails with
        // address, then distance, and no partial PickupPosData is ever returned.
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        val rank = item.rank!!
        val customerId = item.customerId!!
        val agentId = item.agentId!!
        val posName = item.posName!!
        val address = item.address!!
        // The target property is named phone rather than agentPhone, so a rename on either side
        // has to be kept in step here.
        val agentPhone = PhoneNumber(item.agentPhone!!)
        val latitude = item.latitude!!
        val longitude = item.longitude!!
        val courierStatus = item.courierStatus!!
        val distance = item.distance!!

        return PickupPosData(
            rank = rank,
            customerId = customerId,
            agentId = agentId,
            posName = posName,
            address = address,
            phone = agentPhone,
            latitude = latitude,
            longitude = longitude,
            courierStatus = courierStatus,
            distance = distance
        )
    }
}
