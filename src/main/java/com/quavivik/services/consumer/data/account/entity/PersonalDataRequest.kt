/*
 * Sends profile edits as one body; all five fields are non-null, city goes as a numeric id and
 * birthdate as a plain string.
 */
package com.quavivik.services.consumer.data.account.entity

import com.google.gson.annotations.SerializedName

data class PersonalDataRequest(
    @SerializedName("fullname")
    val fullname: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("city")
    val city: Long,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("birthdate")
    val birthdate: String
)
