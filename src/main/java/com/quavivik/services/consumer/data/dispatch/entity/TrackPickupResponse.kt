/*
 * Pickup position reply; Gson fills nullable latitude and longitude, so either may be absent.
 */
package com.quavivik.services.consumer.data.dispatch.entity

import com.google.gson.annotations.SerializedName

data class TrackPickupResponse(

	@SerializedName("latitude")
	var latitude : Double?,

	@SerializedName("longitude")
	var longitude : Double?
)
