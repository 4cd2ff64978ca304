/*
 * Gson reads one page of loyalty point history into this class: the pagination, a list of Data
 * rows, and a single expiry flag. Each row records one point change for a package, and may also
 * carry voucher, multiplier and product-claim details. Every property is nullable, so a missing
 * key or a JSON null stays null rather than taking a default.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

/**
 * Pagination reuses the QuataVoResponse shape, not the GenericPaginationResponse used for
 * package lists. isExpiredSoon is one flag for the whole response.
 */
data class ParcelPointHistoryResponse(
    @SerializedName("pagination")
    val pagination: QuataVoResponse.Pagination?,
    @SerializedName("data")
    val data: List<Data>?,
    @SerializedName("is_expired_soon")
    val isExpiredSoon: Boolean?,
) {
    /**
     * createdAt stays a raw String here, unlike the Date in PackageToMeDataResponse, so callers
     * must parse it themselves. delta is a Double, so fractional amounts survive.
     * isGetExtraMultiplier and extraMultiplier are separate keys that nothing here ties together.
     * loyaltyPointHistoryId is a Long, so an id above 2147483647 still fits, while customerId is
     * only an Int.
     */
    data class Data(
        @SerializedName("created_at")
        val createdAt: String?,
        @SerializedName("customer_id")
        val customerId: Int?,
        @SerializedName("delta")
        val delta: Double?,
        @SerializedName("package_id")
        val packageId: String?,
        @SerializedName("point_status_id")
        val pointStatusId: String?,
        @SerializedName("shipment_type")
        val shipmentType: String?,
        @SerializedName("loyalty_point_history_id")
        val loyaltyPointHistoryId: Long?,
        @SerializedName("point_type_id")
        val pointTypeId: String?,
        @SerializedName("identifier_id")
        val identifierId: String?,
        @SerializedName("voucher_code")
        val voucherCode: String?,
        @SerializedName("voucher_name")
        val voucherName: String?,
        @SerializedName("voucher_purpose")
        val voucherPurpose: String?,
        @SerializedName("is_get_extra_multiplier")
        val isGetExtraMultiplier: Boolean?,
        @SerializedName("extra_multiplier")
        val extraMultiplier: Double?,
        @SerializedName("product_type_claim")
        val productTypeClaim: ClaimDetailResponse.ProductTypeClaim?,
        @SerializedName("product_type")
        val productType: String?,
        @SerializedName("programmatic_point_name")
        val programmaticPointName: String?
    )
}
