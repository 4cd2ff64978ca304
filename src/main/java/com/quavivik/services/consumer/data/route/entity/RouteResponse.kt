/*
 * Models a Gson-parsed route response: the top-level data array becomes a list of items, each
 * mapping snake_case JSON keys to Kotlin properties.
 */
package com.quavivik.services.consumer.data.route.entity

import com.google.gson.annotations.SerializedName

data class RouteResponse(
    @field:SerializedName("data")
    val routeItems: List<RouteItemResponse>
) {
    /**
     * Every property is nullable, so callers must handle null for any key the payload leaves out.
     */
    data class RouteItemResponse(
        @field:SerializedName("route_id")
        val route_id: Long?,
        @field:SerializedName("lc")
        val lc: String?,
        @field:SerializedName("city")
        val city: String?,
        @field:SerializedName("route")
        val route: String?,
        @field:SerializedName("is_origin")
        val isOrigin: Boolean?,
        @field:SerializedName("is_city")
        val isCity: Boolean?,
        @field:SerializedName("is_pickup")
        val isPickup: Boolean?,
        @field:SerializedName("gmap_alias")
        val gmapAlias: List<String>?,
        @field:SerializedName("is_shop")
        val isShop: Boolean?,
        @field:SerializedName("is_indopaket")
        val isIndopaket: Boolean?,
        @field:SerializedName("is_district")
        val isDistrict: Boolean?,
        @field:SerializedName("is_cod_origin")
        val isCodOrigin: Boolean?,
        @field:SerializedName("is_cod_destination")
        val isCodDestination: Boolean?
    )
}
