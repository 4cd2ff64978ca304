/*
 * Holds at most one payment response each for shipment, shop and digital product. A key absent
 * from the JSON stays null.
 */
package com.quavivik.services.consumer.data.payment.entity

import com.google.gson.annotations.SerializedName

data class PaymentHistoryDetailResponse(
    @SerializedName("shipment") val shipment: PaymentResponse?,
    @SerializedName("shop") val shop: PaymentResponse?,
    @SerializedName("digital_product") val digitalProduct: PaymentResponse?
)
