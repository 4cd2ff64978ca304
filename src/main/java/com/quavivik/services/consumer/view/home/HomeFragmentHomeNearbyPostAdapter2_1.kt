package com.quavivik.services.consumer.view.home

/**
 * Callback with no arguments. Every call runs gotoFavPosInfo on the fragment.
 */
internal class HomeFragmentHomeNearbyPostAdapter2_1(private val receiver: HomeFragment) : () -> Unit {
    fun dispatchFavPosInfo() {
        receiver.gotoFavPosInfo()
    }

    override fun invoke() = dispatchFavPosInfo()
}
