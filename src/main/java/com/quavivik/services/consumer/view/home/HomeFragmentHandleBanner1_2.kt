package com.quavivik.services.consumer.view.home

/**
 * Swipe callback that takes the banner position and only passes it to trackBannerSwipeEvent.
 */
internal class HomeFragmentHandleBanner1_2(private val receiver: HomeFragment) : (Int) -> Unit {
    fun dispatchBannerSwipe(position: Int) {
        receiver.trackBannerSwipeEvent(position)
    }

    override fun invoke(position: Int) = dispatchBannerSwipe(position)
}
