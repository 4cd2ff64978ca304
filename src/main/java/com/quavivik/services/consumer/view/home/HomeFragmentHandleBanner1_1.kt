/*
 * Adapts HomeFragment.handleBannerClick to a (Banner, Int) -> Unit callback; invoke delegates to
 * dispatchBannerClick, which passes the banner and its position through unchanged.
 */
package com.quavivik.services.consumer.view.home

import com.quavivik.services.consumer.domain.banner.entity.Banner

internal class HomeFragmentHandleBanner1_1(private val receiver: HomeFragment) : (Banner, Int) -> Unit {
    fun dispatchBannerClick(banner: Banner, position: Int) {
        receiver.handleBannerClick(banner, position)
    }

    override fun invoke(banner: Banner, position: Int) = dispatchBannerClick(banner, position)
}
