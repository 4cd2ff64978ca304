/*
 * Summarizes cancelled shipments grouped under one groupId, with their count, status, creation
 * Date and product types.
 */
package app.domain.voucher

import com.quavivik.services.consumer.domain.shipment.entity.TalvoTixStatus
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import java.util.Date

/**
 * statusId is a TalvoTixStatus value, while status and longStatus are separate strings.
 */
data class CancelledShipment(
    val groupId: String,
    val shipmentType: ShipmentType,
    val totalShipmentCancelled: Int,
    val statusId: TalvoTixStatus,
    val status: String,
    val longStatus: String,
    val createdAt: Date,
    val productTypes: List<TariffProductType>
)
