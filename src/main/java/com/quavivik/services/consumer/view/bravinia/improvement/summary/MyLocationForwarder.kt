/*
 * Passes location updates to the summary fragment's onMyLocationChanged.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.summary

import android.location.Location

internal class MyLocationForwarder(
    fragment: BraviNiaSummaryFragment
) : (Location?) -> Unit {
    private val reference = fragment

    /**
     * The Location is nullable and a null is forwarded as is, so the fragment must cope with a
     * missing location.
     */
    override fun invoke(location: Location?) {
        forwardMyLocation(location)
    }

    fun forwardMyLocation(location: Location?) {
        reference.onMyLocationChanged(location)
    }
}
