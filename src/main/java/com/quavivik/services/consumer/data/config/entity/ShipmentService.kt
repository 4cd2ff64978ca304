/*
 * Gson model of a shipment type and its enabled flag, with a helper that picks configured services
 * to match a point's purposes.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

data class ShipmentService(
    @SerializedName("shipment_type")
    val shipmentType: ShipmentType,
    @SerializedName("is_enabled")
    val isEnabled: Boolean
) {
    companion object {
        /**
         * For each purpose string, takes the first service whose shipmentType.value equals it and
         * skips purposes with no match, so the result follows purpose order. distinct() removes
         * repeats, so purposes [x, x, y] give [X, Y].
         */
        fun mapPurposesToServices(pointPurposes: List<String>, shipmentServices: List<ShipmentService>): List<ShipmentService> {
            val shipmentService = mutableListOf<ShipmentService>()
            pointPurposes.forEach {
                val currService = shipmentServices.firstOrNull {
                        service ->
                    service.shipmentType.value == it
                }

                currService?.let { value ->
                    shipmentService.add(value)
                }
            }

            return shipmentService.distinct()
        }
    }
}
