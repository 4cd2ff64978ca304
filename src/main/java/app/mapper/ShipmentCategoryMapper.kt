/*
 * Builds a ShipmentCategory from a response by first checking that both data and pagination are
 * present. It then hands the list to shipmentCategoryItemMapper and the pagination block to
 * paginationMapper.
 */
package app.mapper

import app.base.Mapper
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ShipmentCategoryResponse
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategory

class ShipmentCategoryMapper(
    private val shipmentCategoryItemMapper: ShipmentCategoryItemMapper,
    private val paginationMapper: PaginationMapper
) : Mapper<ShipmentCategoryResponse, ShipmentCategory>() {

    override fun map(item: ShipmentCategoryResponse): ShipmentCategory {
        val missingFields = mutableListOf<String>()
        if (item.data == null) missingFields.add("data")
        if (item.pagination == null) missingFields.add("pagination")
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }
        // Failures thrown by the two nested mappers are not caught here and reach the caller
        // directly.
        return ShipmentCategory(
            data = shipmentCategoryItemMapper.mapList(item.data!!),
            pagination = paginationMapper.map(item.pagination!!)
        )
    }
}
