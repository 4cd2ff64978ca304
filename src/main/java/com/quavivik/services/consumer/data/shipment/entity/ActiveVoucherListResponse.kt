/*
 * Holds one page of active vouchers decoded by Gson. The wrapper carries the list under "data" and
 * paging details under "pagination", and each list entry is an ActiveVoucherResponse with
 * value-based equals, hashCode and toString. Properties have private setters, so outside code can
 * only read them, and Gson fills them by reflection on the backing fields.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.common.entity.GenericPaginationResponse

class ActiveVoucherListResponse {

    /**
     * Stays null when the JSON has no "data" key, so callers must handle null as well as an empty
     * list.
     */
    @SerializedName("data")
    var data: List<ActiveVoucherResponse>? = null
        private set

    /**
     * Paging details for this page; null when the response omits "pagination".
     */
    @SerializedName("pagination")
    var pagination: GenericPaginationResponse? = null
        private set

    /**
     * One voucher entry: every JSON key maps to a constructor property, and equality covers all
     * ten of them.
     */
    class ActiveVoucherResponse(

        @SerializedName("voucher_id")
        val voucherId: Long,

        @SerializedName("customer_id")
        val customerId: Long,

        @SerializedName("voucher_purpose")
        val voucherPurpose: VoucherPurposeType,

        @SerializedName("voucher_data")
        val voucherData: VoucherDataResponse,

        @SerializedName("limit_usage")
        val limitUsage: Int,

        @SerializedName("current_usage")
        val currentUsage: Int,

        @SerializedName("created_at")
        val createdAt: String,

        @SerializedName("expired_at")
        val expiredAt: String,

        @SerializedName("voucher_name")
        val voucherName: String,

        @SerializedName("available_voucher")
        val availableVoucher: Int
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActiveVoucherResponse) return false

            if (voucherId != other.voucherId) return false
            if (customerId != other.customerId) return false
            if (voucherPurpose != other.voucherPurpose) return false
            if (voucherData != other.voucherData) return false
            if (limitUsage != other.limitUsage) return false
            if (currentUsage != other.currentUsage) return false
            if (createdAt != other.createdAt) return false
            if (expiredAt != other.expiredAt) return false
            if (voucherName != other.voucherName) return false
            if (availableVoucher != other.availableVoucher) return false

            return true
        }

        /**
         * Folds in the same ten properties that equals compares, so equal entries hash alike. Int
         * properties are added as they are. With voucherId 1 and customerId 2, the running value
         * goes 1, then 31 * 1 + 2 = 33.
         */
        override fun hashCode(): Int {
            var result = voucherId.hashCode()
            result = 31 * result + customerId.hashCode()
            result = 31 * result + voucherPurpose.hashCode()
            result = 31 * result + voucherData.hashCode()
            result = 31 * result + limitUsage
            result = 31 * result + currentUsage
            result = 31 * result + createdAt.hashCode()
            result = 31 * result + expiredAt.hashCode()
            result = 31 * result + voucherName.hashCode()
            result = 31 * result + availableVoucher
            return result
        }

        override fun toString(): String {
            return "ActiveVoucherResponse(voucherId=$voucherId, customerId=$customerId, voucherPurpose=$voucherPurpose, voucherData=$voucherData, limitUsage=$limitUsage, currentUsage=$currentUsage, createdAt=$createdAt, expiredAt=$expiredAt, voucherName=$voucherName, availableVoucher=$availableVoucher)"
        }
    }
}
