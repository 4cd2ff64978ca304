/*
 * Maps a paginated receiver list response to ListReceiverData, requiring both the pagination block
 * and the data list, then delegating each part to PaginationMapper and ReceiverDataMapper.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ListReceiverDataResponse
import app.domain.voucher.ListReceiverData
import app.base.Mapper

class PaginatedReceiverDataMapper(
    val paginationMapper: PaginationMapper,
    val receiverDataMapper: ReceiverDataMapper
) : Mapper<ListReceiverDataResponse, ListReceiverData>() {

    override fun map(item: ListReceiverDataResponse): ListReceiverData {
        val missingFields = mutableListOf<String>()

        // The reported names "pagination" and "listReceiverData" differ from the response property
        // names they stand for.
        if (item.paginationResponse == null) {
            missingFields.add("pagination")
        }
        if (item.data == null) {
            missingFields.add("listReceiverData")
        }

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // Null entries inside the list are dropped by filterNotNull before mapping, so [a, null,
        // b] yields two items.
        return ListReceiverData(
            pagination = paginationMapper.map(item.paginationResponse!!),
            listData = item.data.orEmpty().filterNotNull().map(receiverDataMapper::map)
        )
    }
}
