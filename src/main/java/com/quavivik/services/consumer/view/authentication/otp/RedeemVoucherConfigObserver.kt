/*
 * Delivers each RedeemVoucherConfig result to the fragment's handleVoucherCheckState, keeping the
 * fragment as the one place that reacts to it.
 */
package com.quavivik.services.consumer.view.authentication.otp

import app.ui3.StatusResult as Resource
import app.domain.voucher.RedeemVoucherConfig

class RedeemVoucherConfigObserver(
    private val receiver: OtpFragment
) : (Resource<RedeemVoucherConfig>) -> Unit {

    override fun invoke(state: Resource<RedeemVoucherConfig>) {
        receiver.handleVoucherCheckState(state)
    }
}
