/*
 * Sends each Location it receives to the fragment's applyCurrentLocation.
 */
package com.quavivik.services.consumer.view.common.base

import android.location.Location

class SenderMyLocationObserver(
    private val receiver: BaseSenderFragment<*>
) : Function1<Location, Unit> {
    override fun invoke(it: Location) = receiver.applyCurrentLocation(it)
}
