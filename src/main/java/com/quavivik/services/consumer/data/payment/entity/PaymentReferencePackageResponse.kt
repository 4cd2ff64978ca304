/*
 * Holds the package reference details of a payment as parsed from JSON, with every property
 * nullable.
 */
package com.quavivik.services.consumer.data.payment.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.account.entity.SimpleAccountResponse
import java.util.Date

/**
 * createdAt is parsed straight into a Date, so the accepted date format depends on how the Gson
 * instance is configured.
 */
data class PaymentReferencePackageResponse(
    @SerializedName("created_at")
    val createdAt: Date?,
    @SerializedName("destination")
    val destination: String?,
    @SerializedName("old_package_id")
    val oldPackageId: String?,
    @SerializedName("recipient")
    val recipient: SimpleAccountResponse?,
)
