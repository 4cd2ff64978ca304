/*
 * Passes each Long redemption result to the fragment's handleRedeemState.
 */
package com.quavivik.services.consumer.view.authentication.otp

import app.ui3.StatusResult as Resource

class RedeemExternalVoucherObserver(
    private val receiver: OtpFragment
) : (Resource<Long>) -> Unit {

    override fun invoke(state: Resource<Long>) {
        receiver.handleRedeemState(state)
    }
}
