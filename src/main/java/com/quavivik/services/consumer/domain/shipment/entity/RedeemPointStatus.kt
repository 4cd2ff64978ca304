/*
 * Lists the two redeem outcomes; each value equals its constant's name.
 */
package com.quavivik.services.consumer.domain.shipment.entity

enum class RedeemPointStatus constructor(val value: String) {
    SUCCESS("SUCCESS"),
    FAILED("FAILED")
}
