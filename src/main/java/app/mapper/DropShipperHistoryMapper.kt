package app.mapper

import com.quavivik.services.consumer.data.shipment.entity.DropShipperHistoryResponse
import com.quavivik.services.consumer.domain.shipment.entity.DropShipperData
import app.base.Mapper

class DropShipperHistoryMapper(
    private val dropShipperMapper: DropShipperHistoryItemMapper
) : Mapper<DropShipperHistoryResponse, DropShipperData>() {
    /**
     * Each data entry is mapped through the item mapper. A null data list yields an empty items
     * list, not an error.
     */
    override fun map(item: DropShipperHistoryResponse): DropShipperData {
        val missingFields = mutableListOf<String>()

        if (item.data == null) {
            missingFields.add("data")
        }

        if (item.isExceedLimit == null) {
            missingFields.add("isExceedLimit")
        }

        return DropShipperData(
            data = item.data?.map { dropShipperMapper.map(it) }.orEmpty(),
            isExceedLimit = item.isExceedLimit!!
        )
    }
}
