/*
 * Models a place-search JSON reply that Gson maps into nested data classes: result items, each
 * with an address, name, place id and a geometry holding latitude and longitude.
 */
package com.quavivik.services.consumer.data.place.entity

import com.google.gson.annotations.SerializedName

data class SearchPlacesResponse (
    @SerializedName("results")
    val items:List<SearchPlaceItem>?
) {

    /**
     * Every field is nullable, so a key absent from the JSON leaves that property null.
     */
    data class SearchPlaceItem (

        @SerializedName("vicinity")
        val address: String?,

        @SerializedName("geometry")
        val geometry: Geometry?,

        @SerializedName("name")
        val name: String?,

        @SerializedName("place_id")
        val placeId: String?
    )

    data class Geometry (
        @SerializedName("location")
        val location: Location?
    )

    data class Location (
        @SerializedName("lat")
        val lat:Double?,

        @SerializedName("lng")
        val lng:Double?
    )
}
