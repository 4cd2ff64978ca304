/*
 * Holds address fields for Gson to write as a JSON object under the snake_case keys named in the
 * annotations.
 */
package com.quavivik.services.consumer.data.food.entity

import com.google.gson.annotations.SerializedName

/**
 * The private fields have no getters, so only Gson reads them, by reflection; postalCode is an
 * Int, so it is written as a JSON number rather than a string.
 */
class SaveAddressRequest(
    @SerializedName("city")
    private var city: String,
    @SerializedName("address_label")
    private var label: String,
    @SerializedName("full_address")
    private var fullAddress: String,
    @SerializedName("postal_code")
    private var postalCode: Int,
    @SerializedName("province")
    private var province: String,
    @SerializedName("region")
    private var region: String,
    @SerializedName("receiver_name")
    private var receiverName: String
)
