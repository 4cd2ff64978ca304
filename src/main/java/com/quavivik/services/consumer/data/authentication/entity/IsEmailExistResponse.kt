/*
 * Gson-parsed reply telling whether an email exists; null if is_exist is missing.
 */
package com.quavivik.services.consumer.data.authentication.entity

import com.google.gson.annotations.SerializedName

data class IsEmailExistResponse(
    @SerializedName("is_exist")
    val isExist: Boolean?
)
