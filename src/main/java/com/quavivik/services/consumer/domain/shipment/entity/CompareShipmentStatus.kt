/*
 * Enumerates three comparison outcomes, each holding its own name as value.
 */
package com.quavivik.services.consumer.domain.shipment.entity

enum class CompareShipmentStatus(val value: String) {
    OVERPAY("OVERPAY"),
    UNDERPAY("UNDERPAY"),
    UNIMPACT("UNIMPACT")
}
