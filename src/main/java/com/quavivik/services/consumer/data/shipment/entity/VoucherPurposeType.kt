/*
 * Lists the voucher purposes and maps each one to its icon drawables, grouping the two redeem
 * purposes together.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.quavivik.services.consumer.R

enum class VoucherPurposeType(
    val value: String
) {
    REDEEM_TO_POINT("REDEEM_TO_POINT"),
    DISCOUNT_BY_PERCENTAGE("DISCOUNT_BY_PERCENTAGE"),
    DISCOUNT_BY_AMOUNT("DISCOUNT_BY_AMOUNT"),
    CASHBACK("CASHBACK"),
    REDEEM_TO_LOYALTY_POINT("REDEEM_TO_LOYALTY_POINT");

    /**
     * Both redeem purposes fall to else, so REDEEM_TO_POINT also gets ic_redeem_to_loyalty_point.
     */
    fun getVoucherIconImageRes(): Int {
        return when (this) {
            DISCOUNT_BY_AMOUNT -> R.drawable.ic_rp
            DISCOUNT_BY_PERCENTAGE -> R.drawable.ic_percent
            CASHBACK -> R.drawable.ic_cashback
            else -> R.drawable.ic_redeem_to_loyalty_point
        }
    }

    /**
     * Returns null for exactly the two purposes for which isVoucherRedeemPointOrParcelPoint is
     * true, so callers must handle that case themselves.
     */
    fun getVoucherIconWithoutBackgroundImageRes(): Int? {
        return when (this) {
            DISCOUNT_BY_AMOUNT -> R.drawable.ic_rp_no_background
            DISCOUNT_BY_PERCENTAGE -> R.drawable.ic_percent_no_background
            CASHBACK -> R.drawable.ic_cashback_no_background
            else -> null
        }
    }

    fun isVoucherRedeemPointOrParcelPoint(): Boolean {
        return (this == REDEEM_TO_POINT || this == REDEEM_TO_LOYALTY_POINT)
    }
}
