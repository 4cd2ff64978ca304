/*
 * Two receiver labels, each with a value equal to its constant name.
 */
package com.quavivik.services.consumer.domain.shipment.entity

enum class ReceiverLabel(val value: String) {
    RUMAH(value = "RUMAH"),
    KANTOR(value = "KANTOR")
}
