package com.quavivik.services.consumer.view.home

/**
 * Each Boolean emitted is passed straight to handleHomepageTourState.
 */
internal class HomepageTourStateObserver(private val receiver: HomeFragment) : (Boolean) -> Unit {
    fun dispatchTourState(value: Boolean) {
        receiver.handleHomepageTourState(value)
    }

    override fun invoke(value: Boolean) = dispatchTourState(value)
}
