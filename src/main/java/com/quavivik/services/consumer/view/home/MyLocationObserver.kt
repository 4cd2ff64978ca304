/*
 * Passes each Location handed to invoke on to the home fragment's onLocationReceived, unchanged
 * and without filtering.
 */
package com.quavivik.services.consumer.view.home

import android.location.Location

class MyLocationObserver(
    private val homeFragment: HomeFragment
) : (Location) -> Unit {
    fun dispatchMyLocation(location: Location) {
        homeFragment.onLocationReceived(location)
    }

    override fun invoke(p1: Location) {
        dispatchMyLocation(p1)
    }
}
