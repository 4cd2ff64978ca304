/*
 * Flat Gson model of one agent location entry, combining contact details, coordinates,
 * subscription and favourite flags, a distance, store identifiers, a split address and opening
 * times.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class QuataVoDataResponse(
    @SerializedName("agent_id") val agentId: Long?,
    @SerializedName("name") val name: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("status") val status: String?,
    @SerializedName("is_subscription") val isSubscription: Boolean?,
    @SerializedName("agent_favorite") val agentFavorite: Boolean?,
    @SerializedName("distance") val distance: Double?,
    @SerializedName("show_subscribe_button") val showSubscribeButton: Boolean?,
    @SerializedName("indopaket_id") val indopaketId: Long?,
    @SerializedName("indopaket_store_code") val indopaketStoreCode: String?,
    @SerializedName("location") val location: String?,
    @SerializedName("sub_district") val subDistrict: String?,
    @SerializedName("district") val district: String?,
    @SerializedName("regency") val regency: String?,
    @SerializedName("province") val province: String?,
    @SerializedName("postal_code") val postalCode: String?,
    @SerializedName("is_full_opening_hours") val isFullOpeningHours: Boolean?,
    @SerializedName("opening_hours") val openingHours: String?,
    @SerializedName("opening_days") val openingDays: String?,
    @SerializedName("is_office") val isOffice: Boolean?
)
