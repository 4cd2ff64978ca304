/*
 * Decodes a transaction-stats response with Gson into a "data" part and a "metadata" part; the
 * nested classes mirror the JSON nesting, and every field is nullable, so absent keys stay null.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class TransactionDashboardStatsResponse(

	@SerializedName("data")
	val data: DataResponse?,

	@SerializedName("metadata")
	val metadata: MetadataResponse?
) {
	/**
	 * Describes the queried period and channel; the dates stay raw strings, and total_ongkir here
	 * is one Double, unlike the list under the same key in DataResponse.
	 */
	data class MetadataResponse(
		@SerializedName("channel")
		val channel: String?,

		@SerializedName("end_date")
		val endDate: String?,

		@SerializedName("start_date")
		val startDate: String?,

		@SerializedName("total_ongkir")
		val totalOngkir: Double?
	)

	data class DataResponse(
		@SerializedName("cod")
		val cod: CodResponse?,

		@SerializedName("total_ongkir")
		val totalOngkir: List<TotalOngkirResponse>?,

		@SerializedName("total_payment")
		val totalPayment: TotalPaymentResponse?
	) {
		/**
		 * Holds the COD amounts, each paired with a percentage field that is decoded separately.
		 */
		data class CodResponse(
			@SerializedName("cod_estimation")
			val codEstimation: Double?,

			@SerializedName("total_earnings")
			val totalEarnings: Double?,

			@SerializedName("total_earnings_percentage")
			val totalEarningsPercentage: Double?,

			@SerializedName("total_in_process")
			val totalInProcess: Double?,

			@SerializedName("total_in_process_percentage")
			val totalInProcessPercentage: Double?,

			@SerializedName("total_rejected")
			val totalRejected: Double?,

			@SerializedName("total_rejected_percentage")
			val totalRejectedPercentage: Double?
		)

		data class TotalPaymentResponse(
			@SerializedName("cod")
			val cod: Double?,

			@SerializedName("others")
			val others: Double?,

			@SerializedName("parcel_point")
			val parcelPoint: Double?
		)

		/**
		 * One entry of the total_ongkir list, pairing a label with its transaction total.
		 */
		data class TotalOngkirResponse(
			@SerializedName("label")
			val label: String?,

			@SerializedName("total_transaction")
			val totalTransaction: Double?
		)
	}
}
