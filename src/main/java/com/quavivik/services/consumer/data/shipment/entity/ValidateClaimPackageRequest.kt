/*
 * JSON request body naming a package and a claim type to validate; neither field is nullable.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class ValidateClaimPackageRequest(
	@SerializedName("package_id")
	val packageId: String,
	@SerializedName("claim_type")
	val claimType: String,
)
