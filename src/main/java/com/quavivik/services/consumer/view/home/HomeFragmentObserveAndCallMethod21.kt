package com.quavivik.services.consumer.view.home

import app.content.ContactCsStatus

class HomeFragmentObserveAndCallMethod21(
    private val homeFragment: HomeFragment
) : (ContactCsStatus) -> Unit {
    /**
     * Forwards the status as given; this class keeps no state of its own.
     */
    fun dispatchContactCsStatus(status: ContactCsStatus) {
        homeFragment.handleContactCSStatus(status)
    }

    override fun invoke(p1: ContactCsStatus) {
        dispatchContactCsStatus(p1)
    }
}
