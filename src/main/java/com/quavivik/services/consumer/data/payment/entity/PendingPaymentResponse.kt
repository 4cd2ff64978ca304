/*
 * Groups a phone number's pending invoices into pickup and dropoff lists that share one nested
 * item type.
 */
package com.quavivik.services.consumer.data.payment.entity

import com.google.gson.annotations.SerializedName

data class PendingPaymentResponse(
  @SerializedName("phone_number")
  var phoneNumber: String? = null,

  @SerializedName("pickup")
  var pickup: List<ShipmentInvoiceResponse>? = null,

  @SerializedName("dropoff")
  var dropOff: List<ShipmentInvoiceResponse>? = null
) {
  /**
   * One invoice entry holding its id and the is_guest flag, both nullable.
   */
  data class ShipmentInvoiceResponse(
    @SerializedName("invoice_id")
    var invoiceId: String? = null,

    @SerializedName("is_guest")
    var isGuest: Boolean? = null
  )
}
