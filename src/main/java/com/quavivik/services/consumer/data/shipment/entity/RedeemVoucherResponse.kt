/*
 * Models the JSON reply to a voucher redemption, with each property mapped by Gson from its
 * annotated key.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle any key the reply leaves out.
 */
data class RedeemVoucherResponse(
    @SerializedName("success") val success: Boolean?,
    @SerializedName("voucher_purpose") val voucherPurpose: VoucherPurposeType?,
    @SerializedName("public_voucher_data") val publicVoucherData: VoucherDataResponse?,
    @SerializedName("voucher_id") val voucherId: Long?,
    @SerializedName("voucher_name") val voucherName: String?
)
