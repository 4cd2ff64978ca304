/*
 * Function object that passes a LatLng to the summary fragment's openGoogleMaps, so it can serve
 * as a callback.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.summary

import com.google.android.gms.maps.model.LatLng

// region gotoDirectionMap
class GotoDirectionMapReference(private val fragment: BraviNiaSummaryFragment) : (LatLng) -> Unit {
    override fun invoke(p1: LatLng) {
        fragment.openGoogleMaps(p1)
    }
}
// endregion
