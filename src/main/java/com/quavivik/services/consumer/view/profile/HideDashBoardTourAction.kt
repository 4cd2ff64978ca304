/*
 * Callback that, when invoked, tells the held profile fragment the tour finished, passing false.
 */
package com.quavivik.services.consumer.view.profile

class HideDashBoardTourAction(private val fragment: ProfileFragment) : () -> Unit {

    override fun invoke() {
        hideDashBoardTour()
    }

    private fun hideDashBoardTour() {
        fragment.relayTourFinished(false)
    }
}
