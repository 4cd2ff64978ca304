package com.quavivik.services.consumer.view.balance

import androidx.navigation.fragment.NavHostFragment
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity

/**
 * Hosts the balance page and the screens it leads to (pending balance, point and transaction
 * details) in one navigation graph, starting at the balance page.
 */
class BalanceActivity : BaseActivity() {

    override fun getLayoutResource(): Int = R.layout.balance_activity

    override fun getNavGraphResource() = R.navigation.balance_navigation

    override fun getNavHostFragment(): NavHostFragment = supportFragmentManager.findFragmentById(
        R.id.contentFragment
    ) as NavHostFragment
}
