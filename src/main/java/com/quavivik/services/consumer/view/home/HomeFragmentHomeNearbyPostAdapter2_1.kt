package com.quavivik.services.consumer.view.home

/**
 * Callback with no arguments. Every call runs gotoPosFavorite on the fragment.
 */
internal class HomeFragmentHomeNearbyPostAdapter2_1(private val receiver: HomeFragment) : () -> Unit {
    fun dispatchFavPosInfo() {
        receiver.gotoPosFavorite()
    }

    override fun invoke() = dispatchFavPosInfo()
}
