package app.mapper

import app.base.Mapper
import com.quavivik.services.consumer.data.shipment.entity.ReorderResponse
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import vj.Reorder

/**
 * Flattens the date groups into one list. An item whose shipment type is missing or unknown is
 * left out; a missing page counts as 1, a missing total page as the page itself.
 */
class ReorderHistoryMapper : Mapper<ReorderResponse, Reorder>() {

    override fun map(item: ReorderResponse): Reorder {
        val page = item.page ?: 1
        val items = item.data.orEmpty().flatMap { group ->
            group.listReorderData.orEmpty().mapNotNull { detail ->
                val shipmentType = ShipmentType.values().find { it.value == detail.shipmentType }
                    ?: return@mapNotNull null
                Reorder.ReorderDetail(
                    date = group.date.orEmpty(),
                    packageId = detail.packageId.orEmpty(),
                    shipmentType = shipmentType,
                    productType = detail.productType.orEmpty(),
                    status = detail.status.orEmpty(),
                    receiverName = detail.receiver?.name.orEmpty(),
                    receiverAddress = detail.receiver?.address.orEmpty(),
                    senderName = detail.sender?.name.orEmpty(),
                    senderAddress = detail.sender?.address.orEmpty(),
                    quantity = detail.quantity ?: 0,
                    grossWeight = detail.grossWeight ?: 0.0,
                    price = detail.price ?: 0.0,
                    commodity = detail.commodity.orEmpty()
                )
            }
        }
        return Reorder(items, page, item.totalPage ?: page, item.intervalDay ?: 0)
    }
}
