/*
 * Hands each Account it observes to the fragment's fillSenderNameFromAccount.
 */
package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.domain.account.entity.Account

class SenderAccountObserver(
    private val receiver: BaseSenderFragment<*>
) : Function1<Account, Unit> {
    override fun invoke(it: Account) = receiver.fillSenderNameFromAccount(it)
}
