/*
 * Hands each Boolean validation result unchanged to the fragment's handleUseOtpState.
 */
package com.quavivik.services.consumer.view.authentication.otp

import app.ui3.StatusResult as Resource

class WithdrawalValidateObserver(
    private val receiver: OtpFragment
) : (Resource<Boolean>) -> Unit {

    override fun invoke(state: Resource<Boolean>) {
        receiver.handleUseOtpState(state)
    }
}
