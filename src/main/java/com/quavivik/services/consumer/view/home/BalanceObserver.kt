/*
 * Adapts the home fragment's balance handling into a function value, so each StatusResult of
 * Balance passed to invoke reaches handleBalance unchanged.
 */
package com.quavivik.services.consumer.view.home

import com.quavivik.services.consumer.domain.balance.entity.Balance
import app.ui3.StatusResult

class BalanceObserver(
    private val homeFragment: HomeFragment
) : (StatusResult<Balance>) -> Unit {
    fun dispatchBalance(result: StatusResult<Balance>) {
        homeFragment.handleBalance(result)
    }

    override fun invoke(p1: StatusResult<Balance>) {
        dispatchBalance(p1)
    }
}
