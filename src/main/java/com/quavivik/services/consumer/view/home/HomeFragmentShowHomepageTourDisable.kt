/*
 * No-argument callback that calls showHomepageTourIfNeeded with false, the disabling counterpart
 * of the enable callback.
 */
package com.quavivik.services.consumer.view.home

class HomeFragmentShowHomepageTourDisable(
    private val homeFragment: HomeFragment
) : () -> Unit {
    fun disableHomepageTour() {
        homeFragment.showHomepageTourIfNeeded(false)
    }

    override fun invoke() {
        disableHomepageTour()
    }
}
