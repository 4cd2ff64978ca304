/*
 * Maps a pickup-point response into PickupPos by requiring its data list and converting each entry
 * with the injected data mapper.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.PickupPosResponse
import com.quavivik.services.consumer.domain.shipment.entity.PickupPos
import app.base.Mapper

class PickupPosResponseMapper(
    private val pickupPosDataMapper: PickupPosMapper
) : Mapper<PickupPosResponse, PickupPos>() {

    override fun map(item: PickupPosResponse): PickupPos {
        val missingFields = arrayListOf<String>()

        if (item.data == null) missingFields.add("data")

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // Entries keep their response order, and since only null is rejected, an empty data list
        // gives an empty result instead of an error.
        return PickupPos(
            data = (item.data)?.map { pickupPosDataMapper.map(it) } ?: emptyList()
        )
    }
}
