/*
 * Forwards each Account it receives to the fragment's handleAccount, so it can serve as an account
 * callback.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.receiver

import com.quavivik.services.consumer.domain.account.entity.Account

internal class AccountObserver(
    private val fragment: BraviNiaReceiverFragment
) : (Account) -> Unit {
    override fun invoke(account: Account) = fragment.handleAccount(account)
}
