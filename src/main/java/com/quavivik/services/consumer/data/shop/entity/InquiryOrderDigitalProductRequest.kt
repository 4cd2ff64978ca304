/*
 * Request body that Gson serializes with snake_case keys; all three fields are non-null, so each
 * must be given when the object is built.
 */
package com.quavivik.services.consumer.data.shop.entity

import com.google.gson.annotations.SerializedName

data class InquiryOrderDigitalProductRequest(
    @SerializedName("product_id")
    val productId: Long,

    @SerializedName("product_type_code")
    val productTypeCode: String,

    @SerializedName("account_number")
    val accountNumber: String,
)
