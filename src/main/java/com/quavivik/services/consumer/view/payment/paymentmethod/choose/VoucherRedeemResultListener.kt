/*
 * A single shared instance accepts a RedeemVoucher result, but its handler body is empty, so
 * invoking it has no effect.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.choose

import app.domain.voucher.RedeemVoucher

internal object VoucherRedeemResultListener : (RedeemVoucher) -> Unit {

    override fun invoke(p1: RedeemVoucher) {
        onRedeemResult(p1)
    }

    private fun onRedeemResult(redeemVoucher: RedeemVoucher) { }
}
