/*
 * Holds the form link reply; every field is nullable, so keys missing from the JSON stay null.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class CreateFormLinkResponse(
    @SerializedName("form_link")
    val formLink: String?,
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("form_id")
    val formId: String?,
)
