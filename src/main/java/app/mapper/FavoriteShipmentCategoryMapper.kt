/*
 * Builds a ShipmentCategoryItem from a favorite-category response after confirming that both the
 * category id and name are present.
 */
package app.mapper

import app.base.Mapper
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.FavoriteShipmentCategoryResponse
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategoryItem

class FavoriteShipmentCategoryMapper : Mapper<FavoriteShipmentCategoryResponse, ShipmentCategoryItem>() {
    /**
     * Throws MissingFieldsException instead of returning a partial item; no other field of the
     * response is read.
     */
    @Throws(MissingFieldsException::class)
    override fun map(item: FavoriteShipmentCategoryResponse): ShipmentCategoryItem {
        val missingFields = mutableListOf<String>()

        // Both fields are checked before either is used, so a response missing both reports the
        // two names together, as [shipmentCategoryId, shipmentCategoryName].
        if (item.shipmentCategoryId == null) missingFields.add("shipmentCategoryId")
        if (item.shipmentCategoryName == null) missingFields.add("shipmentCategoryName")

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // The favorite-category response has no commodity name or other commodities, so both are filled with empty
        // strings.
        return ShipmentCategoryItem(
            shipmentCategoryId = item.shipmentCategoryId!!,
            shipmentCategoryName = item.shipmentCategoryName!!,
            commodityName = "",
            otherCommodities = ""
        )
    }
}
