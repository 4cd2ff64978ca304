package app.config.mapper

import app.base.Mapper
import app.content.NeedToKnow
import app.content.ShipmentNeedToKnowLists
import com.quavivik.services.consumer.data.config.entity.ShipmentNeedToKnow

/**
 * Gives the five need-to-know lists as the parcelable ShipmentNeedToKnow that the need-to-know
 * dialog shows. Order and count of every list are kept.
 */
class ShipmentNeedToKnowMapper : Mapper<ShipmentNeedToKnowLists, ShipmentNeedToKnow>() {

    override fun map(item: ShipmentNeedToKnowLists): ShipmentNeedToKnow {
        return ShipmentNeedToKnow(
            pickupRegular = item.pickupRegular.map(::mapItem),
            cod = item.cod.map(::mapItem),
            dropOffRegular = item.dropOffRegular.map(::mapItem),
            interpack = item.interPack.map(::mapItem),
            pickup = item.pickup.map(::mapItem)
        )
    }

    private fun mapItem(item: NeedToKnow): ShipmentNeedToKnow.ShipmentNeedToKnowItem {
        return ShipmentNeedToKnow.ShipmentNeedToKnowItem(
            iconUrl = item.iconUrl,
            description = item.description,
            targetUrl = item.targetUrl,
            webViewTittle = item.webViewTitle
        )
    }
}
