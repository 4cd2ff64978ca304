package com.quavivik.services.consumer.view.home

/**
 * Swipe callback that takes the banner position and only passes it to trackBannerSwipe.
 */
internal class HomeFragmentHandleBanner1_2(private val receiver: HomeFragment) : (Int) -> Unit {
    fun dispatchBannerSwipe(position: Int) {
        receiver.trackBannerSwipe(position)
    }

    override fun invoke(position: Int) = dispatchBannerSwipe(position)
}
