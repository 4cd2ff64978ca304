/*
 * Holds one ShipmentType's dashboard quantity and DashboardRank.
 */
package app.domain.voucher

import com.quavivik.services.consumer.domain.shipment.entity.DashboardRank
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

/**
 * Both percentage fields are mutable and start at zero until they are assigned.
 */
data class ShipmentTypeDashboard(
    val shipmentType: ShipmentType,
    val quantity: Int,
    val rank: DashboardRank,
    var percentage: Int = 0,
    var tempPercentage: Double = 0.0,
)
