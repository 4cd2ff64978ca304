package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.DropShipperHistoryResponse
import com.quavivik.services.consumer.domain.shipment.entity.DropShipperData
import app.base.Mapper

class DropShipperHistoryMapper(
    private val dropShipperMapper: DropShipperHistoryItemMapper
) : Mapper<DropShipperHistoryResponse, DropShipperData>() {
    /**
     * Each data entry is mapped through the item mapper. A response without data or
     * isExceedLimit fails with the absent names in one MissingFieldsException.
     */
    override fun map(item: DropShipperHistoryResponse): DropShipperData {
        val missingFields = mutableListOf<String>()

        if (item.data == null) {
            missingFields.add("data")
        }

        if (item.isExceedLimit == null) {
            missingFields.add("isExceedLimit")
        }

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        return DropShipperData(
            data = item.data?.map { dropShipperMapper.map(it) }.orEmpty(),
            isExceedLimit = item.isExceedLimit!!
        )
    }
}
