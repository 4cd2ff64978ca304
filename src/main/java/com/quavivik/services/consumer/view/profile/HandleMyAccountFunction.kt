/*
 * Forwards each account status result as it arrives to the profile fragment's handleMyAccount,
 * without reading its status.
 */
package com.quavivik.services.consumer.view.profile

import com.quavivik.services.consumer.domain.account.entity.Account
import app.ui3.StatusResult

class HandleMyAccountFunction(private val receiver: ProfileFragment): (StatusResult<Account>)->Unit {
    override fun invoke(p1: StatusResult<Account>) {
        receiver.handleMyAccount(p1)
    }
}
