/*
 * Gson target for one invoice record that keeps amounts as Double and every timestamp as an
 * unparsed string, so callers do any date parsing.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class OngoingShipmentHomeInvoiceResponse(
    @SerializedName("invoice_id") val invoiceId: String?,
    @SerializedName("amount") val amount: Double?,
    @SerializedName("amount_base") val amountBase: Double?,
    @SerializedName("status_id") val statusId: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("expired_at") val expiredAt: String?,
    @SerializedName("initiated_at") val initiatedAt: String?,
    @SerializedName("finished_at") val finishedAt: String?,
    @SerializedName("reminder_status") val reminderStatus: String?,
    @SerializedName("reminder_at") val reminderAt: String?,
    @SerializedName("payment_method") val paymentMethod: String?,
    @SerializedName("invoice_type") val invoiceType: String?
)
