/*
 * Picks a badge drawable resource for a Service by matching icon against lowercased ShipmentType
 * values.
 */
package com.quavivik.services.consumer.data.config.entity

import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

// Maps the service icon key to its badge drawable.
fun Service.getBadgeDrawable(): Int {
    // Matching is exact and case-sensitive, so an icon with uppercase letters falls to else.
    return when (this.icon) {
        ShipmentType.PICKUP.value.lowercase() -> {
            R.drawable.ill_badge_pickup_regular
        }

        ShipmentType.DROPOFF.value.lowercase() -> {
            R.drawable.ill_badge_drop_paket_reguler
        }

        // Any leading pickup_ is dropped before comparison.
        ShipmentType.PICKUP_COD.value.lowercase()
            .removePrefix("pickup_") -> {
            R.drawable.icp_cod
        }

        ShipmentType.SHOP.value.lowercase() -> {
            R.drawable.ic_shop_bisabelanja
        }

        else -> {
            R.drawable.image_empty
        }
    }
}
