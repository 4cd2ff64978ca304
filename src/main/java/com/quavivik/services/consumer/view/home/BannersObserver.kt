/*
 * Lets the home fragment's banner handling be passed as a plain function: invoke hands each
 * StatusResult list of banners straight to handleBanner, with no filtering.
 */
package com.quavivik.services.consumer.view.home

import com.quavivik.services.consumer.domain.banner.entity.Banner
import app.ui3.StatusResult

class BannersObserver(
    private val homeFragment: HomeFragment
) : (StatusResult<List<Banner>>) -> Unit {
    fun dispatchBanner(result: StatusResult<List<Banner>>) {
        homeFragment.handleBanner(result)
    }

    override fun invoke(p1: StatusResult<List<Banner>>) {
        dispatchBanner(p1)
    }
}
