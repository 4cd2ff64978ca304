/*
 * Gson-parsed force-login flag, left null when is_force_login is missing.
 */
package com.quavivik.services.consumer.data.authentication.entity

import com.google.gson.annotations.SerializedName

data class CheckForceLoginResponse(
    @SerializedName("is_force_login")
    val isForceLogin: Boolean?
)
