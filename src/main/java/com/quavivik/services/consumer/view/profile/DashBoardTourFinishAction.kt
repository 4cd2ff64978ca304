/*
 * Tells the profile fragment that the dashboard tour has finished, passing true.
 */
package com.quavivik.services.consumer.view.profile

class DashBoardTourFinishAction(private val fragment: ProfileFragment): ()->Unit {
    override fun invoke() {
        fragment.relayTourFinished(true)
    }
}
