/*
 * Assembles a ShipmentDashboard from a dashboard response, delegating the daily, shipmentType,
 * productType and topRoute lists to four injected mappers. Only total is required, and each list
 * is optional.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ShipmentDashboardResponse
import app.domain.voucher.ShipmentDashboard
import app.base.Mapper

class ShipmentDashboardMapper(
    private val packageDashboardMapper: PackageDashboardMapper,
    private val shipmentTypeDashboardMapper: ShipmentTypeDashboardMapper,
    private val productTypeDashboardMapper: ProductTypeDashboardMapper,
    private val topRouteDashboardMapper: TopRouteDashboardMapper
) : Mapper<ShipmentDashboardResponse, ShipmentDashboard>() {
    override fun map(item: ShipmentDashboardResponse): ShipmentDashboard {
        val missingFields = arrayListOf<String>()
        // The name reported is "totalPackage", the domain field, rather than the response property
        // total.
        if (item.total == null) missingFields.add("totalPackage")

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        return ShipmentDashboard(
            totalPackage = item.total!!,
            daily = item.daily.orEmpty().map { packageDashboardMapper.map(it) },
            shipmentType = item.shipmentType.orEmpty().map { shipmentTypeDashboardMapper.map(it) },
            productType = item.productType.orEmpty().map { productTypeDashboardMapper.map(it) },
            topRoute = item.topRoute.orEmpty().map { topRouteDashboardMapper.map(it) },
        )
    }
}
