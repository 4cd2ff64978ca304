/*
 * Forwards each balance status result unchanged to the profile fragment's handleBalance, which
 * decides what to render.
 */
package com.quavivik.services.consumer.view.profile

import com.quavivik.services.consumer.domain.balance.entity.Balance
import app.ui3.StatusResult

class HandleBalanceFunction(private val receiver: ProfileFragment): (StatusResult<Balance>)->Unit {
    override fun invoke(p1: StatusResult<Balance>) {
        receiver.handleBalance(p1)
    }
}
