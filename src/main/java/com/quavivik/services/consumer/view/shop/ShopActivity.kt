package com.quavivik.services.consumer.view.shop

import androidx.navigation.fragment.NavHostFragment
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity

/**
 * Hosts the shop screens (home, merchants, products, cart and checkout) in one navigation graph.
 */
class ShopActivity : BaseActivity() {

    /**
     * Whether the feedback widget on the shop home is shown. Closing the widget turns it off for
     * the rest of this activity's life.
     */
    private var feedbackActive = true

    fun isActive(): Boolean = feedbackActive

    fun setActive(active: Boolean) {
        feedbackActive = active
    }

    override fun getLayoutResource(): Int = R.layout.shop_activity

    override fun getNavGraphResource(): Int = R.navigation.shop_navigation

    override fun getNavHostFragment(): NavHostFragment =
        supportFragmentManager.findFragmentById(R.id.shopNavHostFragment) as NavHostFragment
}
