/*
 * Gson reads a status-report row; the JSON key "package" fills packageQuantity, and both fields
 * are nullable.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class StatusReportResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("package")
    val packageQuantity: Int?
)
