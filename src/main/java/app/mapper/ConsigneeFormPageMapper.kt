/*
 * Maps a paged consignee-form response into a ConsigneeFormRequest. After checking that both the
 * pagination block and the data block are present, it hands pagination to PaginationMapper and
 * each data entry to ConsigneeFormItemMapper.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ConsigneeFormRequestResponse
import app.base.Mapper
import app.domain.voucher.ConsigneeFormRequest

class ConsigneeFormPageMapper(
    val paginationMapper: PaginationMapper,
    val consigneeFormRequestMapper: ConsigneeFormItemMapper
) : Mapper<ConsigneeFormRequestResponse, ConsigneeFormRequest>() {
    override fun map(item: ConsigneeFormRequestResponse): ConsigneeFormRequest = item.run {
        val missingFields = mutableListOf<String>()

        if (paginationResponse == null) missingFields.add("pagination")
        if (data == null) missingFields.add("data")

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // Data was checked above, so the emptyList fallback is not reached. An empty data list
        // still yields an empty list. PaginationMapper can throw its own MissingFieldsException
        // for absent page fields.
        ConsigneeFormRequest(
            pagination = paginationMapper.map(paginationResponse!!),
            data = data?.map { consigneeFormRequestMapper.map(it) } ?: emptyList()
        )
    }

}
