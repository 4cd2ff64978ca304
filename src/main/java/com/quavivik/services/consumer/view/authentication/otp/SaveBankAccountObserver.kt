/*
 * Relays each BankAccount result to handleBankAccountState on the fragment it was built with,
 * adding no filtering of its own.
 */
package com.quavivik.services.consumer.view.authentication.otp

import com.quavivik.services.consumer.domain.balance.entity.BankAccount
import app.ui3.StatusResult as Resource

class SaveBankAccountObserver(
    private val receiver: OtpFragment
) : (Resource<BankAccount>) -> Unit {

    override fun invoke(state: Resource<BankAccount>) {
        receiver.handleBankAccountState(state)
    }
}
