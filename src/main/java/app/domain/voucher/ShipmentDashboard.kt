/*
 * Aggregates dashboard data: a total package count plus daily, shipment-type, product-type and
 * top-route lists.
 */
package app.domain.voucher

data class ShipmentDashboard(
    val totalPackage: Int,
    val daily: List<PackageDashboard>,
    val shipmentType: List<ShipmentTypeDashboard>,
    val productType: List<ProductRankEntry>,
    val topRoute: List<TopRouteDashboard>,
)
