/*
 * Turns one cancelled-shipment item from the response into a CancelledShipment, first checking
 * that seven required fields are present and then converting strings to enums and a date. Absent
 * fields are collected in check order and reported together in one MissingFieldsException, so a
 * caller sees every gap at once.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.CancelledShipmentResponse
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTixStatus
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import app.domain.voucher.CancelledShipment
import app.util2.ScheduleUtils
import app.base.Mapper

class CancelledShipmentItemMapper :
    Mapper<CancelledShipmentResponse.CancelledShipmentItemResponse, CancelledShipment>() {
    override fun map(item: CancelledShipmentResponse.CancelledShipmentItemResponse): CancelledShipment {
        val missingFields = mutableListOf<String>()

        if (item.groupId == null) {
            missingFields.add("groupId")
        }
        if (item.shipmentType == null) {
            missingFields.add("shipmentType")
        }
        if (item.totalShipmentCancelled == null) {
            missingFields.add("totalShipmentCancelled")
        }
        if (item.statusId == null) {
            missingFields.add("statusId")
        }
        if (item.status == null) {
            missingFields.add("status")
        }
        if (item.longStatus == null) {
            missingFields.add("longStatus")
        }
        if (item.createdAt == null) {
            missingFields.add("createdAt")
        }

        // The throw comes only after all seven checks have run, so an item with a null status and
        // a null createdAt fails with status, then createdAt.
        if (missingFields.isNotEmpty()){
            throw MissingFieldsException(missingFields)
        }

        // The non-null assertions below rely on the check above. Enum valueOf is exact and
        // case-sensitive, so an unknown shipmentType, statusId or productTypes entry throws
        // IllegalArgumentException instead. A null productTypes list becomes an empty list.
        return CancelledShipment(
            groupId = item.groupId!!,
            shipmentType = ShipmentType.valueOf(item.shipmentType!!),
            totalShipmentCancelled = item.totalShipmentCancelled!!,
            statusId = TalvoTixStatus.valueOf(item.statusId!!),
            status = item.status!!,
            longStatus = item.longStatus!!,
            createdAt = ScheduleUtils.parseDate(item.createdAt!!, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
            productTypes = item.productTypes?.map { TariffProductType.valueOf(it) } ?: listOf()
        )
    }

}
