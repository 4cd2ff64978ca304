/*
 * Maps a whole cancelled-shipment response to a list by sending each data entry through the item
 * mapper. A null data yields an empty list, while one invalid item throws and no list is returned.
 */
package app.mapper

import com.quavivik.services.consumer.data.shipment.entity.CancelledShipmentResponse
import app.domain.voucher.CancelledShipment
import app.base.Mapper

class CancelledShipmentMapper(
    private val cancelledShipmentItemMapper: CancelledShipmentItemMapper
) : Mapper<CancelledShipmentResponse, List<CancelledShipment>>() {
    override fun map(item: CancelledShipmentResponse): List<CancelledShipment> {
        return item.data?.map {
            cancelledShipmentItemMapper.map(it)
        }.orEmpty()
    }
}
