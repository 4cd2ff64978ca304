/*
 * When the tour is closed, marks the profile tour finished on the fragment and then tracks a
 * WalkthroughClosedEvent through its mixpanelTracker.
 */
package com.quavivik.services.consumer.view.profile

import analytics3.WalkthroughClosedEvent

class ProfileTourClosedAction(private val fragment: ProfileFragment): ()->Unit {
    override fun invoke() {
        fragment.relayProfileTourFinished()
        fragment.mixpanelTracker.trackAnalyticsEvent(WalkthroughClosedEvent("akun"))
    }
}
