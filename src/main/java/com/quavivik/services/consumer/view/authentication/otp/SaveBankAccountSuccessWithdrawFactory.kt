/*
 * Builds a fresh BalanceWithdrawViewModelFactory on every call; as an object it holds no state of
 * its own.
 */
package com.quavivik.services.consumer.view.authentication.otp

import androidx.lifecycle.ViewModelProvider
import app.balance5.BalanceWithdrawViewModelFactory

object SaveBankAccountSuccessWithdrawFactory : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return BalanceWithdrawViewModelFactory()
    }
}
