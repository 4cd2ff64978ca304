/*
 * Request body pairing an invoice id with a list of package ids, both required.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class RefuseAdjustmentRequest(
    @SerializedName("invoice_id")
    val invoiceId: String,
    @SerializedName("package_ids")
    val packageIds: List<String>,
)
