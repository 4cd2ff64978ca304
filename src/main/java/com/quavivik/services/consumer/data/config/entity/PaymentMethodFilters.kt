/*
 * Groups a filter type string with the list of payment methods it covers, each method mapped from
 * JSON along with its name.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class PaymentMethodFilters(
    @SerializedName("type") var type: String,
    @SerializedName("methods") var methods: List<PaymentMethodFilterItem>
) {
    data class PaymentMethodFilterItem(
        @SerializedName("method") var method: String,
        @SerializedName("name") var name: String
    )
}
