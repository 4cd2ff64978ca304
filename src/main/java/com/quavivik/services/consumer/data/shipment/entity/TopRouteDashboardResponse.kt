/*
 * Holds one route's dashboard figures decoded by Gson; the JSON key "package" fills quantity, and
 * any absent key leaves its field null.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class TopRouteDashboardResponse(
	@SerializedName("route")
	val route: String?,

	@SerializedName("package")
	val quantity: Int?,

	@SerializedName("tariff")
	val tariff: Int?,

	@SerializedName("weight")
	val weight: Int?,

	@SerializedName("accuracy")
	val accuracy: Int?
)
