package com.quavivik.services.consumer.view.home

class HomeFragmentShowHomepageTourEnable(
    private val homeFragment: HomeFragment
) : () -> Unit {
    /**
     * Shares updateHomepageTour with the disable callback and differs only in the flag.
     */
    fun enableHomepageTour() {
        homeFragment.updateHomepageTour(true)
    }

    override fun invoke() {
        enableHomepageTour()
    }
}
