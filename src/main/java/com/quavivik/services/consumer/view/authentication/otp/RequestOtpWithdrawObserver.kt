/*
 * Routes each wrapped Otp result to handleOtpState, so the fragment's handler sees every state the
 * source emits.
 */
package com.quavivik.services.consumer.view.authentication.otp

import com.quavivik.services.consumer.domain.authentication.entity.Otp
import app.ui3.StatusResult as Resource

class RequestOtpWithdrawObserver(
    private val receiver: OtpFragment
) : (Resource<Otp>) -> Unit {

    override fun invoke(state: Resource<Otp>) {
        receiver.handleOtpState(state)
    }
}
