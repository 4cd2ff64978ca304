/*
 * Two constants, each paired with its lowercase string held in value.
 */
package com.quavivik.services.consumer.data.payment.entity

enum class GetEstimationPath(val value: String) {
    PACKAGE("package"),
    SHIPMENT("shipment")
}
