/*
 * Request body naming the invoice to cancel, sent as invoice_id.
 */
package com.quavivik.services.consumer.data.payment.entity

import com.google.gson.annotations.SerializedName

data class CancelPaymentRequest(
    @SerializedName("invoice_id")
    private val invoiceId: String
)
