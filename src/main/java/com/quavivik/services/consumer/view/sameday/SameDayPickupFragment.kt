package com.quavivik.services.consumer.view.sameday

import com.quavivik.services.consumer.view.common.NetworkAndLocationStates
import com.quavivik.services.consumer.view.common.base.BaseFragment
import javax.inject.Inject
import session.SessionManager

/**
 * The pickup page of the same-day pager (SameDayPagerAdapter, position 0). Its injector sets the
 * session and the network and location states, as for the other same-day screens.
 */
class SameDayPickupFragment : BaseFragment() {

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var networkAndLocationStates: NetworkAndLocationStates
}
