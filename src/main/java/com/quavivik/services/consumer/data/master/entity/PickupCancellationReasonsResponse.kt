/*
 * Models a JSON reply that lists cancellation reasons, each holding an id, its text and a set of
 * independent boolean flags.
 */
package com.quavivik.services.consumer.data.master.entity

import com.google.gson.annotations.SerializedName

/**
 * items stays null when the reply has no data key.
 */
data class PickupCancellationReasonsResponse(
    @SerializedName("data")
    val items: List<PickupCancellationReasonItemResponse>?
) {
    /**
     * Every flag is a nullable Boolean, so a missing key gives null rather than false; a filter
     * such as isCourier == true drops both. Some keys differ from the property spelling, for
     * example is_pick_up maps to isPickup and is_pick_up_favorite to isPickupFavorite.
     */
    data class PickupCancellationReasonItemResponse(
        @SerializedName("reason_id")
        val reasonId: String?,
        @SerializedName("reason")
        val reason: String?,
        @SerializedName("is_shipment")
        val isShipment: Boolean?,
        @SerializedName("is_package")
        val isPackage: Boolean?,
        @SerializedName("is_customer")
        val isCustomer: Boolean?,
        @SerializedName("is_courier")
        val isCourier: Boolean?,
        @SerializedName("is_shop")
        val isShop: Boolean?,
        @SerializedName("is_indopaket")
        val isIndopaket: Boolean?,
        @SerializedName("is_drop_off")
        val isDropOff: Boolean?,
        @SerializedName("is_pick_up_cod")
        val isPickUpCod: Boolean?,
        @SerializedName("is_drop_off_cod")
        val isDropOffCod: Boolean?,
        @SerializedName("is_pick_up")
        val isPickup: Boolean?,
        @SerializedName("is_pick_up_favorite")
        val isPickupFavorite: Boolean?,
        @SerializedName("is_drop_off_favorite")
        val isDropOffFavorite: Boolean?
    )
}
