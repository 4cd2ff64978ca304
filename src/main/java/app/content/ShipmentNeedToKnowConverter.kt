/*
 * Converts a ShipmentNeedToKnowConfig into ShipmentNeedToKnowLists by running each entry of its
 * five nullable lists through the injected item mapper.
 */
package app.content

import app.config.mapper.ShipmentNeedToKnowItemMapper
import app.base.Mapper
import com.quavivik.services.consumer.data.config.entity.ShipmentNeedToKnowConfig

class ShipmentNeedToKnowConverter (
    private val shipmentNeedToKnowItemMapper: ShipmentNeedToKnowItemMapper
) : Mapper<ShipmentNeedToKnowConfig, ShipmentNeedToKnowLists>() {

    override fun map(item: ShipmentNeedToKnowConfig): ShipmentNeedToKnowLists {
        // A null source list becomes an empty list, so no output list is null; the config's
        // interpack field feeds interPack, and each list keeps its source order.
        return ShipmentNeedToKnowLists(
            pickupRegular = item.pickupRegular?.map { shipmentNeedToKnowItemMapper.map(it) }
                ?: emptyList(),
            cod = item.cod?.map { shipmentNeedToKnowItemMapper.map(it) } ?: emptyList(),
            dropOffRegular = item.dropOffRegular?.map { shipmentNeedToKnowItemMapper.map(it) }
                ?: emptyList(),
            interPack = item.interpack?.map { shipmentNeedToKnowItemMapper.map(it) } ?: emptyList(),
            pickup = item.pickup?.map { shipmentNeedToKnowItemMapper.map(it) } ?: emptyList()
        )
    }
}
