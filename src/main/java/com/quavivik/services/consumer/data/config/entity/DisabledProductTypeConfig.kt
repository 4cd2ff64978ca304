/*
 * Disabling rules for one product type: integers from disabled_weekend, date strings, shipment
 * type strings, and tooltip and summary error wording. Every field is nullable, so a missing key
 * stays null.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class DisabledProductTypeConfig(
    @SerializedName("product_type")
    val productType: String?,

    @SerializedName("disabled_weekend")
    val disabledWeek: List<Int>?,

    @SerializedName("disabled_dates")
    val disabledDate: List<String>?,

    @SerializedName("disabled_shipment_type")
    val disabledShipmentType: List<String>?,

    @SerializedName("tooltip_wording")
    val tooltipWording: String?,

    @SerializedName("summary_error")
    val summaryErrorMessage: String?
)
