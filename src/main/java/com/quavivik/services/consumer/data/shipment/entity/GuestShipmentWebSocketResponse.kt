/*
 * Holds one websocket message parsed by Gson: an event name plus a nested payload with an invoice
 * id, a status string and a customer id, none of them declared nullable.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class GuestShipmentWebSocketResponse(
    @SerializedName("event_name")
    val eventName: String,
    @SerializedName("data")
    val data: Data
) {
    data class Data(
        @SerializedName("invoice_id")
        val invoiceId: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("customer_id")
        val customerId: Long
    )
}
