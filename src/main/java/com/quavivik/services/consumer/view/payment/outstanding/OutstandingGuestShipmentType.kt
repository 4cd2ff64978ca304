/*
 * Three guest shipment cases, each storing its own name as value.
 */
package com.quavivik.services.consumer.view.payment.outstanding

enum class OutstandingGuestShipmentType(val value: String) {
    NOT_GUEST("NOT_GUEST"),

    SAME_ID("SAME_ID"),

    DIFFERENT_ID("DIFFERENT_ID")
}
