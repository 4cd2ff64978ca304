/*
 * Validates an edit-shipment response and assembles an EditShipmentDetail, handing the sender
 * block, the shipment list and the optional COD return block to the three injected mappers. Any
 * exception those mappers raise propagates unchanged out of map.
 */
package app.mapper

import app.base.Mapper
import app.util.orZero
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.EditShipmentDetailResponse
import com.quavivik.services.consumer.domain.shipment.entity.EditShipmentDetail

class EditShipmentDetailMapper(
    private val editShipmentDetailMapper: ShipmentDataMapper,
    private val editShipmentSenderDetailMapper: EditShipmentSenderDetailMapper,
    private val editShipmentReturnDetailMapper: EditShipmentCodReturnDetailMapper
) : Mapper<EditShipmentDetailResponse, EditShipmentDetail>() {

    override fun map(item: EditShipmentDetailResponse): EditShipmentDetail {
        // All three required parts are checked before throwing, so one exception reports every gap
        // found in this response.
        val fields = mutableListOf<String>()
        if (item.groupId == null) fields.add("groupId")
        if (item.detailSender == null) fields.add("shipmentId")
        if (item.detailShipment == null) fields.add("shipmentId")

        if (fields.isNotEmpty()) {
            // The non-null assertions below rely on these checks. Null entries inside
            // detailShipment are still allowed, and filterNotNull drops them before mapList sees
            // them.
            throw MissingFieldsException(fields)
        }

        // The COD return detail is mapped only when present. The shipment list goes through
        // mapList and the sender through map. A null pickupBoosterAmount becomes zero via
        // orZero.
        return EditShipmentDetail(
            groupId = item.groupId!!,
            detailSender = editShipmentSenderDetailMapper.map(item.detailSender!!),
            shipmentDetail = editShipmentDetailMapper.mapList(item.detailShipment!!.filterNotNull()),
            returnDetail = item.detailCodReturn?.let {
                editShipmentReturnDetailMapper.map(it)
            },
            pickupBoosterAmount = item.pickupBoosterAmount.orZero()
        )
    }

}
