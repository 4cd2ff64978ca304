/*
 * Forwards each loaded Account to the host fragment's prefillEmail, letting an account result
 * prefill the form's email.
 */
package com.quavivik.services.consumer.view.claim.form.personaldata

import com.quavivik.services.consumer.domain.account.entity.Account

internal class AccountLoadedHandler(private val host: FormClaimPersonalDataFragment) : (Account) -> Unit {
    override fun invoke(account: Account) {
        host.prefillEmail(account)
    }
}
