package com.quavivik.services.consumer.view.sameday

import com.quavivik.services.consumer.view.common.NetworkAndLocationStates
import com.quavivik.services.consumer.view.common.base.BaseFragment
import javax.inject.Inject
import app.analytics4.MixpanelTracker

/**
 * The pickup page of the same-day pager (SameDayPagerAdapter, position 0). Its injector sets the
 * session and the network and location states, as for the other same-day screens.
 */
class SameDayPickupFragment : BaseFragment() {

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    lateinit var networkAndLocationStates: NetworkAndLocationStates
}
