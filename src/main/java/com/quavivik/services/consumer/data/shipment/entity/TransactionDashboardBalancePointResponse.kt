/*
 * Wraps balance and parcel-point totals under a top-level "data" object that Gson decodes into
 * DataResponse; every amount is a nullable Double, so missing keys stay null rather than zero.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class TransactionDashboardBalancePointResponse(

	@SerializedName("data")
	val data: DataResponse?
) {
	data class DataResponse(
		@SerializedName("parcel_point_in")
		val parcelPointIn: Double?,

		@SerializedName("parcel_point_out")
		val parcelPointOut: Double?,

		@SerializedName("total_balance_in")
		val totalBalanceIn: Double?,

		@SerializedName("total_balance_out")
		val totalBalanceOut: Double?,

		@SerializedName("total_balance_withdrawal")
		val totalBalanceWithdrawal: Double?,

		@SerializedName("total_parcel_point_net")
		val totalParcelPointNet: Double?
	)
}
