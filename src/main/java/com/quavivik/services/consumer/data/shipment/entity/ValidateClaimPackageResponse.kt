/*
 * Gson-decoded reply naming a package and its product type; either may be null.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class ValidateClaimPackageResponse(
	@SerializedName("package_id")
	val packageId: String?,

	@SerializedName("product_type")
	val productType: String?
)
