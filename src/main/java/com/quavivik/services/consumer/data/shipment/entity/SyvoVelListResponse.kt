/*
 * Holds a paginated voucher list as decoded by Gson, with the page metadata and the entry list
 * each left null when its key is missing from the JSON.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.common.entity.GenericPaginationResponse

data class SyvoVelListResponse(
    @SerializedName("pagination")
    val pagination: GenericPaginationResponse?,
    @SerializedName("data")
    val data: List<SyvoVelResponse>?
) {
    /**
     * One voucher entry, whose voucher_history_data block holds the purpose-specific amounts and
     * wording and is read together with voucherPurpose.
     */
    data class SyvoVelResponse(
        @SerializedName("voucher_id")
        val voucherId: Long,
        @SerializedName("customer_id")
        val customerId: Long,
        @SerializedName("voucher_purpose")
        val voucherPurpose: VoucherPurposeType,
        @SerializedName("voucher_history_data")
        val syvoVelData: VoucherDataResponse,
        @SerializedName("created_at")
        val createdAt: String
    )
}
