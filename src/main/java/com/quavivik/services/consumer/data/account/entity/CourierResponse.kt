/*
 * Gson model of courier details. Every field is nullable, so keys absent from the JSON are left
 * null.
 */
package com.quavivik.services.consumer.data.account.entity

import com.google.gson.annotations.SerializedName

data class CourierResponse(
    @SerializedName("courier_id")
    val courierId: Long?,

    @SerializedName("fullname")
    val fullname: String?,

    @SerializedName("phone_number")
    val phoneNumber: String?,

    @SerializedName("vehicle_plate")
    val vehiclePlate: String?,

    @SerializedName("picture")
    val picture: String?
)
