/*
 * Function value that forwards each HomeInfoBar it receives to the home fragment's showInfoBar,
 * holding no state between calls.
 */
package com.quavivik.services.consumer.view.home

import com.quavivik.services.consumer.data.config.entity.HomeInfoBar

class HomeInfoBarObserver(
    private val homeFragment: HomeFragment
) : (HomeInfoBar) -> Unit {
    fun dispatchHomeInfoBar(infoBar: HomeInfoBar) {
        homeFragment.showInfoBar(infoBar)
    }

    override fun invoke(p1: HomeInfoBar) {
        dispatchHomeInfoBar(p1)
    }
}
