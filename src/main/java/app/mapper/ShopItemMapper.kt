/*
 * Maps a shop item response to a ShopItem. It requires sku, quantity, name and price, and throws
 * MissingFieldsException naming whichever of them are null.
 */
package app.mapper

import app.base.Mapper
import app.util.orZero
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ShopItemResponse
import com.quavivik.services.consumer.domain.shipment.entity.ShopItem

class ShopItemMapper : Mapper<ShopItemResponse, ShopItem>() {

    override fun map(item: ShopItemResponse): ShopItem {
        val missingFields = ArrayList<String>()
        if (item.sku == null) missingFields.add("sku")
        if (item.quantity == null) missingFields.add("quantity")
        if (item.name == null) missingFields.add("name")
        if (item.price == null) missingFields.add("price")
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)
        // priceBase, image and variantValue are optional. image falls back through orEmpty,
        // priceBase goes through orZero, and variantValue is copied even when null.
        return ShopItem(
            sku = item.sku!!,
            quantity = item.quantity!!,
            name = item.name!!,
            price = item.price!!,
            basePrice = item.priceBase.orZero(),
            image = item.image.orEmpty(),
            variantValue = item.variantValue
        )
    }
}
