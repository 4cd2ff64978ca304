/*
 * Reads one integer setting nested inside a data object, so callers must null-check both the data
 * object and the value.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class RedeemVoucherConfigResponse(

    @SerializedName("data")
    var data: RedeemVoucherConfigDataResponse?
) {
    data class RedeemVoucherConfigDataResponse(
        @SerializedName("redeem_voucher_min_require_otp")
        var redeemVoucherMinRequireOtp: Int?
    )
}
