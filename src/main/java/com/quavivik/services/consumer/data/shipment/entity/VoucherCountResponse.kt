/*
 * Gson-decoded count of active vouchers, read from the "active_voucher" key.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class VoucherCountResponse(
    @SerializedName("active_voucher") val activeVoucher: Int
)
