/*
 * Forwards each Unit result to the fragment's handleWithdrawResult, adapting that method to a
 * function-type observer.
 */
package com.quavivik.services.consumer.view.authentication.otp

import app.ui3.StatusResult as Resource

class CreateBalanceObserver(
    private val receiver: OtpFragment
) : (Resource<Unit>) -> Unit {

    override fun invoke(state: Resource<Unit>) {
        receiver.handleWithdrawResult(state)
    }
}
