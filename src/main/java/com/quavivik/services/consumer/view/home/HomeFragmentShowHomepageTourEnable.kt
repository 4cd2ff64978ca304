package com.quavivik.services.consumer.view.home

class HomeFragmentShowHomepageTourEnable(
    private val homeFragment: HomeFragment
) : () -> Unit {
    /**
     * Shares showHomepageTourIfNeeded with the disable callback and differs only in the flag.
     */
    fun enableHomepageTour() {
        homeFragment.showHomepageTourIfNeeded(true)
    }

    override fun invoke() {
        enableHomepageTour()
    }
}
