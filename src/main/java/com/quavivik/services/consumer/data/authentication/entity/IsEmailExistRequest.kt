package com.quavivik.services.consumer.data.authentication.entity

import com.google.gson.annotations.SerializedName

/**
 * Body of the check whether an email address already belongs to an account. The address is sent
 * as given.
 */
data class IsEmailExistRequest(
    @SerializedName("email")
    val email: String
)
