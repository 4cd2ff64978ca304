/*
 * Describes a monthly report: package and tariff totals plus per-status and per-payment-type
 * breakdowns, filled by Gson with every value nullable.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class MonthlyReportResponse(
    @SerializedName("total_package") val totalPackage: Int?,
    @SerializedName("total_tariff") val totalTariff: Double?,
    @SerializedName("status") val listStatusReport: List<StatusReportResponse?>?,
    @SerializedName("payment_type") val listPaymentTypeReport: List<PaymentTypeReportResponse?>?
) {
    /**
     * Pairs one payment type's name with its tariff as a Double.
     */
    data class PaymentTypeReportResponse(
        @SerializedName("name") val name: String?,
        @SerializedName("tariff") val tariff: Double?
    )
}
