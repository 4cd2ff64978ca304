/*
 * Gson model of an account payload, with each property bound to a snake_case JSON key. All
 * properties are nullable, so keys missing from the JSON are left null.
 */
package com.quavivik.services.consumer.data.account.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The birthdate and createdAt Date fields are parsed using whatever date format the Gson instance
 * is configured with. city arrives as a number, not text.
 */
data class AccountResponse(
    @SerializedName("customer_id")
    val customerId: Long?,
    @SerializedName("fullname")
    val fullname: String?,
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName("role")
    val role: String?,
    @SerializedName("picture")
    val picture: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("is_email_verified")
    val isEmailVerified: Boolean?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("city")
    val city: Long?,
    @SerializedName("birthdate")
    val birthdate: Date?,
    @SerializedName("created_at")
    val createdAt: Date?,
    @SerializedName("is_can_change_phone_number")
    val isCanChangePhoneNumber: Boolean?,
    @SerializedName("customer_level")
    val customerLevel: String?,
    @SerializedName("customer_level_discount")
    val customerLevelDiscount: String?,
    @SerializedName("is_pin_set")
    val isPinSet: Boolean?,
    @SerializedName("has_password_setup")
    val hasPasswordSetup: Boolean?
)
