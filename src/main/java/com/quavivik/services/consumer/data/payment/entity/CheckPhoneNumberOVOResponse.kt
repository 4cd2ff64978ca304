/*
 * Holds the nullable is_valid_binding flag from the response.
 */
package com.quavivik.services.consumer.data.payment.entity

import com.google.gson.annotations.SerializedName

data class CheckPhoneNumberOVOResponse(
    @SerializedName("is_valid_binding")
    val isValidBinding: Boolean?
)
