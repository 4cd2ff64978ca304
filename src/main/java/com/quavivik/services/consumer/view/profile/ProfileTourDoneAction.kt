/*
 * When the tour is completed, marks the profile tour finished on the fragment and then tracks a
 * WalkthroughDoneEvent through its mixpanelTracker.
 */
package com.quavivik.services.consumer.view.profile

import analytics3.WalkthroughDoneEvent

class ProfileTourDoneAction(private val fragment: ProfileFragment): ()->Unit {
    override fun invoke() {
        fragment.relayProfileTourFinished()
        fragment.mixpanelTracker.trackAnalyticsEvent(WalkthroughDoneEvent("akun"))
    }
}
