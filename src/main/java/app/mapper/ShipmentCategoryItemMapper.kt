/*
 * Maps one shipment-category item into a ShipmentCategoryItem after checking that its id, category
 * name and commodity name are present.
 */
package app.mapper

import app.base.Mapper
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ShipmentCategoryResponse
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategoryItem

class ShipmentCategoryItemMapper(

) : Mapper<ShipmentCategoryResponse.ShipmentCategoryItems, ShipmentCategoryItem>() {

    override fun map(item: ShipmentCategoryResponse.ShipmentCategoryItems): ShipmentCategoryItem {

        // All three checks run before throwing, so one exception lists every missing field.
        val fields = mutableListOf<String>()

        if (item.shipmentCategoryId == null) fields.add("shipmentCategoryId")
        if (item.shipmentCategoryName == null) fields.add("shipmentCategoryName")
        if (item.commodityName == null) fields.add("commodityName")

        if (fields.isNotEmpty()) {
            throw MissingFieldsException(fields)
        }

        // otherCommodities is never taken from the response, so every mapped item starts with it
        // empty.
        return ShipmentCategoryItem(
            shipmentCategoryId = item.shipmentCategoryId!!,
            shipmentCategoryName = item.shipmentCategoryName!!,
            commodityName = item.commodityName!!,
            otherCommodities = "",
        )
    }
}
