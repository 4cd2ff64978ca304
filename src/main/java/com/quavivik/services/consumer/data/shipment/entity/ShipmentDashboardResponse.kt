/*
 * Maps dashboard JSON into a total package count and lists of daily, shipment-type, product-type
 * and top-route figures. Property names differ from the JSON keys, and each field is null when its
 * key is absent.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class ShipmentDashboardResponse(
    @SerializedName("total_package") val total: Int?,
    @SerializedName("daily_package") val daily: List<PackageDashboardResponse>?,
    @SerializedName("shipment_package") val shipmentType: List<ShipmentTypeDashboardResponse>?,
    @SerializedName("product_package") val productType: List<ProductTypeDashboardResponse>?,
    @SerializedName("top_route") val topRoute: List<TopRouteDashboardResponse>?
)
