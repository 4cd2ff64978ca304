/*
 * Turns the home fragment's banner binding into a function value; each HomeBannerConfig received
 * through invoke is passed directly to bindHomeBanner.
 */
package com.quavivik.services.consumer.view.home

import com.quavivik.services.consumer.data.config.entity.HomeBannerConfig

class HomeBannerConfigObserver(
    private val homeFragment: HomeFragment
) : (HomeBannerConfig) -> Unit {
    fun dispatchHomeBannerConfig(config: HomeBannerConfig) {
        homeFragment.bindHomeBanner(config)
    }

    override fun invoke(p1: HomeBannerConfig) {
        dispatchHomeBannerConfig(p1)
    }
}
