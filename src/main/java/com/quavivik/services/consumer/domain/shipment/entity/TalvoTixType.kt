/*
 * Defines kinds of history entry, each paired with a string value.
 */
package com.quavivik.services.consumer.domain.shipment.entity

enum class TalvoTixType(val value: String) {
  SHIPMENT("SHIPMENT")
}
