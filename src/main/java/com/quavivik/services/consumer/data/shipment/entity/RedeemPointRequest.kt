/*
 * Carries one non-null, read-only package id serialized as package_id.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class RedeemPointRequest(
    @SerializedName("package_id")
    val packageId: String
)
