package com.quavivik.services.consumer.view.home

import com.quavivik.services.consumer.view.home.entity.HomeMenu

/**
 * Menu click callback. The clicked HomeMenu goes straight to onHomeMenuClicked.
 */
internal class HomeFragmentHomeMenuItemAdapter2_1(private val receiver: HomeFragment) : (HomeMenu) -> Unit {
    fun dispatchMenuClick(menu: HomeMenu) {
        receiver.onHomeMenuClicked(menu)
    }

    override fun invoke(menu: HomeMenu) = dispatchMenuClick(menu)
}
