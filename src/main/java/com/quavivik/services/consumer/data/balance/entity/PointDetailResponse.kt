/*
 * Reads one page of point entries from a JSON answer and turns each into the domain PointDetail.
 * Gson fills the private fields, then toPointDetails walks the data list and calls toPointDetail
 * on every item, keeping their order. The pagination block is parsed but not read by the code
 * here.
 */
package com.quavivik.services.consumer.data.balance.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.common.entity.GenericPaginationResponse
import com.quavivik.services.consumer.domain.balance.entity.PointDetail
import java.util.Date

data class PointDetailResponse(

    @field:SerializedName("data")
    private val data: List<PoinDetailItemResponse>?,

    @field:SerializedName("pagination")
    private val pagination: GenericPaginationResponse?

) {

    /**
     * The page's entries in the order sent; an absent data key gives an empty list.
     */
    fun toPointDetails(): List<PointDetail> = data.orEmpty().map { it.toPointDetail() }

    /**
     * Unlike the outer wrapper, every item field is non-null in Kotlin, so each item must carry
     * all seven keys for the conversion to succeed.
     */
    data class PoinDetailItemResponse(

        @field:SerializedName("point_id")
        private val pointId: Long,

        @field:SerializedName("customer_id")
        private val customerId: Long,

        @field:SerializedName("expired_at")
        private val expiredAt: Date,

        @field:SerializedName("created_at")
        private val createdAt: Date,

        @field:SerializedName("point_purpose")
        private val pointPurpose: List<String>,

        @field:SerializedName("delta")
        private val delta: Double,

        @field:SerializedName("balance_type")
        private val balanceType: String
    ) {
        // A key the answer left out fails here, on PointDetail's non-null parameters.
        fun toPointDetail(): PointDetail =
            PointDetail(pointId, customerId, expiredAt, createdAt, pointPurpose, delta, balanceType)
    }

}
