/*
 * Function value that passes each ParcelPoint it receives straight to the home fragment's
 * showParcelPoint, keeping no state.
 */
package com.quavivik.services.consumer.view.home

import app.balance2.ParcelPoint

class ParcelPointObserver(
    private val homeFragment: HomeFragment
) : (ParcelPoint) -> Unit {
    fun dispatchParcelPoint(point: ParcelPoint) {
        homeFragment.showParcelPoint(point)
    }

    override fun invoke(p1: ParcelPoint) {
        dispatchParcelPoint(p1)
    }
}
